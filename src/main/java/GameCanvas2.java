/*
 * Forwards canvas show and hide events, painting and key presses to a GameScreen built with this
 * canvas and 5, so showing the canvas starts the game and hiding it pauses it.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class GameCanvas2 extends Canvas
{
    GameScreen game = new GameScreen(this, 5);
        
    
    
    protected void showNotify()
    {
        game.start();
        
        
    }
    
    protected void hideNotify()
    {
        game.pause();
        
        
    }
    
    
    
    protected void paint(Graphics g)
    {
        game.paint(g);
    }
    
    protected void keyPressed(int keyCode)
    {
        
		// Pound stops the game before returning to the menu; star toggles pause, and every other
		// key goes on with its game action.
		if(keyCode == KEY_POUND) {
		game.stop();
		 MIDlet.showMenu();
		}
		 else if( keyCode == KEY_STAR) {
            if (game.isPaused())
                game.resume();
            else
                game.pause();
			}
			else {
                game.keyDown(keyCode, getGameAction(keyCode));
       
		}

		
	
	}
	
    protected void keyReleased(int keyCode)
    {
		game.keyUp(keyCode, getGameAction(keyCode));
       
	}
	
}
