/*
 * Builds one of several dependencies on demand, chosen by the variant passed to the constructor:
 * three differently tuned OkHttp clients, the app's SharedPreferences, or Unit. Each invoke call
 * builds a new object, and nothing is cached here. Variant 4 and any value other than 0, 1, 2, 3
 * and 5 throw IllegalArgumentException naming the variant.
 */
package app.bootstrap;

import okhttp3.OkHttpClient;

import app.billing.SearchHistory;

import kotlin.Unit;

import app.util.ScreenUtil;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import android.os.StatFs;
import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class ServiceFactory implements Function0 {
    // Selects which dependency invoke() creates.
    public final int variant;

    public ServiceFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    // General client with one-minute connect, read and write timeouts and a
                    // RequestInterceptor in mode 0.
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    TimeUnit unit = TimeUnit.MINUTES;
                    builder.connectTimeout(1L, unit);
                    builder.readTimeout(1L, unit);
                    builder.writeTimeout(1L, unit);
                    RequestInterceptor interceptor = new RequestInterceptor(0);
                    builder.addInterceptor(interceptor);
                    return builder.build();
                }
            case 1:
                {
                    // A zero read timeout removes the read limit in OkHttp, so slow or long
                    // responses are not cut off. The cache is unset on purpose.
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    TimeUnit unit = TimeUnit.MINUTES;
                    builder.connectTimeout(1L, unit);
                    builder.readTimeout(0L, TimeUnit.SECONDS);
                    builder.writeTimeout(1L, unit);
                    builder.cache(null);
                    RequestInterceptor interceptor = new RequestInterceptor(1);
                    builder.addInterceptor(interceptor);
                    return builder.build();
                }
            case 2:
                {
                    // Short-lived client with five-second connect and read timeouts, no
                    // interceptor and OkHttp's default write timeout.
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    TimeUnit unit = TimeUnit.SECONDS;
                    builder.connectTimeout(5L, unit);
                    builder.readTimeout(5L, unit);
                    return builder.build();
                }
            case 3:
                return ScreenUtil.getContext().getSharedPreferences(SearchHistory.PREFS_NAME, 0);
            case 5:
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("variant " + this.variant);
        }
    }
}
