package app.renretec.viewmodel;

import config.AppState;
import app.bootstrap.RequestHelper;

import com.apps.expert.xzzm.common.network.PulzApiData;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public final class FetchWithIntParam extends Y5.i implements f6.p_2 {
    public int state;
    public final int value;
    public final ListViewModel repository;

    public FetchWithIntParam(int value, ListViewModel repository, Continuation continuation) {
        super(2, continuation);
        this.value = value;
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FetchWithIntParam(this.value, this.repository, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FetchWithIntParam) create(p1, (Continuation) p2)).invokeSuspend(S5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        X5.a_2 suspended = X5.a_2.COROUTINE_SUSPENDED;
        int state = this.state;
        ListViewModel repo = this.repository;
        done:
        {
            Exception exception;
            failed:
            {
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                throw new IllegalStateException(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}));
                            }
                            S5.a_2.f(value);
                            break done;
                        }
                        try {
                            S5.a_2.f(value);
                            break done;
                        } catch (Exception e) {
                            exception = e;
                            break failed;
                        }
                    }
                    try {
                        S5.a_2.f(value);
                    } catch (Exception e) {
                        exception = e;
                        break failed;
                    }
                } else {
                    S5.a_2.f(value);
                    try {
                        HashMap params = new HashMap();
                        params.put(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), String.valueOf(this.value));
                        params.put(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}),
                                com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}));

                        RequestHelper requestHelper = RequestHelper.INSTANCE;

                        String url = AppState.baseUrl + com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});

                        this.state = 1;
                        value = RequestHelper.get(requestHelper, url, params, this, 4);

                        if (value == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        exception = e;
                        break failed;
                    }
                }
                try {
                    PulzApiData result = (PulzApiData) value;

                    x6.e_2 ccc = q6.K_2.a;
                    r6.d_2 dispatcher = v6.n_2.a;

                    PostEmptyMessage emptyMessage = new PostEmptyMessage(repo, null);
                    this.state = 2;
                    if (q6.B_2.I(dispatcher, emptyMessage, this) == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (Exception e) {
                    exception = e;
                }
            }

            x6.e_2 ccc2 = q6.K_2.a;
            r6.d_2 dispatcher = v6.n_2.a;
            PostLoadErrorMessage error = new PostLoadErrorMessage(repo, exception, null);
            this.state = 3;
            if (q6.B_2.I(dispatcher, error, this) == suspended) {
                return suspended;
            }
        }

        return S5.z_2.a;
    }
}
