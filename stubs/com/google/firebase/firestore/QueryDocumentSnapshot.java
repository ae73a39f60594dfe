/*
 * Stand-in for com.google.firebase.firestore.QueryDocumentSnapshot (see FirebaseFirestore stand-in):
 * a document of a query result, which always exists, with its id (last segment of its path).
 */
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    private final String id;

    public QueryDocumentSnapshot(String id, Map<String, Object> data) {
        super(data);
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
