package app.renretec.viewmodel;

import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.RechargeData;

import G1.AppState;
import I1.RequestHelper;

import kotlin.coroutines.Continuation;

// RechargeFetch: Coroutine that fetches recharge data from API and posts it to the ViewModel
public final class RechargeFetch extends Y5.i implements f6.p_2 {
    // State: 0 = start, 1 = response received, 2 = data posted, 3 = error posted
    public int label;
    public final UserViewModel viewModel; // ViewModel to post recharge data to

    public RechargeFetch(UserViewModel viewModel, Continuation continuation) { super(2, continuation); this.viewModel = viewModel; }

    @Override
    public final Continuation create(Object obj, Continuation continuation) { return new RechargeFetch(viewModel, continuation); }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RechargeFetch) create((q6.z_2) obj, (Continuation) obj2)).invokeSuspend(S5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object resultData = obj;
        X5.a_2 coroutineSuspended = X5.a_2.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            S5.a_2.f(obj);
        } else if (i == 3) {
            S5.a_2.f(obj);
            return S5.z_2.a;
        } else if (i != 1 && i != 2) {
            throw new IllegalStateException(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}));
        }
        try {
            if (i == 0) {
                RequestHelper requestHelper = RequestHelper.INSTANCE;
                String url = AppState.baseUrl + com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
                label = 1;
                resultData = RequestHelper.get(requestHelper, url, null, this, 6);
                if (resultData == coroutineSuspended) return coroutineSuspended;
            } else if (i == 1) {
                S5.a_2.f(obj);
            } else {
                S5.a_2.f(obj);
                return S5.z_2.a;
            }
            PulzApiData pulzData = (PulzApiData) resultData;
            RechargeData rechargeData = (RechargeData) new com.google.gson.j_2().b(RechargeData.class,
                    (String) pulzData.getData());
            r6.d_2 mainDispatcher = v6.n_2.a;
            RechargeDataCoroutine coroutine = new RechargeDataCoroutine(viewModel, rechargeData, null);
            label = 2;
            if (q6.B_2.I(mainDispatcher, coroutine, this) == coroutineSuspended) return coroutineSuspended;
        } catch (Exception e) {
            r6.d_2 mainDispatcher = v6.n_2.a;
            UserErrorFallbackCoroutine errorCoroutine = new UserErrorFallbackCoroutine(viewModel, e, null);
            label = 3;
            if (q6.B_2.I(mainDispatcher, errorCoroutine, this) == coroutineSuspended) return coroutineSuspended;
        }
        return S5.z_2.a;
    }
}
