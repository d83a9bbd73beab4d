/*
 * Checks, for each code j, n, v, p and r, that Word returns entries of its own words array, and
 * that getWordWithArticle puts the or the matching indefinite article before such an entry; an
 * unknown code must throw NullPointerException on construction.
 */
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class WordTest {
    @Test
    public void eachCodeGivesWordsOfItsListWithTheirArticle() {
        for (char code : "jnvpr".toCharArray()) {
            Word word = new Word(code);
            List<String> list = Arrays.asList(word.words);
            // Fifty draws per code, since picks can differ between calls.
            for (int i = 0; i < 50; i++) {
                assertTrue(list.contains(word.getWord()));
                String withArticle = word.getWordWithArticle();
                int space = withArticle.indexOf(' ');
                String article = withArticle.substring(0, space);
                String rest = withArticle.substring(space + 1);
                assertTrue(withArticle, list.contains(rest));
                // Only a lowercase vowel first letter calls for an, so apple expects "an apple" or
                // "the apple".
                String indefinite = "aeiou".indexOf(rest.charAt(0)) >= 0 ? "an" : "a";
                assertTrue(withArticle, article.equals("the") || article.equals(indefinite));
            }
        }
    }

    @Test
    public void unknownCodeFails() {
        assertThrows(NullPointerException.class, () -> new Word('x'));
    }
}
