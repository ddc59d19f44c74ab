/*
 * Fetches role encyclopedia data for HomeViewModel2 as a resumable coroutine. It builds a query
 * map from the role id and, unless the limit is -1, the limit, sends a GET under AppState.baseUrl
 * through RequestHelper, and parses the string payload into RoleEncyclopediaData with Gson. The
 * result goes to SaveRoleEncyclopedia and any failure to ReportRepositoryError2, each run on the
 * main dispatcher through withContext. label holds the resume point between these suspending
 * steps.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.RoleEncyclopediaData;

import app.config.AppState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import app.bootstrap.RequestHelper;

import java.util.HashMap;

// Loads a page of the role encyclopedia and hands the result or the error to the view model on the main thread.
public final class FetchEncyclopediaPageJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    /**
     * Always sent as a query value; $limit is sent only when it is not -1.
     */
    public final int $roleId;
    public final int $limit;
    public final HomeViewModel2 $viewModel;

    public FetchEncyclopediaPageJob(int i, int i2, HomeViewModel2 homeViewModel2, Continuation continuation) {
        super(2, continuation);
        this.$roleId = i;
        this.$limit = i2;
        this.$viewModel = homeViewModel2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchEncyclopediaPageJob(this.$roleId, this.$limit, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((FetchEncyclopediaPageJob) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        HomeViewModel2 viewModel = this.$viewModel;
        // state: 0 = start, 1 = request sent, 2 = result posted, 3 = error posted
        finished:
        {
            Exception error;
            failed:
            {
                // A nonzero state means a resume: obj is the result of the step named by label,
                // and throwOnFailure turns a failed result into an exception for the local catch.
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                // Labels outside 0 to 3 have no resume point and end the coroutine
                                // with an IllegalStateException.
                                throw new IllegalStateException(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}));
                            }
                            ResultKt.throwOnFailure(obj);
                            // At state 3 the error report has already run, so the coroutine ends;
                            // a failure from the report itself propagates instead of being
                            // reported again.
                            break finished;
                        }
                        try {
                            ResultKt.throwOnFailure(obj);
                            // State 2 follows SaveRoleEncyclopedia; a failure there is still sent
                            // to ReportRepositoryError2.
                            break finished;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    try {
                        // After a successful resume from state 1, obj holds the response and
                        // control falls through to the parsing block.
                        ResultKt.throwOnFailure(obj);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(obj);
                    try {
                        // A fresh map is built on each run, so one job's parameters never carry
                        // over into another request.
                        HashMap<String, String> params = new HashMap<>();
                        params.put(com.facebook.appevents.n_2.e(new byte[]{},
                                new byte[]{}), String.valueOf(this.$roleId));
                        int limit = this.$limit;
                        // -1 marks no limit: for example a limit of 20 adds the value "20", while
                        // -1 leaves that key out of the request.
                        if (limit != -1) {
                            params.put(com.facebook.appevents.n_2.e(new byte[]{},
                                    new byte[]{}), String.valueOf(limit));
                        }
                        String url = AppState.baseUrl + com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
                        // label is set before the call so a suspended request resumes in the state
                        // 1 branch.
                        this.label = 1;
                        // Mask 4 marks only the third parameter of get$default as defaulted,
                        // because the query map is supplied here.
                        obj = RequestHelper.get$default(RequestHelper.INSTANCE, url, params, this, 4);
                        if (obj == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    PulzApiData data = (PulzApiData) obj;
                    RoleEncyclopediaData encyclopediaData = (RoleEncyclopediaData) new com.google.gson.Gson()
                            .fromJson((String) data.getData(), RoleEncyclopediaData.class);
                    SaveRoleEncyclopedia save = new SaveRoleEncyclopedia(viewModel, encyclopediaData, null);
                    this.label = 2;
                    // The view model is updated only on the main dispatcher, and this job waits
                    // for that update to finish.
                    if (BuildersKt.withContext(Dispatchers.getMain(), save, this) == suspended) {
                        return suspended;
                    }
                    break finished;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Every failure path, whether from the request, the parse or the save, converges here
            // with error set; label 3 marks the report as the last step.
            ReportRepositoryError2 report = new ReportRepositoryError2(viewModel, error, null);
            this.label = 3;
            if (BuildersKt.withContext(Dispatchers.getMain(), report, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
