/*
 * Base for sources that accept a ResultListener; how listeners are kept and notified is left to
 * subclasses.
 */
package app.home;

public abstract class ResultSource {
    public abstract void addListener(ResultListener resultListener);
}
