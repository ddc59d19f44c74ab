/*
 * Fetches new scenario data for a ConversationViewModel2 as a suspendable state machine. It passes
 * startValue and targetValue in a map to RequestHelper.get for a URL under AppState.baseUrl,
 * decodes the PulzApiData reply into NewScenarioData, stamps targetValue on it, and saves it
 * through ScenarioSaveCoroutine on the main dispatcher. Failures split in two: a
 * ServiceInitException goes to ShowErrorMessage and any other exception goes to PostErrorMessage2,
 * both on the main dispatcher. The label field tracks the resume point: 1 after the request, 2
 * after the save, 3 and 4 after the two error tasks.
 */
package app.renretec.viewmodel;

import app.bootstrap.RequestHelper;
import app.bootstrap.ServiceInitException;
import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.NewScenarioData;
import app.config.AppState;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public final class ScenarioUpdateTaskD extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Only 0 to 4 are valid; any other value makes invokeSuspend throw IllegalStateException.
     */
    public int label;
    /**
     * Sent as a decimal string; for example, 3 becomes "3".
     */
    public final int startValue;
    /**
     * Sent as a string with the request and also written into the decoded NewScenarioData
     * afterwards.
     */
    public final int targetValue;
    public final ConversationViewModel2 callback;

    public ScenarioUpdateTaskD(int startValue, int targetValue, ConversationViewModel2 callback,
                               Continuation continuation) {
        super(2, continuation);
        this.startValue = startValue;
        this.targetValue = targetValue;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScenarioUpdateTaskD(startValue, targetValue, callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScenarioUpdateTaskD) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        int targetValue = this.targetValue;
        ConversationViewModel2 callback = this.callback;
        done: {
            ServiceInitException serviceError;
            serviceFailed: {
                Exception error;
                failed: {
                    // resume at the step stored in label
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                // Labels 3 and 4 share one exit: after either error task only the
                                // resume value is checked, and a failure there propagates
                                // uncaught.
                                if (label != 3 && label != 4) {
                                    throw new IllegalStateException(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}));
                                }
                                kotlin.ResultKt.throwOnFailure(obj);
                                break done;
                            }
                            // Label 2, resuming after the save: an exception raised by the save
                            // arrives through obj and is sorted into the service or general error
                            // path.
                            try {
                                // keeps the catch of ServiceInitException legal
                                if (false) {
                                    throw (ServiceInitException) null;
                                }
                                kotlin.ResultKt.throwOnFailure(obj);
                                break done;
                            } catch (ServiceInitException e) {
                                serviceError = e;
                                break serviceFailed;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        }
                        // Label 1, resuming after the request: obj now holds the response, and
                        // control falls through to the decoding below.
                        try {
                            if (false) {
                                throw (ServiceInitException) null;
                            }
                            kotlin.ResultKt.throwOnFailure(obj);
                        } catch (ServiceInitException e) {
                            serviceError = e;
                            break serviceFailed;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    } else {
                        // On first start a failed resume value is outside the try, so it is thrown
                        // to the caller rather than reported.
                        kotlin.ResultKt.throwOnFailure(obj);
                        try {
                            if (false) {
                                throw (ServiceInitException) null;
                            }
                            HashMap hashMap = new HashMap<>();
                            // Both numbers are sent as strings; for example, startValue 2 and
                            // targetValue 5 become "2" and "5".
                            hashMap.put(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), String.valueOf(startValue));
                            hashMap.put(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), String.valueOf(targetValue));
                            RequestHelper instance = RequestHelper.INSTANCE;
                            String url = AppState.baseUrl + com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
                            // label is set before the call so that a suspended request resumes
                            // into the label 1 branch.
                            this.label = 1;
                            obj = RequestHelper.get(instance, url, hashMap, this, 4);
                            // If the request completes without suspending, obj already holds the
                            // response and execution continues straight into decoding.
                            if (obj == suspended) {
                                return suspended;
                            }
                        } catch (ServiceInitException e) {
                            serviceError = e;
                            break serviceFailed;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    try {
                        if (false) {
                            throw (ServiceInitException) null;
                        }
                        // A reply that is not a PulzApiData with a String payload, or JSON that
                        // does not parse, throws and takes the general error path.
                        PulzApiData apiData = (PulzApiData) obj;
                        NewScenarioData scenarioData = (NewScenarioData) new com.google.gson.Gson()
                                .fromJson((String) apiData.getData(), NewScenarioData.class);
                        // setTargetValue is called with the requested value before saving, so the
                        // saved object reflects the caller's target.
                        scenarioData.setTargetValue(targetValue);
                        kotlinx.coroutines.CoroutineDispatcher dispatchers = kotlinx.coroutines.Dispatchers.getDefault();
                        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
                        // ScenarioSaveCoroutine receives the view model and the decoded data and
                        // runs on the main dispatcher through withContext.
                        ScenarioSaveCoroutine saveTask = new ScenarioSaveCoroutine(callback, scenarioData, null);
                        this.label = 2;
                        if (kotlinx.coroutines.BuildersKt.withContext(mainDispatcher, saveTask, this) == suspended) {
                            return suspended;
                        }
                        break done;
                    } catch (ServiceInitException e) {
                        serviceError = e;
                        break serviceFailed;
                    } catch (Exception e) {
                        error = e;
                    }
                }
                kotlinx.coroutines.CoroutineDispatcher dispatchers = kotlinx.coroutines.Dispatchers.getDefault();
                kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
                // General failures go to PostErrorMessage2; label 4 makes a later resume finish at
                // once.
                PostErrorMessage2 errorTask = new PostErrorMessage2(callback, error, null);
                this.label = 4;
                if (kotlinx.coroutines.BuildersKt.withContext(mainDispatcher, errorTask, this) == suspended) {
                    return suspended;
                }
                // Skips the ServiceInitException handler below, which is reached only by a break
                // to serviceFailed.
                break done;
            }
            kotlinx.coroutines.CoroutineDispatcher dispatchers = kotlinx.coroutines.Dispatchers.getDefault();
            kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
            // A ServiceInitException is reported separately through ShowErrorMessage, and label 3
            // marks that step.
            ShowErrorMessage showTask = new ShowErrorMessage(callback, serviceError, null);
            this.label = 3;
            if (kotlinx.coroutines.BuildersKt.withContext(mainDispatcher, showTask, this) == suspended) {
                return suspended;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
