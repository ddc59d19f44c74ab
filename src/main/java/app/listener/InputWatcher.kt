package app.listener

import com.applovin.sdk.AppLovinCmpError
import com.applovin.sdk.AppLovinCmpService

/** Completion of the ad consent (CMP) flow shown at sign-in; nothing waits on its result. */
class InputWatcher(val kind: Int) : AppLovinCmpService.OnCompletedListener {

    override fun onCompleted(error: AppLovinCmpError?) {}
}
