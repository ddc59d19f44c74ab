package com.apps.expert.xzzm.model

data class DeleteReplyData(var text: String = "", var flag: Boolean = true)
