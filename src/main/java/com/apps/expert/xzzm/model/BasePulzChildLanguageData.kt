/*
 * Holds one language entry as a mutable data class; its extra properties store nothing and only
 * forward to existing fields.
 */
package com.apps.expert.xzzm.model

data class BasePulzChildLanguageData(
    var id: String = "",
    var label: String = "",
    var title: String = "",
    var subtitle: String = "",
    var caption: String = "",
    var code: String = "",
    var isEnabled: Boolean = false,
    var extra: String = ""
    , var name: String = "",
    var enName: String = "",
    var selected: Boolean = false
) {
    val description: String
        get() = subtitle

    /**
     * Setting this changes selected, so both names always agree.
     */
    var l60efae353a7d41b91c47d33fd769c4c6: Boolean
        get() = selected
        set(value) {
            selected = value
        }

    val languageCode: String
        get() = code
}
