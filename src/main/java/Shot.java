/*
 * Moves a shot 3 pixels at a time when more than 10 ms have passed since its last step: enemy
 * shots move left and hit the player through GameScreen.instance.takeHit, while player shots move
 * right and damage each enemy they overlap. configure sets damage, sprite and hitbox size from the
 * type and whether the player fired it. A shot takes itself out of GameScreen.shots when it leaves
 * the screen or hits, and the removed flag stops it drawing or moving while it is still
 * referenced.
 */
import java.util.Enumeration;

import javax.microedition.lcdui.Graphics;

/**
 * Class Shot holds information and functionality of shot.
 *
 */
class Shot {
    // Type of shots
	public static final int TYPE_BASIC = 16;
    public static final int TYPE_DOUBLE = 32;
    public static final int TYPE_TRIPLE = 48;
    public static final int TYPE_BONUS = 64;

    // Properties of shot
    boolean fromPlayer;
    boolean removed;
    Hitbox position;
    int type;
    int drift;
    /**
     * Index into MIDlet.sprites; configure also sizes the hitbox from that sprite.
     */
    int imageIndex;
    int damage;

    int nextX, nextY;

    private long lastMoveTime = 0;

	/**
	 * Constructor of class Shot.
	 *
	 * @param type is type of shot
	 * @param source is shooter
	 */
	public Shot(int type, Enemy source) {
        fromPlayer = false;
		this.type = type;

		position = new Hitbox();
		// Enemy shots start at the enemy's x, 3 pixels below its top.
		position.x = source.position.x;

		position.y = source.position.y + 3 ;
        drift=0;

        configure();
	}
	/**
	 * Constructor of class Shot.
	 *
	 * @param type is type of shot
	 */
	public Shot(int type) {
        fromPlayer = true;
		this.type = type;

		position = new Hitbox();
		// Starts at player.width, which is the player's right edge while player.x stays at the 0
		// reset gives it.
		position.x = GameScreen.player.width;
		position.y = GameScreen.player.y+3 ;
        drift=0;

        configure();
	}
	/**
	 * Configure of shot.
	 *
	 */
    private void configure() {
        removed=false;

        switch(type) {
            case TYPE_BASIC:
                if(fromPlayer) { imageIndex=19; damage=1; }
                else {
                    // Enemy damage grows with the level: at level 3, basic deals 8, double 18 and
                    // triple 53.
                    damage=5+GameScreen.level;
                    imageIndex=16;
                }
            break;
            case TYPE_DOUBLE:
                if(fromPlayer) { damage=2; imageIndex=20; }
                else {
                    damage=15+GameScreen.level;
                    imageIndex=17;
                }
            break;
            case TYPE_TRIPLE:
                if(fromPlayer) { damage=3; imageIndex=21; }
				else {
                    damage=50+GameScreen.level;
                    imageIndex=18;
                }
            break;
            case TYPE_BONUS:
                    // A bonus shot deals 4 damage with sprite 22, whoever fired it.
                    damage=4;
                    imageIndex=22;
            break;
        }

        position.width=MIDlet.sprites[imageIndex].getWidth();
        position.height=MIDlet.sprites[imageIndex].getHeight();
	}
	/**
	 * Draw of shot.
	 *
	 * @param g is graphics to draw on
	 */
    void paint(Graphics g) {
        if (removed)
            return;
        g.drawImage(MIDlet.sprites[imageIndex],position.x, position.y, GameScreen.ANCHOR);
	}
	/**
	 * Updating of shot.
	 *
	 */
    void update() {
        if(removed) return;

        // At most one step per 10 ms; with 100 ms frames that is one step per update.
        if(System.currentTimeMillis()-lastMoveTime > 10) {
            if(!fromPlayer) {
                nextX=position.x-3;
				if (nextX < 0) {
                    removed=true; GameScreen.shots.removeElement(this); 
                }
                else if(nextX<17) {
                    if(position.intersects(GameScreen.player)) { 
                        GameScreen.shots.removeElement(this);
                        GameScreen.instance.takeHit(damage);
                        return;
                    }
                }
				position.x-=3;
            }
            else {
                // Since each step changes x by 3, x is even on every second step, so drift moves
                // the shot one pixel up or down per 6 pixels of forward travel.
                if(position.x%2==0) {
                    position.y+=drift;
                }

				nextX=position.x+3;
				if(nextX>GameScreen.screenWidth) {
                    removed=true; GameScreen.shots.removeElement(this); 
                }
				else {
                    nextY = position.y - (MIDlet.sprites[imageIndex].getHeight() / 2);

                    // A normal shot stops at the first enemy it overlaps. A bonus shot turns into
                    // a triple shot and keeps checking, so a second overlapping enemy in the same
                    // step ends it.
                    for (Enumeration e= GameScreen.enemies.elements();e.hasMoreElements();) {
                        Enemy enemy=(Enemy)e.nextElement();
                        if(position.intersects(enemy.position) ) {
                            enemy.damage(damage);
                            if(type!=TYPE_BONUS) { GameScreen.shots.removeElement(this); return; }
                            // a bonus shot goes on as a triple shot
                            type=TYPE_TRIPLE;
                            configure();                
                        }
                    }
                }
				// The move comes after the checks, so hits are tested at the position the shot had
				// before this step.
				position.x+=3;
            }
            lastMoveTime=System.currentTimeMillis();
        }
    }
}
