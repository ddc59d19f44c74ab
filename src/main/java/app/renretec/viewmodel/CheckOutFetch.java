package app.renretec.viewmodel;

import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.CheckOutData;

import G1.AppState;
import I1.RequestHelper;

import kotlin.coroutines.Continuation;

// CheckOutFetch: Coroutine that fetches checkout data from API and posts it to ViewModel
public final class CheckOutFetch extends Y5.i implements f6.p_2 {
    // State: 0 = start, 1 = response received, 2 = data posted, 3 = error posted
    public int label;
    public final CheckOutViewModel viewModel; // ViewModel to post checkout data to

    public CheckOutFetch(CheckOutViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) { return new CheckOutFetch(viewModel, continuation); }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CheckOutFetch) create((q6.z_2) obj, (Continuation) obj2)).invokeSuspend(S5.z_2.a);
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
            CheckOutData checkOutData = (CheckOutData) new com.google.gson.j_2().b(CheckOutData.class, (String) pulzData.getData());
            r6.d_2 mainDispatcher = v6.n_2.a;
            CheckOutDataCoroutine coroutine = new CheckOutDataCoroutine(viewModel, checkOutData, null);
            label = 2;
            if (q6.B_2.I(mainDispatcher, coroutine, this) == coroutineSuspended) return coroutineSuspended;
        } catch (Exception e) {
            r6.d_2 mainDispatcher = v6.n_2.a;
            ReportErrorMessage errorCoroutine = new ReportErrorMessage(viewModel, e, null);
            label = 3;
            if (q6.B_2.I(mainDispatcher, errorCoroutine, this) == coroutineSuspended) return coroutineSuspended;
        }
        return S5.z_2.a;
    }
}
