/*
 * Stand-in for AppLovin MAX's reward (com.applovin.mediation.MaxReward). AppLovin is not served here;
 * no reward is ever granted, so nothing creates one.
 */
package com.applovin.mediation;

public interface MaxReward {
    String getLabel();

    int getAmount();
}
