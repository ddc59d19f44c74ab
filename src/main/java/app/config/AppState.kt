/*
 * Holds process-wide state in a singleton. This covers the server and look-up addresses, read from
 * system properties with local fallbacks, the last base data and user, and LiveData for balance,
 * free tokens, role position and base data. pulzData and userData load lazily from preferences
 * through restore, and saveBaseData and saveUserData write them back through keep before posting
 * to the observed LiveData. Many members are aliases: coins and sharedLiveData return the same
 * balance LiveData, and the set and update token methods all route to setTokenCount.
 */
package app.config

import androidx.lifecycle.MutableLiveData
import com.apps.expert.xzzm.model.BasePulzData
import com.apps.expert.xzzm.model.PulzUserData
import com.facebook.appevents.n_2
import com.google.gson.Gson

/**
 * The app's shared state: the server address, the signed-in user, the base data the server sends,
 * and the token balance that screens observe.
 */
object AppState {

    @JvmField
    val instance: AppState = this

    @JvmField
    val baseUrl: String = System.getProperty("pulz.baseUrl", "http://127.0.0.1:8080/")

    /** The outside look-up (country and network of the device) that the splash report asks first. */
    @JvmField
    val lookupUrl: String = System.getProperty("pulz.lookupUrl", baseUrl + "geo")

    /** The base data and the user that the server sent last, kept so that a saved session starts with them. */
    @get:JvmName("storedPulzData")
    var pulzData: BasePulzData? = null
        get() = field ?: restore("pulzData", BasePulzData::class.java).also { field = it }

    /**
     * A null field triggers a read from preferences and a found value is cached. When nothing is
     * stored the getter returns null and tries preferences again on the next read.
     */
    var userData: PulzUserData? = null
        get() = field ?: restore("userData", PulzUserData::class.java).also { field = it }

    /**
     * Returns null when the key is absent; otherwise Gson parses the stored JSON into the given
     * class, and malformed JSON throws out of the calling getter.
     */
    private fun <T> restore(key: String, type: Class<T>): T? =
        app.billing.SearchHistory.getPreferences().getString(key, null)?.let { Gson().fromJson(it, type) }

    /**
     * apply writes asynchronously, so callers set the in-memory field first, and that field is
     * what readers see at once.
     */
    private fun keep(key: String, value: Any) =
        app.billing.SearchHistory.getPreferences().edit().putString(key, Gson().toJson(value)).apply()

    @JvmField
    var pendingRefresh: Boolean = false

    @JvmField
    var label: String = ""

    @JvmField
    var stage: Int = 0

    @JvmField
    var selectedPicture: Int = 0

    @JvmField
    val pulzDataLiveData = MutableLiveData<BasePulzData>()

    @JvmField
    val balance = MutableLiveData<Int>()

    @JvmField
    val freeTokens = MutableLiveData<Int>()

    @JvmField
    val rolePosition = MutableLiveData<Int>()

    val coins: MutableLiveData<Int>
        get() = balance

    val sharedLiveData: MutableLiveData<Int>
        get() = balance

    val liveData: MutableLiveData<BasePulzData>
        get() = pulzDataLiveData

    val data: BasePulzData?
        get() = pulzData

    val config: BasePulzData?
        get() = pulzData

    var currentUser: PulzUserData?
        get() = userData
        set(value) {
            userData = value
        }

    var user: PulzUserData?
        get() = userData
        set(value) {
            userData = value
        }

    @Suppress("PropertyName")
    @get:JvmName("getCachedUser")
    val User: PulzUserData?
        get() = userData

    @JvmStatic
    fun current(): String = "com.apps.expert.xzzm"

    @JvmStatic
    fun versionName(): String {
        // Any exception while reading the package info yields an empty string, as does a null
        // versionName.
        return try {
            val context = app.util.AppContextHolder.getContext()
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * True when the preference under the key that n_2.e returns is non-empty. An absent preference
     * falls back to the empty default and counts as not signed in.
     */
    @JvmStatic
    fun isLoggedIn(): Boolean = app.billing.SearchHistory.getStringPref(
        n_2.e(byteArrayOf(), byteArrayOf()), ""
    ).isNotEmpty()

    @JvmStatic
    fun getPulzData(): BasePulzData? = pulzData

    @JvmStatic
    fun currentData(): BasePulzData? = pulzData

    @JvmStatic
    fun getPulzDataLiveData(): MutableLiveData<BasePulzData> = pulzDataLiveData

    @JvmStatic
    fun isPulzDataSuccess(): Boolean = pulzData != null

    @JvmStatic
    fun isReady(): Boolean = pulzData != null

    @JvmStatic
    fun isEnabled(): Boolean = pulzData != null

    /**
     * The field is set first, so getters see the new data at once, then the data is persisted and
     * then posted. postValue delivers later on the main thread, so observers may receive it after
     * this returns.
     */
    @JvmStatic
    fun saveBaseData(data: BasePulzData) {
        pulzData = data
        keep("pulzData", data)
        pulzDataLiveData.postValue(data)
    }

    @JvmStatic
    fun setBasePulzData(data: BasePulzData) = saveBaseData(data)

    /**
     * Also posts the user's coins to balance, so balance observers update whenever a user record
     * is saved.
     */
    @JvmStatic
    fun saveUserData(data: PulzUserData) {
        userData = data
        keep("userData", data)
        balance.postValue(data.coins)
    }

    @JvmStatic
    fun setPulzUserData(data: PulzUserData) = saveUserData(data)

    @JvmStatic
    fun isPremium(): Boolean = userData?.premium == true

    @JvmStatic
    fun isActive(): Boolean = isPremium()

    /**
     * Does nothing when no user is loaded, and changes only the in-memory user; nothing here
     * writes preferences.
     */
    @JvmStatic
    fun setPremium(premium: Boolean) {
        userData?.premium = premium
    }

    /**
     * Updates the cached user's coins only if a user is loaded, but posts the count to balance
     * either way.
     */
    @JvmStatic
    fun setTokenCount(count: Int) {
        userData?.coins = count
        balance.postValue(count)
    }

    @JvmStatic
    fun setTokens(count: Int) = setTokenCount(count)

    @JvmStatic
    fun updateBalance(count: Int) = setTokenCount(count)

    @JvmStatic
    fun updateCoins(count: Int) = setTokenCount(count)

    @JvmStatic
    fun updateTokens(count: Int) = setTokenCount(count)

    /**
     * Stores the value as stage and also as the token count, so balance observers receive it too.
     */
    @JvmStatic
    fun saveStage(value: Int) {
        stage = value
        setTokenCount(value)
    }

    @JvmStatic
    fun setSelectedPicture(id: Int) {
        selectedPicture = id
    }

    @JvmStatic
    fun setCheckedId(count: Int) = setTokenCount(count)

    /**
     * Free tokens live only in this LiveData, not on the user object or in preferences.
     */
    @JvmStatic
    fun setFreeTokens(count: Int) {
        freeTokens.postValue(count)
    }

    @JvmStatic
    fun updateBonus(count: Int) = setFreeTokens(count)

    @JvmStatic
    fun setLabel(value: String) {
        label = value
    }
}
