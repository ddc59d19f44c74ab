/*
 * Mutable record holding an id, index, name, score, count and two nested lists; every field has a
 * default, so it can be built with no arguments.
 */
package com.apps.expert.xzzm.model

data class ConversationWithOutData(
	var id: Int = 0,
	var index: Int = 0,
	var name: String = "",
	var score: Float = 0f,
	var conversations: List<ConversationWithData> = emptyList(),
	var types: List<ConversationWithTypeData> = emptyList()
	, var count: Int = 0
)
