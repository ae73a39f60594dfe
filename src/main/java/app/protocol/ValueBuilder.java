/*
 * Adds nothing to D_2: the constructor only forwards the given F_2.
 */
package app.protocol;

public final class ValueBuilder extends
                                com.google.protobuf.D_2 {
    public ValueBuilder(com.google.protobuf.F_2 m) {
        super(m);
    }
}
