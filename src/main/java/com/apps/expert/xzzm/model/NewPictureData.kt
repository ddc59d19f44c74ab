/*
 * Mutable picture record with defaulted fields.
 */
package com.apps.expert.xzzm.model

data class NewPictureData (
    var pictureId: Int = 0,
    var  favorite: Boolean = false,
    var  rating: Int = 0,
    var itemCount: Int = 0,
) {
    /**
     * Has no backing field, so each read returns the current favorite value.
     */
    val isOwned: Boolean
        get() = favorite

    val pictureIndex: Int
        get() = pictureId
}
