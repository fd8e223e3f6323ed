/*
 * Checks that choosing the last menu item ends the MIDlet, seen as Display.getDisplay throwing
 * NullPointerException.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(HostRunner.class)
public class QuitItemTest {
	@Test
	public void quitItemEndsMidlet() throws Exception {
		GameCanvas menu = Host.menu();
		// Key 4 wraps the selection from the first item to the last one, which key 5 then chooses.
		menu.keyPressed(Canvas.KEY_NUM4);
		menu.keyPressed(Canvas.KEY_NUM5);
		try {
			Display.getDisplay(MIDlet.instance);
			fail("the host still answers for the MIDlet");
		} catch (NullPointerException forgotten) {
		}
	}
}
