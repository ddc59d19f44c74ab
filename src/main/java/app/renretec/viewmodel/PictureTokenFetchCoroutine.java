/*
 * Fetches the picture tokens for one page index and hands the parsed result to a PulzViewModel on
 * the main thread. A GET carrying only the page index goes through RequestHelper, its data string
 * is parsed by Gson into PulzAllPictureTokensData and PictureTokenSuccessJob receives it on the
 * main dispatcher. Any exception in those steps is given to ErrorNotifyJob on the main dispatcher
 * instead. label is 1 after the GET, 2 after the success handoff and 3 after the error handoff.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.PulzAllPictureTokensData;
import com.facebook.appevents.n_2;
import com.google.gson.Gson;

import java.util.HashMap;

import app.bootstrap.RequestHelper;
import app.config.AppState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class PictureTokenFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point; a value outside 0 to 3 throws.
     */
    public int label;
    /**
     * The only request parameter, sent as its decimal string.
     */
    public final int pageIndex;
    /**
     * Receives the parsed tokens on success or the exception on failure.
     */
    public final PulzViewModel repository;

    public PictureTokenFetchCoroutine(int i, PulzViewModel pulzViewModel, Continuation continuation) {
        super(2, continuation);
        this.pageIndex = i;
        this.repository = pulzViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PictureTokenFetchCoroutine(this.pageIndex, this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PictureTokenFetchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Label 3 finishes at once; labels 1 and 2 re-enter the try so their failures reach
        // ErrorNotifyJob, while a failed error handoff is rethrown.
        if (i != 0) {
            if (i != 1 && i != 2) {
                if (i != 3) {
                    throw new IllegalStateException(n_2.e(new byte[]{}, new byte[]{}));
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
        } else {
            ResultKt.throwOnFailure(obj);
        }
        try {
            if (i == 2) {
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                HashMap hashMap = new HashMap();
                // For example pageIndex 0 is sent as "0".
                hashMap.put(n_2.e(new byte[]{}, new byte[]{}), String.valueOf(this.pageIndex));
                AppState.INSTANCE.getClass();
                String str = AppState.baseUrl + n_2.e(new byte[]{}, new byte[]{});
                // Set before the request so the resume goes straight to parsing.
                this.label = 1;
                obj = RequestHelper.get(RequestHelper.INSTANCE, str, hashMap, this, 4);
                if (obj == suspended) {
                    return suspended;
                }
            }
            // A non-string data value or invalid JSON throws here and is routed to the catch.
            PulzAllPictureTokensData data = (PulzAllPictureTokensData) new Gson().fromJson((String) ((PulzApiData) obj).getData(), PulzAllPictureTokensData.class);
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
            // The success job runs on the main dispatcher with the view model and the parsed data.
            PictureTokenSuccessJob pictureTokenSuccessJob = new PictureTokenSuccessJob(this.repository, data, null);
            this.label = 2;
            if (BuildersKt.withContext(mainDispatcher, pictureTokenSuccessJob, this) == suspended) {
                return suspended;
            }
        } catch (Exception e) {
            CoroutineDispatcher defaultDispatcher2 = Dispatchers.getDefault();
            MainCoroutineDispatcher mainDispatcher2 = MainDispatcherLoader.dispatcher;
            // Failures of the request, the parse or the success handoff all end up here.
            ErrorNotifyJob errorNotifyJob = new ErrorNotifyJob(this.repository, e, null);
            this.label = 3;
            if (BuildersKt.withContext(mainDispatcher2, errorNotifyJob, this) == suspended) {
                return suspended;
            }
        }
        // Reached once a handoff finishes without suspending.
        return Unit.INSTANCE;
    }
}
