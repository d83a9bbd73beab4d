/*
 * Shows a three-line generated poem in an applet. init builds a button and three labels, creates
 * one Word source per part of speech, and fills the labels from buildHaiku. A click on the button
 * goes through actionPerformed and connEtoC1 to btnNew_ActionPerformed, which rebuilds the lines
 * and rewrites the same labels. The label fields are filled by lazy getters and the Word fields by
 * init, so init must run before any click handler or buildHaiku call reads them. main can host the
 * applet inside a frame without a browser.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.Beans;
import java.util.Arrays;

public class Haiku extends Applet implements ActionListener {
    /** Word sources, one per part of speech */
    Word adjective;
    Word noun;
    Word verb;
    Word preposition;
	private Button ivjbtnNew = null;
	private Label ivjLabel1 = null;
	private Label ivjLabel11 = null;
	private Label ivjLabel12 = null;
	/**
	 * Holds the latest result of buildHaiku; indexes 0, 1 and 2 go to the top, middle and bottom
	 * labels.
	 */
	private String [] threeLines;

/**
 * Only events from the New Text button are handled; the source is compared by identity with the
 * instance from getbtnNew, which is the same cached object once it has been created.
 */
public void actionPerformed(java.awt.event.ActionEvent e) {	if (e.getSource() == getbtnNew())
		connEtoC1(e);
} 

   public void btnNew_ActionPerformed(ActionEvent event) {
		threeLines = buildHaiku();
		// Writes the label fields directly rather than through the getters, so it relies on init
		// having created them first.
		ivjLabel1.setText(threeLines [0]);
		ivjLabel11.setText(threeLines [1]);
		ivjLabel12.setText(threeLines [2]);

   }
    /**
     * Chooses one of four line templates at random and fills each slot with a fresh random draw,
     * so two slots of the same part of speech in one poem may differ or repeat.
     */
    public String[] buildHaiku(){
        // Math.random lies in [0,1), so multiplying by 4 and flooring gives 0 to 3 with equal
        // chance; for example 0.62 gives 2.48, then case 2. Every case assigns all three slots, so
        // these empty strings are always replaced.
        String[] resultLines = { "", "", "" };

        /** Random decision and directive to select particular form. */
        switch ((int) Math.floor(Math.random() * 4)) {
            // 1st form: first line trails off with "..."
            case 0:
                // Adjective with article, then a bare noun, then an ellipsis, for example "the
                // misty moon ...".
                resultLines[0] = adjective.getWordWithArticle() + " " + noun.getWord() + " ...";
                resultLines[1] =
                        noun.getWordWithArticle() + " " + verb.getWord()
                                + " " + preposition.getWord() + " "
                                + noun.getWordWithArticle();
                resultLines[2] =
                        adjective.getWord() + " " + adjective.getWord() + " "
                                + noun.getWord();
                break;

            // 2nd form
            case 1:
                resultLines[0] =
                        noun.getWord() + " " + preposition.getWord() + " "
                                + noun.getWordWithArticle();
                resultLines[1] =
                        adjective.getWordWithArticle() + " " + noun.getWord()
                                + " " + preposition.getWord() + " "
                                + noun.getWordWithArticle();
                resultLines[2] = adjective.getWord() + " " + noun.getWord();
                break;

            // 3rd form
            case 2:
                resultLines[0] =
                        adjective.getWordWithArticle() + " "
                                + adjective.getWord() + " " + noun.getWord();
                resultLines[1] =
                        preposition.getWord() + " "
                                + adjective.getWordWithArticle() + " "
                                + noun.getWord();
                resultLines[2] = noun.getWordWithArticle() + " " + verb.getWord();
                break;

            // 4th form
            case 3:
                resultLines[0] =
                        adjective.getWordWithArticle() + " " + noun.getWord()
                                + " " + verb.getWord();
                resultLines[1] =
                        adjective.getWordWithArticle() + " " + adjective.getWord()
                                + " " + noun.getWord();
                resultLines[2] =
                        preposition.getWord() + " "
                                + adjective.getWordWithArticle() + " "+ noun.getWord();
                break;
        } // switch.
        
        // Also logs each poem to standard output as a bracketed, comma-separated list.
        System.out.println(Arrays.toString(resultLines));
        return resultLines;
    } // buildHaiku.

/**
 * Catches any Throwable from the handler and prints it, so a failure is reported on standard
 * output instead of propagating out of the listener.
 */
private void connEtoC1(java.awt.event.ActionEvent event) {
	try {
		this.btnNew_ActionPerformed(event);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
	/**
	 * Creates the label on the first call and caches it in the field; later calls return the same
	 * object. The placeholder text is replaced when init fills in the poem.
	 */
	private Label getLabel1() {
		if (ivjLabel1 == null) {
			try {
				ivjLabel1 = new java.awt.Label();
				ivjLabel1.setName("Label1");
				ivjLabel1.setText("Label1");
				// Absolute bounds are needed because init sets a null layout; the three labels are
				// placed at y 9, 29 and 51.
				ivjLabel1.setBounds(14, 9, 220, 18);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel1;
	}
	private Label getLabel11() {
		if (ivjLabel11 == null) {
			try {
				ivjLabel11 = new java.awt.Label();
				ivjLabel11.setName("Label11");
				ivjLabel11.setText("Label1");
				ivjLabel11.setBounds(14, 29, 220, 18);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel11;
	}
	private Label getLabel12() {
		if (ivjLabel12 == null) {
			try {
				ivjLabel12 = new java.awt.Label();
				ivjLabel12.setName("Label12");
				ivjLabel12.setText("Label1");
				ivjLabel12.setBounds(14, 51, 220, 18);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel12;
	}
	private Button getbtnNew() {
		if (ivjbtnNew == null) {
			try {
				ivjbtnNew = new java.awt.Button();
				ivjbtnNew.setName("btnNew");
				ivjbtnNew.setBounds(181, 74, 56, 23);
				ivjbtnNew.setLabel("New Text");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjbtnNew;
	}
	/**
	 * Reports errors from component creation and event handling by printing the stack trace to
	 * standard output; the caller then continues.
	 */
	private void handleException(Throwable exception) {

		System.out.println("--------- UNCAUGHT EXCEPTION ---------");
		exception.printStackTrace(System.out);
	}
	public void init() {
		super.init();
		try {
			setName("Cba1");
			// With no layout manager, the setBounds values from the getters decide where each
			// component sits.
			setLayout(null);
			setSize(249, 107);
			add(getbtnNew(), getbtnNew().getName());
			add(getLabel1(), getLabel1().getName());
			add(getLabel11(), getLabel11().getName());
			add(getLabel12(), getLabel12().getName());
			initConnections();
			// The Word sources must exist before buildHaiku runs below; the codes j, n, v and p
			// match the cases in Word.loadWords.
			adjective = new Word('j');
			noun = new Word('n');
			verb = new Word('v');
			preposition = new Word('p');
			threeLines = buildHaiku();
			// An exception anywhere in this block, for example from Word construction, is caught
			// below and can leave the labels showing their placeholder text.
			ivjLabel1.setText(threeLines [0]);
			ivjLabel11.setText(threeLines [1]);
			ivjLabel12.setText(threeLines [2]);
			
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void initConnections() {
		getbtnNew().addActionListener(this);
	}
public static void main(java.lang.String[] args) {
	try {
		Frame aFrame;
		try {
			// Tries to load a named frame class by reflection and falls back to a plain Frame if
			// it cannot be loaded or instantiated.
			Class aFrameClass = Class.forName("com.ibm.uvm.abt.edit.TestFrame");
			aFrame = (Frame) aFrameClass.newInstance();
		} catch (java.lang.Throwable ivjExc) {
			aFrame = new Frame();
		};
		Haiku aHaiku;
		// Beans.instantiate creates the applet from its class name and, for an applet created this
		// way, also calls init, so the size copied below is the 249 by 107 set there.
		aHaiku = (Haiku) Beans.instantiate(Class.forName("Haiku").getClassLoader(), "Haiku");
		aFrame.add("Center", aHaiku);
		aFrame.setSize(aHaiku.getSize());
		aFrame.setVisible(true);
	} catch (java.lang.Throwable exception) {
		System.err.println("Exception occurred in main() of java.applet.Applet");
		exception.printStackTrace(System.out);
	}
}
}
