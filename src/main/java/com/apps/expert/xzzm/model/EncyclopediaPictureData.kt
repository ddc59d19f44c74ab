/*
 * Holds one picture record whose defaults let it be built with no arguments, and exposes alias
 * properties that all read or write url, categoryId, id or favorite.
 */
package com.apps.expert.xzzm.model

data class EncyclopediaPictureData (
    var id: Int = 0,
    var categoryId: Int = 0,
    var name: String = "",
    var pages: Int = 0,
    var url: String = "",
    var thumbnailUrl: String = "",
    var height: Int = 0,
    var fileSize: Int = 0,
    var caption: String = "",
    var favorite: Boolean = false,
    var width: Int = 0
    , var seenCount: Int = 0,
    var totalCount: Int = 0
     ) {
    val imageUrl: String
        get() = url

    val token: String
        get() = url

    val roleId: Int
        get() = categoryId

    /**
     * isOwned, unlocked and isUnlocked share favorite, so setting any one changes all three.
     */
    var isOwned: Boolean
        get() = favorite
        set(value) {
            favorite = value
        }

    var unlocked: Boolean
        get() = favorite
        /**
         * isUnlocked's setter already takes the JVM name setUnlocked, so this rename avoids a
         * clash.
         */
        @JvmName("setUnlockedValue")
        set(value) {
            favorite = value
        }

    var pictureId: Int
        get() = id
        set(value) {
            id = value
        }

    /**
     * Writing pictureIndex or pictureId changes id, which the data class uses in equals and
     * hashCode.
     */
    var pictureIndex: Int
        get() = id
        set(value) {
            id = value
        }

    var isUnlocked: Boolean
        get() = favorite
        set(value) {
            favorite = value
        }
}
