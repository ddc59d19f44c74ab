/*
 * Fetches RoleEncyclopediaData for a role, and optionally a scene, for a PulzViewModel as a
 * resumable coroutine. It builds a query map from roleId and sceneId and sends a GET to
 * AppState.baseUrl plus a path. It parses the response's data string with Gson. It then runs
 * PostRoleEncyclopedia on the main dispatcher with the result, or PostFetchError there if anything
 * throws. The label field marks which of these steps a resume continues from.
 */
package app.renretec.viewmodel;

import app.bootstrap.RequestHelper;
import app.config.AppState;
import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.RoleEncyclopediaData;
import com.facebook.appevents.n_2;
import com.google.gson.Gson;

import java.util.HashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FetchRoleEncyclopedia extends SuspendLambda implements Function2<Object, Object, Object> {
    // Current step of the coroutine state machine
    public int label;
    public final int roleId;
    /**
     * -1 means no scene, and then the scene entry is left out of the request map.
     */
    public final int sceneId;
    public final PulzViewModel viewModel;

    public FetchRoleEncyclopedia(int i, int i2, PulzViewModel rechargeViewModel, Continuation continuation) {
        super(2, continuation);
        this.roleId = i;
        this.sceneId = i2;
        this.viewModel = rechargeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchRoleEncyclopedia(this.roleId, this.sceneId, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchRoleEncyclopedia) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        PulzViewModel rechargeViewModel = this.viewModel;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
        } else if (i != 1 && i != 2) {
            if (i != 3) {
                throw new IllegalStateException(n_2.e(new byte[]{}, new byte[]{}));
            }
            // Label-3 resumes rethrow outside the try, so a failing error report does not trigger
            // another report.
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
        try {
            if (i == 0) {
                HashMap hashMap = new HashMap();
                // The role id is always sent as a decimal string.
                hashMap.put(n_2.e(new byte[]{}, new byte[]{}), String.valueOf(this.roleId));
                int i2 = this.sceneId;
                // Only a sceneId other than -1 adds a second entry. For example, roleId 7 with
                // sceneId -1 sends one entry, "7". With sceneId 3 it sends "7" and "3".
                if (i2 != -1) {
                    hashMap.put(n_2.e(new byte[]{}, new byte[]{}), String.valueOf(i2));
                }
                RequestHelper requestHelper = RequestHelper.INSTANCE;
                AppState.INSTANCE.getClass();
                String str = AppState.baseUrl + n_2.e(new byte[]{}, new byte[]{});
                // The label is set before suspending, so that resumption at label 1 reads the GET
                // response from obj.
                this.label = 1;
                obj = RequestHelper.get(requestHelper, str, hashMap, this, 4);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                // Inside the try, a failed GET resumed at label 1 is routed to PostFetchError.
                // Resuming at label 2 ends the coroutine.
                ResultKt.throwOnFailure(obj);
                if (i == 2) {
                    return Unit.INSTANCE;
                }
            }
            PulzApiData pulzApiData = (PulzApiData) obj;
            // A non-PulzApiData response, non-string data or bad JSON throws here and falls into
            // the catch block.
            RoleEncyclopediaData roleEncyclopediaData = (RoleEncyclopediaData) new com.google.gson.Gson().fromJson((String) pulzApiData.getData(), RoleEncyclopediaData.class);
            kotlinx.coroutines.CoroutineDispatcher coroutineContextHolder2 = kotlinx.coroutines.Dispatchers.getDefault();
            kotlinx.coroutines.MainCoroutineDispatcher coroutineDispatcher2 = kotlinx.coroutines.Dispatchers.getMain();
            PostRoleEncyclopedia postRoleEncyclopedia = new PostRoleEncyclopedia(rechargeViewModel, roleEncyclopediaData, null);
            this.label = 2;
            if (kotlinx.coroutines.BuildersKt.withContext(coroutineDispatcher2, postRoleEncyclopedia, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            return Unit.INSTANCE;
        } catch (Exception e2) {
            kotlinx.coroutines.CoroutineDispatcher coroutineContextHolder = kotlinx.coroutines.Dispatchers.getDefault();
            kotlinx.coroutines.MainCoroutineDispatcher coroutineDispatcher = kotlinx.coroutines.Dispatchers.getMain();
            // Reports the caught exception on the main dispatcher, mirroring how the success
            // result is delivered.
            PostFetchError postFetchError = new PostFetchError(rechargeViewModel, e2, null);
            this.label = 3;
            if (kotlinx.coroutines.BuildersKt.withContext(coroutineDispatcher, postFetchError, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            return Unit.INSTANCE;
        }
    }
}
