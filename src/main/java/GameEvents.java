/**
 * Class GameEvents for handling game events
 * 
 */
class GameEvents {
   public static void onInit() { 
   }
   /**
    * Called from GameScreen with friendly true for every player shot, and with TYPE_BONUS once per
    * three-shot volley rather than per shot.
    */
   public static void playShot(boolean friendly, int type) { 
   }
   public static void onPause() { 
   }
   public static void onHit() { 
   }
   public static void onEnergyFull() {
   }
   public static void onNewLevel(boolean firstLevel) { 
   }
   public static void onGameWon() { 
   }
   public static void onGameOver() {
   }
}
