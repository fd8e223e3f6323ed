/*
 * GameScreen runs one game in its own loop: each frame run takes this object's lock, advances the
 * game when it is playing and not paused, draws the whole scene into an off-screen buffer and asks
 * the canvas to repaint it, then sleeps out the rest of frameDelay. Key events arrive through
 * keyDown and keyUp, which only set direction and fire flags; update turns those flags into
 * movement and shots on millisecond timers. Most game data sits in static fields, so Shot reaches
 * the player, level, screen size, shot list and takeHit through GameScreen. Drawing walks the
 * shot, enemy and item lists, so reset(false), which calls nextLevel to build them, has to run
 * before the loop renders its first frame.
 */
import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Class GameScreen draws all animation of game.
 *
 */
public class GameScreen extends GameThread {
    // Game states
   private static final int STATE_PLAYING = 0;     // level in play
   /**
    * Shown before each level; the first fire key press switches to STATE_PLAYING.
    */
   private static final int STATE_INTRO = 1;  // level intro
   /**
    * Entered once lives and energy are both zero; fire then stops the loop and opens the high
    * scores.
    */
   private static final int STATE_LOST = 2;   // game lost
   /**
    * Entered by nextLevel instead of building a level once level 25 is finished.
    */
   private static final int STATE_WON = 3;     // game won

    // Anchor point of text
    public static final int ANCHOR = Graphics.LEFT | Graphics.TOP;

    // Canvas of game
    private Canvas canvas;
    // Buffer image where all is draw
    private Image buffer;
    // Default font for logo, words etc.
    private Font font;
    // Smalles font for description etc.
    private Font smallFont;

    // Duration of frame of game
    private long frameDelay, frameStart, frameTime;

    // Dimensions of screen of game
   static int screenWidth, screenHeight;
   /**
    * Scratch values reused for text placement, HUD layout, the player move check and as loop
    * counters in nextLevel, so they carry no meaning from one use to the next.
    */
   static int textX,textY;

    // Texts
    private String text, subText;

    // Data of game
   static int score,level,lives,energy,ammo,fireDelay;
   /**
    * fireReady fires a normal shot every fireDelay ms, firePending asks for one volley at the next
    * fire tick, hitFlash plays the explosion frames and dead is the pause after a lost life.
    */
   static boolean fireReady,firePending,hitFlash,dead;
   /**
    * Both are derived from level in nextLevel and choose the enemy kinds and the layout.
    */
   static int pattern,world;

    // Moving of player
   static int direction,animFrame;

    // Sprites
   static Hitbox player=new Hitbox();

    // Timing of game
   static int moveDelay;

    // Shot and autoFire
   static int shotType,autoFire;

    // Enemies and lists
   static Vector enemies,items,shots;

    // State of game
    private int state;

    /**
     * Shared by every list loop in this class, so those loops must not be nested inside one
     * another.
     */
    static Enumeration iterator;
    /**
     * Lets Shot call takeHit; set by the constructor and cleared when run ends.
     */
    static GameScreen instance;

    /**
     * Times of the last player step, shot, autofire decay and animation step, compared with
     * System.currentTimeMillis so each activity keeps its own pace whatever the frame rate.
     * blinkTimer serves the flying frames, the explosion and the pause after a lost life. Starting
     * at 0 lets the first check pass at once.
     */
    static long moveTimer=0L,fireTimer=0L,decayTimer=0L,blinkTimer=0L;

    /**
     * Constructor of class GameScreen.
     *
     * @param canvas is canvas of game for drawing graphics, keys etc.
     * @param threadDelay is time duration of one thread cycle
     */
    public GameScreen(Canvas canvas, long threadDelay) {
        this.canvas = canvas;
        this.frameDelay = threadDelay;

        // Stored statically so Shot and the enemy paths can use the screen size.
        screenWidth = this.canvas.getWidth();
        screenHeight = this.canvas.getHeight();
        // All drawing goes into this canvas-sized image; paint only copies it to the screen.
        buffer = Image.createImage(screenWidth, screenHeight);

        // Setting default font
        font = buffer.getGraphics().getFont();
        // Used only for the second line under a level or end title.
        smallFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);

        instance=this;

        // Path of enemies move
        Enemy.pathA = new int[] {screenWidth, 7};
        // Every path starts at the right edge; pathA's y of 7 is the first row under the 7-pixel
        // HUD strip.
        Enemy.pathB = new int[] {screenWidth, screenHeight/2};
        Enemy.pathC = new int[] {screenWidth, screenHeight};

        // sprites[10] holds three player frames stacked vertically, so one frame is a third of its
        // height.
        player.width =MIDlet.sprites[10].getWidth();
        player.height =MIDlet.sprites[10].getHeight()/3;
    }
    /**
     * Method run execute all animations and calculation.
     */
    public void run() {
        while (!stopped) {  //as long as there is to be a thread
          // A frame's update and render run under this object's lock; drawScene is synchronized as
          // well and re-enters the same lock.
          synchronized (this) {
                    frameStart = System.currentTimeMillis();
                            if (!paused ) {
                                // Only the playing state advances the game; intro, lost and won
                                // screens and a paused game are just redrawn, which keeps the
                                // pause text visible.
                                if(state==STATE_PLAYING) update();
                            }
                            render();
                    frameTime = System.currentTimeMillis() - frameStart;
                }
                // Sleeps only for what is left of the frame: with frameDelay 100 and a 30 ms frame
                // it sleeps 70 ms; a frame over budget goes straight on.
                if (frameTime < frameDelay)
            try {
                Thread.sleep (frameDelay - frameTime);  //take a nap
                    } catch (InterruptedException ex) {}
        }// While
        // After the loop ends this object cannot draw again, because its buffer and canvas are
        // gone.
        instance=null;
        thread =null;
        buffer =null;
        canvas =null;
        font =null;
        smallFont =null;
        enemies=items=shots=null;
        iterator=null;
    }
    /**
     * Handles key down events.
     *
     * @param keyCode is code of key
     * @param action is action of key
     *
     */
    public void keyDown(int keyCode, int action) {
        // Any key press during the pause after a lost life ends it at once: moveDelay rises by 10
        // to at most 30, fireDelay drops by 100 to no less than 500, one autofire charge is
        // removed and the shot type steps down.
        if(dead) {
            firePending=false;
            moveDelay=Math.min(30,moveDelay+10);
            fireDelay=Math.max(500,fireDelay-100);
            autoFire=Math.max(0,autoFire-1);
            // TRIPLE and BONUS fall to DOUBLE, DOUBLE falls to BASIC and BASIC stays.
            switch(shotType) {
                case Shot.TYPE_DOUBLE: shotType=Shot.TYPE_BASIC; break;
                case Shot.TYPE_TRIPLE: shotType=Shot.TYPE_DOUBLE; break;
                case Shot.TYPE_BONUS: shotType=Shot.TYPE_DOUBLE; break;
            }
            dead=false;
            // takeHit sets both to 0 only after the last life is spent, so this ends the game only
            // then.
            if(lives<=0 && energy<=0) {
                state=STATE_LOST;
            }
            return;
        }

        // Outside play only fire or 5 acts: the intro starts play, while the lost and won screens
        // stop the loop and show the high scores.
        if(state!=STATE_PLAYING) {
            if(action==Canvas.FIRE || keyCode==Canvas.KEY_NUM5) {
                if(state==STATE_WON || state==STATE_LOST) {
                    this.stopped = true;
                    MIDlet.showHighScores(score,level);
                }
                state=STATE_PLAYING;
            }
            return;
        }

        if(action==Canvas.FIRE || keyCode==Canvas.KEY_NUM5) {
            // A fireTimer of 0 makes the next fire check pass at once, so the first shot leaves
            // without waiting fireDelay.
            fireTimer=0; fireReady=true;
        }
        else if(action==Canvas.UP || keyCode==Canvas.KEY_NUM2) {
            // The sign of direction is added to player.y, so -1 moves up the screen and 1 moves
            // down.
            direction = -1;
        }
        else if(action==Canvas.DOWN || keyCode==Canvas.KEY_NUM8) {
            direction = 1;
        }
        else direction=0;
    }
    /**
     * Handles key up events.
     *
     * @param keyCode is code of key
     * @param action is action of key
     *
     */
    public void keyUp(int keyCode, int action) {
        // Releasing any key stops movement.
        direction=0;
        // Releasing LEFT or 4 asks for one volley; it also clears continuous fire unless autofire
        // charges remain.
        if(action==Canvas.LEFT || keyCode==Canvas.KEY_NUM4) {
            firePending=true;
            fireReady=autoFire>0;
        }
        // Releasing fire stops the stream of normal shots unless autoFire is above 0.
        if(action==Canvas.FIRE || keyCode==Canvas.KEY_NUM5) {
            fireReady=autoFire>0;
        }
    }
    /**
     * Method paint draws buffer on screen.
     *
     * @param graphics is graphics of canvas
     *
     */
    public void paint(Graphics graphics) {
        graphics.drawImage(buffer, 0, 0, GameScreen.ANCHOR);
    }
    /**
     * Method reset reset game to start position and set default values.
     *
     * @param nextlevel is flag for next level
     *
     */
    public void reset(boolean nextlevel) {
        // initial values
        score = 0; lives=2; energy=100;
        level = 0; shotType = Shot.TYPE_BASIC; ammo=3; autoFire=0;
        // The player starts against the left edge, centred vertically.
        player.y =(screenHeight - player.height) / 2;
        player.x =0;  direction = 0;
        // moveDelay is the ms between one-pixel steps and fireDelay the ms between shots.
        moveDelay = 30; fireDelay=800;
        animFrame=0;
        firePending=false;

        // With false, nextLevel sets up level 1 and builds fresh lists; with true, level is still
        // set to 0 but no level is built.
        if(nextlevel==false) nextLevel();
    }
    /**
     * Method render rendering of one frame.
     *
     */
    private void render() {
        drawScene();
        canvas.repaint();
        // serviceRepaints waits until the pending paint is done, so the buffer is not redrawn
        // while it is being copied.
        canvas.serviceRepaints();
    }
    /**
     * Method update updating of one frame.
     *
     */
    private void update() {
        // During the pause after a lost life nothing moves; it ends by itself after 2500 ms.
        if(dead) {
            if( (System.currentTimeMillis() - blinkTimer)>2500) {
                dead=false;
                if(lives<=0 && energy<=0) {
                    GameEvents.onGameOver();
                    state=STATE_LOST;
                }
                blinkTimer=System.currentTimeMillis();
            }
            return;
        }

        // Hit of player
        if(hitFlash) {
            // The explosion steps animFrame every 70 ms; reaching 4 starts the pause after a lost
            // life, and resetting blinkTimer here makes that pause count from this moment.
            if( (System.currentTimeMillis() - blinkTimer)>70) {
                animFrame = animFrame<4?animFrame+1:0;
                if(animFrame==4) {
                    dead=true;
                    hitFlash=false;
                }
                blinkTimer=System.currentTimeMillis();
            }
        }
        else {
            // Move player
            if ((System.currentTimeMillis() - moveTimer) > moveDelay) {
                // textY holds the position two pixels ahead; the player steps one pixel only while
                // that stays between 7 and screenHeight-10, e.g. y 8 to 117 on a 128-pixel screen.
                textY=player.y+2*direction;
                if(textY>(7) && textY < (screenHeight-10)) {
                    player.y+=direction;
                }
                moveTimer = System.currentTimeMillis();
            }

            // Fly of player
            if ((System.currentTimeMillis() - blinkTimer) > 70) {
                // Cycles 0, 1, 2 through the three stacked player frames.
                animFrame = animFrame<2?animFrame+1:0;
                blinkTimer = System.currentTimeMillis();
            }

            // Autofire wears off
            if( (System.currentTimeMillis() - decayTimer)>10000) {
                // One autofire charge is lost every 10 s, but only while enemies remain; the timer
                // restarts either way.
                if(enemies.size()>0) {
                    autoFire=Math.max(0,autoFire-1);
                    fireReady=autoFire>0;
                }
                decayTimer=System.currentTimeMillis();
            }

            // Shot of player
            if( (System.currentTimeMillis() - fireTimer)>fireDelay) {
               // The cap counts every Shot in the list, which Shot.update also uses for enemy
               // shots; while the list is full, a requested volley stays pending.
               if(shots.size()<(20)) {
                   if(fireReady) {
                       GameEvents.playShot(true,shotType);
                       shots.addElement(new Shot(shotType));
                   }

                    // With ammo, three bonus shots leave with drift 1, 0 and -1 (down, straight,
                    // up); without ammo the request fires one normal shot.
                    if(firePending) {
                        if(ammo>0) {
                            ammo--;
                               Shot shot=new Shot(Shot.TYPE_BONUS);
                               shot.drift=1;
                               shots.addElement(shot);
                               shot=new Shot(Shot.TYPE_BONUS);
                               shot.drift=0;
                               shots.addElement(shot);
                               shot=new Shot(Shot.TYPE_BONUS);
                               shot.drift=-1;
                               shots.addElement(shot);

                               GameEvents.playShot(true,Shot.TYPE_BONUS);
                        }
                        else {
                            GameEvents.playShot(true,shotType);
                            shots.addElement(new Shot(shotType));
                        }
                        firePending=false;
                    }
                }
                // Reset even when nothing fired, so fire checks happen at most once per fireDelay.
                fireTimer=System.currentTimeMillis();
            }
        }

        // Enemies, shots and items keep moving during the explosion as well.
        for(iterator=enemies.elements();iterator.hasMoreElements();((Enemy)iterator.nextElement()).update());
        for(iterator=shots.elements();iterator.hasMoreElements();((Shot)iterator.nextElement()).update());
        for(iterator=items.elements();iterator.hasMoreElements();((PowerUp)iterator.nextElement()).update());

        // A level is cleared only when no enemies and no items remain.
        if(enemies.size()==0 && items.size()==0) {
            nextLevel();
        }
    }
    /**
     * Method drawScene draws one frame into buffer.
     *
     */
    private synchronized void drawScene() {
        Graphics g = buffer.getGraphics();

        g.setClip(0,0,screenWidth,screenHeight);

        // Draws background
        drawBackground(g);

        // Draws sprites
        drawSprites(g);

        // The HUD is limited to the top 7 pixels, the strip that the player, enemy paths and enemy
        // grid stay below.
        g.setClip(0,0,screenWidth,7);

        // Draws HUD
        drawHud(g);

        g.setClip(0,0,screenWidth,screenHeight);

        // Only one overlay is drawn, in the order pause, lost life, then the state screens.
        if(paused) {
            text=UiTexts.TEXT_PAUSE;
            textX=(screenWidth-font.stringWidth(text))/2;
            textY=(screenHeight-font.getHeight())/2;
            g.setFont(font);
            GraphicsUtil.drawText(text,g,textX,textY);
        }
        else if(dead) {
            text=UiTexts.TEXT_LIFE_LOST;
            textX=(screenWidth-font.stringWidth(text))/2;
            textY=(screenHeight-font.getHeight())/2;
            g.setFont(font);
            GraphicsUtil.drawText(text,g,textX,textY);
        }
        else if(state!=STATE_PLAYING) {
            switch(state) {
                case STATE_INTRO:
                    text=UiTexts.TEXT_LEVEL+" "+level;
                    subText=UiTexts.TEXT_START_PLAY;
                    break;
                case STATE_LOST:
                    text=UiTexts.TEXT_GAME_OVER;
                    subText=UiTexts.TEXT_SCORE_LOWER+" "+score;
                    break;
                case STATE_WON:
                    text=UiTexts.TEXT_CONGRATS;
                    subText=UiTexts.TEXT_SCORE_LOWER+" "+score;
                    break;
            }
            textX=(screenWidth-font.stringWidth(text))/2;
            textY=screenHeight/2;
            // With a second line the title rises a whole line so the pair straddles the centre: on
            // a 128-pixel screen with a 16-pixel font the title sits at 48 and the second line at
            // 64.
            if(subText!=null) textY-=font.getHeight();
            else textY-=font.getHeight()/2;
            g.setFont(font);
            GraphicsUtil.drawText(text,g,textX,textY);
            if(subText!=null) {
                textX=(screenWidth-smallFont.stringWidth(subText))/2;
                textY+=font.getHeight();
                g.setFont(smallFont);
                GraphicsUtil.drawText(subText,g,textX,textY);
            }
        }

        g = null;
    }
    /**
     * Method drawBackground draws background graphics.
     *
     * @param g is graphics to draw
    *
     */
    private void drawBackground(Graphics g) {
        if(MIDlet.logo!=null) {
    		// With a logo the buffer is blacked out and the logo centred on it; otherwise it is
    		// filled white.
    		g.setColor(0,0,0);
            g.fillRect(0, 0, buffer.getWidth(), buffer.getHeight());

            GraphicsUtil.drawCentered(buffer,MIDlet.logo);
        }
        else {
            g.setColor(255,255,255);
            g.fillRect(0, 0, buffer.getWidth(), buffer.getHeight());
        }
    }
    /**
     * Method drawSprites draws all sprites are in list.
     *
     * @param g is graphics to draw
    *
     */
    private void drawSprites(Graphics g) {
        g.setClip(0,0,screenWidth,screenHeight);
        // Shots are drawn first, so the player and enemies cover them.
        for(iterator=shots.elements();iterator.hasMoreElements();((Shot)iterator.nextElement()).paint(g));

        if(hitFlash) {
           // The explosion uses its own frames, sprites 11 to 15, picked by animFrame 0 to 4 and
           // drawn without a clip.
           g.drawImage(MIDlet.sprites[11+animFrame], player.x, player.y, GameScreen.ANCHOR);
        }
        else {
            g.setClip(player.x, player.y,  player.width, player.height);
            // The clip shows one frame while the strip is shifted up by animFrame frames: with a
            // 12-pixel frame, frame 2 is drawn at y-24.
            g.drawImage(MIDlet.sprites[10], player.x,player.y-(animFrame*player.height), GameScreen.ANCHOR);
        }
        for(iterator=enemies.elements();iterator.hasMoreElements();((Enemy)iterator.nextElement()).paint(g));

        // Items are drawn with the full screen clip restored.
        g.setClip(0,0,screenWidth,screenHeight);
        for(iterator=items.elements();iterator.hasMoreElements();((PowerUp)iterator.nextElement()).paint(g));
    }
    /**
     * Method drawHud draws HUD bar.
     *
     * @param g is graphics to draw
    *
     */
    private void drawHud(Graphics g) {
            Image i1=MIDlet.sprites[23];
            // The bar is shifted left by (width - energy/4), so energy/4 of its pixels stay on
            // screen, e.g. 25 at full energy and 12 at 50.
            textX=-(i1.getWidth()-energy/4);
            g.drawImage(i1, textX+1,2,GameScreen.ANCHOR);
            textX=i1.getWidth()+1;

            i1=MIDlet.sprites[29];
            g.drawImage(i1, textX,0,GameScreen.ANCHOR);
            textX+=i1.getWidth();
            // A one-digit life count drawn from digit strip 24; ammo below uses strip 25.
            GraphicsUtil.drawNumber(lives,1,g,MIDlet.sprites[24],textX,0);
            textX+=6;

            i1=MIDlet.sprites[22];
           g.drawImage(i1, textX,0, GameScreen.ANCHOR);
            textX+=i1.getWidth();
            GraphicsUtil.drawNumber(ammo,1,g,MIDlet.sprites[25],textX,0);
            textX+=6;

            // The autofire counter is shown only on screens wider than 100 pixels.
            if(screenWidth>100) {
                i1=MIDlet.sprites[28];
                g.drawImage(i1, textX,0,GameScreen.ANCHOR);
                textX+=i1.getWidth();
                GraphicsUtil.drawNumber(autoFire,1,g,MIDlet.sprites[24],textX,0);
                textX+=6;
            }

            // Four score digits start 24 pixels from the right edge, with the score icon placed
            // just to their left.
            textX=(screenWidth-24);
            GraphicsUtil.drawNumber(score,4,g,MIDlet.sprites[25],textX,0);

            i1=MIDlet.sprites[26];
            textX-=i1.getWidth();
            g.drawImage(i1, textX ,0,GameScreen.ANCHOR);
    }
    /**
     * Method nextLevel makes initialization of level.
     *
    *
     */
    private void nextLevel() {
        state=STATE_INTRO;
        // Finishing level 25 wins the game instead of building a new level.
        if(level==25) {
            GameEvents.onGameWon();
            state=STATE_WON;
            return;
        }
        enemies=items=shots=null;

        level++;
        // Levels 1-4 are world 1, 5-9 world 2, up to 20-24 world 5; level 25 gives world 6, which
        // takes the last branch like world 5. Levels that are multiples of 5 get pattern 0, which
        // uses the final layout.
        world = (level/5) + 1;
        pattern=level%5;

        int as,bs,cs;
        // as, bs and cs are the values passed as Enemy's first argument for the three slot groups,
        // rising with the world.
        if(world==1) { as=1; bs=1; cs=2; }
        else if(world==2)  { as=1; bs=2; cs=2; }
        else if(world==3) { as=1; bs=2; cs=3; }
        else if(world==4) { as=2; bs=2; cs=3; }
        else { as=2; bs=3; cs=3; }

        // room of enemy
        int grid[][][]=new int[5][3][2];
        // Slots form a 5 by 3 grid inside the area right of x 15 and below the HUD: on 128x128, xd
        // is 18 and yd 30, giving x 33 to 105 and y 38, 68, 98.
        int xd=(screenWidth-15)/(grid.length+1);
        int yd=(screenHeight-7)/(grid[0].length+1);
        for(textX=0;textX<grid.length;textX++) {
			for(textY=0;textY<grid[0].length;textY++) {
                grid[textX][textY][0]=15+(xd*(textX+1));
                grid[textX][textY][1]=8+yd+(yd * textY);
            }
        }

        enemies=new Vector();
        // Patterns 1 to 4 place 5, 6, 6 and 8 enemies, and the last layout places 8.
        if(pattern==1) {
			enemies.addElement(new Enemy(bs, grid[2][0]));
			enemies.addElement(new Enemy(cs, grid[4][0]));
			enemies.addElement(new Enemy(as, grid[1][1]));
			enemies.addElement(new Enemy(bs, grid[2][2]));
			enemies.addElement(new Enemy(cs, grid[4][2]));
		}
		else if(pattern==2) {
			enemies.addElement(new Enemy(bs, grid[1][0]));
			enemies.addElement(new Enemy(bs, grid[3][0]));
			enemies.addElement(new Enemy(as, grid[0][1]));
			enemies.addElement(new Enemy(cs, grid[4][1]));
			enemies.addElement(new Enemy(bs, grid[1][2]));
			enemies.addElement(new Enemy(bs, grid[3][2]));
		}
		else if(pattern==3) {
			enemies.addElement(new Enemy(as, grid[0][0]));
			enemies.addElement(new Enemy(cs, grid[4][0]));
			enemies.addElement(new Enemy(bs, grid[1][1]));
			enemies.addElement(new Enemy(cs, grid[3][1]));
			enemies.addElement(new Enemy(as, grid[0][2]));
			enemies.addElement(new Enemy(cs, grid[4][2]));
		}
		else if(pattern==4) {
			enemies.addElement(new Enemy(as, grid[0][0]));
			enemies.addElement(new Enemy(bs, grid[2][0]));
			enemies.addElement(new Enemy(cs, grid[4][0]));
			enemies.addElement(new Enemy(bs, grid[1][1]));
			enemies.addElement(new Enemy(cs, grid[3][1]));
			enemies.addElement(new Enemy(as, grid[0][2]));
			enemies.addElement(new Enemy(bs, grid[2][2]));
			enemies.addElement(new Enemy(cs, grid[4][2]));
		}
		else {
			enemies.addElement(new Enemy(as, grid[2][0]));
			enemies.addElement(new Enemy(bs, grid[3][0]));
			enemies.addElement(new Enemy(cs, grid[4][0]));
			enemies.addElement(new Enemy(bs, grid[1][1]));
			enemies.addElement(new Enemy(cs, grid[3][1]));
			enemies.addElement(new Enemy(as, grid[2][2]));
			enemies.addElement(new Enemy(bs, grid[3][2]));
			enemies.addElement(new Enemy(cs, grid[4][2]));
		}
	    grid=null;
        // Shots and items from the previous level are dropped.
        shots=new Vector();
        items=new Vector();
    }
    void takeHit(int damage) {
        // Once energy reaches 0 or less, the explosion starts and a life is spent. If lives is
        // still 0 or more, energy refills to 100. Otherwise both are set to 0, the state the
        // game-over checks look for: lives 0, energy 10 and damage 20 end with both at 0.
        energy-=damage;
        if(energy<=0) {
            hitFlash=true; animFrame=0;
            lives--;
            GameEvents.onHit();
            if(lives>=0) energy=100;
            else { lives=0; energy=0; }
        }
    }
    /**
     * Method addEnergy adds energy to player.
     *
     * @param amount is count of energy to add
     */
    public void addEnergy(int amount) {
    	// Going past 100 turns into an extra life (at most 9) and keeps the rest: 90 plus 30 gives
    	// one life and 20 energy, while exactly 100 gives nothing extra.
    	energy+=amount;
    	if(energy>100) {
            GameEvents.onEnergyFull();
    		lives=Math.min(lives+1, 9);
    		energy-=100;
    	}
	}
}
