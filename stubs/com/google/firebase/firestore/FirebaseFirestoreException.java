/*
 * Stand-in for com.google.firebase.firestore.FirebaseFirestoreException (see FirebaseFirestore
 * stand-in).
 */
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    public FirebaseFirestoreException(String message) {
        super(message);
    }
}
