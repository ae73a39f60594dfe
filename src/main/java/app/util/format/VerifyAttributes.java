/*
 * Variant2 of type 9 that carries a date in milliseconds and a required flag. The constructor
 * hands both to the parent as data under the keys DATE and REQUIRED and also keeps them as fields,
 * which equals, hashCode and toString use instead of the parent data.
 */
package app.util.format;

import app.dialpad.NonEmptyParamsBuilder;

import json.JsonItem;

import kotlin.TuplesKt;

public final class VerifyAttributes extends Variant2 {

    public final long dateMs;
    public final boolean required;

    public VerifyAttributes(final long dateMs, final boolean required) {
        super(9, JsonItem.wrap(NonEmptyParamsBuilder.createNonEmptyParams(
            TuplesKt.to("DATE", dateMs),
            TuplesKt.to("REQUIRED", required))));
        this.dateMs = dateMs;
        this.required = required;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VerifyAttributes)) return false;
        final VerifyAttributes that = (VerifyAttributes) o;
        return dateMs == that.dateMs && required == that.required;
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit date into an int by XOR of its high and low halves, the same way
        // Long.hashCode does.
        int result = (int) (dateMs ^ (dateMs >>> 32));
        result = 31 * result + (required ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "Verify(dateMs=" + dateMs + ", required=" + required + ')';
    }
}
