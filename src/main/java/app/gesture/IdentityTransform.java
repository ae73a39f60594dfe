package app.gesture;

/**
 * Returns its input unchanged.
 */
public final class IdentityTransform implements FloatTransform {

    /**
     * Returns its input, so it can stand in wherever no transform is wanted.
     */
    @Override public float transform(float value) {
        return value;
    }
}
