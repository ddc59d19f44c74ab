package com.apps.expert.xzzm.common.data.bus

class SetNewBackgroundBusData(val background: String) {
    val imageUrl: String
        get() = background
}
