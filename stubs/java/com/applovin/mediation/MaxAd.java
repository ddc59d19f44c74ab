/*
 * Stand-in for AppLovin MAX's ad handle (com.applovin.mediation.MaxAd). AppLovin is not served here;
 * no ad is ever loaded, so nothing creates one.
 */
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();
}
