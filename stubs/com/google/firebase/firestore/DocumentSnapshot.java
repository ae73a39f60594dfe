/*
 * Stand-in for com.google.firebase.firestore.DocumentSnapshot (see FirebaseFirestore stand-in): a
 * document's fields by name, null when the document does not exist.
 */
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final Map<String, Object> data;

    public DocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public boolean exists() {
        return data != null;
    }
}
