import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class Enemy 
{
    public static final int TYPE_ONE = 1;
    
    public static final int TYPE_TWO = 2;
    
    public static final int TYPE_THREE = 3;
    
	static int[] pathA;
	
    static int[] pathB;
    
	static int[] pathC;
    
    int type;

    int health;
    
    int dx;
    
    int direction;
    
    int points;
    
    int frameBase;
    
    int frameOffset;
    
    int frame;
    
    int shootInterval;
    
    Hitbox position;
    
    int moveInterval;
    
    int shootDelay;
    
    int nextFire;
    
    boolean dying;
    
    boolean dead;
    
    private long lastMove = 0;
    
    private long lastFrame = 0;
    
    private long lastShot = 0;
    
    private long lastTurn = 0;

    public Enemy(int type, int[] path) 
    {
        Enemy.this.type = type & 0xf;

        switch(Enemy.this.type) 
        {
            case TYPE_ONE:
                {
                    frameOffset = 7;
                    shootInterval = 1000 * (7 - GameScreen.world);
                    health = 1;
                    points = 16;
                }
                break;
            case TYPE_TWO:
                {
                    frameOffset = 8;
                    shootInterval = 900 * (7 - GameScreen.world);
                    health = 4;
                    points = 32;
                }
                break;
            case TYPE_THREE:
                {
                    health = 8;
                    shootInterval = 500 * (7 - GameScreen.world);
                    frameOffset = 9;
                    points = 48;
                }
                break;
        }

        shootInterval += GraphicsUtil.randomUpTo(250);
        dx = 0;
        direction = 1;

        position = new Hitbox();
        position.x = path[0];
        position.width = 15;
        position.y = path[1];
        position.height = 7;

        dead = false;
        dying = false;
        shootDelay = 80 + GraphicsUtil.randomByte(Enemy.this.type * 50);
        moveInterval = 100 - (Enemy.this.type * 20);
    }

    void paint(Graphics g) 
    {
        if(dead) 
        {
            return;
        }

        if(dying) 
        {
            Image explosion = MIDlet.sprites[11 + frame];

            g.setClip(position.x, position.y, explosion.getWidth(), explosion.getHeight());
            g.drawImage(explosion, position.x, position.y, 20);
            explosion = null;
        } 
        else 
        {
            g.setClip(position.x, position.y, position.width, position.height);
            g.drawImage(MIDlet.sprites[frameOffset], position.x - (position.width * frame), position.y, 20);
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
            if((System.currentTimeMillis() - lastFrame) > 75) 
            {
                frame = (frame < 4) ? frame + 1 : 0;

                if(frame == 4) 
                {
                    dying = false;
                    dead = true;
                    GameScreen.score++;
                    GameScreen.enemies.removeElement(Enemy.this);
                    dropBonus();
                }

                lastFrame = System.currentTimeMillis();
            }
            return;
        }

        if((System.currentTimeMillis() - lastFrame) > shootDelay) 
        {
            frame = (frame < 2) ? frame + 1 : 0;
            lastFrame = System.currentTimeMillis();
        }

        if((System.currentTimeMillis() - lastMove) > moveInterval) 
        {
            int y = position.y + direction;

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

                if(Math.abs((position.y) - GameScreen.player.y) < Math.abs((GameScreen.level) - GraphicsUtil.randomByte(GameScreen.level))) 
                {
                    if((System.currentTimeMillis() - lastTurn) > shootInterval) 
                    {
                        if(GraphicsUtil.randomByte(50) < GameScreen.level) 
                        {
                            direction *= -1;
                        }
                        lastTurn = System.currentTimeMillis();
                    }
                }
            }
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

        nextFire = (30 * type) + (GameScreen.enemies.size() * 50);

        if((System.currentTimeMillis() - lastShot) > nextFire) 
        {
            nextFire = 3 * GameScreen.level;
            if((GraphicsUtil.randomByte(100) < nextFire) && (GameScreen.shots.size() < 20)) 
            {
                GameEvents.playShot(false, points);
                GameScreen.shots.addElement(new Shot(points, Enemy.this));
            }
            lastShot = System.currentTimeMillis();
        }
    }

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
                Enemy _default = new Enemy(TYPE_ONE, pathB);

                _default.dx = -1;
                _default.direction = -1;
                _default.position.y += GraphicsUtil.randomByte(20);

                Enemy minor3 = new Enemy(TYPE_ONE, pathB);

                minor3.dx = -1;
                minor3.direction = 1;
                minor3.position.y -= GraphicsUtil.randomByte(20);
                if(GameScreen.enemies.size() < 7) 
                {
                    GameScreen.enemies.addElement(_default);
                }
                if(GameScreen.enemies.size() < 7) 
                {
                    GameScreen.enemies.addElement(minor3);
                }
            }
            if(type == TYPE_THREE) 
            {
                Enemy caps = new Enemy(TYPE_TWO, pathA);

                caps.dx = -1;
                caps.direction = 1;
                caps.position.y += GraphicsUtil.randomByte(20);

                Enemy middle = new Enemy(TYPE_TWO, pathC);

                middle.dx = -1;
                middle.direction = -1;
                middle.position.y -= GraphicsUtil.randomByte(20);
                if(GameScreen.enemies.size() < 7) 
                {
                    GameScreen.enemies.addElement(caps);
                }
                if(GameScreen.enemies.size() < 7) 
                {
                    GameScreen.enemies.addElement(middle);
                }
            }
        }
    }

    void dropBonus() 
    {
        if(GraphicsUtil.randomByte(100 + GameScreen.level) < 50) 
        {
            return;
        }

        int $bonus = -1;

        switch(type) 
        {
            case TYPE_ONE:
                {
                    $bonus = 10;
                }
                break;
            case TYPE_TWO:
                {
                    $bonus = 18;
                }
                break;
            case TYPE_THREE:
                {
                    $bonus = 28;
                }
                break;
        }

        if($bonus == -1) 
        {
            return;
        }
        switch(GraphicsUtil.randomByte($bonus)) 
        {
            case Constants.kind0:
                {
                    $bonus = 256 * 2;
                }
                break;
            case Constants.kind1:
                {
                    $bonus = 1024;
                }
                break;
            case Constants.kind2:
                {
                    $bonus = 1024;
                }
                break;
            case Constants.kind3:
                {
                    $bonus = 1024;
                }
                break;
            case Constants.kind4:
                {
                    $bonus = 256 * 3;
                }
                break;
            case Constants.kind5:
                {
                    $bonus = 256 * 3;
                }
                break;
            case Constants.kind6:
                {
                    $bonus = 256 * 3;
                }
                break;
            case Constants.kind7:
                {
                    $bonus = 256 * 5;
                }
                break;
            case Constants.kind8:
                {
                    $bonus = 256 * 5;
                }
                break;
            case Constants.kind9:
                {
                    $bonus = 256 * 7;
                }
                break;
            case Constants.kind10:
                {
                    $bonus = 256 * 2;
                }
                break;
            case Constants.kind11:
                {
                    $bonus = 256 * 6;
                }
                break;
            case Constants.kind12:
                {
                    $bonus = 256 * 2;
                }
                break;
            case Constants.kind13:
                {
                    $bonus = 1024;
                }
                break;
            case Constants.kind14:
                {
                    $bonus = 256 * 3;
                }
                break;
            case Constants.kind15:
                {
                    $bonus = 256 * 3;
                }
                break;
            case Constants.kind16:
                {
                    $bonus = 256 * 5;
                }
                break;
            case Constants.kind17:
                {
                    $bonus = 256 * 5;
                }
                break;
            case Constants.kind18:
                {
                    $bonus = 256 * 7;
                }
                break;
            case Constants.kind19:
                {
                    $bonus = 256 * 1;
                }
                break;
            case Constants.kind20:
                {
                    $bonus = 256 * 2;
                }
                break;
            case Constants.kind21:
                {
                    $bonus = 256 * 2;
                }
                break;
            case Constants.kind22:
                {
                    $bonus = 256 * 2;
                }
                break;
            case Constants.kind23:
                {
                    $bonus = 256 * 6;
                }
                break;
            case Constants.kind24:
                {
                    $bonus = 256 * 6;
                }
                break;
            case Constants.kind25:
                {
                    $bonus = 256;
                }
                break;
            case Constants.kind27:
                {
                    $bonus = 256 * 7;
                }
                break;
            case Constants.kind28:
                {
                    $bonus = 256 * 7;
                }
                break;
        }
        if($bonus == -1) 
        {
            return;
        }
        PowerUp powerUp = new PowerUp($bonus, position.x, position.y);
        GameScreen.items.addElement(powerUp);
    }
}
