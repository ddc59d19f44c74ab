/*
 * Bus event holding one background string; both getters return it unchanged.
 */
package com.apps.expert.xzzm.common.data.bus

class SetNewBackgroundBusData(val background: String) {
    val imageUrl: String
        get() = background

    val l002557f8b5e678881e31fb3f78270c68: String
        get() = background
}
