/*
 * Stand-in for the Adobe Experience Platform Mobile SDK's MapUtils (com.adobe.marketing.mobile:core),
 * which this build does not get from Maven. Only the members the app calls.
 */
package com.adobe.marketing.mobile.util;

import java.util.Map;

public final class MapUtils {

    private MapUtils() {
    }

    public static boolean isNullOrEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /** Puts the map under the key only when the key is non-empty and the map holds entries. */
    public static void putIfNotEmpty(Map<String, Object> map, String key, Map<?, ?> value) {
        if (map == null || key == null || key.isEmpty() || isNullOrEmpty(value)) {
            return;
        }
        map.put(key, value);
    }
}
