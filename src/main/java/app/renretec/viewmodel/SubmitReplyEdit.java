package app.renretec.viewmodel;

import app.bootstrap.RequestHelper;
import app.config.AppState;
import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.ReplyEditData;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public final class SubmitReplyEdit extends Y5.i implements f6.p_2 {
    public final String body;
    public final int replyIndex;
    public int label;
    public final ConversationViewModel2 viewModel;

    public SubmitReplyEdit(int replyIndex, ConversationViewModel2 viewModel, String body, Continuation continuation) {
        super(2, continuation);
        this.body = body;
        this.replyIndex = replyIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SubmitReplyEdit(this.replyIndex, this.viewModel, this.body, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubmitReplyEdit) create((q6.z_2) obj, (Continuation) obj2)).invokeSuspend(S5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        X5.a_2 coroutineSuspended = X5.a_2.COROUTINE_SUSPENDED;
        int state = this.label;
        // label 0 sends the request, 1 parses the reply, 2 and 3 resume after posting the result or the error
        l1: {
            Exception error;
            l2: {
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                throw new IllegalStateException(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}));
                            }
                            S5.a_2.f(obj);
                            break l1;
                        }
                        try {
                            S5.a_2.f(obj);
                            break l1;
                        } catch (Exception e) {
                            error = e;
                            break l2;
                        }
                    }
                    try {
                        S5.a_2.f(obj);
                    } catch (Exception e4) {
                        error = e4;
                        break l2;
                    }
                } else {
                    S5.a_2.f(obj);
                    try {
                        HashMap map = new HashMap();
                        String bodyKey = com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
                        String text = this.body;
                        map.put(bodyKey, text);
                        String indexKey = com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
                        int index = this.replyIndex;
                        map.put(indexKey, new Integer(index));
                        RequestHelper requestHelper = RequestHelper.INSTANCE;
                        AppState.INSTANCE.getClass();
                        String url = AppState.baseUrl + com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
                        this.label = 1;
                        obj = RequestHelper.postForm(requestHelper, url, map, this);
                        if (obj == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    } catch (Exception e5) {
                        error = e5;
                        break l2;
                    }
                }
                try {
                    ReplyEditData replyData = (ReplyEditData) new com.google.gson.j_2().b(ReplyEditData.class, (String) ((PulzApiData) obj).getData());
                    x6.e_2 defaultDispatcher = q6.K_2.a;
                    r6.d_2 dispatcher = v6.n_2.a;
                    SaveReplyEdit saveReply = new SaveReplyEdit(replyData, this.replyIndex, this.body, viewModel, null);
                    this.label = 2;
                    if (q6.B_2.I(dispatcher, saveReply, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    break l1;
                } catch (Exception e6) {
                    error = e6;
                }
            }
            x6.e_2 defaultDispatcher2 = q6.K_2.a;
            r6.d_2 dispatcher2 = v6.n_2.a;
            PostReplyError postError = new PostReplyError(viewModel, error, null);
            this.label = 3;
            if (q6.B_2.I(dispatcher2, postError, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return S5.z_2.a;
    }
}
