import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * Class GameCanvas passes canvas events to the screen loop.
 *
 */
class GameCanvas extends Canvas {
	MenuScreen menu;
	/**
	 * Constructor of class GameCanvas
	 *
	 */
	public GameCanvas() {
		menu=new MenuScreen(this, 100);
	}

	/**
	 * Handle if canvas shown.
	 *
	 */
	protected void showNotify() {
		// Showing the canvas starts the menu loop, and hiding it only pauses it.
		menu.start();
	}
	/**
	 * Handle if canvas hide.
	 *
	 */
	protected void hideNotify() {
		menu.pause();
	}
	/**
	 * Handle if we want paint canvas.
	 *
	 * @param graphics is graphics which we want paint
	 */
	protected void paint(Graphics graphics) {
		menu.paint(graphics);
	}
	/**
	 * Handle if user pressed some key.
	 * 
	 * @param keyCode	the code of the key that was pressed
	 */
	protected void keyPressed(int keyCode) {
		// The '#' key stops the screen loop before the application quits. Every other key goes to
		// the menu along with its game action.
		if(keyCode==KEY_POUND) {
			menu.stop();
			MIDlet.quit();
		}
		else {
			menu.handleKey(keyCode, getGameAction(keyCode));
		}
	}
}
