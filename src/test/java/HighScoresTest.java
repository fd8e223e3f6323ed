/*
 * Checks the high score table: entering a name after a game, ordering and eviction when scores are
 * added, and reloading from the record store. Entries are formatted as rank, name, a four-digit
 * zero-padded score, then L and a two-digit level.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(HostRunner.class)
public class HighScoresTest {
	@Test
	public void nameEnteredAfterAGameGoesIntoTheTable() throws Exception {
		Displayable before = Host.current();
		// Score 120 at level 3 opens the name form. The Ok command submits the name, and the table
		// is expected to follow with the new entry first.
		MIDlet.showHighScores(120, 3);
		HighScoreForm form = (HighScoreForm) Host.after(before);
		assertEquals("Vaše jméno", form.nameField.getLabel());
		form.nameField.setString("ABC");
		form.commandAction(new Command("Ok", Command.BACK, 1), form);
		Form table = (Form) Host.after(form);
		assertEquals("1.ABC:0120-L03\n", ((StringItem) table.get(0)).getText());
	}

	@Test
	public void higherScoresGoInAboveAndPushTheThirdOut() {
		HighScores scores = new HighScores();
		scores.resetDefaults();
		scores.addScore("AAA", 50, 1);
		scores.addScore("BBB", 70, 2);
		scores.addScore("CCC", 60, 3);
		// DDD's 50 only ties AAA's 50, and the table is expected to stay unchanged. EEE's 55 beats
		// the lowest entry and pushes AAA out.
		scores.addScore("DDD", 50, 4);
		assertArrayEquals(new String[] { "BBB", "CCC", "AAA" }, scores.names);
		assertArrayEquals(new int[] { 70, 60, 50 }, scores.scores);
		assertArrayEquals(new int[] { 2, 3, 1 }, scores.levels);
		scores.addScore("EEE", 55, 5);
		assertArrayEquals(new String[] { "BBB", "CCC", "EEE" }, scores.names);
	}

	@Test
	public void tableReloadsSortedByScoreFromTheStore() {
		HighScores saved = new HighScores();
		// The records are saved unsorted. A new HighScores reads them back in descending score
		// order, and the empty name prints as three spaces.
		saved.names = new String[] { "LOW", "TOP", "" };
		saved.scores = new int[] { 10, 30, 20 };
		saved.levels = new int[] { 1, 3, 2 };
		saved.saveRecords();
		HighScores loaded = new HighScores();
		assertEquals("1.TOP:0030-L03", loaded.formatEntry(0));
		assertEquals("2.   :0020-L02", loaded.formatEntry(1));
		assertEquals("3.LOW:0010-L01", loaded.formatEntry(2));
	}
}
