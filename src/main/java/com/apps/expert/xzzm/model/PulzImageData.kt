/*
 * Wraps one image URL string, which is empty by default.
 */
package com.apps.expert.xzzm.model

data class PulzImageData(
    var imageUrl: String = ""
)
