/*
 * Provides one shared ObjectEncoder instance. Loading the class runs a static block that passes
 * BoundingBox.class and a FieldAccessor(1) to D2_2.t and hands the result to D2_2.w.
 */
package app.ui5;

import com.google.android.gms.internal.measurement.D2_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class MessageFieldValidatorFlat implements ObjectEncoder {
    public static final MessageFieldValidatorFlat INSTANCE = new MessageFieldValidatorFlat();

    static {
        D2_2.w(D2_2.t(BoundingBox.class, new FieldAccessor(1)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
