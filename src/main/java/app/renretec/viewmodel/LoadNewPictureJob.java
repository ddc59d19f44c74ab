/*
 * Coroutine body that requests a new picture for a page and item count, parses the payload with
 * Gson into NewPictureData, stamps it with the requested count, and runs a main-dispatcher block
 * with the PulzViewModel. invokeSuspend is re-entered on each resumption and dispatches on label.
 * It continues after the request, after the success block, or after one of two error blocks.
 * Failures are split by type: a ServiceInitException goes to one block, any other exception to
 * another. invoke starts a fresh instance from create with Unit.
 */
package app.renretec.viewmodel;

import app.bootstrap.RequestHelper;
import app.bootstrap.ServiceInitException;
import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.NewPictureData;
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

public final class LoadNewPictureJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Step index; it must be set before each suspending call so the resumption dispatches to the
     * matching case.
     */
    public int label;
    public final int pageIndex;
    /**
     * Sent as the second request parameter and also copied onto the parsed result.
     */
    public final int itemCount;
    public final PulzViewModel repository;

    public LoadNewPictureJob(int pageIndex, int itemCount, PulzViewModel repository, Continuation continuation) {
        super(2, continuation);
        this.pageIndex = pageIndex;
        this.itemCount = itemCount;
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        int itemCount = this.itemCount;
        PulzViewModel repository = this.repository;
        return new LoadNewPictureJob(pageIndex, itemCount, repository, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadNewPictureJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        int itemCount = this.itemCount;
        PulzViewModel repository = this.repository;

        // label: 0 = start, 1 = waiting for the request, 2 = picture posted, 3 and 4 = error posted
        switch (state) {
            case 0:
                // A failure passed on the first entry is rethrown outside the try and skips both
                // error blocks.
                ResultKt.throwOnFailure(result);
                break;
            case 1:
            case 2:
                break;
            case 3:
            // Both error states end the same way: rethrow a failure from the block, else finish
            // with Unit.
            case 4:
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
                map.put(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), String.valueOf(itemCount));
                String url = AppState.baseUrl + com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
                // Written before the request so the response resumes into case 1.
                this.label = 1;
                result = RequestHelper.get$default(RequestHelper.INSTANCE, url, map, this, 4);
                if (result == suspended) {
                    return suspended;
                }
            } else {
                // A failed request, or a failure from the success block in state 2, throws here
                // and is handled by the type check below.
                ResultKt.throwOnFailure(result);
                if (state == 2) {
                    return Unit.INSTANCE;
                }
            }

            PulzApiData apiData = (PulzApiData) result;
            // Gson returns null for an empty payload; the next line then throws a
            // NullPointerException, which is caught and reported like any other failure.
            NewPictureData pictureData = (NewPictureData) new com.google.gson.Gson()
                    .fromJson((String) apiData.getData(), NewPictureData.class);
            // The count stored is the one this job requested, taken from the field rather than
            // from the response.
            pictureData.setItemCount(itemCount);
            MainCoroutineDispatcher main = Dispatchers.getMain();
            PostNewPicture postNewPicture = new PostNewPicture(repository, pictureData, null);
            this.label = 2;
            if (BuildersKt.withContext(main, postNewPicture, this) == suspended) {
                return suspended;
            }
            return Unit.INSTANCE;
        } catch (Exception e) {
            failure = e;
        }

        MainCoroutineDispatcher main = Dispatchers.getMain();
        // Only a ServiceInitException goes to MessagePosterD, cast to that type. Every other
        // exception goes to MessageErrorPosterD, including cast and parse errors. The distinct
        // labels 3 and 4 record which block ran, though both resume to the same return.
        if (failure instanceof ServiceInitException) {
            MessagePosterD serviceErrorPoster = new MessagePosterD(repository, (ServiceInitException) failure, null);
            this.label = 3;
            if (BuildersKt.withContext(main, serviceErrorPoster, this) == suspended) {
                return suspended;
            }
        } else {
            MessageErrorPosterD messageErrorPoster = new MessageErrorPosterD(repository, failure, null);
            this.label = 4;
            if (BuildersKt.withContext(main, messageErrorPoster, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
