/*
 * Runs a coroutine body that sends one GET request to a path under AppState.baseUrl with a single
 * fixed query parameter. It parses the response's data string with Gson into PulzCheckedData and
 * delivers it on the main dispatcher through PostPulzChecked. The state field records where
 * execution resumes: 0 before the request, 1 after it, 2 after the success hand-off and 3 after
 * the error hand-off. An exception from the request, from parsing or from the success hand-off is
 * passed to ErrorReportCoroutine on the main dispatcher rather than thrown to the caller.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.PulzCheckedData;
import com.facebook.appevents.n_2;

import app.bootstrap.RequestHelper;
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

import com.google.gson.Gson;

public final class CheckedDataFetcher extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Resumption point for invokeSuspend; it is set before each suspending call so that the next
     * entry continues at the step after that call.
     */
    public int state;
    /**
     * The view model given to both the success and the error hand-off coroutines.
     */
    public final PurchaseViewModel repository;

    public CheckedDataFetcher(PurchaseViewModel purchaseViewModel, Continuation continuation) {
        super(2, continuation);
        this.repository = purchaseViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the view model is copied, so the new instance starts at state 0 and begins again
        // from the request.
        return new CheckedDataFetcher(this.repository, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each invoke runs a fresh instance from create, so state left on this instance never
        // carries into a new run.
        CheckedDataFetcher fetcher = (CheckedDataFetcher) create(coroutineScope, (Continuation) obj2);
        return fetcher.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        PurchaseViewModel repository = this.repository;
        finished: {
            Exception error;
            failed: {
                // Any state other than 0 to 3 ends in IllegalStateException.
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                throw new IllegalStateException(n_2.e(new byte[]{}, new byte[]{}));
                            }
                            // State 3 means the error report has finished; a failure inside the
                            // report is rethrown here and is not caught again.
                            ResultKt.throwOnFailure(obj);
                            break finished;
                        }
                        try {
                            // State 2 means the success hand-off has finished; if it failed, the
                            // exception goes down the error path.
                            ResultKt.throwOnFailure(obj);
                            break finished;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    try {
                        // State 1 means obj is the request result; a failed request is rethrown
                        // and reported, and a success falls through to parsing.
                        ResultKt.throwOnFailure(obj);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    // On a fresh start, a failure passed in is thrown outside the try, so it is
                    // not reported through the error path.
                    ResultKt.throwOnFailure(obj);
                    try {
                        HashMap map = new HashMap();
                        map.put(n_2.e(new byte[]{}, new byte[]{}), n_2.e(new byte[]{}, new byte[]{}));
                        RequestHelper requestHelper = RequestHelper.INSTANCE;
                        AppState.INSTANCE.getClass();
                        String sb = AppState.baseUrl + n_2.e(new byte[]{}, new byte[]{});
                        this.state = 1;
                        // When the helper has to wait it returns the suspend marker and this
                        // method returns it too; otherwise obj is already the response and parsing
                        // follows at once.
                        obj = RequestHelper.get(requestHelper, sb, map, this, 4);
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    // A result that is not a PulzApiData, data that is not a String, or JSON that
                    // Gson cannot read all throw here and end in the error report.
                    PulzCheckedData checkedData = (PulzCheckedData) new com.google.gson.Gson().fromJson((String) ((PulzApiData) obj).getData(), PulzCheckedData.class);
                    this.state = 2;
                    if (BuildersKt.withContext(Dispatchers.getMain(), new PostPulzChecked(repository, checkedData, null), this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break finished;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Both failure exits arrive here with error set, and state 3 makes resumption finish
            // without running the request again.
            this.state = 3;
            if (BuildersKt.withContext(Dispatchers.getMain(), new ErrorReportCoroutine(repository, error, null), this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
