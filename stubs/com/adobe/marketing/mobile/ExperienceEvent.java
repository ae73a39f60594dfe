/*
 * Stand-in for the Adobe Experience Platform Edge SDK's ExperienceEvent (com.adobe.marketing.mobile:edge),
 * which this build does not get from Maven. Only the members the app calls: an event holds its XDM
 * schema map, set through ExperienceEvent.Builder; build() gives null when no schema was set.
 */
package com.adobe.marketing.mobile;

import java.util.Map;

public final class ExperienceEvent {

    private final Map<String, Object> xdmSchema;

    private ExperienceEvent(Map<String, Object> xdmSchema) {
        this.xdmSchema = xdmSchema;
    }

    public Map<String, Object> getXdmSchema() {
        return xdmSchema;
    }

    public static final class Builder {
        private Map<String, Object> xdmSchema;

        public Builder setXdmSchema(Map<String, Object> xdmSchema) {
            this.xdmSchema = xdmSchema;
            return this;
        }

        /** Null when no XDM schema was set. */
        public ExperienceEvent build() {
            return xdmSchema == null ? null : new ExperienceEvent(xdmSchema);
        }
    }
}
