/*
 * Holds a JSON payload with a timestamp fixed at construction and a mutable weight starting at
 * zero.
 */
package app.callback2;

import org.json.JSONObject;

public final class TimedEvent {
    public final JSONObject payload;
    public float weight;
    public final long timestampMs;

    public TimedEvent(long timestampMs, JSONObject payload) {
        this.timestampMs = timestampMs;
        this.payload = payload;
        this.weight = 0.0f;
    }
}
