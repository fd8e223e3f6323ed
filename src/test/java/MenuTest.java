/*
 * Checks the menu and the screens it leads to: the first screen shown, loading sprites from the
 * resource stream, wrap-around selection, and the high score table, help and about screens each
 * returning to the menu. Each menu test opens a new menu through Host.menu.
 */
import static org.junit.Assert.*;

import java.io.FilterInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.StringItem;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(HostRunner.class)
public class MenuTest {
	@Test
	public void startShowsMenu() throws Exception {
		assertTrue(Host.after(null) instanceof GameCanvas);
	}

	@Test
	public void spritesLoadFromAStreamThatDeliversOneByteAtATime() {
		// The wrapping stream returns at most one byte per read. The loader must therefore gather
		// partial reads and still end up with sprites matching MIDlet.sprites in number and size.
		Image[] sprites = GraphicsUtil.loadImagesFromStream(new FilterInputStream(MIDlet.class.getResourceAsStream("/g.bin")) {
			public int read(byte[] b, int off, int len) throws IOException {
				return super.read(b, off, Math.min(len, 1));
			}
		});
		assertEquals(MIDlet.sprites.length, sprites.length);
		for (int i = 0; i < sprites.length; i++) {
			assertEquals(MIDlet.sprites[i].getWidth(), sprites[i].getWidth());
			assertEquals(MIDlet.sprites[i].getHeight(), sprites[i].getHeight());
		}
	}

	@Test
	public void choiceWrapsAround() throws Exception {
		GameCanvas canvas = Host.menu();
		// Key 4 from the first item wraps to index 4 and key 6 wraps back to 0. The LEFT and RIGHT
		// game keys are expected to do the same.
		canvas.keyPressed(Canvas.KEY_NUM4);
		assertEquals(4, canvas.menu.selected);
		canvas.keyPressed(Canvas.KEY_NUM6);
		assertEquals(0, canvas.menu.selected);
		canvas.keyPressed(canvas.getKeyCode(Canvas.LEFT));
		assertEquals(4, canvas.menu.selected);
		canvas.keyPressed(canvas.getKeyCode(Canvas.RIGHT));
		assertEquals(0, canvas.menu.selected);
	}

	@Test
	public void highScoreTableReturnsToMenu() throws Exception {
		GameCanvas menu = Host.menu();
		// One step right from the first item selects the high score table. Its three rows are
		// expected to hold placeholder names with zero score and level, and the Zpět command
		// returns to the menu.
		menu.keyPressed(Canvas.KEY_NUM6);
		menu.keyPressed(menu.getKeyCode(Canvas.FIRE));
		Form table = (Form) Host.after(menu);
		assertEquals(3, table.size());
		for (int i = 0; i < 3; i++)
			assertEquals((i + 1) + ".???:0000-L00\n", ((StringItem) table.get(i)).getText());
		((HighScoreForm) table).commandAction(new Command("Zpět", Command.OK, 1), table);
		assertTrue(Host.after(table) instanceof GameCanvas);
	}

	@Test
	public void helpAndAboutReturnToMenu() throws Exception {
		String[] titles = { "Pokyny", "O hře" };
		for (int i = 0; i < 2; i++) {
			GameCanvas menu = Host.menu();
			// Two steps right reach help at index 2, and the extra step on the second pass reaches
			// about at index 3.
			menu.keyPressed(Canvas.KEY_NUM6);
			menu.keyPressed(Canvas.KEY_NUM6);
			for (int j = 0; j < i; j++)
				menu.keyPressed(Canvas.KEY_NUM6);
			menu.keyPressed(Canvas.KEY_NUM5);
			InfoForm form = (InfoForm) Host.after(menu);
			assertEquals(titles[i], form.getTitle());
			assertTrue(((StringItem) form.get(0)).getText().length() > 0);
			form.commandAction(new Command("Zpět", Command.OK, 1), form);
			assertTrue(Host.after(form) instanceof GameCanvas);
		}
	}
}
