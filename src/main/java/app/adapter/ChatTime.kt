package app.adapter

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Formats the time of a chat row or list entry: a time of today as its clock (HH:mm), an older one as
 * yyyy.MM.dd HH:mm. The server sends epoch milliseconds or seconds as text; other text is shown as it is.
 */
object ChatTime {

    @JvmStatic
    fun format(time: String?): String {
        val value = time?.trim()?.toLongOrNull() ?: return time ?: ""
        val millis = if (value < 100000000000L) value * 1000 else value
        val date = Date(millis)
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { this.time = date }
        val today = now.get(Calendar.YEAR) == then.get(Calendar.YEAR) &&
            now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)
        val pattern = if (today) "HH:mm" else "yyyy.MM.dd HH:mm"
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }
}
