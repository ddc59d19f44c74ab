/*
 * Coroutine that copies the content behind a Uri into a new timestamped file in a subdirectory of
 * the app cache. It then reports the file path through SuccessResultCallback, or any exception
 * through ErrorResultCallback, each run on the main dispatcher with withContext. It is a state
 * machine driven by label: 0 does the copy, 1 resumes after the success callback and closes the
 * streams, and 2 resumes after the error callback. The two stream fields carry the open streams
 * across the suspension so the resumed call can close them.
 */
package app.billing;

import app.conversation.ViewActionHandler;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import android.net.Uri;

import com.apps.expert.xzzm.common.PulzApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import app.util.AppContextHolder;

import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.ResultKt;

public final class FileCopyTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only just before the success callback's withContext, so a resume at label 1 can close
     * both streams; cleared before the error callback.
     */
    public InputStream inputStream;
    public FileOutputStream outputStream;
    /**
     * Resume point: 0 at start, 1 after the success callback, 2 after the error callback; any
     * other value throws IllegalStateException.
     */
    public int label;
    public final Uri uri;
    public final ViewActionHandler callback;

    public FileCopyTask(Uri uri, ViewActionHandler viewActionHandler, Continuation continuation) {
        super(2, continuation);
        this.uri = uri;
        this.callback = viewActionHandler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FileCopyTask(this.uri, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FileCopyTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Sentinel that withContext returns when it suspends; this method returns it as well, so
        // its caller waits for the resumption.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        ViewActionHandler viewActionHandler = this.callback;
        // Labels 0 and 1 share the try block below; label 2 only rethrows a failed result and
        // returns Unit.
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
        } else if (i != 1) {
            if (i != 2) {
                throw new IllegalStateException(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}));
            }
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
        try {
            if (i == 0) {
                PulzApp pulzApp = PulzApp.instance;
                File cacheDir = AppContextHolder.get().getCacheDir();
                String strE = com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
                File file = new File(cacheDir, strE);
                // Creates the cache subdirectory on first use.
                if (!file.exists()) {
                    file.mkdirs();
                }
                // Path is directory, separator, a prefix, the current millis and a suffix, so
                // copies made in different milliseconds get distinct names; a call at 12345 ms has
                // 12345 between prefix and suffix.
                String str2 = file.getAbsolutePath() + File.separator + com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
                File file2 = new File(str2);
                if (!file2.exists()) {
                    file2.createNewFile();
                }
                // A null stream from the resolver ends the coroutine with Unit and no callback.
                InputStream inputStreamOpenInputStream = AppContextHolder.get().getContentResolver().openInputStream(this.uri);
                if (inputStreamOpenInputStream == null) {
                    return Unit.INSTANCE;
                }
                try {
                    FileOutputStream fileOutputStream3 = new FileOutputStream(file2);
                    try {
                        // Copies in 8192-byte chunks until the input stream is exhausted.
                        kotlin.io.ByteStreamsKt.copyTo(inputStreamOpenInputStream, fileOutputStream3, 8192);
                        SuccessResultCallback successResultCallback = new SuccessResultCallback(viewActionHandler, str2, null);
                        // Streams and label are stored before withContext so that, if it suspends,
                        // the resumed call at label 1 can still close them.
                        this.inputStream = inputStreamOpenInputStream;
                        this.outputStream = fileOutputStream3;
                        this.label = 1;
                        // If the callback suspended, return now; otherwise fall through and close
                        // the output stream, then the input stream.
                        if (BuildersKt.withContext(Dispatchers.getMain(), successResultCallback, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Throwable th) {
                        // On failure the output is closed, with any close error added to the cause
                        // as suppressed, and the cause is rethrown to the outer handlers.
                        kotlin.io.CloseableKt.closeFinally(fileOutputStream3, th);
                        throw th;
                    }
                    kotlin.io.CloseableKt.closeFinally(fileOutputStream3, null);
                } catch (Throwable th) {
                    kotlin.io.CloseableKt.closeFinally(inputStreamOpenInputStream, th);
                    throw th;
                }
                kotlin.io.CloseableKt.closeFinally(inputStreamOpenInputStream, null);
            } else {
                // Resumed after the success callback: close both streams
                InputStream inputStream2 = this.inputStream;
                FileOutputStream fileOutputStream2 = this.outputStream;
                try {
                    try {
                        // Rethrows if the success callback failed; the output stream is still
                        // closed before the input stream either way.
                        ResultKt.throwOnFailure(obj);
                    } catch (Throwable th) {
                        kotlin.io.CloseableKt.closeFinally(fileOutputStream2, th);
                        throw th;
                    }
                    kotlin.io.CloseableKt.closeFinally(fileOutputStream2, null);
                } catch (Throwable th) {
                    kotlin.io.CloseableKt.closeFinally(inputStream2, th);
                    throw th;
                }
                kotlin.io.CloseableKt.closeFinally(inputStream2, null);
            }
        } catch (Exception e) {
            // Any Exception from the file setup, the copy or the resumed success callback ends up
            // here; a Throwable that is not an Exception propagates.
            Exception exc = e;
            exc.printStackTrace();
            ErrorResultCallback errorResultCallback = new ErrorResultCallback(viewActionHandler, exc, null);
            // No stream is left open at this point, because each failure path above already closed
            // its streams, so the fields are cleared.
            this.inputStream = null;
            this.outputStream = null;
            this.label = 2;
            // Reports on the main dispatcher; if this suspends, the resume at label 2 just returns
            // Unit.
            if (BuildersKt.withContext(Dispatchers.getMain(), errorResultCallback, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
