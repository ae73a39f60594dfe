/*
 * Wraps one or more tracking payloads as a single request body, along with the events it carries
 * and the user agent to send. A single payload is kept as is. Several payloads are nested under a
 * schema-tagged "data" list inside a fresh Payload.
 */
package tracking.emitter;

import java.util.ArrayList;
import java.util.HashMap;

import payload.Payload;

public final class EventBatch {
    public final Payload payload;
    public final String userAgent;
    public final boolean encoded;
    public final ArrayList events;

    public EventBatch(Payload payload, long timestamp, boolean encoded) {
        ArrayList events = new ArrayList();
        // For a single payload, the events list holds just its timestamp.
        events.add(timestamp);
        this.events = events;
        this.payload = payload;
        this.encoded = encoded;
        this.userAgent = (String) payload.values.get("ua");
    }

    public EventBatch(ArrayList payloads, ArrayList events) {
        ArrayList eventPayloads = new ArrayList();
        String userAgent = null;
        // The user agent is overwritten on each pass, so it ends as the last payload's "ua" value.
        // That is null if the last payload has none or if the list is empty.
        for (Object item : payloads) {
            Payload payload = (Payload) item;
            // Only each payload's values map is nested, not the Payload object itself.
            eventPayloads.add(payload.values);
            userAgent = (String) payload.values.get("ua");
        }
        this.payload = new Payload();
        HashMap<String, Object> map = new HashMap<>();
        map.put(
                "schema",
                "iglu:com.snowplowanalytics.snowplow/payload_data/jsonschema/1-0-4");
        map.put("data", eventPayloads);
        this.payload.addMap(map);
        this.events = events;
        this.userAgent = userAgent;
        // A combined batch is always marked not encoded, whatever its inputs were.
        this.encoded = false;
    }
}
