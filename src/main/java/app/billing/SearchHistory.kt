/*
 * Keeps typed settings and a recent-search list in one SharedPreferences instance, which is built
 * lazily on first use. Each typed read and write goes through a wrapper that adds a per-type
 * suffix to the key, so one key name can hold a string, long, int, float and boolean side by side.
 * The many @JvmStatic aliases all end in the get_preferences and put_preferences methods, which
 * call getPreferences(). addRecentSearch keeps the history as one joined string, newest first,
 * with at most ten items.
 */
package app.billing

import android.content.SharedPreferences
import app.bootstrap.ServiceFactory
import com.facebook.appevents.n_2

object SearchHistory {

    @get:JvmName("preferencesStore")
    private val preferences: SharedPreferences by lazy {
        // Built once and then reused; Kotlin's lazy is synchronized by default, so concurrent
        // first calls still create only one wrapper. The cast throws if the factory returns
        // anything other than SharedPreferences.
        ErasedKeyPreferences(ServiceFactory(3).invoke() as SharedPreferences)
    }

    /**
     * The keys are hidden strings, so every value is stored under the same (empty) key: values of
     * different types are kept apart by their type, as their own keys kept them apart.
     */
    private class ErasedKeyPreferences(val base: SharedPreferences) : SharedPreferences by base {
        /**
         * Example: getString("a", d) reads "a:s" while getLong("a", 0) reads "a:l", so neither
         * value overwrites the other. Members not overridden here, such as contains, getAll and
         * getStringSet, reach base with the key unchanged.
         */
        override fun getString(key: String?, defValue: String?): String? = base.getString("$key:s", defValue)
        override fun getLong(key: String?, defValue: Long): Long = base.getLong("$key:l", defValue)
        override fun getInt(key: String?, defValue: Int): Int = base.getInt("$key:i", defValue)
        override fun getFloat(key: String?, defValue: Float): Float = base.getFloat("$key:f", defValue)
        override fun getBoolean(key: String?, defValue: Boolean): Boolean = base.getBoolean("$key:b", defValue)
        /**
         * Writes must go through this wrapper so they get the same suffixes that the getters read.
         */
        override fun edit(): SharedPreferences.Editor = TypedEditor(base.edit())
    }

    private class TypedEditor(val base: SharedPreferences.Editor) : SharedPreferences.Editor by base {
        /**
         * apply { } returns this TypedEditor, so chained puts stay suffixed. remove, clear and
         * commit are delegated with keys unchanged.
         */
        override fun putString(key: String?, value: String?) = apply { base.putString("$key:s", value) }
        override fun putLong(key: String?, value: Long) = apply { base.putLong("$key:l", value) }
        override fun putInt(key: String?, value: Int) = apply { base.putInt("$key:i", value) }
        override fun putFloat(key: String?, value: Float) = apply { base.putFloat("$key:f", value) }
        override fun putBoolean(key: String?, value: Boolean) = apply { base.putBoolean("$key:b", value) }
    }
    /**
     * addRecentSearch uses historyKey and separator; each of these strings is computed once, when
     * the object is initialised.
     */
    @JvmField
    val keyBase = n_2.e(byteArrayOf(), byteArrayOf())
    @JvmField
    val historyKey = n_2.e(byteArrayOf(), byteArrayOf())
    @JvmField
    val separator = n_2.e(byteArrayOf(), byteArrayOf())
    @JvmField
    val preferencesFileName = n_2.e(byteArrayOf(), byteArrayOf())
    @JvmField
    val searchTimestampKey = n_2.e(byteArrayOf(), byteArrayOf())
    @JvmField
    val PREFS_NAME = n_2.e(byteArrayOf(), byteArrayOf())
    @JvmField
    val prefsFileName = n_2.e(byteArrayOf(), byteArrayOf())
    @JvmField
    val timestampKey = n_2.e(byteArrayOf(), byteArrayOf())
    @JvmField
    val instance: SearchHistory = this
    @JvmField
    val Companion: SearchHistory = this

    @JvmStatic
    fun get_preferences(key: String, defaultValue: String): String {
        val preferences = SearchHistory.getPreferences()
        // A stored null falls back to defaultValue, so the result is never null.
        return preferences.getString(key, defaultValue) ?: defaultValue
    }

    @JvmStatic
    fun get_preferences(key: String): String {
        return get_preferences(key, "")
    }

    @JvmStatic
    fun get_long_preferences(key: String): Long {
        val preferences = getPreferences()

        return preferences.getLong(key, 0L)
    }

    @JvmStatic
    fun get_preferences(index: Int): Int {
        // The key is a fixed prefix followed by the decimal index. For example, index 3 reads
        // prefix + "3", stored as that plus ":i". A result of -1 means no value is stored.
        return getPreferences().getInt(n_2.e(byteArrayOf(), byteArrayOf()) + index, -1)
    }

    @JvmStatic
    fun get_preferences(key: String, defaultValue: Float): Float {
        val preferences = getPreferences()

        return preferences.getFloat(key, defaultValue)
    }

    @JvmStatic
    fun put_preferences(key: String, value: String) {
        val preferences = getPreferences()

        // apply() changes the in-memory values at once and writes to disk in the background
        // without reporting failure.
        preferences.edit().putString(key, value).apply()
    }

    /**
     * Takes the value before the key, unlike the String overload.
     */
    @JvmStatic
    fun put_preferences(value: Long, key: String) {
        val preferences = getPreferences()

        preferences.edit().putLong(key, value).apply()
    }

    /**
     * 検索履歴に 1 件追加する。古い件数上限超過分は末尾をトリムし、永続化まで行う。
     *
     * @return 更新後の履歴リスト（入力が重複して追加しなかった場合は null）
     */
    fun addRecentSearch(entry: String): ArrayList<String>? {
        val key_string = get_preferences(historyKey)

        val restoredStringArray = ArrayList<String>()
        // Splitting an empty string would give one empty item, so this check keeps an empty
        // history as an empty list.
        if (key_string.isNotEmpty()) {
            // すでに検索リストがある
            restoredStringArray.addAll(
                key_string.split(
                    separator
                )
            )
        }
        // An exact, case-sensitive match returns null, and nothing is written.
        for (item in restoredStringArray) {
            // 重複があった場合は処理を終了する
            if (item == entry) {
                return null
            }
        }
        restoredStringArray.add(0, entry)
        // Only one item is removed, so the cap holds as long as the stored list had at most ten.
        // For example, ten stored items plus z keep z and the first nine.
        if (restoredStringArray.size > 10) {
            restoredStringArray.removeAt(restoredStringArray.size - 1)
        }
        var data = ""

        // With x and y stored, adding z saves z, x, y joined by separator.
        for ((index, name) in restoredStringArray.withIndex()) {
            if (index == 0) {
                data = name
            } else {
                data += separator + name
            }
        }
        put_preferences(historyKey, data)
        return restoredStringArray
    }

    @JvmStatic
    fun getPreferences(): SharedPreferences {
        return preferences
    }

    @JvmStatic
    fun preferences(): SharedPreferences = getPreferences()

    @JvmStatic
    fun getStringPref(key: String, defaultValue: String): String = get_preferences(key, defaultValue)

    @JvmStatic
    fun getString(key: String, defaultValue: String): String = get_preferences(key, defaultValue)

    @JvmStatic
    fun getString(key: String): String = get_preferences(key)

    @JvmStatic
    fun readOrDefault(key: String, defaultValue: String): String = get_preferences(key, defaultValue)

    /**
     * SearchHistory is a single object, so history is always that same instance.
     */
    @JvmStatic
    fun read(history: SearchHistory, key: String): String = history.get_preferences(key)

    @JvmStatic
    fun getStringOrEmpty(key: String): String = get_preferences(key)

    @JvmStatic
    fun getStringOrEmpty(history: SearchHistory, key: String): String = history.get_preferences(key)

    /**
     * A null value is stored as an empty string.
     */
    @JvmStatic
    fun putStringPref(key: String, value: String?) = put_preferences(key, value ?: "")

    @JvmStatic
    fun putString(key: String, value: String?) = put_preferences(key, value ?: "")

    @JvmStatic
    fun setStringPref(key: String, value: String?) = put_preferences(key, value ?: "")

    @JvmStatic
    fun putLongPref(value: Long, key: String) = put_preferences(value, key)

    @JvmStatic
    fun getLongPref(key: String): Long = get_long_preferences(key)

    @JvmStatic
    fun getFloat(key: String, defaultValue: Float): Float = get_preferences(key, defaultValue)

    @JvmStatic
    fun getFloatPref(key: String, defaultValue: Float): Float = get_preferences(key, defaultValue)

    @JvmStatic
    fun getSelectedId(id: Int): Int = get_preferences(id)
}
