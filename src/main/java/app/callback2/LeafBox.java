/*
 * Abstract Box2 base whose constructor supplies a null header.
 */
package app.callback2;

public abstract class LeafBox extends Box2 {

    protected LeafBox() {
        super(null);
    }
}
