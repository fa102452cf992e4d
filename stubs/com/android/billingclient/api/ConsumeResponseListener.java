/*
 * Stand-in for the in-app billing ConsumeResponseListener: told how consuming a purchase ended.
 */
package com.android.billingclient.api;

public interface ConsumeResponseListener {

    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
