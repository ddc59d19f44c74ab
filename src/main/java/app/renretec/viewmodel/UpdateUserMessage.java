package app.renretec.viewmodel;

import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.PulzImageData;
import com.apps.expert.xzzm.model.UpdateUserMessageData;

import java.io.File;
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

public final class UpdateUserMessage extends SuspendBlock implements BinaryFunction {
    public final String $caption;
    public final String $filePath;
    public final String $nickname;
    public final int $userId;
    public HashMap L$0;
    public int label;
    public final ChatViewModel viewModel;

    public UpdateUserMessage(String filePath, String caption, int userId, String nickname, ChatViewModel chatViewModel, Continuation continuation) {
        super(2, continuation);
        this.$filePath = filePath;
        this.$caption = caption;
        this.$userId = userId;
        this.$nickname = nickname;
        this.viewModel = chatViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateUserMessage(this.$filePath, this.$caption, this.$userId, this.$nickname, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((UpdateUserMessage) create(obj, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    // Uploads the image file if one is given, then posts the user fields and hands the reply (or the failure) to the main dispatcher.
    @Override
    public final Object invokeSuspend(Object obj) {
        String nickname = this.$nickname;
        String caption = this.$caption;
        String filePath = this.$filePath;
        SuspensionState suspended = SuspensionState.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        ChatViewModel chatViewModel = this.viewModel;
        done: {
            Exception error;
            failed: {
                Object updateResult;
                updateSent: {
                    HashMap hashMap;
                    imageStep: {
                        Object uploadResult;
                        if (currentLabel != 0) {
                            if (currentLabel != 1) {
                                if (currentLabel != 2) {
                                    if (currentLabel != 3) {
                                        if (currentLabel != 4) {
                                            throw new IllegalStateException(com.facebook.appevents.n_2.e(new byte[]{},
                                                    new byte[]{}));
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
                                    updateResult = obj;
                                    break updateSent;
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                            }
                            hashMap = this.L$0;
                            try {
                                ResultChecks.throwIfFailure(obj);
                                uploadResult = obj;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        } else {
                            ResultChecks.throwIfFailure(obj);
                            try {
                                hashMap = new HashMap();
                                if (filePath.length() <= 0) {
                                    break imageStep;
                                }
                                RequestHelper requestHelper = RequestHelper.INSTANCE;
                                AppState.instance.getClass();
                                String uploadUrl = AppState.baseUrl + com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
                                File file = new File(filePath);
                                this.L$0 = hashMap;
                                this.label = 1;
                                uploadResult = RequestHelper.uploadMultipart(requestHelper, uploadUrl, file, this);
                                if (uploadResult == suspended) {
                                    return suspended;
                                }
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        }
                        try {
                            PulzApiData response = (PulzApiData) uploadResult;
                            PulzImageData pulzImageData = (PulzImageData) new com.google.gson.j_2()
                                    .b(PulzImageData.class, (String) response.getData());
                            hashMap.put(com.facebook.appevents.n_2.e(new byte[]{},
                                    new byte[]{}), pulzImageData.getImageUrl());
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    try {
                        if (caption.length() > 0) {
                            hashMap.put(com.facebook.appevents.n_2.e(new byte[]{},
                                    new byte[]{}), caption);
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    int userId = this.$userId;
                    try {
                        if (userId != -1) {
                            hashMap.put(com.facebook.appevents.n_2.e(new byte[]{},
                                    new byte[]{}), new Integer(userId));
                        }
                        if (nickname.length() > 0) {
                            hashMap.put(com.facebook.appevents.n_2.e(new byte[]{},
                                    new byte[]{}), nickname);
                        }
                        RequestHelper requestHelper = RequestHelper.INSTANCE;
                        AppState.instance.getClass();
                        String updateUrl = AppState.baseUrl + com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
                        this.L$0 = null;
                        this.label = 2;
                        updateResult = RequestHelper.postForm(requestHelper, updateUrl, hashMap, this);
                        if (updateResult == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    PulzApiData response = (PulzApiData) updateResult;
                    UpdateUserMessageData updateUserMessageData = (UpdateUserMessageData) new com.google.gson.j_2()
                            .b(UpdateUserMessageData.class, (String) response.getData());
                    BackgroundDispatcher backgroundDispatcher = DispatcherProvider.DEFAULT;
                    HandlerDispatcher mainDispatcher = MainDispatcherHolder.MAIN;
                    UserUpdateCoroutine userUpdateCoroutine = new UserUpdateCoroutine(chatViewModel, updateUserMessageData, null);
                    this.label = 3;
                    if (CoroutineBuilders.withDispatcher(mainDispatcher, userUpdateCoroutine, this) == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (Exception e) {
                    error = e;
                }
            }
            BackgroundDispatcher backgroundDispatcher = DispatcherProvider.DEFAULT;
            HandlerDispatcher mainDispatcher = MainDispatcherHolder.MAIN;
            PostErrorMessage4 postErrorMessage4 = new PostErrorMessage4(chatViewModel, error, null);
            this.L$0 = null;
            this.label = 4;
            if (CoroutineBuilders.withDispatcher(mainDispatcher, postErrorMessage4, this) == suspended) {
                return suspended;
            }
        }
        return UnitValue.INSTANCE;
    }
}
