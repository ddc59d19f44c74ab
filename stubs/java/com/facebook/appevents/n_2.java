/*
 * Stand-in for the string decoder that the code calls with its hidden strings erased
 * (n_2.e(new byte[]{}, new byte[]{})). It decodes nothing: every hidden string is empty.
 * The same class also holds the app's small date helpers (w, x, i, q).
 */
package com.facebook.appevents;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class n_2 {
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final long GAP_MILLIS = 5L * 60L * 1000L;

    private n_2() {
    }

    public static String e(byte[] data, byte[] key) {
        return "";
    }

    /** The current time as text, the form stored with messages. */
    public static String i() {
        return new SimpleDateFormat(DATE_TIME, Locale.US).format(new Date());
    }

    /** A message time for display: the time of day for today, else date and time. */
    public static String w(Object time) {
        Date date = toDate(time);
        if (date == null) {
            return time == null ? "" : time.toString();
        }
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar now = Calendar.getInstance();
        boolean today = then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
        return new SimpleDateFormat(today ? "HH:mm" : "yyyy-MM-dd HH:mm", Locale.US).format(date);
    }

    /** A date (such as a birthday) for display. */
    public static String x(Object value) {
        Date date = toDate(value);
        if (date == null) {
            return value == null ? "" : value.toString();
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }

    /** Whether the second time is far enough from the first that it gets its own time label. */
    public static boolean q(Object first, Object second) {
        Date a = toDate(first);
        Date b = toDate(second);
        if (a == null || b == null) {
            return true;
        }
        return Math.abs(b.getTime() - a.getTime()) > GAP_MILLIS;
    }

    private static Date toDate(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Date) {
            return (Date) value;
        }
        if (value instanceof Number) {
            long t = ((Number) value).longValue();
            if (t <= 0L) {
                return null;
            }
            return new Date(t < 100000000000L ? t * 1000L : t);
        }
        String s = value.toString().trim();
        if (s.isEmpty()) {
            return null;
        }
        if (s.matches("\\d+")) {
            try {
                return toDate(Long.parseLong(s));
            } catch (NumberFormatException ignored) {
                return null;
            }
        }
        String[] patterns = {DATE_TIME, "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                return new SimpleDateFormat(pattern, Locale.US).parse(s);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }
}
