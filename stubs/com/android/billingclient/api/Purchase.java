/*
 * Stand-in for Play Billing's Purchase (com.android.billingclient), which can't be had here: a store
 * purchase read from the purchase JSON and its signature. Members are the ones the app calls, under
 * the names it calls them by.
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    /** The purchase JSON as the store gave it. */
    public final JSONObject yj36F18LDqrFbAIL7gNn;
    private final String signature;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.yj36F18LDqrFbAIL7gNn = new JSONObject(jsonPurchaseInfo);
        this.signature = signature;
    }

    /** The purchase token. */
    public String ferWTPVAhUTFSzjOVc7h() {
        return yj36F18LDqrFbAIL7gNn.optString("token", yj36F18LDqrFbAIL7gNn.optString("purchaseToken"));
    }

    /** Whether the purchase was acknowledged; the store leaves the key out once it is. */
    public boolean G6zZ7eu9TF387N() {
        return yj36F18LDqrFbAIL7gNn.optBoolean("acknowledged", true);
    }

    public String getSignature() {
        return signature;
    }
}
