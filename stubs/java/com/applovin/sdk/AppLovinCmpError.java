/*
 * Stand-in for AppLovin's consent-flow error (com.applovin.sdk.AppLovinCmpError). AppLovin is not served here.
 */
package com.applovin.sdk;

public interface AppLovinCmpError {
    String getMessage();
}
