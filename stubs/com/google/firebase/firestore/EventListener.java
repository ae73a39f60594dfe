/*
 * Stand-in for com.google.firebase.firestore.EventListener (see FirebaseFirestore stand-in).
 */
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
