package app.renretec.viewmodel;

import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.PulzCheckedData;

import java.util.HashMap;

import app.bootstrap.RequestHelper;
import app.config.AppState;

import kotlin.coroutines.Continuation;

// Requests the checked data for checkedId, parses it into PulzCheckedData and posts
// the result (or the error) on the main dispatcher.
public final class CheckedFetchCoroutine extends Y5.i implements f6.p_2 {
    public CheckedFetchCoroutine(int checkedId, CheckOutViewModel viewModel, Continuation cont) {
        super(2, cont);
        this.checkedId = checkedId;
        this.viewModel = viewModel;
    }

    public final int checkedId;
    public final CheckOutViewModel viewModel;
    public int state;

    // States: 0 = start request, 1 = response received, 2 = result posted, 3 = error posted.
    @Override
    public final Object invokeSuspend(Object result) {
        X5.a_2 coroutineSuspended = X5.a_2.COROUTINE_SUSPENDED;
        int state = this.state;
        CheckOutViewModel viewModel = this.viewModel;
        int checkedId = this.checkedId;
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
                        HashMap params = new HashMap<>();
                        params.put(com.facebook.appevents.n_2.e(new byte[0], new byte[0]), String.valueOf(checkedId));
                        RequestHelper request = RequestHelper.INSTANCE;
                        String url = AppState.baseUrl + com.facebook.appevents.n_2.e(new byte[0], new byte[0]);
                        this.state = 1;
                        result = RequestHelper.get(request, url, params, this, 4);
                        if (result == coroutineSuspended) return coroutineSuspended;
                    } catch (Exception exception) {
                        error = exception;
                        break failed;
                    }
                }
                try {
                    PulzApiData apiData = (PulzApiData) result;
                    PulzCheckedData checkedData = (PulzCheckedData) new com.google.gson.j_2()
                            .b(PulzCheckedData.class, (String) apiData.getData());
                    checkedData.setCheckedId(checkedId);
                    x6.e_2 defaultDispatcher = q6.K_2.a;
                    r6.d_2 mainDispatcher = v6.n_2.a;
                    RechargeSuccessCoroutine pipe = new RechargeSuccessCoroutine(viewModel, checkedData, null);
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
            CheckedErrorCoroutine pipe = new CheckedErrorCoroutine(viewModel, error, null);
            this.state = 3;
            if (q6.B_2.I(mainDispatcher, pipe, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return S5.z_2.a;
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        return new CheckedFetchCoroutine(checkedId, viewModel, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object arg) {
        return ((CheckedFetchCoroutine) create((q6.z_2) receiver, (Continuation) arg))
                .invokeSuspend(S5.z_2.a);
    }
}
