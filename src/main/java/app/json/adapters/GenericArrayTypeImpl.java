/*
 * Implements GenericArrayType around a single component type, so a generic array type can be built
 * at runtime and compared with other GenericArrayType implementations.
 */
package app.json.adapters;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

import com.squareup.moshi.Types;

/** The equality, hash code, toString and getGenericComponentType methods comply with the spec. */
public final class GenericArrayTypeImpl implements GenericArrayType {
    public final Type componentType;

    public GenericArrayTypeImpl(Type componentType) {
        // The component is passed through f_2.a before it is stored.
        this.componentType = f_2.a(componentType);
    }

    @Override public boolean equals(Object o) {
        // Equality defers to Moshi's Types.equals, so this can equal any GenericArrayType, not
        // just this class.
        return o instanceof GenericArrayType
                && Types.equals(this, (GenericArrayType) o);
    }

    @Override public Type getGenericComponentType() {
        return componentType;
    }

    @Override public int hashCode() {
        // The hash is only the component's hash.
        return componentType.hashCode();
    }

    @Override public String toString() {
        return f_2.l(componentType) + "[]";
    }
}
