/*
 * Implements WildcardType for the forms "?", "? extends X" and "? super X". It stores exactly one
 * upper bound and at most one lower bound, and uses null for a missing lower bound. Equality
 * defers to Moshi's Types.equals, and the hash matches the array-based formula given below.
 */
package app.json.adapters;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

import com.squareup.moshi.Types;

/** The equality, hash code and toString methods comply with the spec. */
public final class WildcardTypeImpl implements WildcardType {
    public final Type upperBound;
    public final Type lowerBound;

    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        // Exactly one upper bound and at most one lower bound are accepted; anything else throws
        // IllegalArgumentException.
        if (lowerBounds.length > 1) throw new IllegalArgumentException();
        if (upperBounds.length != 1) throw new IllegalArgumentException();

        // A lower bound (? super X) requires the upper bound to be Object.class. The lower bound
        // is stored through f_2.a, and the upper bound is fixed to Object.
        if (lowerBounds.length == 1) {
            if (lowerBounds[0] == null) throw new NullPointerException();
            f_2.b(lowerBounds[0]);
            if (upperBounds[0] != Object.class) throw new IllegalArgumentException();
            this.lowerBound = f_2.a(lowerBounds[0]);
            this.upperBound = Object.class;
        } else {
            // Without a lower bound the single upper bound is stored, and lowerBound stays null,
            // which the other methods read as no lower bound.
            if (upperBounds[0] == null) throw new NullPointerException();
            f_2.b(upperBounds[0]);
            this.lowerBound = null;
            this.upperBound = f_2.a(upperBounds[0]);
        }
    }

    @Override public boolean equals(Object other) {
        return other instanceof WildcardType
                && Types.equals(this, (WildcardType) other);
    }

    @Override public Type[] getLowerBounds() {
        if (lowerBound != null) return new Type[] { lowerBound };
        // With no lower bound the field f_2.b is returned instead of a new array.
        return f_2.b;
    }

    @Override public Type[] getUpperBounds() {
        // A new one-element array is built on each call.
        return new Type[] { upperBound };
    }

    @Override public int hashCode() {
        // this equals Arrays.hashCode(getLowerBounds()) ^ Arrays.hashCode(getUpperBounds());
        return (lowerBound != null ? 31 + lowerBound.hashCode() : 1)
                ^ (31 + upperBound.hashCode());
    }

    @Override public String toString() {
        // Example: a lower bound gives "? super " plus its name; an upper bound of Object gives
        // "?"; any other upper bound gives "? extends " plus its name.
        if (lowerBound != null) {
            return "? super " + f_2.l(lowerBound);
        } else if (upperBound == Object.class) {
            return "?";
        } else {
            return "? extends " + f_2.l(upperBound);
        }
    }
}
