/*
 * Models one enemy ship, its movement, firing, death and loot. The constructor sets health, shot
 * type, sprite and timings from the type and GameScreen.world, and update drives animation,
 * vertical patrol, leftward drift and firing, each on its own millisecond timer against
 * System.currentTimeMillis. damage starts the dying state and may spawn weaker enemies. When the
 * explosion ends, update adds to the score, removes the enemy from GameScreen.enemies and calls
 * dropBonus, which may add a PowerUp to GameScreen.items. Shared state lives in GameScreen statics
 * such as enemies, shots, items, player and level.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class Enemy 
{
    public static final int TYPE_ONE = 1;
    
    public static final int TYPE_TWO = 2;
    
    public static final int TYPE_THREE = 3;
    
	/**
	 * Spawn points: the constructor reads index 0 as x and index 1 as y. damage uses pathB for
	 * type-one children and pathA and pathC for type-two children.
	 */
	static int[] pathA;
	
    static int[] pathB;
    
	static int[] pathC;
    
    int type;

    int health;
    
    int dx;
    
    int direction;
    
    int shotType;
    
    int frameBase;
    
    int frameOffset;
    
    int frame;
    
    int turnInterval;
    
    Hitbox position;
    
    int moveInterval;
    
    int frameDelay;
    
    int nextFire;
    
    boolean dying;
    
    boolean dead;
    
    private long lastMove = 0;
    
    private long lastFrame = 0;
    
    private long lastShot = 0;
    
    private long lastTurn = 0;

    public Enemy(int type, int[] path) 
    {
        // Only the low four bits are kept. A value other than 1 to 3 matches no case, so health,
        // frameOffset and shotType stay 0 and turnInterval starts at 0.
        this.type = type & 0xf;

        switch(this.type) 
        {
            case TYPE_ONE:
                {
                    frameOffset = 7;
                    // Higher worlds shorten the wait between direction changes. For world 2 this
                    // is 1000 * 5 = 5000 ms, plus up to 250 random ms added below.
                    turnInterval = 1000 * (7 - GameScreen.world);
                    health = 1;
                    shotType = Shot.TYPE_BASIC;
                }
                break;
            case TYPE_TWO:
                {
                    frameOffset = 8;
                    turnInterval = 900 * (7 - GameScreen.world);
                    health = 4;
                    shotType = Shot.TYPE_DOUBLE;
                }
                break;
            case TYPE_THREE:
                {
                    health = 8;
                    turnInterval = 500 * (7 - GameScreen.world);
                    frameOffset = 9;
                    shotType = Shot.TYPE_TRIPLE;
                }
                break;
        }

        turnInterval += GraphicsUtil.randomUpTo(250);
        dx = 0;
        direction = 1;

        position = new Hitbox();
        position.x = path[0];
        // The 15-pixel width is also the frame stride in paint's sprite strip, and the 7-pixel
        // height sets the top wrap limit in update.
        position.width = 15;
        position.y = path[1];
        position.height = 7;

        dead = false;
        dying = false;
        frameDelay = 80 + GraphicsUtil.randomByte(this.type * 50);
        // Tougher types step more often: type one every 80 ms, type two every 60, type three every
        // 40.
        moveInterval = 100 - (this.type * 20);
    }

    void paint(Graphics g) 
    {
        if(dead) 
        {
            return;
        }

        if(dying) 
        {
            // Explosion frames sit at sprites[11] onward. update marks the enemy dead as soon as
            // frame reaches 4, so only frames 0 to 3 are drawn here.
            Image explosion = MIDlet.sprites[11 + frame];

            g.setClip(position.x, position.y, explosion.getWidth(), explosion.getHeight());
            g.drawImage(explosion, position.x, position.y, GameScreen.ANCHOR);
            explosion = null;
        } 
        else 
        {
            g.setClip(position.x, position.y, position.width, position.height);
            // The sprite is a horizontal strip of frames. The clip is set to the hitbox and the
            // image is shifted left by width * frame, so only one 15-pixel frame shows. For
            // example, frame 2 draws at x - 30.
            g.drawImage(MIDlet.sprites[frameOffset], position.x - (position.width * frame), position.y, GameScreen.ANCHOR);
        }
    }

    void update() 
    {
        if(dead) 
        {
            return;
        }
        if(dying) 
        {
            // Explosion frames advance every 75 ms whatever the type. Reaching frame 4 ends the
            // dying state within the same call.
            if((System.currentTimeMillis() - lastFrame) > 75) 
            {
                frame = (frame < 4) ? frame + 1 : 0;

                if(frame == 4) 
                {
                    dying = false;
                    dead = true;
                    GameScreen.score++;
                    GameScreen.enemies.removeElement(this);
                    dropBonus();
                }

                lastFrame = System.currentTimeMillis();
            }
            return;
        }

        if((System.currentTimeMillis() - lastFrame) > frameDelay) 
        {
            // Normal animation cycles frames 0, 1, 2 at this enemy's frameDelay.
            frame = (frame < 2) ? frame + 1 : 0;
            lastFrame = System.currentTimeMillis();
        }

        if((System.currentTimeMillis() - lastMove) > moveInterval) 
        {
            int y = position.y + direction;

            // With a height of 7 the top limit is 0. A type-one enemy wraps to the bottom edge and
            // keeps its direction, while types two and three reverse. Either way y is not stepped
            // on this tick.
            if(y < -position.height + 7) 
            {
                switch(type) 
                {
                    case TYPE_ONE:
                        {
                            position.y = GameScreen.screenHeight;
                        }
                        break;
                    case TYPE_TWO:
                        {
                            direction *= -1;
                        }
                        break;
                    case TYPE_THREE:
                        {
                            direction *= -1;
                        }
                        break;
                }
            }
            else if(y > GameScreen.screenHeight) 
            {
                switch(type) 
                {
                    case TYPE_ONE:
                        {
                            position.y = -position.height + 7;
                        }
                        break;
                    case TYPE_TWO:
                        {
                            direction *= -1;
                        }
                        break;
                    case TYPE_THREE:
                        {
                            direction *= -1;
                        }
                        break;
                }
            }
            else 
            {
                position.y += direction;

                // The enemy may turn only when its y is close to the player's. The allowed
                // distance is the random value |level - randomByte(level)|. Then, at most once per
                // turnInterval, it reverses if randomByte(50) is below the level, so higher levels
                // turn more often.
                if(Math.abs((position.y) - GameScreen.player.y) < Math.abs((GameScreen.level) - GraphicsUtil.randomByte(GameScreen.level))) 
                {
                    if((System.currentTimeMillis() - lastTurn) > turnInterval) 
                    {
                        if(GraphicsUtil.randomByte(50) < GameScreen.level) 
                        {
                            direction *= -1;
                        }
                        lastTurn = System.currentTimeMillis();
                    }
                }
            }
            // Horizontal drift is set only on spawned children, with dx of -1. Type one stops at a
            // third of the screen width. Type two stops at half and flips its vertical direction.
            // Type three has no stop here.
            if(dx != 0) 
            {
                int x = position.x + dx;

                if((type == TYPE_ONE) && (x < (GameScreen.screenWidth / 3))) 
                {
                    dx = 0;
                }
                else if((type == TYPE_TWO) && (x < (GameScreen.screenWidth / 2))) 
                {
                    dx = 0;
                    direction *= -1;
                }
                else 
                {
                    position.x += dx;
                }
            }
            lastMove = System.currentTimeMillis();
        }

        // nextFire first holds a wait in milliseconds that grows with type and with the enemy
        // count. For type 2 with 4 enemies it is 60 + 200 = 260 ms.
        nextFire = (30 * type) + (GameScreen.enemies.size() * 50);

        if((System.currentTimeMillis() - lastShot) > nextFire) 
        {
            // The same field is reused as a percent-like chance. At level 5 it is 15, so the shot
            // fires when randomByte(100) < 15 and fewer than 20 shots exist.
            nextFire = 3 * GameScreen.level;
            if((GraphicsUtil.randomByte(100) < nextFire) && (GameScreen.shots.size() < 20)) 
            {
                GameEvents.playShot(false, shotType);
                GameScreen.shots.addElement(new Shot(shotType, this));
            }
            lastShot = System.currentTimeMillis();
        }
    }

    /**
     * Only the first drop to zero or below starts dying and spawns children. Later hits while
     * dying or dead lower health but trigger nothing again.
     */
    void damage(int points) 
    {
        health -= points;

        if((health <= 0) && (!dying && !dead)) 
        {
            lastFrame = 0;
            frame = 0;
            dying = true;

            if(type == TYPE_TWO) 
            {
                // A dying type-two enemy splits into two type-one enemies from pathB that drift
                // left, one moving up and one down, with y jittered by randomByte(20).
                Enemy rising = new Enemy(TYPE_ONE, pathB);

                rising.dx = -1;
                rising.direction = -1;
                rising.position.y += GraphicsUtil.randomByte(20);

                Enemy falling = new Enemy(TYPE_ONE, pathB);

                falling.dx = -1;
                falling.direction = 1;
                falling.position.y -= GraphicsUtil.randomByte(20);
                // The cap of 7 is checked before each add. If the list holds 6, only the first
                // child is added.
                if(GameScreen.enemies.size() < 7) 
                {
                    GameScreen.enemies.addElement(rising);
                }
                if(GameScreen.enemies.size() < 7) 
                {
                    GameScreen.enemies.addElement(falling);
                }
            }
            if(type == TYPE_THREE) 
            {
                // A dying type-three enemy splits into two type-two enemies, one from pathA moving
                // down and one from pathC moving up.
                Enemy top = new Enemy(TYPE_TWO, pathA);

                top.dx = -1;
                top.direction = 1;
                top.position.y += GraphicsUtil.randomByte(20);

                Enemy bottom = new Enemy(TYPE_TWO, pathC);

                bottom.dx = -1;
                bottom.direction = -1;
                bottom.position.y -= GraphicsUtil.randomByte(20);
                if(GameScreen.enemies.size() < 7) 
                {
                    GameScreen.enemies.addElement(top);
                }
                if(GameScreen.enemies.size() < 7) 
                {
                    GameScreen.enemies.addElement(bottom);
                }
            }
        }
    }

    void dropBonus() 
    {
        // The early-exit draw gets a wider range as the level rises, so the chance of getting past
        // this check grows with the level.
        if(GraphicsUtil.randomByte(100 + GameScreen.level) < 50) 
        {
            return;
        }

        int bonus = -1;

        // The type sets the bound for the draw below, so tougher enemies can reach higher-numbered
        // cases.
        switch(type) 
        {
            case TYPE_ONE:
                {
                    bonus = 10;
                }
                break;
            case TYPE_TWO:
                {
                    bonus = 18;
                }
                break;
            case TYPE_THREE:
                {
                    bonus = 28;
                }
                break;
        }

        if(bonus == -1) 
        {
            return;
        }
        // Repeated cases weight the result. Among indices 0 to 9, FIRE_RATE and SPEED take three
        // each, WEAPON two, and ENERGY and AUTOFIRE one each. TYPE_LIFE appears only at 19 and 25.
        switch(GraphicsUtil.randomByte(bonus)) 
        {
            case Constants.kind0:
                {
                    bonus = PowerUp.TYPE_ENERGY;
                }
                break;
            case Constants.kind1:
                {
                    bonus = PowerUp.TYPE_FIRE_RATE;
                }
                break;
            case Constants.kind2:
                {
                    bonus = PowerUp.TYPE_FIRE_RATE;
                }
                break;
            case Constants.kind3:
                {
                    bonus = PowerUp.TYPE_FIRE_RATE;
                }
                break;
            case Constants.kind4:
                {
                    bonus = PowerUp.TYPE_SPEED;
                }
                break;
            case Constants.kind5:
                {
                    bonus = PowerUp.TYPE_SPEED;
                }
                break;
            case Constants.kind6:
                {
                    bonus = PowerUp.TYPE_SPEED;
                }
                break;
            case Constants.kind7:
                {
                    bonus = PowerUp.TYPE_WEAPON;
                }
                break;
            case Constants.kind8:
                {
                    bonus = PowerUp.TYPE_WEAPON;
                }
                break;
            case Constants.kind9:
                {
                    bonus = PowerUp.TYPE_AUTOFIRE;
                }
                break;
            case Constants.kind10:
                {
                    bonus = PowerUp.TYPE_ENERGY;
                }
                break;
            case Constants.kind11:
                {
                    bonus = PowerUp.TYPE_ROCKET;
                }
                break;
            case Constants.kind12:
                {
                    bonus = PowerUp.TYPE_ENERGY;
                }
                break;
            case Constants.kind13:
                {
                    bonus = PowerUp.TYPE_FIRE_RATE;
                }
                break;
            case Constants.kind14:
                {
                    bonus = PowerUp.TYPE_SPEED;
                }
                break;
            case Constants.kind15:
                {
                    bonus = PowerUp.TYPE_SPEED;
                }
                break;
            case Constants.kind16:
                {
                    bonus = PowerUp.TYPE_WEAPON;
                }
                break;
            case Constants.kind17:
                {
                    bonus = PowerUp.TYPE_WEAPON;
                }
                break;
            case Constants.kind18:
                {
                    bonus = PowerUp.TYPE_AUTOFIRE;
                }
                break;
            case Constants.kind19:
                {
                    bonus = PowerUp.TYPE_LIFE;
                }
                break;
            case Constants.kind20:
                {
                    bonus = PowerUp.TYPE_ENERGY;
                }
                break;
            case Constants.kind21:
                {
                    bonus = PowerUp.TYPE_ENERGY;
                }
                break;
            case Constants.kind22:
                {
                    bonus = PowerUp.TYPE_ENERGY;
                }
                break;
            case Constants.kind23:
                {
                    bonus = PowerUp.TYPE_ROCKET;
                }
                break;
            case Constants.kind24:
                {
                    bonus = PowerUp.TYPE_ROCKET;
                }
                break;
            case Constants.kind25:
                {
                    bonus = PowerUp.TYPE_LIFE;
                }
                break;
            case Constants.kind27:
                {
                    bonus = PowerUp.TYPE_AUTOFIRE;
                }
                break;
            case Constants.kind28:
                {
                    bonus = PowerUp.TYPE_AUTOFIRE;
                }
                break;
        }
        if(bonus == -1) 
        {
            return;
        }
        // The power-up appears at the enemy's current top-left position.
        PowerUp powerUp = new PowerUp(bonus, position.x, position.y);
        GameScreen.items.addElement(powerUp);
    }
}
