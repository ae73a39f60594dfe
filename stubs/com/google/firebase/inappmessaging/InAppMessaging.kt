/*
 * Stand-in for the Kotlin extension of Firebase In-App Messaging (com.google.firebase.inappmessaging
 * .inAppMessaging): the client of the default app.
 */
package com.google.firebase.inappmessaging

import com.google.firebase.Firebase

val Firebase.inAppMessaging: FirebaseInAppMessaging
    get() = FirebaseInAppMessaging.getInstance()
