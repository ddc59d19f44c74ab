/*
 * Performs one blocking GET request as a coroutine body. invokeSuspend appends the stored path to
 * AppState.lookupUrl, adds each query parameter and runs the call on the client held by
 * RequestHelper.lazyThird. It then wraps the response text in a PulzApiData. invoke builds a fresh
 * instance through create and runs it at once, so nothing suspends and the network call occupies
 * the calling thread. Every failure, checked or not, leaves as a thrown exception rather than as a
 * failed result.
 */
package app.bootstrap;

import app.config.AppState;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.ResultKt;
import kotlin.Unit;

import com.apps.expert.xzzm.common.network.PulzApiData;
import com.facebook.appevents.n_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class ApiRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String url;
    public final HashMap queryParams;

    public ApiRequestCoroutine(String url, HashMap queryParams, Continuation continuation) {
        super(2, continuation);
        this.url = url;
        this.queryParams = queryParams;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            // The stored path is joined to the base as is, so a missing or doubled slash between
            // them is not corrected.
            String url = AppState.lookupUrl + this.url;
            HttpUrl parsedUrl = null;

            // Parse failures end as null here whether HttpUrl.parse returns null or throws, so the
            // single check below covers both cases.
            try {
                parsedUrl = HttpUrl.parse(url);
            } catch (IllegalArgumentException ignored) {}

            if (parsedUrl == null) {
                throw new IllegalArgumentException(n_2.e(new byte[]{}, new byte[]{}));
            }

            HttpUrl.Builder urlBuilder = parsedUrl.newBuilder();
            // Keys and values are cast to String, so a map holding any other type fails with
            // ClassCastException while the URL is built, before any request is sent.
            for (Map.Entry entry : (Set<Map.Entry>) this.queryParams.entrySet()) {
                urlBuilder.addQueryParameter((String) entry.getKey(), (String) entry.getValue());
            }

            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(urlBuilder.build());
            requestBuilder.method("GET", null);
            Request request = requestBuilder.build();

            try {
                // execute() blocks until the response arrives or one of the client's timeouts
                // expires.
                Response response = ((OkHttpClient) RequestHelper.lazyThird.getValue()).newCall(request).execute();
                if (!response.isSuccessful()) {
                    // The exception message ends with the HTTP status code, for example 404.
                    throw new ApiRequestException(n_2.e(new byte[]{}, new byte[]{}) + response.code());
                }
                ResponseBody body = response.body();
                if (body != null) {
                    String text = body.string();
                    if (text != null) {
                        // Success is reported with the fixed code 2000 and the whole body text,
                        // which body.string() reads to the end.
                        return new PulzApiData(2000, n_2.e(new byte[]{}, new byte[]{}), text);
                    }
                }
                throw new ApiRequestException(n_2.e(new byte[]{}, new byte[]{}));
            } catch (Exception error) {
                error.printStackTrace();
                throw error;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw never runs. It only marks the branch as
            // ending, which lets checked exceptions escape invokeSuspend without being declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ApiRequestCoroutine) this.create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The new instance refers to the same queryParams map object, not to a copy.
        return new ApiRequestCoroutine(this.url, this.queryParams, continuation);
    }
}
