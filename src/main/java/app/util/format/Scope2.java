/*
 * Enum of four scopes, each tied to a lowercase string that is its JSON form. parse reads a JSON
 * string back into a constant, and toJsonItem writes that string out again.
 */
package app.util.format;

import java.util.Locale;

import json.InvalidJsonException;
import json.JsonConvertible;
import json.JsonItem;

public enum Scope2 implements JsonConvertible {

    APP("app"), WEB("web"), EMAIL("email"), SMS("sms");

    public final String value;

    Scope2(final String value) {
        this.value = value;
    }

    public static Scope2 parse(final JsonItem element) throws InvalidJsonException {
        final String scope = element.getString();
        for (final Scope2 value : Scope2.values()) {
            // Matching ignores case, so "WEB" and "web" both give WEB; a string matching no
            // constant throws.
            if (value.value.equalsIgnoreCase(scope)) return value;
        }
        throw new InvalidJsonException("Invalid scope: " + element);
    }

    @Override
    public final JsonItem toJsonItem() {
        return JsonItem.wrap(value);
    }

    @Override
    public final String toString() {
        return name().toLowerCase(Locale.ROOT);
    }
}
