package com.apps.expert.xzzm.common

import android.app.Application
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The app's Application: holds the running instance for code that needs a Context outside a screen.
 */
class PulzApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        INSTANCE = this
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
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
