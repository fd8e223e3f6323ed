import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * Class GameCanvas passes canvas events to the screen loop.
 *
 */
class GameCanvas extends Canvas {
	MenuScreen gameLoop;
	/**
	 * Constructor of class GameCanvas
	 *
	 */
	public GameCanvas() {
		gameLoop=new MenuScreen(this, 100);
	}

	/**
	 * Handle if canvas shown.
	 *
	 */
	protected void showNotify() {
		gameLoop.start();
	}
	/**
	 * Handle if canvas hide.
	 *
	 */
	protected void hideNotify() {
		gameLoop.pause();
	}
	/**
	 * Handle if we want paint canvas.
	 *
	 * @param graphics is graphics which we want paint
	 */
	protected void paint(Graphics graphics) {
		gameLoop.paint(graphics);
	}
	/**
	 * Handle if user pressed some key.
	 * 
	 * @param keyCode	the code of the key that was pressed
	 */
	protected void keyPressed(int keyCode) {
		if(keyCode==KEY_POUND) {
			gameLoop.stop();
			MIDlet.quit();
		}
		else {
			gameLoop.handleKey(keyCode, getGameAction(keyCode));
		}
	}
}
