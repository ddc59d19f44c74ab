/*
 * Coroutine started by StatusViewModel.loadStatus on the IO dispatcher. It sends the view model's
 * key and version, plus the given code, as query parameters through RequestHelper.get. On the main
 * dispatcher it then runs PostRoleData2 with the raw PulzApiData response, or PostRoleError on any
 * exception. It does no Gson decoding and leaves the response body to PostRoleData2. label records
 * progress so invokeSuspend can resume after each suspension.
 */
package app.renretec.viewmodel;

import app.bootstrap.RequestHelper;
import com.apps.expert.xzzm.common.network.PulzApiData;
import com.facebook.appevents.n_2;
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

public final class StatusFetch extends SuspendLambda implements Function2<Object, Object, Object> {


    /**
     * Starts at 0 and is set before each suspending call, so a resume skips the steps already
     * done.
     */
    public int label;

    public final StatusViewModel owner;

    /**
     * Passed in by loadStatus and sent as decimal text; for example 7 becomes "7".
     */
    public final int code;

    public StatusFetch(StatusViewModel statusViewModel, int i, Continuation continuation) {
        super(2, continuation);
        this.owner = statusViewModel;
        this.code = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StatusFetch(this.owner, this.code, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StatusFetch) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // 0: send the request, 1: response received, 2: response posted, 3: error posted
        if (label == 0) {
            ResultKt.throwOnFailure(obj);
        } else if (label == 3) {
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        } else if (label != 1 && label != 2) {
            throw new IllegalStateException(n_2.e(new byte[]{}, new byte[]{}));
        }
        try {
            if (label == 0) {
                HashMap hashMap = new HashMap();
                hashMap.put(n_2.e(new byte[]{}, new byte[]{}), owner.key);
                // version is read at this point, so a setPage call made before the request is
                // built changes the value sent.
                hashMap.put(n_2.e(new byte[]{}, new byte[]{}), String.valueOf(owner.version));
                hashMap.put(n_2.e(new byte[]{}, new byte[]{}), String.valueOf(code));
                RequestHelper requestHelper = RequestHelper.INSTANCE;
                this.label = 1;
                Object obj2 = RequestHelper.get(requestHelper, AppState.baseUrl + n_2.e(new byte[]{}, new byte[]{}), hashMap, this, 4);
                if (obj2 == coroutineSingletons) {
                    return coroutineSingletons;
                }

                obj = obj2;
            } else {
                // After a resume, a failed request is rethrown inside the try, so it reaches
                // PostRoleError like any other exception.
                ResultKt.throwOnFailure(obj);
                if (label == 2) {
                    return Unit.INSTANCE;
                }
            }

            // If the result is not a PulzApiData, this cast throws ClassCastException, which is
            // caught below.
            PulzApiData body = (PulzApiData) obj;

            PostRoleData2 result = new PostRoleData2(body, owner, null);
            this.label = 2;
            if (BuildersKt.withContext(Dispatchers.getMain(), result, this) == coroutineSingletons) {
                return coroutineSingletons;
            }

        } catch (Exception e) {

            PostRoleError result = new PostRoleError(owner, e, null);
            // Label 3 makes the next resume return without posting the error again.
            this.label = 3;
            if (BuildersKt.withContext(Dispatchers.getMain(), result, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }

        return Unit.INSTANCE;
    }
}
