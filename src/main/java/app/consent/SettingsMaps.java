package app.consent;

import app.support3.TaggedHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the three maps passed in by reference; they are not copied here.
 */
public final class SettingsMaps {
    public final Map primary;
    public final Map secondary;
    public final Map tertiary;
    public static final TaggedHandler DEFAULT_LIMIT = new TaggedHandler(12);
    public static SettingsMaps instance;

    public SettingsMaps(HashMap hashMap, HashMap hashMap2, HashMap hashMap3, String str, String str2, String str3) {
        this.primary = hashMap;
        this.secondary = hashMap2;
        this.tertiary = hashMap3;
    }
}
