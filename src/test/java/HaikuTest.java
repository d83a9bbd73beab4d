/*
 * Starts the program through Haiku.main, takes the showing frame whose first component is the
 * Haiku, and checks the frame size, the three labels, the echo printed by a New press, the
 * printout when the noun source is cleared, and the words and forms of generated poems. start must
 * run first in each test, since named, labelTexts and pressNewText read the haiku field it sets.
 * close disposes the frame after each test, so that window no longer counts as showing when the
 * next test searches.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import org.junit.After;
import org.junit.Test;

/** Runs the program as main starts it, in a real window under the display. */
public class HaikuTest {
    /**
     * Component names of the three poem lines, in the order labelTexts returns them; the echo test
     * needs the printed array to follow this order.
     */
    private static final String[] LABEL_NAMES = { "Label1", "Label11", "Label12" };
    private Frame frame;
    private Haiku haiku;

    /** Starts the program through main and takes the frame that it opened. */
    private void start() {
        Haiku.main(new String[0]);
        // If more than one showing frame holds a Haiku, the last one found wins; if none does,
        // frame and haiku stay null and the later calls fail.
        for (Frame each : Frame.getFrames()) {
            if (each.isShowing() && each.getComponent(0) instanceof Haiku) {
                frame = each;
                haiku = (Haiku) each.getComponent(0);
            }
        }
    }

    @After
    public void close() {
        if (frame != null) {
            frame.dispose();
        }
    }

    /**
     * Only direct children of the Haiku are searched, and an absent name fails the test with an
     * AssertionError.
     */
    private Component named(String name) {
        for (Component each : haiku.getComponents()) {
            if (name.equals(each.getName())) {
                return each;
            }
        }
        throw new AssertionError("no component " + name);
    }

    private String[] labelTexts() {
        String[] texts = new String[LABEL_NAMES.length];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = ((Label) named(LABEL_NAMES[i])).getText();
        }
        return texts;
    }

    /** Sends the button's action event and returns what the program printed meanwhile. */
    private String pressNewText() {
        Button button = (Button) named("btnNew");
        // System.out is swapped only for the dispatch and restored in finally, so a throwing
        // handler still leaves the real stream for later tests; autoflush pushes each println into
        // the buffer.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            // dispatchEvent calls the listeners on the test thread, so their output is in the
            // buffer before toString reads it.
            button.dispatchEvent(
                    new ActionEvent(button, ActionEvent.ACTION_PERFORMED, button.getActionCommand()));
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    @Test
    public void mainOpensTheAppletWithAPoem() {
        start();
        assertEquals(new Dimension(249, 107), frame.getSize());
        for (String text : labelTexts()) {
            // Each label must have been replaced by a non-empty line rather than still holding the
            // text Label1.
            assertNotEquals("Label1", text);
            assertFalse(text.isEmpty());
        }
    }

    @Test
    public void newTextShowsThePoemJustEchoed() {
        start();
        // Trimming drops the line ending, so a print of "[x, y, z]" matches Arrays.toString of the
        // three label texts.
        String echoed = pressNewText().trim();
        assertEquals(echoed, Arrays.toString(labelTexts()));
    }

    @Test
    public void pressWithoutAWordSourceIsPrintedAndKeepsTheLabels() {
        start();
        // Without a noun source the press must fail, be reported on System.out with UNCAUGHT
        // EXCEPTION, and leave the labels as they were.
        haiku.noun = null;
        String[] before = labelTexts();
        assertTrue(pressNewText().contains("UNCAUGHT EXCEPTION"));
        assertArrayEquals(before, labelTexts());
    }

    @Test
    public void poemsUseOnlyListWordsInAllFourForms() {
        start();
        // Articles and the ellipsis are allowed on top of every space-separated token of the j, n,
        // v and p lists.
        Set<String> vocabulary = new HashSet<>(Arrays.asList("a", "an", "the", "..."));
        Set<String> verbEnds = new HashSet<>();
        for (char code : "jnvp".toCharArray()) {
            for (String word : new Word(code).words) {
                String[] tokens = word.split(" ");
                vocabulary.addAll(Arrays.asList(tokens));
                if (code == 'v') {
                    // The last token of each v entry is kept so a line ending in a verb can be
                    // recognized.
                    verbEnds.add(tokens[tokens.length - 1]);
                }
            }
        }
        Set<Integer> forms = new HashSet<>();
        for (int i = 0; i < 100; i++) {
            String[] lines = haiku.buildHaiku();
            assertEquals(3, lines.length);
            for (String line : lines) {
                assertFalse(line.isEmpty());
                assertTrue(line, vocabulary.containsAll(Arrays.asList(line.split(" "))));
            }
            String firstEnd = lines[0].substring(lines[0].lastIndexOf(' ') + 1);
            String lastEnd = lines[2].substring(lines[2].lastIndexOf(' ') + 1);
            // Forms are told apart by line endings: a first line ending in ... is 1, one ending in
            // a verb is 4, otherwise a last line ending in a verb is 3, else 2; the test fails if
            // any form is missing after 100 poems.
            forms.add(firstEnd.equals("...") ? 1 : verbEnds.contains(firstEnd) ? 4
                    : verbEnds.contains(lastEnd) ? 3 : 2);
        }
        assertEquals(4, forms.size());
    }
}
