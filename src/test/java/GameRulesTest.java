/*
 * Checks the game's rules against the running game: what each power-up does when picked up, the
 * random spread of enemy turn intervals, how enemy hits drain energy, then lives, then end the
 * game, and how clearing levels leads to the next level and the win. The tests change GameScreen
 * statics directly while holding the game's lock, so the game thread sees a consistent state. They
 * then poll in 5 ms steps until that thread reacts, and they assert only after the wait.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(HostRunner.class)
public class GameRulesTest {
	/**
	 * Builds a power-up from the player's y plus one and runs one update under the game lock, so
	 * the game thread cannot move or drop it in between. The assertion requires that this single
	 * update already collects it.
	 */
	private static void pick(int type) {
		synchronized (GameScreen.instance) {
			PowerUp powerUp = new PowerUp(type, 1, GameScreen.player.y + 1);
			GameScreen.items.addElement(powerUp);
			powerUp.update();
			assertTrue(powerUp.collected);
		}
	}

	@Test
	public void powerUpsApplyTheirEffects() throws Exception {
		Host.play();
		Host.clearField();
		// Five weapon pickups in a row. The shot type climbs from double to triple to bonus and
		// then stays bonus, while ammo keeps rising: 3, 4, 5, 8, 9.
		int[] shotTypes = { Shot.TYPE_DOUBLE, Shot.TYPE_TRIPLE, Shot.TYPE_BONUS, Shot.TYPE_BONUS, Shot.TYPE_BONUS };
		int[] ammo = { 3, 4, 5, 8, 9 };
		for (int i = 0; i < 5; i++) {
			pick(PowerUp.TYPE_WEAPON);
			assertEquals(shotTypes[i], GameScreen.shotType);
			assertEquals(ammo[i], GameScreen.ammo);
		}
		// Ammo is reset to 3, so the rocket pickup's gain shows up as exactly 4.
		GameScreen.ammo = 3;
		pick(PowerUp.TYPE_ROCKET);
		assertEquals(4, GameScreen.ammo);
		GameScreen.energy = 50;
		pick(PowerUp.TYPE_ENERGY);
		// Expected energy is written as 50 + 15 - 1, which is 64.
		assertEquals(50 + 15 - 1, GameScreen.energy);
		pick(PowerUp.TYPE_LIFE);
		assertEquals(3, GameScreen.lives);
		// After the life pickup, lives are expected at 3 and energy at 64 + 99 - 100, which is 63.
		assertEquals(64 + 99 - 100, GameScreen.energy);
		pick(PowerUp.TYPE_SPEED);
		assertEquals(20, GameScreen.moveDelay);
		pick(PowerUp.TYPE_FIRE_RATE);
		assertEquals(750, GameScreen.fireDelay);
		// No player shot exists before autofire is picked, so the shot awaited below can only come
		// from autofire.
		assertEquals(0, Host.playerShots().size());
		pick(PowerUp.TYPE_AUTOFIRE);
		assertEquals(1, GameScreen.autoFire);
		// Polls for up to 300 × 5 ms until the first auto-fired shot appears.
		for (int i = 0; i < 300 && Host.playerShots().size() == 0; i++)
			Thread.sleep(5);
		assertEquals(Shot.TYPE_BONUS, ((Shot) Host.playerShots().elementAt(0)).type);
		assertEquals(11, GameScreen.score);
	}

	@Test
	public void enemiesTurnAfterTheirIntervalPlusUpToAQuarterSecond() {
		for (int i = 0; i < 64; i++) {
			// Subtracts 1000 for each world below 7. In world 1, for example, the base is 6000, so
			// the interval must lie in 6000..6250. The 64 samples exercise the random part.
			int extra = new Enemy(Enemy.TYPE_ONE, new int[] { 0, 0 }).turnInterval - 1000 * (7 - GameScreen.world);
			assertTrue(extra >= 0 && extra <= 250);
		}
	}

	@Test
	public void enemyShotsTakeEnergyThenLivesThenTheGame() throws Exception {
		GameCanvas2 canvas = Host.play();
		Host.clearField();
		synchronized (canvas.game) {
			// The shot comes from a still enemy at x 20 on the player's own row, so it travels
			// into the player.
			GameScreen.shots.addElement(new Shot(Shot.TYPE_BASIC, Host.still(Enemy.TYPE_ONE, 20, GameScreen.player.y)));
		}
		for (int i = 0; i < 200 && GameScreen.energy == 100; i++)
			Thread.sleep(5);
		// One basic enemy shot is expected to cost 6 energy.
		assertEquals(100 - 6, GameScreen.energy);

		synchronized (canvas.game) {
			GameScreen.shotType = Shot.TYPE_TRIPLE;
			// A hit worth all the remaining energy costs a life. Energy is then expected back at
			// 100 and the life-lost message on screen.
			canvas.game.takeHit(GameScreen.energy);
		}
		assertEquals(1, GameScreen.lives);
		assertEquals(100, GameScreen.energy);
		assertTrue(Host.shows(canvas.game, "Ztráta života!"));
		// Key 2 dismisses the message. Losing the life is expected to step the weapon down from
		// triple to double and leave the fire delay at 700.
		canvas.keyPressed(Canvas.KEY_NUM2);
		assertFalse(GameScreen.dead);
		assertEquals(Shot.TYPE_DOUBLE, GameScreen.shotType);
		assertEquals(700, GameScreen.fireDelay);

		synchronized (canvas.game) {
			// With no lives left, the same full hit ends the game. Energy stays at 0, and the game
			// thread later sets dead.
			GameScreen.lives = 0;
			canvas.game.takeHit(GameScreen.energy);
		}
		assertEquals(0, GameScreen.energy);
		for (int i = 0; i < 200 && !GameScreen.dead; i++)
			Thread.sleep(5);
		canvas.keyPressed(Canvas.KEY_NUM2);
		assertTrue(Host.shows(canvas.game, "Konec hry"));
		assertEquals("skóre 0", Host.field(canvas.game, "subText"));
		canvas.keyPressed(Canvas.KEY_NUM5);
		assertTrue(Host.after(canvas) instanceof HighScoreForm);
	}

	@Test
	public void clearedLevelsLeadToTheWin() throws Exception {
		GameCanvas2 canvas = Host.play();
		// Emptying the enemy list clears level 1. The game thread should then start level 2 with 6
		// enemies.
		synchronized (canvas.game) {
			GameScreen.enemies.removeAllElements();
		}
		for (int i = 0; i < 200 && GameScreen.level == 1; i++)
			Thread.sleep(5);
		synchronized (canvas.game) {
			assertEquals(2, GameScreen.level);
			assertEquals(6, GameScreen.enemies.size());
		}
		assertTrue(Host.shows(canvas.game, "Level  2"));

		canvas.keyPressed(Canvas.KEY_NUM5);
		synchronized (canvas.game) {
			// Level 25 is set before the list is emptied, so clearing it is expected to show the
			// win text. The game thread must still be running 50 ms later, until fire leads on to
			// the high score form.
			GameScreen.level = 25;
			GameScreen.enemies.removeAllElements();
		}
		assertTrue(Host.shows(canvas.game, "Gratulujeme!"));
		Thread.sleep(50);
		assertTrue(canvas.game.thread.isAlive());
		canvas.keyPressed(Canvas.KEY_NUM5);
		assertTrue(Host.after(canvas) instanceof HighScoreForm);
	}
}
