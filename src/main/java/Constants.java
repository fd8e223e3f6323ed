/**
 * Holds shared constants: kind0 through kind33 each equal their own number and serve as case
 * labels for the power-up draw in Enemy.dropBonus, while recordStoreName names the record store
 * that HighScores opens, creates and rewrites.
 */
public class Constants {
	
	public static final int kind0 = 0;
	public static final int kind1 = 1;
	public static final int kind2 = 2;
	public static final int kind3 = 3;
	public static final int kind4 = 4;
	public static final int kind5 = 5;
	public static final int kind6 = 6;
	public static final int kind7 = 7;
	public static final int kind8 = 8;
	public static final int kind9 = 9;
	public static final int kind10 = 10;
	public static final int kind11 = 11;
	public static final int kind12 = 12;
	public static final int kind13 = 13;
	public static final int kind14 = 14;
	public static final int kind15 = 15;
	public static final int kind16 = 16;
	public static final int kind17 = 17;
	public static final int kind18 = 18;
	public static final int kind19 = 19;
	public static final int kind20 = 20;
	public static final int kind21 = 21;
	public static final int kind22 = 22;
	public static final int kind23 = 23;
	public static final int kind24 = 24;
	public static final int kind25 = 25;
	public static final int kind26 = 26;
	public static final int kind27 = 27;
	public static final int kind28 = 28;
	public static final int kind29 = 29;
	public static final int kind30 = 30;
	public static final int kind31 = 31;
	public static final int kind32 = 32;
	public static final int kind33 = 33;
	
	/**
	 * HighScores passes this name to every openRecordStore call, so changing it makes the game
	 * start a fresh, empty store and stop seeing scores saved under the old name.
	 */
	public static final String recordStoreName = "SpaceInvasion112czST";

}
