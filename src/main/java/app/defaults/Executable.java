package app.defaults;

/**
 * Runs an action on a given object.
 */
public interface Executable {

    /**
     * The argument is typed Object, so each implementation decides what it accepts.
     */
    void execute(Object holder);
}
