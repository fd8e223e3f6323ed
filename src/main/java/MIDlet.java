/*
 * Entry point of the application. The constructor records the singleton and loads the shared
 * images: the logo, which is left null if loading fails, and the sprite array that Enemy indexes.
 * Each static show method builds a fresh screen and makes it current on this MIDlet's Display.
 * startApp opens the menu, and quit ends the application.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

public class MIDlet extends javax.microedition.midlet.MIDlet 
{
    static MIDlet instance;
    
    static GameCanvas2 gameCanvas;

    public static Image logo;

    public static Image[] sprites;
    
    public MIDlet() 
    {
        // Every static show method passes instance to Display.getDisplay, so it must be set before
        // any of them runs.
        instance = this;

        try 
        {
            logo = Image.createImage("/b.png");
        }
        catch (Exception err) 
        {
            logo = null;
        }

        // Enemy reads ship strips at indices 7 to 9 and explosion frames at 11 onward from this
        // array.
        sprites = GraphicsUtil.loadImagesFromResource("g");
    }
          
    public static void showMenu() 
    {
        GameCanvas menu = new GameCanvas();
        
        Display.getDisplay(instance).setCurrent(menu);
    }
    
    public static void showHighScores(int score, int level) 
    {
        HighScoreForm form = new HighScoreForm(score, level);
        
        Display.getDisplay(instance).setCurrent(form);
    }

    public static void showHelp() 
    {
        InfoForm form = new InfoForm(UiTexts.TEXT_INSTRUCTIONS, UiTexts.TEXT_INSTRUCTION_BODY);
        
        Display.getDisplay(instance).setCurrent(form);
    }

    public static void showAbout() 
    {
        InfoForm form = new InfoForm(UiTexts.TEXT_ABOUT,"Naprogramoval Ing. Jan Nov\u00e1k. Graficky zpracoval Petr Dvo\u0159\u00e1k. (C) 2003-2004 Studio Example - www.studio.example");
        
        Display.getDisplay(instance).setCurrent(form);
    }
    
    public static void showGame(boolean multiplayer) 
    {
    	GameCanvas2 game = new GameCanvas2();
        // The game state is reset for the chosen mode before the canvas is shown.
        game.game.reset(multiplayer);
        
        Display.getDisplay(instance).setCurrent(game);
    }

    protected void startApp() 
    {
        showMenu();
    }

    public void pauseApp() 
    {
    }

    protected void destroyApp(boolean unconditional) 
    {
    }

    public static void quit() 
    {
        // destroyApp is called directly because notifyDestroyed tells the platform the MIDlet has
        // finished without the platform calling destroyApp itself.
        instance.destroyApp(true);
        instance.notifyDestroyed();
    }
}
