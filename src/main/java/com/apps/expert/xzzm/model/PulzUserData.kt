/*
 * Holds a user's profile in a mutable data class whose fields all default to empty, zero or false,
 * and adds a read-only view of its premium flag.
 */
package com.apps.expert.xzzm.model

data class PulzUserData(
    var name: String = "",
    var email: String = "",
    var age: Int = 0,
    var phone: String = "",
    var level: Int = 0,
    var score: Int = 0,
    var address: String = "",
    var sessionCount: Int = 0,
    var coins: Int = 0,
    var premium: Boolean = false,
    var rank: Int = 0
    , var nickname: String = "",
    var ldcc11b8f11644442f8ee3d838b68d8d7: String = "",
    var userId: Int = 0,
    var gender: Int = 0,
    var birthday: String = ""
){}

/**
 * Reads premium on each access, so it follows later changes to that var.
 */
val PulzUserData.isPremium: Boolean
    get() = premium
