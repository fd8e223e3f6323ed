/**
 * Class GameThread runs a game loop in its own thread.
 * 
 */
abstract class GameThread implements Runnable {
    /**
     * Thread for the animation
     */
    protected Thread thread = null;
    /**
     * Whether the loop is paused
     */
    protected boolean paused = false;
    /**
     * Set when the thread is to stop; cleared by start.
     */
    protected boolean stopped = true;

    /**
     * Constructor of class GameThread
     *
     */
    public GameThread() {
    }
    /**
     * Method start starts of thread.
     *
     */
    public void start() {
        // stopped must be cleared before the new thread starts or its run loop exits at once. Each
        // start creates a new thread.
        stopped = false;
        paused = false;
        thread = new Thread(this);
        thread.start();
    }
    /**
     * Method pause pauses of thread.
     *
     */
    public void pause() {
        // Pausing keeps the thread running. GameScreen still renders but does not update.
        paused = true;
    }
    /**
     * Method isPaused is thread paused?
     *
     * @return boolean true if is thread paused
     */
    public boolean isPaused() {
        return paused;
    }
    /**
     * Method resume resumes thread if is paused.
     *
     */
    public void resume() {
        paused = false;
    }
    /**
     * Method stop stops of thread.
     *
     */
    public void stop() {
        // This only sets the flag. The loop ends after finishing its current frame and sleep.
        stopped = true;
    }
    /**
     * Method run thread execution.
     *
     */
    public abstract void run();
}
