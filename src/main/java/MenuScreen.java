/*
 * Runs a menu loop on a GameThread: while not stopped it redraws an off-screen buffer, has the
 * canvas repaint and service the repaint, then sleeps for the given delay. Key handling moves a
 * selection index through 0 to 4 and, on fire, stops the loop and opens the matching MIDlet
 * screen; paint only copies the buffer.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class MenuScreen extends GameThread {
private Canvas canvas;
private Image buffer;
private int delay;
public int selected = 0;

	public MenuScreen(Canvas canvas, int delay) {
		this.canvas = canvas;
		this.delay = delay;
		buffer = Image.createImage( this.canvas.getWidth(), this.canvas.getHeight());
	
	}

	public void run() {

		while (!stopped) {

			// Drawing holds this object's lock, so a frame is never built while other code
			// synchronized on this screen runs.
			synchronized (this) {
				drawFrame();
			}

			try {
				Thread.sleep(delay);
			} catch (InterruptedException e) {
			}

		}

		// when we finish, free resources
		thread = null;
		buffer = null;
		canvas = null;
	}	

	public void handleKey(int key , int gameAction) {
		
		
		
	
	// Right wraps from 4 back to 0 and left from 0 to 4, so selected stays within the five menu
	// items.
	if( gameAction == Canvas.RIGHT ||  key == Canvas.KEY_NUM6 ) {
	  if(selected<4)
		selected ++;
	  else
		selected = 0;
	GameEvents.onInit();
	}
	
	if( gameAction == Canvas.LEFT || key == Canvas.KEY_NUM4 ) {
	  if(selected>0)
	  selected--;
	  else
	  selected= 4;
	GameEvents.onInit();
	}
	
	if( gameAction == Canvas.FIRE || key == Canvas.KEY_NUM5 ) {
	   switch(selected) {
	   case 0:
	   stopped = true;
	   MIDlet.showGame(false);
	   GameEvents.onInit();
	   break;
	   case 1:
	   stopped = true;
	   MIDlet.showHighScores( 0, 0);
	   break;
	   case 2:
	   stopped = true;
	   MIDlet.showHelp();
	   break;
	   case 3:
	   stopped = true;
	   MIDlet.showAbout();   
	   break;
	   case 4:
	   stopped = true;
	   MIDlet.quit();
	   break;	   
	   }
	   

	}
	}
	

	public void paint(Graphics g) {
		g.drawImage( buffer, 0, 0, Graphics.TOP | Graphics.LEFT);
	}

	private void drawFrame() {
	
 		drawMenu();
		
		canvas.repaint();
		canvas.serviceRepaints();
	}

	private void drawMenu() {
	
		Graphics g = buffer.getGraphics();
		g.setColor(0,0,0);
		g.fillRect( 0, 0, buffer.getWidth(), buffer.getHeight());	
		GraphicsUtil.drawCentered( buffer, MIDlet.logo );
	
			
		Image item = null;
	
	switch(selected) {
	   case 0:
	   item = MIDlet.sprites[1];
	   break;
	   case 1:
	   item = MIDlet.sprites[3];
	   break;
	   case 2:
	   item = MIDlet.sprites[4];
	   break;
	   case 3:
	   item = MIDlet.sprites[5];
	   break;
	   case 4:
	   item = MIDlet.sprites[6];
	   break;
	   
	}
	   // Centres the item horizontally with its bottom 5 pixels above the canvas bottom;
	   // sprites[0] is then centred at half that top y.
	   int x = (canvas.getWidth() - item.getWidth()) /2;
	   int y = canvas.getHeight() - item.getHeight() - 5 ; 
	  
	   
	   	g.drawImage( item, x, y, Graphics.TOP | Graphics.LEFT );
	
	
	GraphicsUtil.drawImageCentered(g ,MIDlet.sprites[0] ,(canvas.getWidth() )/2, (y ) /2 );
	
	item = null;
	g = null;
	}

}
