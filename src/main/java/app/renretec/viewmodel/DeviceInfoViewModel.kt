package app.renretec.viewmodel

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import androidx.lifecycle.C_2
import androidx.lifecycle.viewModelScope
import app.renretec.util.ScreenUtil
import com.apps.expert.xzzm.common.PulzApp
import com.facebook.appevents.n_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.TimeZone

class DeviceInfoViewModel : BaseViewModel() {

    val cache = HashMap<String, String>()

    val countryLiveData = C_2<Any>()

    val networkLiveData = C_2<Any>()

    val timeZoneLiveData = C_2<Any>()

    val statusLiveData = C_2<Any>()

    fun storeValue(type: String, isNetwork: String) {

        val task = DeviceInfoUploader(


            type, this, isNetwork)

        viewModelScope.launch(Dispatchers.IO) { task.run() }
    }

    companion object {

        fun getCountryCode(): String {

            return run {

                if ((ScreenUtil.getContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simState == TelephonyManager.SIM_STATE_READY) {

                    run {

                        (PulzApp.instance.applicationContext
                            .getSystemService(n_2.e(byteArrayOf(),byteArrayOf()))
                                as TelephonyManager)
                            .networkCountryIso
                    }
                } else
                    Locale.getDefault().country
            }
        }

        fun getSimCountryCode(): String {

            return run {

                if ((ScreenUtil.getContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simState == TelephonyManager.SIM_STATE_READY) {

                    run {

                        (PulzApp.instance.applicationContext
                            .getSystemService(n_2.e(byteArrayOf(),byteArrayOf()))
                                as TelephonyManager)
                            .simCountryIso
                            .uppercase(Locale.ROOT)
                    }
                } else
                    Locale.getDefault().country

            }
        }

        fun isVpnConnected(): Boolean {

            run {

                run {

                    val cm = PulzApp.instance.applicationContext
                        .getSystemService(n_2.e(byteArrayOf(),byteArrayOf()))

                            as ConnectivityManager

                    val activeNetwork = cm.activeNetwork ?: run {

                        return false
                    }

                    val caps = cm.getNetworkCapabilities(activeNetwork) ?: run {

                        return false
                    }

                    return caps.hasTransport(4)
                }
            }
        }

        fun getUtcOffset(): String {

            val tz = TimeZone.getDefault()

            val offsetWithDST = tz.rawOffset

            var totalMinutes = (offsetWithDST / (1000 * 60))

            val sign = if (totalMinutes >= 0) '+' else '-'

            if (totalMinutes < 0) totalMinutes = -totalMinutes

            val hours = totalMinutes / 60

            val minutes = totalMinutes % 60

            val sb = StringBuilder()

            sb.apply {

                append(n_2.e(byteArrayOf(),byteArrayOf()))

                append(sign)

                run {

                    val hoursStr = hours.toString()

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
