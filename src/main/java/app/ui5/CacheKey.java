/*
 * Value key that pairs a ModelInfo with an Integer code taken from a DispatchHolder, compared and
 * hashed by those two parts.
 */
package app.ui5;

import java.util.Arrays;

import app.di.modules.DispatchHolder;
import common.Preconditions;

public final class CacheKey {

    public final ModelInfo model;
    public final Integer code;



    /**
     * primary must be a ModelInfo and secondary an Integer, or the casts throw ClassCastException;
     * either one may be null.
     */
    public CacheKey(DispatchHolder dispatchIntent) {
        this.model = (ModelInfo) dispatchIntent.primary;
        this.code = (Integer) dispatchIntent.secondary;
    }



    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey crashKey = (CacheKey) obj;
        // Both null-to-null checks are always true, so equality rests on model and code alone.
        // hashCode uses the same pair plus two nulls, which keeps equal keys at equal hashes.
        return Preconditions.equal(this.model, crashKey.model) && Preconditions.equal(this.code, crashKey.code) && Preconditions.equal(null, null) && Preconditions.equal(null, null);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.model, this.code, null, null});
    }
}
