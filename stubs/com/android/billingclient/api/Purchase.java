/*
 * Stand-in for the in-app billing Purchase: its token and state. The billing stand-in never
 * makes one.
 */
package com.android.billingclient.api;

public final class Purchase {
    private final String purchaseToken;
    private final int purchaseState;

    public interface PurchaseState {
        int PURCHASED = 1;
    }

    Purchase(String purchaseToken, int purchaseState) {
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        return purchaseState;
    }
}
