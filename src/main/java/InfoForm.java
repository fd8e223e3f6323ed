import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

/**
 * The <code>InfoForm</code> class displays about Game D&H.
 *
 */
public class InfoForm extends Form implements CommandListener {
    /**
     * construct Form use default string and return item to show other Forms or displayables.
     *
     * @param      title of info screen
     * @param      body of info screen
     */
    public InfoForm(String title,String body) {
        super(title);

        addCommand(new Command(UiTexts.TEXT_BACK, Command.OK, 1));

        // The body is shown as one string item with an empty label.
        append(new StringItem("",body));
        setCommandListener(this);
    }

    /**
     * The back command is the only command added, so any command returns to the menu.
     */
    public void commandAction(Command c, Displayable s) {
        MIDlet.showMenu();
    }
}
