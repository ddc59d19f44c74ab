/*
 * Gathers locale and network facts about the device: a country code from the network, the SIM or
 * the locale; a transport check on the active network; and the current UTC offset string. It
 * exposes LiveData fields for results. `storeValue` and `reportDeviceInfo` each launch a task
 * object on the IO dispatcher in `viewModelScope`. The companion functions are `@JvmStatic` so
 * Java can call them without an instance, and the four `get...Info` functions just delegate to the
 * descriptive ones.
 */
package app.renretec.viewmodel

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.util.ScreenUtil
import com.apps.expert.xzzm.common.PulzApp
import com.facebook.appevents.n_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.TimeZone

class DeviceInfoViewModel : BaseViewModel() {

    @JvmField val cache = HashMap<String, Any?>()

    /**
     * Computed on each access, but it always returns the `error` LiveData inherited from
     * `BaseViewModel`.
     */
    val events: MutableLiveData<Any?>
        get() = error

    @JvmField
    val countryLiveData = MutableLiveData<Any>()

    @JvmField
    val networkLiveData = MutableLiveData<Any>()

    @JvmField
    val timeZoneLiveData = MutableLiveData<Any>()

    @JvmField
    val statusLiveData = MutableLiveData<Any>()

    fun storeValue(type: String, isNetwork: String) {

        // Arguments are passed as type, view model, then `isNetwork`; the task receives this view
        // model to publish into it.
        val task = DeviceInfoUploader(


            type, this, isNetwork)

        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(Dispatchers.IO, block = task as suspend CoroutineScope.() -> Unit)
    }

    fun reportDeviceInfo() {
        val task = DeviceInfoReportCoroutine(this, null)
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(Dispatchers.IO, block = task as suspend CoroutineScope.() -> Unit)
    }

    companion object {

        @JvmStatic
        fun getSystemInfo(): String = getCountryCode()

        @JvmStatic
        fun getRegionInfo(): Boolean = isVpnConnected()

        @JvmStatic
        fun getTimeInfo(): String = getSimCountryCode()

        @JvmStatic
        fun getVersionInfo(): String = getUtcOffset()

        @JvmStatic
        fun getCountryCode(): String {

            return run {

                // The SIM state is read through `ScreenUtil`'s context, but the country is read
                // through `PulzApp`'s. With no ready SIM it falls back to the default locale. The
                // network branch is not uppercased, so it can return "us" where the fallback gives
                // "US".
                if ((ScreenUtil.getContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simState == TelephonyManager.SIM_STATE_READY) {

                    run {

                        (PulzApp.instance.applicationContext
                            .getSystemService(TelephonyManager::class.java)
                                as TelephonyManager)
                            .networkCountryIso
                    }
                } else
                    Locale.getDefault().country
            }
        }

        @JvmStatic
        fun getSimCountryCode(): String {

            return run {

                // Same SIM-ready check as `getCountryCode`, but the SIM country is uppercased with
                // `Locale.ROOT`, so both branches normally yield uppercase codes.
                if ((ScreenUtil.getContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simState == TelephonyManager.SIM_STATE_READY) {

                    run {

                        (PulzApp.instance.applicationContext
                            .getSystemService(TelephonyManager::class.java)
                                as TelephonyManager)
                            .simCountryIso
                            .uppercase(Locale.ROOT)
                    }
                } else
                    Locale.getDefault().country

            }
        }

        @JvmStatic
        fun isVpnConnected(): Boolean {

            run {

                run {

                    val cm = PulzApp.instance.applicationContext
                        .getSystemService(ConnectivityManager::class.java)

                            as ConnectivityManager

                    // `return` inside `run` exits `isVpnConnected` itself, giving false when there
                    // is no active network.
                    val activeNetwork = cm.activeNetwork ?: run {

                        return false
                    }

                    // Returns false when the capabilities of the active network are unavailable.
                    val caps = cm.getNetworkCapabilities(activeNetwork) ?: run {

                        return false
                    }

                    // True only if the active network reports transport 4.
                    return caps.hasTransport(4)
                }
            }
        }

        @JvmStatic
        fun getUtcOffset(): String {

            val tz = TimeZone.getDefault()

            // Uses the offset at the current instant, so daylight saving time in effect now is
            // included.
            val offsetWithDST = tz.getOffset(System.currentTimeMillis())

            // Milliseconds to whole minutes; integer division truncates toward zero. For example,
            // 19,800,000 ms gives 330.
            var totalMinutes = (offsetWithDST / (1000 * 60))

            val sign = if (totalMinutes >= 0) '+' else '-'

            // The sign is kept separately so that hours and minutes are formatted from a
            // non-negative value. For example, -210 becomes '-' and 210.
            if (totalMinutes < 0) totalMinutes = -totalMinutes

            val hours = totalMinutes / 60

            val minutes = totalMinutes % 60

            val sb = StringBuilder()

            sb.apply {

                // A fixed prefix is written before the signed offset.
                append(n_2.e(byteArrayOf(),byteArrayOf()))

                append(sign)

                run {

                    val hoursStr = hours.toString()

                    // Pads to two digits; a non-positive count runs zero times. 330 minutes yields
                    // "05", and with ":30" below the result is the prefix followed by "+05:30".
                    repeat(2 - hoursStr.length) { append('0') }

                    append(hoursStr)
                }

                append(':')

                run {

                    val minutesStr = minutes.toString()

                    repeat(2 - minutesStr.length) { append('0') }

                    append(minutesStr)
                }
            }

            return sb.toString()
        }
    }
}
