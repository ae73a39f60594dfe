/*
 * Stand-in for com.google.firebase.firestore.CollectionReference (see FirebaseFirestore stand-in).
 */
package com.google.firebase.firestore;

public class CollectionReference {
    private final String path;

    CollectionReference(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /** A reference to the document of this collection at the given path. */
    public DocumentReference document(String documentPath) {
        return new DocumentReference(path + "/" + documentPath);
    }
}
