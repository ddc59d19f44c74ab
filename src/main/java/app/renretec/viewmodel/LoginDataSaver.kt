/*
 * Parses a JSON object of string values from the API data. For each of three keys, it copies the
 * value into the device-info view model's cache and into a string preference via SearchHistory.
 * Missing keys are skipped, and a null value is stored as an empty string.
 */
package app.renretec.viewmodel

import app.billing.SearchHistory
import com.apps.expert.xzzm.common.network.PulzApiData
import com.facebook.appevents.n_2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoginDataSaver(
    private val pulzApiData: PulzApiData,
    private val deviceInfoViewModel: DeviceInfoViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Takes the same arguments as the other suspend-block classes here, but the continuation is
     * not kept.
     */
    constructor(pulzApiData: PulzApiData, deviceInfoViewModel: DeviceInfoViewModel, completion: Continuation<Unit>?) : this(pulzApiData, deviceInfoViewModel)

    override suspend fun invoke(p1: CoroutineScope) = save()

    fun save() {
        // The TypeToken keeps the generic map type so Gson builds a HashMap of strings.
        val map: HashMap<String, String?> =
            Gson().fromJson(
                pulzApiData.data as String,
                TypeToken.get(object : TypeToken<HashMap<String, String?>>() {}.type)
            ) as HashMap<String, String?>

        // Each present entry is cached on the view model and persisted.
        if (map.containsKey(n_2.e(byteArrayOf(), byteArrayOf()))) {
            deviceInfoViewModel.cache[n_2.e(byteArrayOf(), byteArrayOf())] =
                map[n_2.e(byteArrayOf(), byteArrayOf())] ?: ""
            SearchHistory.putStringPref(
                n_2.e(byteArrayOf(), byteArrayOf()),
                map[n_2.e(byteArrayOf(), byteArrayOf())] ?: ""
            )
        }
        // Each block checks its own key, so a response carrying only some keys updates only those
        // entries.
        if (map.containsKey(n_2.e(byteArrayOf(), byteArrayOf()))) {
            deviceInfoViewModel.cache[n_2.e(byteArrayOf(), byteArrayOf())] =
                map[n_2.e(byteArrayOf(), byteArrayOf())] ?: ""
            SearchHistory.putStringPref(
                n_2.e(byteArrayOf(), byteArrayOf()),
                map[n_2.e(byteArrayOf(), byteArrayOf())] ?: ""
            )
        }
        if (map.containsKey(n_2.e(byteArrayOf(), byteArrayOf()))) {
            deviceInfoViewModel.cache[n_2.e(byteArrayOf(), byteArrayOf())] =
                map[n_2.e(byteArrayOf(), byteArrayOf())] ?: ""
            SearchHistory.putStringPref(
                n_2.e(byteArrayOf(), byteArrayOf()),
                map[n_2.e(byteArrayOf(), byteArrayOf())] ?: ""
            )
        }
    }
}
