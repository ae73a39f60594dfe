/*
 * Variant2 subtype whose shared instance has type 3 and no data.
 */
package app.util.format;

import json.JsonItem;

public final class VariantThree extends Variant2 {

    public static final VariantThree instance = new VariantThree(3, null);

    public VariantThree(int type, JsonItem data) {
        super(type, data);
    }
}
