/*
 * Stand-in for Google Sign-In's GoogleSignInOptions (play-services-auth), which can't be had here:
 * the sign-in options, read back from the JSON they were stored as. Members are the ones the app
 * calls, under the names it calls them by.
 */
package com.google.android.gms.auth.api.signin;

import org.json.JSONException;
import org.json.JSONObject;

public class GoogleSignInOptions {
    private final JSONObject json;

    private GoogleSignInOptions(JSONObject json) {
        this.json = json;
    }

    /** Reads stored options; throws JSONException where the text isn't a JSON object. */
    public static GoogleSignInOptions fromJson(String json) throws JSONException {
        return new GoogleSignInOptions(new JSONObject(json));
    }
}
