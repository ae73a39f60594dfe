/*
 * Stand-in for the Adobe Experience Platform Mobile SDK's EventDataUtils (com.adobe.marketing.mobile:core),
 * which this build does not get from Maven. Only the members the app calls.
 */
package com.adobe.marketing.mobile.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventDataUtils {

    private EventDataUtils() {
    }

    /** A deep copy of the map (nested maps and collections copied too); null for null. */
    public static Map<String, Object> clone(Map<String, ?> map) {
        if (map == null) {
            return null;
        }
        Map<String, Object> copy = new HashMap<>();
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            if (entry.getKey() != null) {
                copy.put(entry.getKey(), cloneValue(entry.getValue()));
            }
        }
        return copy;
    }

    @SuppressWarnings("unchecked")
    private static Object cloneValue(Object value) {
        if (value instanceof Map) {
            return clone((Map<String, ?>) value);
        }
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Collection<?>) value) {
                list.add(cloneValue(item));
            }
            return list;
        }
        return value;
    }
}
