/*
 * Holds a single string constant exposed under two names, VALUE and cacheDirName, plus a singleton
 * INSTANCE created in the static block.
 */
package app.billing;

public final class MediaConstants {
    public static final String VALUE = com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
    public static final MediaConstants INSTANCE;
    public static final String cacheDirName = VALUE;

    static {
        com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
        com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
        INSTANCE = new MediaConstants();
    }
}
