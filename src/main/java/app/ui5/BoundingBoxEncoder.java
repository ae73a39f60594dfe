/*
 * Encodes a DetectionBounds for a Firebase ObjectEncoderContext as five named fields: xMin, yMin,
 * xMax, yMax and confidenceScore. The static block builds one FieldDescriptor per name. Each
 * descriptor comes from BoundingBox.class and a FieldAccessor numbered 1 to 5 in that order.
 * encode is reached through the shared INSTANCE.
 */
package app.ui5;

import java.io.IOException;
import java.util.HashMap;

import com.google.android.gms.internal.measurement.D2_2;

import encoding.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class BoundingBoxEncoder implements ObjectEncoder {
    public static final FieldDescriptor confidenceDescriptor;
    public static final FieldDescriptor xMaxDescriptor;
    public static final FieldDescriptor xMinDescriptor;
    public static final FieldDescriptor yMaxDescriptor;
    public static final FieldDescriptor yMinDescriptor;


    static {
        HashMap xMinFields = D2_2.t(BoundingBox.class, new FieldAccessor(1));
        xMinDescriptor = new FieldDescriptor("xMin", kotlin.reflect.jvm.internal.a_2.r(xMinFields));
        HashMap yMinFields = D2_2.t(BoundingBox.class, new FieldAccessor(2));
        yMinDescriptor = new FieldDescriptor("yMin", kotlin.reflect.jvm.internal.a_2.r(yMinFields));
        HashMap xMaxFields = D2_2.t(BoundingBox.class, new FieldAccessor(3));
        xMaxDescriptor = new FieldDescriptor("xMax", kotlin.reflect.jvm.internal.a_2.r(xMaxFields));
        HashMap yMaxFields = D2_2.t(BoundingBox.class, new FieldAccessor(4));
        yMaxDescriptor = new FieldDescriptor("yMax", kotlin.reflect.jvm.internal.a_2.r(yMaxFields));
        HashMap confidenceFields = D2_2.t(BoundingBox.class, new FieldAccessor(5));
        confidenceDescriptor = new FieldDescriptor("confidenceScore", kotlin.reflect.jvm.internal.a_2.r(confidenceFields));
    }

    public final static BoundingBoxEncoder INSTANCE = new BoundingBoxEncoder();

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // A value that is not a DetectionBounds fails this cast with ClassCastException.
        DetectionBounds bounds = (DetectionBounds) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        // getClass is called only so that a null value throws NullPointerException before anything
        // is added.
        bounds.getClass();
        // Fields are added in the fixed order xMin, yMin, xMax, yMax, confidenceScore, each with a
        // null value, so the output does not depend on the bounds' contents.
        objectEncoderContext.add(xMinDescriptor, (Object) null);
        objectEncoderContext.add(yMinDescriptor, (Object) null);
        objectEncoderContext.add(xMaxDescriptor, (Object) null);
        objectEncoderContext.add(yMaxDescriptor, (Object) null);
        objectEncoderContext.add(confidenceDescriptor, (Object) null);
    }
}
