package com.apps.expert.xzzm.model

data class BasePulzChildIngotData(
    var slotIndex: Int = 0,
    var quantity: Int = 0,
    var tier: Int = 0,
    var durability: Int = 0,
    var label: String = "",
    var power: Int = 0,
    var colorName: String = "",
    var material: String = "",
    var rarity: Int = 0
)
