/**
 * Class UiTexts Holds text of Game D&H.
 *
 */
public class UiTexts {
    // Game labels
    public static final String TEXT_PAUSE="Pauza";
    /**
     * Shown centred by GameScreen.drawScene during the pause after a lost life; TEXT_PAUSE above
     * is the overlay shown while the loop is paused.
     */
    public static final String TEXT_LIFE_LOST="Ztráta života!";

    public static final String TEXT_OK="Ok";
    /**
     * Label of the single command InfoForm adds; choosing it returns to the menu.
     */
    public static final String TEXT_BACK="Zpět";

    public static final String TEXT_SCORE="Skóre";
    public static final String TEXT_ENTER_NAME="Vaše jméno";

    public static final String TEXT_INSTRUCTIONS="Pokyny";
    public static final String TEXT_INSTRUCTION_BODY="Pro pohyb použijte šipky, popř. klávesy 2 a 8. Klávesa 4 vystřelí raketu, klávesa vpravo (příp. klávesa 6) aktivuje štít. Levé funkční tlačítko nebo klávesa * pozastaví hru. Pravé funkční tlačítko nebo klávesa # ukončí hru. Bonus E přidá energii. Bonus srdíčka doplní plus jeden život. Symbol nekonečna zaktivuje automatickou střelbu na přibližně 10 sekúnd. () bonus přidá štít. Velký modrý čtverec zvýši kadenci. Malý modrý čtverec vylepší zbraň, nebo přidá raketu. Velký světlý čtverec zrychlí pohyb rakety. Za každého zničeného nepřítele nebo za každý získaný bonus sa připočítá jeden bod ke skóre. Přejeme hodně štěstí při zachraňování planety Země ! :-)";

    public static final String TEXT_ABOUT="O hře";
    public static final String TEXT_CREDITS="Naprogramoval Ing. Petr Vzorek. Graficky zpracoval Karel Ukázka. (C) 2003-2004 Vzorová firma - www.vzorova-firma.example";

    /**
     * drawScene adds a space and the level number and draws it during the level intro, with
     * TEXT_START_PLAY below it.
     */
    public static final String TEXT_LEVEL="Level ";
    public static final String TEXT_START_PLAY="začněte výstřelem";

    /**
     * Titles of the lost and won screens; each is followed by TEXT_SCORE_LOWER, a space and the
     * score in the smaller font.
     */
    public static final String TEXT_GAME_OVER="Konec hry";
    public static final String TEXT_CONGRATS="Gratulujeme!";
    public static final String TEXT_SCORE_LOWER="skóre";
}
