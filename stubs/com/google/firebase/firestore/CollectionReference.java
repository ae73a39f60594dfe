/*
 * Stand-in for com.google.firebase.firestore.CollectionReference (see FirebaseFirestore stand-in).
 */
package com.google.firebase.firestore;

import java.util.UUID;

public class CollectionReference {
    private final String path;

    CollectionReference(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /** A reference to a new document of this collection, with a generated id. */
    public DocumentReference document() {
        return new DocumentReference(path + "/" + UUID.randomUUID().toString().replace("-", ""));
    }
}
