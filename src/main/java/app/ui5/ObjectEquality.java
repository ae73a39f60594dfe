/*
 * Two nulls compare equal, a null first argument equals only null, and otherwise equals decides.
 */
package app.ui5;

/**
 * Object equality helpers
 */
public abstract class ObjectEquality {
    public static boolean equalsNullSafe(Object someObject, Object anotherObject) {
        return someObject == anotherObject || (someObject != null && someObject.equals(anotherObject));
    }
}
