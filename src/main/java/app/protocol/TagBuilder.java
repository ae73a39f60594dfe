/*
 * Adds nothing to D_2: the constructor only forwards the given F_2.
 */
package app.protocol;

public final class TagBuilder extends com.google.protobuf.D_2 {
    public TagBuilder(com.google.protobuf.F_2 m) {
        super(m);
    }
}
