package app.gesture;

/**
 * Transforms a single `Float` to another `Float`.
 */
public interface FloatTransform {

    /**
     * Works on primitive float, so no boxing happens per call.
     */
    float transform(float value);
}
