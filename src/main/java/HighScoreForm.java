/*
 * Form that either asks for a name to record a positive score or, for a score of zero or less,
 * lists the top three saved entries.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

public class HighScoreForm extends Form implements CommandListener {
	private HighScores scores = new HighScores();
	TextField nameField;
	int score,level;

	public HighScoreForm(int score, int level) {
		super(UiTexts.TEXT_SCORE);
		this.score=score;
		this.level=level;
		if(score>0){
			nameField=new TextField(UiTexts.TEXT_ENTER_NAME,"",3,TextField.ANY);
			append(nameField);
			// Only this branch adds a command of type BACK, so nameField is never null when
			// commandAction reaches its BACK case.
			addCommand(new Command(UiTexts.TEXT_OK, Command.BACK,1));
			
		}else{
			addCommand(new Command(UiTexts.TEXT_BACK, Command.OK, 1));
		
			for (int i = 0; i < 3; i++)
				append(new StringItem("", scores.formatEntry(i) + "\n"));
		}
		setCommandListener(this);
	}

	/**
	 * The command's type, not its label, picks the branch.
	 */
	public void commandAction(Command command, Displayable arg1) {
		switch (command.getCommandType()) {
		case Command.BACK:
			scores.addScore(nameField.getString(), score, level);
			scores.saveRecords();
			scores = null;
			MIDlet.showHighScores(0,0);
			break;
		case Command.OK:
			scores = null;
			MIDlet.showMenu();
			break;
		}
	}

}
