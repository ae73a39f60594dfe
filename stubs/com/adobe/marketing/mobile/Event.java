/*
 * Stand-in for the Adobe Experience Platform Mobile SDK's Event (com.adobe.marketing.mobile:core),
 * which this build does not get from Maven. Only the members the app calls: an event is its name,
 * type, source and data, built with Event.Builder.
 */
package com.adobe.marketing.mobile;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Event {

    private final String name;
    private final String type;
    private final String source;
    private final Map<String, Object> eventData;
    private final String uniqueIdentifier = java.util.UUID.randomUUID().toString();

    private Event(String name, String type, String source, Map<String, Object> eventData) {
        this.name = name;
        this.type = type;
        this.source = source;
        this.eventData = eventData;
    }

    /** A random id given to each event when it is built. */
    public String getUniqueIdentifier() {
        return uniqueIdentifier;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getSource() {
        return source;
    }

    public Map<String, Object> getEventData() {
        return eventData;
    }

    public static final class Builder {
        private final String name;
        private final String type;
        private final String source;
        private Map<String, Object> eventData = Collections.emptyMap();

        public Builder(String name, String type, String source) {
            this.name = name;
            this.type = type;
            this.source = source;
        }

        /** The mask (keys of the data that event history keeps) is not used by this stand-in. */
        public Builder(String name, String type, String source, String[] mask) {
            this(name, type, source);
        }

        /** Copies the data (null values kept), so later changes to the map do not reach the event. */
        public Builder setEventData(Map<String, Object> data) {
            this.eventData = data == null ? Collections.<String, Object>emptyMap()
                    : Collections.unmodifiableMap(new HashMap<>(data));
            return this;
        }

        public Event build() {
            return new Event(name, type, source, eventData);
        }
    }
}
