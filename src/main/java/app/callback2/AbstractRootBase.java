/*
 * Abstract base extending Box whose constructor passes null up to Box.
 */
package app.callback2;

public abstract class AbstractRootBase extends Box {
    protected AbstractRootBase() {
        super(null);
    }
}
