/*
 * DropDownAction subclass that passes its header and read and write values straight through.
 */
package app.callback2;

import app.gesture.NestedBitSet;

public final class ReservedFieldBox extends DropDownAction {
    public ReservedFieldBox(NestedBitSet header, int readValue, int writeValue) {
        super(header, readValue, writeValue);
    }
}
