/*
 * A message paired with user data, which is a fresh PulzUserData by default.
 */
package com.apps.expert.xzzm.model

data class UpdateUserMessageData(
    var message: String = "",
    var userData: PulzUserData = PulzUserData()
)
