/*
 * Holds whether a batch send succeeded, together with the list of events that the outcome covers.
 */
package tracking.emitter;

import java.util.List;

public final class BatchResult {
    public final boolean success;
    public final List events;

    public BatchResult(boolean success, List events) {
        this.success = success;
        this.events = events;
    }
}
