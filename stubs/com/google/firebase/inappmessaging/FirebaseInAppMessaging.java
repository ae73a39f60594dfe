/*
 * Stand-in for com.google.firebase.inappmessaging.FirebaseInAppMessaging (Firebase In-App
 * Messaging, not served by Maven here). Only the members the app calls. No campaigns are fetched,
 * so no message is ever shown; the listeners are kept and can be removed.
 */
package com.google.firebase.inappmessaging;

import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseInAppMessaging {
    private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();

    private final CopyOnWriteArrayList<FirebaseInAppMessagingImpressionListener> impressionListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<FirebaseInAppMessagingClickListener> clickListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<FirebaseInAppMessagingDismissListener> dismissListeners = new CopyOnWriteArrayList<>();

    public static FirebaseInAppMessaging getInstance() {
        return INSTANCE;
    }

    public void addImpressionListener(FirebaseInAppMessagingImpressionListener listener) {
        impressionListeners.add(listener);
    }

    public void addClickListener(FirebaseInAppMessagingClickListener listener) {
        clickListeners.add(listener);
    }

    public void addDismissListener(FirebaseInAppMessagingDismissListener listener) {
        dismissListeners.add(listener);
    }

    public void removeImpressionListener(FirebaseInAppMessagingImpressionListener listener) {
        impressionListeners.remove(listener);
    }

    public void removeClickListener(FirebaseInAppMessagingClickListener listener) {
        clickListeners.remove(listener);
    }

    public void removeDismissListener(FirebaseInAppMessagingDismissListener listener) {
        dismissListeners.remove(listener);
    }
}
