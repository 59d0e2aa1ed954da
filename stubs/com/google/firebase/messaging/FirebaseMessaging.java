/*
 * Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging), which can't be had here: the
 * one instance the app gets; it receives and sends nothing.
 */
package com.google.firebase.messaging;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }
}
