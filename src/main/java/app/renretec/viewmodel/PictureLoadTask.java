/*
 * Loads one page of pictures for a PulzViewModel. It sends a GET to AppState.baseUrl plus a path
 * with the page index as a query value, parses the response's data string with Gson into
 * PulzGetAllPictureSuccessData, then runs PostPicturesTask on the main dispatcher to publish it.
 * Any Exception in the request, cast, parse or publish is sent to PostPictureErrorTask, which
 * posts the message to the view model's error LiveData. The step field records the suspension
 * point so each re-entry of invokeSuspend resumes after it.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.PulzGetAllPictureSuccessData;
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
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class PictureLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the request, 1 awaiting it, 2 awaiting the publish, 3 awaiting the error post; set
     * before each suspending call.
     */
    public int step;
    /**
     * Page requested, fixed at construction and copied into each new instance by create.
     */
    public final int pageIndex;
    public final PulzViewModel repository;

    public PictureLoadTask(int i, PulzViewModel pulzViewModel, Continuation continuation) {
        super(2, continuation);
        this.pageIndex = i;
        this.repository = pulzViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PictureLoadTask(this.pageIndex, this.repository, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((PictureLoadTask) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentStep = this.step;
        // Resumes after the request (1), after posting the data (2) or after posting the error (3)
        done:
        {
            Exception exception;
            failed:
            {
                if (currentStep != 0) {
                    if (currentStep != 1) {
                        if (currentStep != 2) {
                            if (currentStep != 3) {
                                // Any other value is a resume in a state this code never sets.
                                throw new IllegalStateException(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}));
                            }
                            // Step 3: the error is already posted, so a failure here propagates
                            // instead of re-entering the error path.
                            ResultKt.throwOnFailure(result);
                            break done;
                        }
                        try {
                            // Step 2: a failure while publishing becomes an error post.
                            ResultKt.throwOnFailure(result);
                            break done;
                        } catch (Exception e) {
                            exception = e;
                            break failed;
                        }
                    }
                    try {
                        // Step 1: result holds the response; a failed result goes to the error
                        // path, and a good one falls through to parsing.
                        ResultKt.throwOnFailure(result);
                    } catch (Exception e2) {
                        exception = e2;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    try {
                        HashMap map = new HashMap<>();
                        // The index is sent as its decimal text, so page 3 becomes the value "3".
                        map.put(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), String.valueOf(this.pageIndex));
                        RequestHelper requestHelper = RequestHelper.INSTANCE;
                        StringBuilder sb = new StringBuilder();
                        sb.append(AppState.baseUrl);
                        sb.append(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}));
                        String stringBuilder = sb.toString();
                        this.step = 1;
                        // A suspended request returns COROUTINE_SUSPENDED here and resumes into
                        // step 1 with the response as result.
                        result = RequestHelper.get(requestHelper, stringBuilder, map, this, 4);
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Exception e3) {
                        exception = e3;
                        break failed;
                    }
                }
                try {
                    PulzApiData pulzApiData = (PulzApiData) result;
                    Gson gson = new Gson();
                    Class c = PulzGetAllPictureSuccessData.class;
                    String str = (String) pulzApiData.getData();
                    // Gson returns null for a null data string, and that null is then published as
                    // the picture data.
                    PulzGetAllPictureSuccessData pulzGetAllPictureSuccessData = (PulzGetAllPictureSuccessData) gson.fromJson(str, c);
                    PostPicturesTask postPictureTask = new PostPicturesTask(this.repository, pulzGetAllPictureSuccessData, null);
                    this.step = 2;
                    // Waits for PostPicturesTask on the main thread; an immediate return skips
                    // straight to done.
                    if (BuildersKt.withContext(Dispatchers.getMain(), postPictureTask, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break done;
                } catch (Exception e4) {
                    exception = e4;
                }
            }
            PostPictureErrorTask errorTask = new PostPictureErrorTask(this.repository, exception, null);
            this.step = 3;
            if (BuildersKt.withContext(Dispatchers.getMain(), errorTask, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
