/*
 * Holds two long opt-in values, a set of JSON fields and a double opt-in flag, and serializes them
 * into one JSON object. toJsonItem writes four keys in a fixed order: the two longs wrapped as
 * JSON items, the properties fields under their own key, and the flag as a boolean.
 */
package app.util.format;

import json.JsonConvertible;
import json.JsonFields;
import json.JsonFieldsBuilder;
import json.JsonItem;

/**
 * Opt-in attributes serialized to JSON.
 */
public final class OptInAttributes implements JsonConvertible {
    public final long transactionalOptedIn;
    public final long commercialOptedIn;
    public final JsonFields properties;
    public final boolean doubleOptIn;

    public OptInAttributes(
            long transactionalOptedIn,
            long commercialOptedIn,
            JsonFields properties,
            boolean doubleOptIn) {
        this.transactionalOptedIn = transactionalOptedIn;
        this.commercialOptedIn = commercialOptedIn;
        this.properties = properties;
        this.doubleOptIn = doubleOptIn;
    }

    @Override
    public final JsonItem toJsonItem() {
        final JsonFields emptyProperties = JsonFields.EMPTY;
        final JsonFieldsBuilder b = new JsonFieldsBuilder(0);
        b.put("transactional_opted_in", JsonItem.wrap(transactionalOptedIn));
        b.put("commercial_opted_in", JsonItem.wrap(commercialOptedIn));
        // The fields object becomes the value of the properties key, so its entries sit one level
        // down rather than beside the other keys.
        b.put("properties", properties);
        b.putBoolean("double_opt_in", doubleOptIn);
        return JsonItem.wrap(b.build());
    }
}
