/*
 * Stand-in for the in-app billing SkuDetails: a product offered for sale. The billing stand-in
 * never finds one.
 */
package com.android.billingclient.api;

public final class SkuDetails {

    SkuDetails() {
    }
}
