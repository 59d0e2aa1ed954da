/*
 * Stand-in for Firebase Installations (com.google.firebase.installations), which can't be had here.
 * The auth token is made on this device, a random one kept until a refresh is forced; it is never
 * sent anywhere.
 */
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public final class FirebaseInstallations {
    private static final FirebaseInstallations INSTANCE = new FirebaseInstallations();

    private String token;

    private FirebaseInstallations() {
    }

    public static FirebaseInstallations getInstance() {
        return INSTANCE;
    }

    /** The installation's auth token; a new one when forceRefresh is set or none was made yet. */
    public synchronized Task<InstallationTokenResult> getToken(boolean forceRefresh) {
        if (forceRefresh || token == null) {
            token = UUID.randomUUID().toString();
        }
        return Task.forResult(new InstallationTokenResult(token));
    }
}
