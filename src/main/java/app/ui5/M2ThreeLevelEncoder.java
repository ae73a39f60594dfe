/*
 * Singleton ObjectEncoder. Its static block runs on class load, nests D2_2.t and D2_2.l calls over
 * BoundingBox.class and hands the result to D2_2.w without storing it.
 */
package app.ui5;

import com.google.android.gms.internal.measurement.D2_2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class M2ThreeLevelEncoder implements ObjectEncoder {
    public final static M2ThreeLevelEncoder INSTANCE = new M2ThreeLevelEncoder();

    static {
        Class<BoundingBox> firstKey = BoundingBox.class;
        Class<BoundingBox> secondKey = BoundingBox.class;
        Class<BoundingBox> thirdKey = BoundingBox.class;
        Class<BoundingBox> fourthKey = BoundingBox.class;
        Class<BoundingBox> fifthKey = BoundingBox.class;
        // From the inside out: t with FieldAccessor(1), then five l wraps numbered 2 to 6, each
        // followed by a t. All five named locals hold the same BoundingBox class object, so every
        // level uses one key.
        D2_2.w(D2_2.t(BoundingBox.class,
                D2_2.l(D2_2.t(fifthKey,
                        D2_2.l(D2_2.t(fourthKey,
                                D2_2.l(D2_2.t(thirdKey,
                                        D2_2.l(D2_2.t(secondKey,
                                                D2_2.l(D2_2.t(firstKey, new FieldAccessor(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        // Encoding is unsupported: a null value throws a NullPointerException, any other a ClassCastException.
        if (value == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
            // With a null value, a context of another type fails this cast with ClassCastException
            // before the throw.
            throw null;
        }
        throw new ClassCastException();
    }
}
