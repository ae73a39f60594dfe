/*
 * Mutable holder for one push message, its alert text and its delivered and dismissed flags.
 */
package app.push;

import android.content.Context;

import com.urbanairship.push.PushMessage;

public final class PushPayloadHolder {
    public String alert;
    public final Context context;
    public boolean delivered;
    public boolean dismissed;
    public PushMessage message;

    public PushPayloadHolder(Context context) {
        // Stores the application context, not the caller's, so an activity isn't retained.
        this.context = context.getApplicationContext();
    }
}
