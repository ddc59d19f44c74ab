/*
 * Mutable login record whose fields all default to zero, empty or false, so it can be built
 * without arguments.
 */
package com.apps.expert.xzzm.model

data class LoginPulzData(
    var userId: Int = 0,
    var username: String = "",
    var password: String = "",
    var attempts : Int = 0,
    var token: String = "",
    var sessionCount: Int = 0,
    var rememberMe: Boolean = false,
    var autoLogin: Boolean = false,
    var active: Boolean = false
    , var l575267bb80bf52a308906704a735fa31: String = ""
)
