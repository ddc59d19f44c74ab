package app.renretec.viewmodel;

import app.bootstrap.RequestHelper;

import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.PulzCallbackMessageData;

import config.AppState;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public final class PostMessageCoroutine extends Y5.i implements f6.p_2 {
    public final String $content;
    public final String $target;
    public final String $title;
    public int label;
    public final ResultViewModel this$0;

    public PostMessageCoroutine(String str, String str2, String str3, ResultViewModel resultViewModel, Continuation continuation) {
        this.$title = str;
        this.$content = str2;
        this.$target = str3;
        this.this$0 = resultViewModel;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostMessageCoroutine(this.$title, this.$content, this.$target, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PostMessageCoroutine) create((q6.z_2) obj, (Continuation) obj2)).invokeSuspend(S5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // label: 0 = send request, 1 = response received, 2 = result posted, 3 = error posted
        X5.a_2 suspended = X5.a_2.COROUTINE_SUSPENDED;
        int i = this.label;
        ResultViewModel resultViewModel = this.this$0;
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
                        hashMap.put(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), this.$title);
                        hashMap.put(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), this.$content);
                        hashMap.put(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), this.$target);
                        RequestHelper requestHelper = RequestHelper.INSTANCE;
                        String url = AppState.baseUrl + com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
                        this.label = 1;
                        obj = RequestHelper.postForm(requestHelper, url, hashMap, this);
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
                    PulzCallbackMessageData pulzCallbackMessageData = (PulzCallbackMessageData) new com.google.gson.j_2()
                            .b(PulzCallbackMessageData.class, (String) pulzApiData.getData());
                    x6.e_2 defaultDispatcher = q6.K_2.a;
                    r6.d_2 mainDispatcher = v6.n_2.a;
                    PostChannelMessage postChannelMessage = new PostChannelMessage(resultViewModel, pulzCallbackMessageData, null);
                    this.label = 2;
                    if (q6.B_2.I(mainDispatcher, postChannelMessage, this) == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (Exception e) {
                    error = e;
                }
            }
            x6.e_2 defaultDispatcher = q6.K_2.a;
            r6.d_2 mainDispatcher = v6.n_2.a;
            ReportErrorCoroutine reportErrorCoroutine = new ReportErrorCoroutine(resultViewModel, error, null);
            this.label = 3;
            if (q6.B_2.I(mainDispatcher, reportErrorCoroutine, this) == suspended) {
                return suspended;
            }
        }
        return S5.z_2.a;
    }
}
