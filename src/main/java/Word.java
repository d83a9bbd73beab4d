/**
 * Supplies random words of one part of speech, optionally preceded by an article. The constructor
 * stores a one-letter type code, and loadWords points words at the matching built-in list and
 * records its length in wordCount. getWord and getWordWithArticle then pick from that list
 * uniformly. The lists are fixed, so after construction an instance is only read.
 */
public class Word {
    /**
     * Equals words.length after loadWords; the random index range depends on it.
     */
    int wordCount = 0;
    char wordType;
    String[] words;
    
    /** Initialize array and set word count. */
    public Word(char wordType){
        this.wordType = wordType;
        // An unrecognised code leaves words null, so loadWords then throws a NullPointerException
        // when it reads the length.
        loadWords();
    } // ctor.
    
    /** Picks a random word of this part of speech. */
    public String getWord(){
        // The index runs from 0 to wordCount-1 because Math.random is below 1; with the 13 verbs,
        // 0.999 gives 12.987, floored to 12.
        int wordInd = (int) Math.floor(Math.random() * wordCount);
        return words[wordInd];
    } // method

    /** Picks a random word preceded by "a", "an" (before a vowel) or "the". */
    public String getWordWithArticle(){
        String article = "";
        // The word is drawn before the article so that the a/an choice can inspect its first
        // letter.
        int wordInd = (int) Math.floor(Math.random() * wordCount);
        
        // Generate either 'a'/'an' or 'the'.
        switch((int)Math.floor(Math.random() * 2) ){
        // 'a' or 'an'.
            case 0:
                // Only lowercase vowels are checked, which suits the all-lowercase lists; "autumn"
                // becomes "an autumn" and "hidden" becomes "a hidden".
                switch(words[wordInd].charAt(0)){
                case 'a':
                case 'e':
                case 'i':
                case 'o':
                case 'u':
                    article = "an";
                    break;
                default:
                    article = "a";
                }
                break;
        // 'the'.
            case 1:
                // This is the last case, so no break is needed.
                article = "the";
                
        } // switch.
            
        return article + " " + words[wordInd];
    } // method.
    private void loadWords(){
        // Selected only by type code 'r'.
        final String articles[] = {"a", "the"};
        final String adjectives[] = {
                "autumn", "hidden", "bitter", "misty", "silent", "empty", "dry",
                "dark", "summer", "icy", "delicate", "quiet", "white", "sudden", "cool",
                "spring", "winter", "dappled", "twilight", "dawn", "crimson", "wispy",
                "azure", "blue", "billowing", "broken", "cold", "damp", "falling", "frosty",
                "green", "long", "late", "lingering", "limpid", "little", "morning",
                "muddy", "orange", "old", "red", "still", "small", "sparkling", "throbbing",
                "wandering", "withered", "wild", "black", "young"
        };
        final String nouns[] = {
                "scarecrow", "waterfall", "river", "breeze", "moon", "rain", "wind", "sea",
                "morning", "snow", "lake", "sunset", "pine", "shadow", "leaf", "dawn", "glitter",
                "forest", "hill", "cloud", "meadow", "sun", "glade", "bird", "butterfly", "bush",
                "crow", "dew", "dust", "field", "flower", "firefly", "feather", "grass",
                "mountain", "night", "pond", "pine-cone", "shade", "snowflake", "silence", "sound",
                "sky", "shape", "surf", "thunder", "violet", "water", "wildflower", "wave"
           };
        final String verbs[] = {
                "shakes", "drifts", "has turned", "struggles", "has fallen", "has passed", "sleeps",
                "creeps", "flutters", "has risen", "is falling", "is trickling", "is floating"
        };
        final String prepositions[] = { "on", "in", "with", "of", "through", "behind", "under" };
        
        // Load word array with appropriate part of speech
        switch(wordType) {
            case 'j':
                words = adjectives;
                break;
            case 'n':
                words = nouns;
                break;
            case 'r':
                words = articles;
                break;
            case 'v':
                words = verbs;
                break;
            case 'p':
                words = prepositions;
        }
        wordCount = words.length;
    }
}
