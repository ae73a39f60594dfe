package app.functional;

/**
 * A function with no arguments.
 */
public interface Action {

    /**
     * Takes and returns nothing, so it acts only through side effects.
     */
    void run();
}
