package app.util

import com.apps.expert.xzzm.common.PulzApp

/**
 * Gives the running application where no screen's Context is at hand.
 */
object AppContextHolder {

    @JvmStatic
    fun getApp(): PulzApp = PulzApp.instance

    @JvmStatic
    fun getContext(): PulzApp = PulzApp.instance

    @JvmStatic
    fun get(): PulzApp = PulzApp.instance
}
