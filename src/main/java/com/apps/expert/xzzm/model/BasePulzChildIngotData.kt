/*
 * Holds one slot's item attributes in a mutable data class, with computed properties that expose
 * price and quantity under other names without storing separate values.
 */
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
    , var price: Int = 0,
    var lb9bf7ced168703e0eecf85cc36fbadbf: Int = 0,
    var l10df780bc25edb21932e53fe47312f2f: Int = 0,
    var originalPrice: Int = 0
) {
    /**
     * Returns price unchanged, with no conversion applied; rate does the same.
     */
    val priceCents: Int
        get() = price

    val rate: Int
        get() = price

    val amount: Int
        get() = quantity

    /**
     * Backed by price, so a write here also changes priceCents and rate.
     */
    var la1f139312e53730737542e06b9211c19: Int
        get() = price
        set(value) {
            price = value
        }
}
