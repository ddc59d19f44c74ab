package app.renretec.viewmodel;

import com.apps.expert.xzzm.common.network.PulzApiData;

import java.util.HashMap;

import concurrency.CoroutineBuilders;
import concurrency.DispatcherProvider;
import config.AppState;
import core.ResultChecks;
import core.UnitValue;
import functions.BinaryFunction;
import intrinsics.SuspensionState;
import kotlin.coroutines.Continuation;
import lambdas.SuspendBlock;
import mainloader.MainDispatcherHolder;
import mainthread.HandlerDispatcher;
import app.bootstrap.RequestHelper;
import scheduler.BackgroundDispatcher;

public final class SendUserData extends SuspendBlock implements BinaryFunction {
    public final String $content;
    public int label;
    public final SessionViewModel viewModel;

    public SendUserData(SessionViewModel sessionViewModel, String content, Continuation continuation) {
        super(2, continuation);
        this.viewModel = sessionViewModel;
        this.$content = content;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendUserData(this.viewModel, this.$content, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SendUserData) create(obj, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    // Sends the session fields, then hands the response (or the failure) to the main dispatcher.
    @Override
    public final Object invokeSuspend(Object obj) {
        SuspensionState suspended = SuspensionState.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        SessionViewModel sessionViewModel = this.viewModel;
        done: {
            Exception error;
            failed: {
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel != 2) {
                            if (currentLabel != 3) {
                                throw new IllegalStateException(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}));
                            }
                            ResultChecks.throwIfFailure(obj);
                            break done;
                        }
                        try {
                            ResultChecks.throwIfFailure(obj);
                            break done;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    try {
                        ResultChecks.throwIfFailure(obj);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    ResultChecks.throwIfFailure(obj);
                    try {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put(com.facebook.appevents.n_2.e(new byte[]{},
                                new byte[]{}), sessionViewModel.endpoint);
                        hashMap.put(com.facebook.appevents.n_2.e(new byte[]{},
                                new byte[]{}), String.valueOf(sessionViewModel.retryCount));
                        hashMap.put(com.facebook.appevents.n_2.e(new byte[]{},
                                new byte[]{}), this.$content);
                        RequestHelper requestHelper = RequestHelper.INSTANCE;
                        AppState.instance.getClass();
                        String url = AppState.baseUrl + com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
                        this.label = 1;
                        obj = RequestHelper.get$default(requestHelper, url, hashMap, this, 4);
                        if (obj == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    PulzApiData response = (PulzApiData) obj;
                    BackgroundDispatcher backgroundDispatcher = DispatcherProvider.DEFAULT;
                    HandlerDispatcher mainDispatcher = MainDispatcherHolder.MAIN;
                    RoleCoroutine roleCoroutine = new RoleCoroutine(response, sessionViewModel, null);
                    this.label = 2;
                    if (CoroutineBuilders.withDispatcher(mainDispatcher, roleCoroutine, this) == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (Exception e) {
                    error = e;
                }
            }
            BackgroundDispatcher backgroundDispatcher = DispatcherProvider.DEFAULT;
            HandlerDispatcher mainDispatcher = MainDispatcherHolder.MAIN;
            PostFailureText postFailureText = new PostFailureText(sessionViewModel, error, null);
            this.label = 3;
            if (CoroutineBuilders.withDispatcher(mainDispatcher, postFailureText, this) == suspended) {
                return suspended;
            }
        }
        return UnitValue.INSTANCE;
    }
}
