/*
 * A picture id, a token count and a picture list that is empty by default.
 */
package com.apps.expert.xzzm.model

data class PulzGetAllPictureSuccessData(
    var pictureId: Int = 0,
    var tokens: Int = 0,
    var pictures: List<EncyclopediaPictureData> = emptyList()
)
