/*
 * Implements ParameterizedType so a generic type such as a map with given key and value types can
 * be built at runtime. The constructor checks that the owner matches the raw class, then stores
 * each part after passing it through f_2 helpers. Equality defers to Moshi's Types.equals, and
 * hashCode and toString are built from the same three parts.
 */
package app.json.adapters;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

import com.squareup.moshi.Types;

public final class ParameterizedTypeImpl implements ParameterizedType {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
        // require an owner type if the raw type needs it
        if (rawType instanceof Class<?>) {
            // For a Class raw type, the owner must match its enclosing class. A nested class needs
            // a non-null owner whose raw type is that enclosing class, and a class with no
            // enclosing class must get a null owner; any mismatch throws IllegalArgumentException.
            Class<?> enclosingClass = ((Class<?>) rawType).getEnclosingClass();
            if (ownerType != null) {
                if (enclosingClass == null || Types.getRawType(ownerType) != enclosingClass) {
                    throw new IllegalArgumentException("unexpected owner type for " + rawType + ": "
                            + ownerType);
                }
            } else if (enclosingClass != null) {
                throw new IllegalArgumentException("unexpected owner type for " + rawType + ": null");
            }
        }

        // A null owner stays null; otherwise it goes through f_2.a like the raw type.
        this.ownerType = ownerType == null ? null : f_2.a(ownerType);
        this.rawType = f_2.a(rawType);
        // The arguments are cloned so later writes to the caller's array don't change this type.
        this.typeArguments = typeArguments.clone();
        for (int t = 0, length = this.typeArguments.length; t < length; t++) {
            // A null argument throws NullPointerException before f_2.b checks it and f_2.a
            // replaces it in the cloned array.
            if (this.typeArguments[t] == null) throw new NullPointerException();
            f_2.b(this.typeArguments[t]);
            this.typeArguments[t] = f_2.a(this.typeArguments[t]);
        }
    }

    @Override public boolean equals(Object o) {
        return o instanceof ParameterizedType
                && Types.equals(this, (ParameterizedType) o);
    }

    @Override public Type[] getActualTypeArguments() {
        // A clone is returned so callers can't modify the stored arguments.
        return typeArguments.clone();
    }

    @Override public Type getOwnerType() {
        return ownerType;
    }

    @Override public Type getRawType() {
        return rawType;
    }

    @Override public int hashCode() {
        // XOR of the argument array hash, the raw type hash and the owner hash, with 0 used for a
        // null owner.
        return Arrays.hashCode(typeArguments)
                ^ rawType.hashCode()
                ^ (ownerType != null ? ownerType.hashCode() : 0);
    }

    @Override public String toString() {
        // The capacity is a guess of 30 characters per name; for example, two arguments give 30 ×
        // 3 = 90.
        StringBuilder stringBuilder = new StringBuilder(30 * (typeArguments.length + 1))
                .append(f_2.l(rawType));

        // With no arguments only the raw name is printed, with no angle brackets.
        if (typeArguments.length == 0) {
            return stringBuilder.toString();
        }

        // Example: a raw Map with arguments String and Integer prints the raw name, then "<", the
        // first name, ", ", the second name and ">".
        stringBuilder.append("<").append(f_2.l(typeArguments[0]));
        for (int i = 1; i < typeArguments.length; i++) {
            stringBuilder.append(", ").append(f_2.l(typeArguments[i]));
        }
        return stringBuilder.append(">").toString();
    }
}
