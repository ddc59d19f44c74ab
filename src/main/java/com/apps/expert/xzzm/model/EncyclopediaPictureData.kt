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
     )
