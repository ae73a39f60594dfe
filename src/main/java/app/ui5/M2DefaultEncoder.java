/*
 * Singleton ObjectEncoder whose static block runs on class load and passes
 * D2_2.t(BoundingBox.class, FieldAccessor(1)) to D2_2.w, keeping no result.
 */
package app.ui5;

import com.google.android.gms.internal.measurement.D2_2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class M2DefaultEncoder implements ObjectEncoder {
    public final static M2DefaultEncoder INSTANCE = new M2DefaultEncoder();

    static {
        D2_2.w(D2_2.t(BoundingBox.class, new FieldAccessor(1)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        // Encoding is unsupported: a null value throws a NullPointerException, any other a ClassCastException.
        if (value == null) {
            // With a null value, a context that is not an ObjectEncoderContext fails this cast
            // with ClassCastException first.
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
