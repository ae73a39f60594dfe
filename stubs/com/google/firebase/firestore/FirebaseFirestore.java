/*
 * Stand-in for com.google.firebase.firestore.FirebaseFirestore (Cloud Firestore client, not served
 * by Maven here). Only the members the app calls. No backend: a document listener is registered
 * and can be removed; it gets one snapshot of the document as the empty local store holds it (not
 * existing), so the app keeps the content it has.
 */
package com.google.firebase.firestore;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }
}
