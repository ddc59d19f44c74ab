package app.renretec.viewmodel;

import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.RechargeData;

import app.bootstrap.RequestHelper;
import app.config.AppState;

import kotlin.coroutines.Continuation;

// Requests the recharge data, parses it into RechargeData and posts the result
// (or the error) on the main dispatcher.
public final class RechargeFetchCoroutine extends Y5.i implements f6.p_2 {
    public RechargeFetchCoroutine(RechargeViewModel viewModel, Continuation cont) {
        super(2, cont);
        this.viewModel = viewModel;
    }

    public final RechargeViewModel viewModel;
    public int state;

    // States: 0 = start request, 1 = response received, 2 = result posted, 3 = error posted.
    @Override
    public final Object invokeSuspend(Object result) {
        X5.a_2 coroutineSuspended = X5.a_2.COROUTINE_SUSPENDED;
        int state = this.state;
        RechargeViewModel viewModel = this.viewModel;
        done: {
            Exception error;
            failed: {
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                throw new IllegalStateException(com.facebook.appevents.n_2.e(new byte[0], new byte[0]));
                            }
                            S5.a_2.f(result);
                            break done;
                        }
                        try {
                            S5.a_2.f(result);
                            break done;
                        } catch (Exception exception) {
                            error = exception;
                            break failed;
                        }
                    }
                    try {
                        S5.a_2.f(result);
                    } catch (Exception exception) {
                        error = exception;
                        break failed;
                    }
                } else {
                    S5.a_2.f(result);
                    try {
                        RequestHelper request = RequestHelper.INSTANCE;
                        String url = AppState.baseUrl + com.facebook.appevents.n_2.e(new byte[0], new byte[0]);
                        this.state = 1;
                        result = RequestHelper.get(request, url, null, this, 6);
                        if (result == coroutineSuspended) return coroutineSuspended;
                    } catch (Exception exception) {
                        error = exception;
                        break failed;
                    }
                }
                try {
                    PulzApiData apiData = (PulzApiData) result;
                    RechargeData rechargeData = (RechargeData) new com.google.gson.j_2()
                            .b(RechargeData.class, (String) apiData.getData());
                    x6.e_2 defaultDispatcher = q6.K_2.a;
                    r6.d_2 mainDispatcher = v6.n_2.a;
                    RechargeLoadedCoroutine pipe = new RechargeLoadedCoroutine(viewModel, rechargeData, null);
                    this.state = 2;
                    if (q6.B_2.I(mainDispatcher, pipe, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    break done;
                } catch (Exception exception) {
                    error = exception;
                }
            }
            x6.e_2 defaultDispatcher = q6.K_2.a;
            r6.d_2 mainDispatcher = v6.n_2.a;
            RechargeErrorCoroutine pipe = new RechargeErrorCoroutine(viewModel, error, null);
            this.state = 3;
            if (q6.B_2.I(mainDispatcher, pipe, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return S5.z_2.a;
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        return new RechargeFetchCoroutine(viewModel, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object arg) {
        return ((RechargeFetchCoroutine) create((q6.z_2) receiver, (Continuation) arg))
                .invokeSuspend(S5.z_2.a);
    }
}
