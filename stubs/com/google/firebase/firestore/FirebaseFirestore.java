/*
 * Stand-in for com.google.firebase.firestore.FirebaseFirestore (Cloud Firestore client, not served
 * by Maven here). Only the members the app calls. No Firestore backend: the documents are those of
 * the data file stubs/firebase/firestore.json (beside the Remote Config template); a document
 * listener is registered, can be removed, and gets one snapshot of its document as that file holds
 * it (a document the file lacks does not exist).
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
