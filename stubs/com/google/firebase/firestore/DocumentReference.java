/*
 * Stand-in for com.google.firebase.firestore.DocumentReference (see FirebaseFirestore stand-in).
 */
package com.google.firebase.firestore;

import java.util.concurrent.CopyOnWriteArrayList;

public class DocumentReference {
    private final String path;
    private final CopyOnWriteArrayList<EventListener<DocumentSnapshot>> listeners = new CopyOnWriteArrayList<>();

    DocumentReference(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /**
     * Registers the listener until the returned registration is removed. As the client does, it
     * first hands the listener the document as the local store holds it: with no backend here,
     * a document that does not exist.
     */
    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        listeners.add(listener);
        listener.onEvent(new DocumentSnapshot(null), null);
        return () -> listeners.remove(listener);
    }
}
