package app.bootstrap;

import http.HeadersBuilder;
import http.HttpClient;
import http.Request;
import http.Response;
import http.ResponseBody;
import http.Url;
import http.UrlBuilder;

import core.Results;
import core.UnitValue;

import com.apps.expert.xzzm.common.network.PulzApiData;
import com.facebook.appevents.n_2;

import continuations.SuspendLambdaBase;

import functions.BinaryAction;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.Continuation;

import coroutines.CoroutineScope;

public final class ApiRequestCoroutine extends SuspendLambdaBase implements BinaryAction {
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
            Results.throwOnFailure(result);
            String url = this.url;
            Url parsedUrl = null;

            try {
                UrlBuilder parser = new UrlBuilder();
                parser.parse(url, null);
                parsedUrl = parser.build();
            } catch (IllegalArgumentException ignored) {}

            if (parsedUrl == null) {
                throw new IllegalArgumentException(n_2.e(new byte[]{}, new byte[]{}));
            }

            UrlBuilder urlBuilder = parsedUrl.newBuilder();
            for (Map.Entry entry : (Set<Map.Entry>) this.queryParams.entrySet()) {
                urlBuilder.addQueryParameter((String) entry.getKey(), (String) entry.getValue());
            }

            HeadersBuilder requestBuilder = new HeadersBuilder();
            requestBuilder.url = urlBuilder.build();
            requestBuilder.method("GET", null);
            Request request = requestBuilder.build();

            try {
                Response response = ((HttpClient) RequestHelper.lazyThird.getValue()).newCall(request).execute();
                if (!response.isSuccessful()) {
                    throw new ApiRequestException(n_2.e(new byte[]{}, new byte[]{}) + response.code);
                }
                ResponseBody body = response.body;
                if (body != null) {
                    String text = body.string();
                    if (text != null) {
                        return new PulzApiData<>(2000, n_2.e(new byte[]{}, new byte[]{}), text);
                    }
                }
                throw new ApiRequestException(n_2.e(new byte[]{}, new byte[]{}));
            } catch (Exception error) {
                error.printStackTrace();
                throw error;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ApiRequestCoroutine) this.create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ApiRequestCoroutine(this.url, this.queryParams, continuation);
    }
}
