/*
 * Coroutine body that requests one page of pictures over HTTP, parses the response payload with
 * Gson into PulzGetAllPictureSuccessData, and runs a main-dispatcher block with the HomeViewModel2
 * callback and either the parsed data or the caught exception. invoke builds a fresh instance
 * through create and starts it with Unit. Each later resumption re-enters invokeSuspend, which
 * dispatches on label to continue after the request or after a withContext call. Any exception
 * from the request, the casts, the parse or the success block is routed to the error block.
 */
package app.renretec.viewmodel;

import app.bootstrap.RequestHelper;
import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.PulzGetAllPictureSuccessData;
import app.config.AppState;

import java.util.HashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class LoadAllPicturesJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Step index read on every entry to invokeSuspend; it is written before each suspending call
     * so a resumption continues at the right step.
     */
    public int label;
    /**
     * Page number, sent as the string value of the only request parameter.
     */
    public final int pageIndex;
    public final HomeViewModel2 callback;

    public LoadAllPicturesJob(int pageIndex, HomeViewModel2 callback, Continuation completion) {
        super(2, completion);
        this.pageIndex = pageIndex;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadAllPicturesJob(pageIndex, callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadAllPicturesJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        HomeViewModel2 callback = this.callback;

        // label: 0 = start, 1 = waiting for the request, 2 = pictures posted, 3 = error posted
        switch (state) {
            case 0:
                // A failed initial result is rethrown here, outside the try, so it never reaches
                // the error block.
                ResultKt.throwOnFailure(result);
                break;
            // Resumed after the request or after the success block; the result is checked inside
            // the try below.
            case 1:
            case 2:
                break;
            case 3:
                // Resumed after the error block: a failure from that block propagates to the
                // caller, otherwise the job ends.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}));
        }

        Exception failure;
        try {
            if (state == 0) {
                HashMap map = new HashMap<>();
                map.put(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), String.valueOf(pageIndex));
                String url = AppState.baseUrl + com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
                // Set before the call so that, if the request suspends, the resumption lands in
                // case 1 with the response as result.
                this.label = 1;
                // Either returns the response at once or returns the suspension marker, in which
                // case this frame exits and is re-entered later.
                result = RequestHelper.get$default(RequestHelper.INSTANCE, url, map, this, 4);
                if (result == suspended) {
                    return suspended;
                }
            } else {
                // A failed request throws here, inside the try, and goes to the error block; a
                // failure resumed in state 2 does the same, so the error block can still run after
                // the success block.
                ResultKt.throwOnFailure(result);
                if (state == 2) {
                    return Unit.INSTANCE;
                }
            }

            // A payload that is not a String, or malformed JSON, throws inside the try and is
            // reported through the error block.
            PulzApiData apiData = (PulzApiData) result;
            PulzGetAllPictureSuccessData picturesData = (PulzGetAllPictureSuccessData) new com.google.gson.Gson()
                    .fromJson((String) apiData.getData(), PulzGetAllPictureSuccessData.class);
            MainCoroutineDispatcher main = Dispatchers.getMain();
            PictureResultPosterD pictureResultPoster = new PictureResultPosterD(callback, picturesData, null);
            // Label 2 makes a resumption return Unit at once, since the success block has already
            // run.
            this.label = 2;
            if (BuildersKt.withContext(main, pictureResultPoster, this) == suspended) {
                return suspended;
            }
            return Unit.INSTANCE;
        } catch (Exception e) {
            failure = e;
        }

        // Reached only through the catch, which always assigns failure.
        MainCoroutineDispatcher main = Dispatchers.getMain();
        PictureErrorPosterD pictureErrorPoster = new PictureErrorPosterD(callback, failure, null);
        this.label = 3;
        if (BuildersKt.withContext(main, pictureErrorPoster, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
