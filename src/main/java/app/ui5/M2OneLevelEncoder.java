/*
 * Singleton ObjectEncoder. Its static block runs on class load, nests D2_2.t and D2_2.l calls over
 * BoundingBox.class and hands the result to D2_2.w without storing it.
 */
package app.ui5;

import com.google.android.gms.internal.measurement.D2_2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class M2OneLevelEncoder implements ObjectEncoder {
    public final static M2OneLevelEncoder INSTANCE = new M2OneLevelEncoder();

    static {
        Class<BoundingBox> firstKey = BoundingBox.class;
        // A single l wrap with 2 sits between the inner t over FieldAccessor(1) and the outer t.
        // Both keys are the same class object.
        D2_2.w(D2_2.t(BoundingBox.class,
                D2_2.l(D2_2.t(firstKey, new FieldAccessor(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        // Encoding is unsupported: a null value throws a NullPointerException, any other a ClassCastException.
        if (value == null) {
            // With a null value, a context of another type fails this cast with ClassCastException
            // first.
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
