/*
 * Drives a fresh game through key presses on its canvas and checks the effects in the GameScreen
 * statics. It covers the level intro, moving and held fire, a hit that destroys an enemy, enemies
 * splitting when destroyed, rockets on key 4, pausing, and quitting with pound. Every test starts
 * from Host.newGame or Host.play, which stop any game an earlier test left running. Most tests
 * wait by polling in 5 ms steps, not by fixed sleeps.
 */
import static org.junit.Assert.*;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(HostRunner.class)
public class GameTest {
	@Test
	public void newGameShowsLevelOneIntroAndFireStartsPlay() throws Exception {
		GameCanvas2 canvas = Host.newGame();
		assertEquals(1, GameScreen.level);
		assertEquals(5, GameScreen.enemies.size());
		assertTrue(Host.shows(canvas.game, "Level  1"));
		assertEquals("začněte výstřelem", Host.field(canvas.game, "subText"));
		canvas.keyPressed(Canvas.KEY_NUM5);
		// After fire leaves the intro, the screen's private state field is expected to be 0.
		assertEquals(0, Host.field(canvas.game, "state"));
	}

	@Test
	public void shipMovesAndHeldFireKeepsShooting() throws Exception {
		GameCanvas2 canvas = Host.play();
		Host.clearField();
		int y = GameScreen.player.y;
		// Key 8 moves the ship down and the UP game key moves it up. Each key is held until y
		// changes, then released.
		canvas.keyPressed(Canvas.KEY_NUM8);
		for (int i = 0; i < 200 && GameScreen.player.y <= y; i++)
			Thread.sleep(5);
		canvas.keyReleased(Canvas.KEY_NUM8);
		assertTrue(GameScreen.player.y > y);
		y = GameScreen.player.y;
		canvas.keyPressed(canvas.getKeyCode(Canvas.UP));
		for (int i = 0; i < 200 && GameScreen.player.y >= y; i++)
			Thread.sleep(5);
		canvas.keyReleased(canvas.getKeyCode(Canvas.UP));
		assertTrue(GameScreen.player.y < y);

		// Lowering the fire delay to 100 ms lets held fire produce three shots within the polling
		// window. Distinct shot objects are collected because a shot may leave the list before the
		// next poll.
		GameScreen.fireDelay = 100;
		canvas.keyPressed(canvas.getKeyCode(Canvas.FIRE));
		Vector seen = new Vector();
		for (int i = 0; i < 200 && seen.size() < 3; i++, Thread.sleep(5)) {
			Vector shots = Host.playerShots();
			for (int j = 0; j < shots.size(); j++)
				if (!seen.contains(shots.elementAt(j)))
					seen.addElement(shots.elementAt(j));
		}
		canvas.keyReleased(canvas.getKeyCode(Canvas.FIRE));
		assertEquals(3, seen.size());
		// After release, the shot list is cleared and the test waits 300 ms. No new player shot
		// may appear, which shows that release stopped the firing.
		Thread.sleep(50);
		synchronized (canvas.game) {
			GameScreen.shots.removeAllElements();
		}
		Thread.sleep(300);
		assertEquals(0, Host.playerShots().size());
	}

	@Test
	public void shotThroughEnemysMiddleDestroysIt() throws Exception {
		Host.play();
		Host.clearField();
		// A still enemy at (60, 50) with the player moved to y 50 puts a basic player shot
		// straight through its middle. The kill is expected to score 1.
		Enemy enemy = Host.still(Enemy.TYPE_ONE, 60, 50);
		synchronized (GameScreen.instance) {
			GameScreen.enemies.addElement(enemy);
			GameScreen.player.y = 50;
			GameScreen.shots.addElement(new Shot(Shot.TYPE_BASIC));
		}
		for (int i = 0; i < 200 && GameScreen.enemies.contains(enemy); i++)
			Thread.sleep(5);
		assertEquals(0, enemy.health);
		assertFalse(GameScreen.enemies.contains(enemy));
		assertEquals(1, GameScreen.score);
	}

	@Test
	public void enemiesSplitWhenDestroyed() throws Exception {
		Host.play();
		synchronized (GameScreen.instance) {
			// Covers types TWO and THREE. Destroying one keeps it in the list as dying at index 0
			// and adds two enemies of the next lower type, three in all.
			for (int type = Enemy.TYPE_TWO; type <= Enemy.TYPE_THREE; type++) {
				GameScreen.enemies.removeAllElements();
				Enemy enemy = Host.still(type, 100, 50);
				GameScreen.enemies.addElement(enemy);
				enemy.damage(enemy.health);
				assertTrue(enemy.dying);
				assertEquals(3, GameScreen.enemies.size());
				assertEquals(type - 1, ((Enemy) GameScreen.enemies.elementAt(1)).type);
				assertEquals(type - 1, ((Enemy) GameScreen.enemies.elementAt(2)).type);
			}
		}
	}

	/** Presses and releases 4, then waits for the given number of the player's shots. */
	private static Vector releaseFour(GameCanvas2 canvas, int count) throws Exception {
		canvas.keyPressed(Canvas.KEY_NUM4);
		canvas.keyReleased(Canvas.KEY_NUM4);
		for (int i = 0; i < 400 && Host.playerShots().size() < count; i++)
			Thread.sleep(5);
		return Host.playerShots();
	}

	@Test
	public void fourFiresRocketsWhileAmmoLasts() throws Exception {
		GameCanvas2 canvas = Host.play();
		Host.clearField();
		assertEquals(3, GameScreen.ammo);
		// With 3 ammo, one release of key 4 is expected to fire three bonus rockets with drifts 1,
		// 0 and -1, costing only one ammo.
		Vector rockets = releaseFour(canvas, 3);
		assertEquals(3, rockets.size());
		for (int i = 0; i < 3; i++) {
			assertEquals(Shot.TYPE_BONUS, ((Shot) rockets.elementAt(i)).type);
			assertEquals(1 - i, ((Shot) rockets.elementAt(i)).drift);
		}
		assertEquals(2, GameScreen.ammo);

		synchronized (canvas.game) {
			GameScreen.ammo = 0;
			GameScreen.shots.removeAllElements();
		}
		// With no ammo, key 4 fires one basic shot instead, and ammo stays at 0.
		Vector shots = releaseFour(canvas, 1);
		assertEquals(1, shots.size());
		assertEquals(Shot.TYPE_BASIC, ((Shot) shots.elementAt(0)).type);
		assertEquals(0, GameScreen.ammo);
	}

	@Test
	public void starPausesAndResumes() throws Exception {
		GameCanvas2 canvas = Host.play();
		canvas.keyPressed(Canvas.KEY_STAR);
		assertTrue(Host.shows(canvas.game, "Pauza"));
		// Key 8 is pressed while paused. The 300 ms sleep checks that neither the player nor an
		// enemy moves during the pause, and the still-held key moves the player once star resumes.
		canvas.keyPressed(Canvas.KEY_NUM8);
		int y = GameScreen.player.y;
		Enemy enemy = (Enemy) GameScreen.enemies.elementAt(0);
		int enemyY = enemy.position.y;
		Thread.sleep(300);
		assertEquals(y, GameScreen.player.y);
		assertEquals(enemyY, enemy.position.y);
		canvas.keyPressed(Canvas.KEY_STAR);
		assertFalse(canvas.game.isPaused());
		for (int i = 0; i < 200 && GameScreen.player.y == y; i++)
			Thread.sleep(5);
		assertTrue(GameScreen.player.y > y);
	}

	@Test
	public void poundEndsGame() throws Exception {
		GameCanvas2 canvas = Host.play();
		Thread thread = canvas.game.thread;
		// Pound is expected to return to the menu canvas and end the game thread within one
		// second.
		canvas.keyPressed(Canvas.KEY_POUND);
		assertTrue(Host.after(canvas) instanceof GameCanvas);
		thread.join(1000);
		assertFalse(thread.isAlive());
	}
}
