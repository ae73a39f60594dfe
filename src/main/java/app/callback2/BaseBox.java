/*
 * Abstract Box base whose constructor hands null to the Box superclass constructor.
 */
package app.callback2;

public abstract class BaseBox extends Box {
    protected BaseBox() {
        super(null);
    }
}
