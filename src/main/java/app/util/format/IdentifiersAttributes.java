/*
 * Carries a platform name and a map of identifiers and turns them into one JSON object with the
 * keys platform_name and identifiers. Both fields are set once in the constructor and read by
 * toJsonItem on every call.
 */
package app.util.format;

import java.util.HashMap;
import java.util.Map;

import json.JsonConvertible;
import json.JsonFields;
import json.JsonFieldsBuilder;
import json.JsonItem;

/**
 * Platform name and identifiers
 */
public final class IdentifiersAttributes implements JsonConvertible {
    /**
     * Code name of the platform
     */
    public final String platformName;
    /**
     * A map of identifiers
     */
    public final Map identifiers;

    /**
     * The map passed in is stored by reference, so later changes to it show up in the next
     * toJsonItem result.
     */
    public IdentifiersAttributes(
            final String platformName,
            final HashMap identifiers) {
        this.platformName = platformName;
        this.identifiers = identifiers;
    }

    @Override
    public final JsonItem toJsonItem() {
        final JsonFields emptyProperties = JsonFields.EMPTY;
        final JsonFieldsBuilder b = new JsonFieldsBuilder(0);
        b.putString("platform_name", platformName);
        // putMap takes the map first and the key second, the reverse order of putString.
        b.putMap(identifiers, "identifiers");
        return JsonItem.wrap(b.build());
    }
}
