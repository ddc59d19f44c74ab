package app.billing

import android.content.SharedPreferences
import app.bootstrap.ServiceFactory
import com.facebook.appevents.n_2

object SearchHistory {

    private val preferences: SharedPreferences by lazy {
        ServiceFactory(ServiceBraceMode.Allowed).get_preferences(keyBase)
    }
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

    @JvmStatic
    fun get_preferences(key: String, defaultValue: String): String {
        val preferences = SearchHistory.getPreferences()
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

        preferences.edit().putString(key, value).apply()
    }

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
        if (key_string.isNotEmpty()) {
            // すでに検索リストがある
            restoredStringArray.addAll(
                key_string.split(
                    separator
                )
            )
        }
        for (item in restoredStringArray) {
            // 重複があった場合は処理を終了する
            if (item == entry) {
                return null
            }
        }
        restoredStringArray.add(0, entry)
        if (restoredStringArray.size > 10) {
            restoredStringArray.removeAt(restoredStringArray.size - 1)
        }
        var data = ""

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
}
