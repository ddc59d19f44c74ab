package app.renretec.viewmodel;

import app.bootstrap.RequestHelper;

import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.RewardData;

import config.AppState;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public final class RewardRequestCoroutine extends Y5.i implements f6.p_2 {
    public final int $amount;
    public int label;
    public final ChatViewModel this$0;

    public RewardRequestCoroutine(int i, ChatViewModel chatViewModel, Continuation continuation) {
        this.$amount = i;
        this.this$0 = chatViewModel;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RewardRequestCoroutine(this.$amount, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RewardRequestCoroutine) create((q6.z_2) obj, (Continuation) obj2)).invokeSuspend(S5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // label: 0 = send request, 1 = response received, 2 = result posted, 3 = error posted
        X5.a_2 suspended = X5.a_2.COROUTINE_SUSPENDED;
        int i = this.label;
        ChatViewModel chatViewModel = this.this$0;
        done: {
            Exception error;
            failed: {
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                throw new IllegalStateException(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}));
                            }
                            S5.a_2.f(obj);
                            break done;
                        }
                        try {
                            S5.a_2.f(obj);
                            break done;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    try {
                        S5.a_2.f(obj);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    S5.a_2.f(obj);
                    try {
                        HashMap hashMap = new HashMap<>();
                        hashMap.put(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}),
                                com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}));
                        hashMap.put(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), String.valueOf(this.$amount));
                        RequestHelper requestHelper = RequestHelper.INSTANCE;
                        String url = AppState.baseUrl + com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
                        this.label = 1;
                        obj = RequestHelper.get(requestHelper, url, hashMap, this, 4);
                        if (obj == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    PulzApiData pulzApiData = (PulzApiData) obj;
                    RewardData rewardData = (RewardData) new com.google.gson.j_2()
                            .b(RewardData.class, (String) pulzApiData.getData());
                    x6.e_2 defaultDispatcher = q6.K_2.a;
                    r6.d_2 mainDispatcher = v6.n_2.a;
                    PostRewardData postRewardData = new PostRewardData(chatViewModel, rewardData, null);
                    this.label = 2;
                    if (q6.B_2.I(mainDispatcher, postRewardData, this) == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (Exception e) {
                    error = e;
                }
            }
            x6.e_2 defaultDispatcher = q6.K_2.a;
            r6.d_2 mainDispatcher = v6.n_2.a;
            PostRewardError postRewardError = new PostRewardError(chatViewModel, error, null);
            this.label = 3;
            if (q6.B_2.I(mainDispatcher, postRewardError, this) == suspended) {
                return suspended;
            }
        }
        return S5.z_2.a;
    }
}
