/*
 * Abstract base extending BaseEntry whose constructor hands null to the superclass.
 */
package app.callback2;

public abstract class AbstractEventBase extends BaseEntry {
    protected AbstractEventBase() {
        super(null);
    }
}
