package com.apps.expert.xzzm.model

data class ConversationWithData(

    var firstIndex: Int = 0,
    var secondIndex: Int = 0,
    var thirdIndex: Int = 0,
    var fourthIndex: Int = 0,

    var firstLabel: String = "",
    var secondLabel: String = "",
    var thirdLabel: String = "",
    var fourthLabel: String = "",
    var fifthLabel: String = "",
    var sixthLabel: String = "",

    var firstCount: Int = 0,
    var secondCount: Int = 0,
    var thirdCount: Int = 0,
    var fourthCount: Int = 0,
    var fifthCount: Int = 0,
    var sixthCount: Int = 0,
    var seventhCount: Int = 0,
    var eighthCount: Int = 0,

    var firstFlag:Boolean = false,
    var secondFlag: Boolean = false,

    )
