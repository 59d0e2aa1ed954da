/*
 * Stand-in for Play Billing's BillingClient (com.android.billingclient), which can't be had here. It
 * reports the purchases that the store holds for this user: none (unpaid) until a purchase is
 * recorded with recordPurchase, which only a test's own call does; nothing here makes one up.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    private final List<Purchase> purchases = new ArrayList<>();

    /** The user's purchases, oldest first; empty when nothing was bought. */
    public synchronized List<Purchase> queryPurchases() {
        return new ArrayList<>(purchases);
    }

    /** Records a purchase that the store completed. */
    public synchronized void recordPurchase(Purchase purchase) {
        purchases.add(purchase);
    }
}
