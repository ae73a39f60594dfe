/*
 * Parses one JSON request record and folds it into the shared static stats object: request count,
 * URL list, total duration, and duration and response-size histograms, plus an error count for
 * failed calls or min and max duration for the rest. Each histogram pairs an int array of bounds
 * with an array of counts.
 */
package app.callback2;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestLogParser {
    public static final FavoritesViewModel stats = new FavoritesViewModel();

    /**
     * Missing or mistyped keys make the org.json getters throw JSONException; the request count
     * and URL already added stay changed.
     */
    public static void parseLog(String jsonString) throws JSONException {
        JSONObject object = new JSONObject(jsonString);
        int statusCode = object.getInt("httpStatusCode");
        String protocol = object.getString("protocol");
        FavoritesViewModel favoritesViewModel = stats;
        favoritesViewModel.requestCount++;
        favoritesViewModel.urls.add(object.getString("requestUrl"));
        int i = 0;
        // A status of -1 with an empty protocol counts as an error, whose duration reaches the
        // total and histogram but not min or max.
        if (statusCode == -1 && protocol.isEmpty()) {
            favoritesViewModel.errorCount++;
            long durationMs = object.getLong("callDurationMs");
            favoritesViewModel.totalDurationMs += durationMs;
            // Find the histogram bucket for this duration
            while (true) {
                // The bucket is the first bound above the value, or bounds.length past the last;
                // with bounds 100 and 500, 250 lands in bucket 1 and 700 in bucket 2, so counts
                // needs one slot more than bounds.
                int[] bounds = (int[]) favoritesViewModel.durationHistogram.primary;
                if (i >= bounds.length || durationMs < bounds[i]) {
                    break;
                }
                i++;
            }
            int[] counts = (int[]) favoritesViewModel.durationHistogram.secondary;
            counts[i] = counts[i] + 1;
        } else {
            long durationMs = object.getLong("callDurationMs");
            favoritesViewModel.totalDurationMs += durationMs;
            long j = favoritesViewModel.maxDurationMs;
            if (durationMs > j) {
                favoritesViewModel.maxDurationMs = durationMs;
            }
            long j2 = favoritesViewModel.minDurationMs;
            if (durationMs < j2) {
                favoritesViewModel.minDurationMs = durationMs;
            }
            while (true) {
                int[] bounds = (int[]) favoritesViewModel.durationHistogram.primary;
                if (i >= bounds.length || durationMs < bounds[i]) {
                    break;
                }
                i++;
            }
            int[] counts = (int[]) favoritesViewModel.durationHistogram.secondary;
            counts[i] = counts[i] + 1;
        }
        long sizeBytes = object.getLong("responseSizeBytes");
        int i2 = 0;
        while (true) {
            int[] sizeBounds = (int[]) favoritesViewModel.sizeHistogram.primary;
            if (i2 >= sizeBounds.length || sizeBytes < sizeBounds[i2]) {
                break;
            }
            i2++;
        }
        int[] sizeCounts = (int[]) favoritesViewModel.sizeHistogram.secondary;
        sizeCounts[i2] = sizeCounts[i2] + 1;
        try {
            // The built JSON string is discarded; only a JSONException from building it is
            // printed.
            favoritesViewModel.toJson().toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
