package app.util

import java.text.SimpleDateFormat

/**
 * One SimpleDateFormat per pattern and thread.
 */
object DateFormatCache {

    @JvmField
    val formats: ThreadLocal<HashMap<String, SimpleDateFormat>> =
        ThreadLocal.withInitial { HashMap<String, SimpleDateFormat>() }
}
