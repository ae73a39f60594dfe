/*
 * Holds three maps kept exactly as passed to the constructor. It also has a static default
 * TaggedHandler built with 12 and a static slot for a shared instance.
 */
package app.consent;

import app.support3.TaggedHandler;

import java.util.HashMap;
import java.util.Map;

public final class SettingsMaps {
    public final Map primary;
    public final Map secondary;
    public final Map tertiary;
    public static final TaggedHandler DEFAULT_LIMIT = new TaggedHandler(12);
    public static SettingsMaps instance;

    public SettingsMaps(HashMap primary, HashMap secondary, HashMap tertiary, String str, String str2, String str3) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
