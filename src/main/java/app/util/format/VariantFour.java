/*
 * Variant2 subtype whose shared instance has type 4 and no data.
 */
package app.util.format;

import json.JsonItem;

public final class VariantFour extends Variant2 {

    public static final VariantFour instance = new VariantFour(4, null);

    public VariantFour(int type, JsonItem data) {
        super(type, data);
    }
}
