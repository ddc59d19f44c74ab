package com.apps.expert.xzzm.common

import android.app.Application

/**
 * The app's Application: holds the running instance for code that needs a Context outside a screen.
 */
class PulzApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        INSTANCE = this
    }

    companion object {
        @JvmStatic
        lateinit var instance: PulzApp

        @JvmStatic
        lateinit var INSTANCE: PulzApp

        @JvmField
        var pendingInit: Boolean = true
    }
}
