/*
 * Singleton ObjectEncoder. Its static block runs on class load, nests D2_2.t and D2_2.l calls over
 * BoundingBox.class and passes the result to D2_2.w without storing it.
 */
package app.ui5;

import com.google.android.gms.internal.measurement.D2_2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class M2ChainedEncoder implements ObjectEncoder {
    public final static M2ChainedEncoder INSTANCE = new M2ChainedEncoder();

    static {
        Class<BoundingBox> firstKey = BoundingBox.class;
        Class<BoundingBox> secondKey = BoundingBox.class;
        // From the inside out: t with FieldAccessor(1), l with 2, t, l with 3, then the outer t.
        D2_2.w(D2_2.t(BoundingBox.class,
                D2_2.l(D2_2.t(secondKey,
                        D2_2.l(D2_2.t(firstKey, new FieldAccessor(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        // Encoding is unsupported: a null value throws a NullPointerException, any other a ClassCastException.
        if (value == null) {
            // With a null value, a context that is not an ObjectEncoderContext fails this cast
            // with ClassCastException before the throw.
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
