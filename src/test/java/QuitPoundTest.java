/*
 * Checks that pound on the menu ends the MIDlet, seen as Display.getDisplay throwing
 * NullPointerException once the host no longer answers for it.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(HostRunner.class)
public class QuitPoundTest {
	@Test
	public void poundOnMenuEndsMidlet() throws Exception {
		Host.menu().keyPressed(Canvas.KEY_POUND);
		try {
			Display.getDisplay(MIDlet.instance);
			fail("the host still answers for the MIDlet");
		} catch (NullPointerException forgotten) {
		}
	}
}
