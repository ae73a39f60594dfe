/*
 * Stand-in for the Adobe Experience Platform Edge SDK's CompletionCallbacksManager
 * (com.adobe.marketing.mobile:edge), which this build does not get from Maven: keeps the callback of
 * each Edge request by the request event's unique id until the response for that id completes.
 */
package com.adobe.marketing.mobile;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class CompletionCallbacksManager {

    private static final CompletionCallbacksManager INSTANCE = new CompletionCallbacksManager();

    private final ConcurrentHashMap<String, EdgeCallback> callbacks = new ConcurrentHashMap<>();

    private CompletionCallbacksManager() {
    }

    public static CompletionCallbacksManager getInstance() {
        return INSTANCE;
    }

    /** Keeps the callback under the event id; a null id or callback is ignored. */
    public void registerCallback(String eventUniqueId, EdgeCallback callback) {
        if (eventUniqueId == null || eventUniqueId.isEmpty() || callback == null) {
            return;
        }
        callbacks.put(eventUniqueId, callback);
    }

    /** Ends the request of this id: its callback (if any) is removed and told the handles. */
    public void unregisterCallback(String eventUniqueId, List<Object> handles) {
        if (eventUniqueId == null) {
            return;
        }
        EdgeCallback callback = callbacks.remove(eventUniqueId);
        if (callback != null) {
            callback.onComplete(handles == null ? new ArrayList<>() : handles);
        }
    }
}
