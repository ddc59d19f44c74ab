package app.renretec.viewmodel;

import app.bootstrap.RequestHelper;
import app.bootstrap.ServiceInitException;
import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.NewScenarioData;
import config.AppState;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public final class ScenarioUpdateTaskD extends Y5.i implements f6.p_2 {
    public int label;
    public final int startValue;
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
        return ((ScenarioUpdateTaskD) create((q6.z_2) obj, (Continuation) obj2)).invokeSuspend(S5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        X5.a_2 suspended = X5.a_2.COROUTINE_SUSPENDED;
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
                                if (label != 3 && label != 4) {
                                    throw new IllegalStateException(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}));
                                }
                                S5.a_2.f(obj);
                                break done;
                            }
                            try {
                                // keeps the catch of ServiceInitException legal
                                if (false) {
                                    throw (ServiceInitException) null;
                                }
                                S5.a_2.f(obj);
                                break done;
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
                            S5.a_2.f(obj);
                        } catch (ServiceInitException e) {
                            serviceError = e;
                            break serviceFailed;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    } else {
                        S5.a_2.f(obj);
                        try {
                            if (false) {
                                throw (ServiceInitException) null;
                            }
                            HashMap hashMap = new HashMap<>();
                            hashMap.put(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), String.valueOf(startValue));
                            hashMap.put(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), String.valueOf(targetValue));
                            RequestHelper instance = RequestHelper.INSTANCE;
                            String url = AppState.baseUrl + com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
                            this.label = 1;
                            obj = RequestHelper.get(instance, url, hashMap, this, 4);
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
                        PulzApiData apiData = (PulzApiData) obj;
                        NewScenarioData scenarioData = (NewScenarioData) new com.google.gson.j_2()
                                .b(NewScenarioData.class, (String) apiData.getData());
                        scenarioData.setTargetValue(targetValue);
                        x6.e_2 dispatchers = q6.K_2.a;
                        r6.d_2 mainDispatcher = v6.n_2.a;
                        ScenarioSaveCoroutineD saveTask = new ScenarioSaveCoroutineD(callback, scenarioData, null);
                        this.label = 2;
                        if (q6.B_2.I(mainDispatcher, saveTask, this) == suspended) {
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
                x6.e_2 dispatchers = q6.K_2.a;
                r6.d_2 mainDispatcher = v6.n_2.a;
                PostErrorMessage2 errorTask = new PostErrorMessage2(callback, error, null);
                this.label = 4;
                if (q6.B_2.I(mainDispatcher, errorTask, this) == suspended) {
                    return suspended;
                }
                break done;
            }
            x6.e_2 dispatchers = q6.K_2.a;
            r6.d_2 mainDispatcher = v6.n_2.a;
            ShowErrorMessage showTask = new ShowErrorMessage(callback, serviceError, null);
            this.label = 3;
            if (q6.B_2.I(mainDispatcher, showTask, this) == suspended) {
                return suspended;
            }
        }
        return S5.z_2.a;
    }
}
