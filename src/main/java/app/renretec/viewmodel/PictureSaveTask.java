/*
 * Creates a new file in a subdirectory of the app cache, named from a prefix, the current time in
 * milliseconds and a suffix. It then enqueues an OkHttp GET for url, whose response goes to a
 * ResponseCallback holding that file and a ViewActionHandler built on the PulzViewModel. The call
 * runs on OkHttp's threads, so the coroutine returns right after enqueuing without waiting for the
 * response.
 */
package app.renretec.viewmodel;

import java.io.File;

import app.bootstrap.RequestHelper;
import app.conversation.ViewActionHandler;
import app.network.ResponseCallback;
import app.util.AppContextHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class PictureSaveTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String url;
    public final PulzViewModel repository;

    public PictureSaveTask(String str, PulzViewModel pulzViewModel, Continuation continuation) {
        super(2, continuation);
        this.url = str;
        this.repository = pulzViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PictureSaveTask(this.url, this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PictureSaveTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            File file = new File(AppContextHolder.getContext().getCacheDir(), com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}));
            if (!file.exists()) {
                // mkdirs also creates any missing parent directories.
                file.mkdirs();
            }
            StringBuilder sb = new StringBuilder();
            sb.append(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}));
            // Two saves in the same millisecond produce the same path, and the second reuses the
            // existing file.
            sb.append(System.currentTimeMillis());
            sb.append(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}));
            String stringBuilder = sb.toString();
            StringBuilder sb2 = new StringBuilder();
            sb2.append(file.getAbsolutePath());
            sb2.append("/");
            sb2.append(stringBuilder);
            File file2 = new File(sb2.toString());
            if (!file2.exists()) {
                // createNewFile can throw IOException, which the catch below rethrows unchecked.
                file2.createNewFile();
            }
            ViewActionHandler handler = new ViewActionHandler(repository, 5);
            com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
            com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
            com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
            // Requests the url and hands the response to a callback holding the new cache file
            Request.Builder builder = new Request.Builder();
            // Request.Builder.url throws IllegalArgumentException for a string that is not an http
            // or https URL, and that exception leaves the coroutine unchanged.
            builder.url(url);
            Request request = builder.build();
            ((OkHttpClient) RequestHelper.httpClient.getValue()).newCall(request).enqueue(new ResponseCallback(10, handler, file2));
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves the coroutine as itself rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as IOException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The unchecked cast to T lets the compiler accept the throw without a throws clause at
        // call sites.
        throw (T) throwable;
    }
}
