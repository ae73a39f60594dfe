package app.util.format;

import java.util.ArrayList;

import time.Clock;

/**
 * Holds a {@link Session2}, a list of items and a {@link Clock}.
 */
public final class RecordHolder {
    public final Session2 session;
    public final ArrayList items;
    public final Clock listener;

    public RecordHolder(Session2 session, Clock listener) {
        this.session = session;
        // Always starts empty; callers add the items.
        this.items = new ArrayList();
        this.listener = listener;
    }
}
