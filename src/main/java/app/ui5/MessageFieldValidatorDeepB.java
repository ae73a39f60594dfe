/*
 * Provides one shared ObjectEncoder instance. Loading the class also runs a static block that
 * passes BoundingBox.class and a FieldAccessor(1) through nested D2_2 calls.
 */
package app.ui5;

import com.google.android.gms.internal.measurement.D2_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class MessageFieldValidatorDeepB implements ObjectEncoder {
    public static final MessageFieldValidatorDeepB INSTANCE = new MessageFieldValidatorDeepB();

    static {
        Class<BoundingBox> first = BoundingBox.class;
        Class<BoundingBox> second = BoundingBox.class;
        Class<BoundingBox> third = BoundingBox.class;
        // All three locals hold BoundingBox.class. Four t calls nest, innermost first, with the
        // numbers 2, 3 and 4 passed to l between them.
        D2_2.w(D2_2.t(BoundingBox.class, D2_2.l(D2_2.t(third, D2_2.l(D2_2.t(second,
                D2_2.l(D2_2.t(first, new FieldAccessor(1)), 2)), 3)), 4)));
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
