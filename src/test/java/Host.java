import java.lang.reflect.Field;
import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

/**
 * What the tests read of the running host: the current screen, a new menu, and a screen's own fields.
 */
class Host {
	static Displayable current() {
		return Display.getDisplay(MIDlet.instance).getCurrent();
	}

	/** The screen that the host shows once it has left the given one. */
	static Displayable after(Displayable before) throws InterruptedException {
		// Polls for up to 2 s. If the screen never changes it returns the same screen, so a
		// caller's cast fails. Passing null waits for any screen.
		for (int i = 0; i < 400 && current() == before; i++)
			Thread.sleep(5);
		return current();
	}

	static GameCanvas menu() throws InterruptedException {
		Displayable before = current();
		MIDlet.showMenu();
		return (GameCanvas) after(before);
	}

	static Object field(Object owner, String name) throws Exception {
		// Reads only fields declared on the object's own class, private ones included.
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	/** Ends the game that an earlier test left running, then starts a new one from the menu: its level intro. */
	static GameCanvas2 newGame() throws Exception {
		// Stops and joins the old game first so its thread no longer touches the statics the new
		// game sets up. The join has no timeout.
		GameScreen old = GameScreen.instance;
		Thread thread = old == null ? null : old.thread;
		if (thread != null) {
			old.stop();
			thread.join();
		}
		GameCanvas menu = menu();
		menu.keyPressed(Canvas.KEY_NUM5);
		return (GameCanvas2) after(menu);
	}

	/** A new game in play: fire pressed and released past the intro. */
	static GameCanvas2 play() throws Exception {
		GameCanvas2 canvas = newGame();
		// Releasing fire keeps it from counting as held in play.
		canvas.keyPressed(Canvas.KEY_NUM5);
		canvas.keyReleased(Canvas.KEY_NUM5);
		return canvas;
	}

	/** Waits until the game has drawn the given text in the middle of the screen. */
	static boolean shows(GameScreen game, String text) throws Exception {
		// Waits up to 2 s.
		for (int i = 0; i < 400 && !text.equals(field(game, "text")); i++)
			Thread.sleep(5);
		return text.equals(field(game, "text"));
	}

	static Enemy still(int type, int x, int y) {
		Enemy enemy = new Enemy(type, new int[] { x, y });
		// Direction 0 keeps the enemy still.
		enemy.direction = 0;
		return enemy;
	}

	/** Leaves on the field only a still enemy in the far corner, out of the player's way, so the level goes on. */
	static void clearField() {
		synchronized (GameScreen.instance) {
			GameScreen.enemies.removeAllElements();
			GameScreen.items.removeAllElements();
			GameScreen.shots.removeAllElements();
			// The enemy sits at 15 from the right edge and 7 from the bottom, because an empty
			// enemy list completes the level.
			GameScreen.enemies.addElement(still(Enemy.TYPE_ONE, GameScreen.screenWidth - 15, GameScreen.screenHeight - 7));
		}
	}

	static Vector playerShots() {
		Vector found = new Vector();
		// Copies under the game's lock, so callers get a snapshot the game thread cannot change
		// while they read it.
		synchronized (GameScreen.instance) {
			for (Enumeration e = GameScreen.shots.elements(); e.hasMoreElements();) {
				Shot shot = (Shot) e.nextElement();
				if (shot.fromPlayer)
					found.addElement(shot);
			}
		}
		return found;
	}
}
