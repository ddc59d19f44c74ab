package com.apps.expert.xzzm.common.network

/**
 * The server's answer envelope: a result code, a message and the (decrypted) data.
 */
data class PulzApiData(
    val code: Int = 0,
    val msg: String = "",
    val data: Any? = null
)
