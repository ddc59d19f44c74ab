/*
 * Holds one role's encyclopedia entry as a mutable data class whose constructor properties all
 * have defaults, so it can be built with no arguments; the members in the body read or write those
 * properties and hold no state of their own.
 */
package com.apps.expert.xzzm.model

/**
 * The generated equals, hashCode, toString and copy cover only these constructor properties, so
 * the aliases below never affect comparison.
 */
data class RoleEncyclopediaData(
    var id: Int = 0,
    var name: String = "",
    var title: String = "",
    var level: Int = 0,
    var subtitle: String = "",
    var rank: Int = 0,
    var grade: Int = 0,
    var description: String = "",
    var category: String = "",
    var tags: List<String> = listOf(),
    var sortOrder: Int = 0,
    var imageUrl: String = "",
    var colorCode: Int = 0,
    var iconPath: String = "",
    var specialty: String = "",
    var element: String = "",
    var armor: String = "",
    var skill: String = "",
    var passive: String = "",
    var health: Int = 0,
    var attack: Int = 0,
    var defense: Int = 0,
    var speed: Int = 0,
    var energy: Int = 0,
    var pictures: List<EncyclopediaPictureData> = listOf(),
    var lore: String = "",
    var bonus: Int = 0,
    var starRating: Int = 0,
    var origin: String = "",
    var era: String = "",
    var scenes: List<EncyclopediaSceneData> = listOf(),
    var video: String = "",
    var source: String = "",
    var version: Int = 0,
    var featured: Boolean = false
    , var sceneName: String = "",
    var sceneDescription: String = "",
    var ld9bbc1edb507bb28adeaa89652b82c1f: Int = 0,
    var totalScore: Int = 0,
    var reactionType: Int = 0,
    var count: Int = 0
) {
    val roleId: Int
        get() = id

    /**
     * Returns the same list object that pictures holds.
     */
    val pages: List<EncyclopediaPictureData>
        get() = pictures

    /**
     * Setting liked writes straight to featured, so liked and featured always read the same value.
     */
    var liked: Boolean
        get() = featured
        set(value) {
            featured = value
        }

    val summary: String
        get() = lore

    val roleName: String
        get() = name

    val roleDescription: String
        get() = description
}
