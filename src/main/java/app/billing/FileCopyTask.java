package app.billing;

import app.conversation.ViewActionHandler;

import lambdas.SuspendLambda;

import functions.Function2;

import android.net.Uri;

import com.apps.expert.xzzm.common.PulzApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import kotlin.coroutines.Continuation;

import scope.CoroutineBuilders;
import scope.CoroutineScope;

import appcontext.AppContextHolder;

import dispatchers.Dispatchers;

import intrinsics.CoroutineSingletons;

import runtime.UnitValue;
import runtime.ResultKt;

public final class FileCopyTask extends SuspendLambda implements Function2 {
    public InputStream inputStream;
    public FileOutputStream outputStream;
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
        return ((FileCopyTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        ViewActionHandler viewActionHandler = this.callback;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
        } else if (i != 1) {
            if (i != 2) {
                throw new IllegalStateException(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}));
            }
            ResultKt.throwOnFailure(obj);
            return UnitValue.INSTANCE;
        }
        try {
            if (i == 0) {
                PulzApp pulzApp = PulzApp.instance;
                File cacheDir = AppContextHolder.get().getCacheDir();
                String strE = com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
                File file = new File(cacheDir, strE);
                if (!file.exists()) {
                    file.mkdirs();
                }
                String str2 = file.getAbsolutePath() + File.separator + com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
                File file2 = new File(str2);
                if (!file2.exists()) {
                    file2.createNewFile();
                }
                InputStream inputStreamOpenInputStream = AppContextHolder.get().getContentResolver().openInputStream(this.uri);
                if (inputStreamOpenInputStream == null) {
                    return UnitValue.INSTANCE;
                }
                try {
                    FileOutputStream fileOutputStream3 = new FileOutputStream(file2);
                    try {
                        com.bumptech.glide.c_2.d(inputStreamOpenInputStream, fileOutputStream3, 8192);
                        SuccessResultCallback successResultCallback = new SuccessResultCallback(viewActionHandler, str2, null);
                        this.inputStream = inputStreamOpenInputStream;
                        this.outputStream = fileOutputStream3;
                        this.label = 1;
                        if (CoroutineBuilders.withContext(Dispatchers.MAIN, successResultCallback, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Throwable th) {
                        com.bumptech.glide.d_2.h(fileOutputStream3, th);
                        throw th;
                    }
                    com.bumptech.glide.d_2.h(fileOutputStream3, null);
                } catch (Throwable th) {
                    com.bumptech.glide.d_2.h(inputStreamOpenInputStream, th);
                    throw th;
                }
                com.bumptech.glide.d_2.h(inputStreamOpenInputStream, null);
            } else {
                // Resumed after the success callback: close both streams
                InputStream inputStream2 = this.inputStream;
                FileOutputStream fileOutputStream2 = this.outputStream;
                try {
                    try {
                        ResultKt.throwOnFailure(obj);
                    } catch (Throwable th) {
                        com.bumptech.glide.d_2.h(fileOutputStream2, th);
                        throw th;
                    }
                    com.bumptech.glide.d_2.h(fileOutputStream2, null);
                } catch (Throwable th) {
                    com.bumptech.glide.d_2.h(inputStream2, th);
                    throw th;
                }
                com.bumptech.glide.d_2.h(inputStream2, null);
            }
        } catch (Exception e) {
            Exception exc = e;
            exc.printStackTrace();
            ErrorResultCallback errorResultCallback = new ErrorResultCallback(viewActionHandler, exc, null);
            this.inputStream = null;
            this.outputStream = null;
            this.label = 2;
            if (CoroutineBuilders.withContext(Dispatchers.MAIN, errorResultCallback, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return UnitValue.INSTANCE;
    }
}
