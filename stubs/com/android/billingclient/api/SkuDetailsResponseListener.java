/*
 * Stand-in for the in-app billing SkuDetailsResponseListener: given the products a query found
 * (null when none could be queried).
 */
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {

    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
