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
        instance = this;

        try 
        {
            logo = Image.createImage("/b.png");
        }
        catch (Exception err) 
        {
            logo = null;
        }

        sprites = GraphicsUtil.loadImagesFromResource("g");
    }
          
    public static void showMenu() 
    {
        GameCanvas menu = new GameCanvas();
        
        Display.getDisplay(instance).setCurrent(menu);
    }
    
    public static void showLevel(int level, int score) 
    {
        HighScoreForm form = new HighScoreForm(level, score);
        
        Display.getDisplay(instance).setCurrent(form);
    }

    public static void showHelp() 
    {
        InfoForm form = new InfoForm("Pokyny","Pro pohyb pou\u017eijte \u0161ipky, pop\u0159. kl\u00e1vesy 2 a 8. Kl\u00e1vesa 4 vyst\u0159el\u00ed raketu, kl\u00e1vesa vpravo (p\u0159\u00edp. kl\u00e1vesa 6) aktivuje \u0161t\u00edt. Lev\u00e9 funk\u010dn\u00ed tla\u010d\u00edtko nebo kl\u00e1vesa * pozastav\u00ed hru. Prav\u00e9 funk\u010dn\u00ed tla\u010d\u00edtko nebo kl\u00e1vesa # ukon\u010d\u00ed hru. Bonus E p\u0159id\u00e1 energii. Bonus srd\u00ed\u010dka dopln\u00ed plus jeden \u017eivot. Symbol nekone\u010dna zaktivuje automatickou st\u0159elbu na p\u0159ibli\u017en\u011b 10 sek\u00fand. () bonus p\u0159id\u00e1 \u0161t\u00edt. Velk\u00fd modr\u00fd \u010dtverec zv\u00fd\u0161i kadenci. Mal\u00fd modr\u00fd \u010dtverec vylep\u0161\u00ed zbra\u0148, nebo p\u0159id\u00e1 raketu. Velk\u00fd sv\u011btl\u00fd \u010dtverec zrychl\u00ed pohyb rakety. Za ka\u017ed\u00e9ho zni\u010den\u00e9ho nep\u0159\u00edtele nebo za ka\u017ed\u00fd z\u00edskan\u00fd bonus sa p\u0159ipo\u010d\u00edt\u00e1 jeden bod ke sk\u00f3re. P\u0159ejeme hodn\u011b \u0161t\u011bst\u00ed p\u0159i zachra\u0148ov\u00e1n\u00ed planety Zem\u011b ! :-)");
        
        Display.getDisplay(instance).setCurrent(form);
    }

    public static void showAbout() 
    {
        InfoForm form = new InfoForm("O h\u0159e","Naprogramoval Ing. Jan Nov\u00e1k. Graficky zpracoval Petr Dvo\u0159\u00e1k. (C) 2003-2004 Studio Example - www.studio.example");
        
        Display.getDisplay(instance).setCurrent(form);
    }
    
    public static void showGame(boolean multiplayer) 
    {
    	GameCanvas2 game = new GameCanvas2();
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
        instance.destroyApp(true);
        instance.notifyDestroyed();
    }
}
