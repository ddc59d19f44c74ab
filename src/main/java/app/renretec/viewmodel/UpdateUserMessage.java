/*
 * Coroutine state machine that optionally uploads an image, then sends a user update and routes
 * the outcome to the main dispatcher. When filePath is non-empty, it uploads the file with
 * RequestHelper.uploadMultipart and stores the returned image URL in the parameter map. It then
 * adds the caption, userId and nickname when present and posts the map with
 * RequestHelper.postForm. The parsed reply goes to UserUpdateCoroutine and any caught exception to
 * PostErrorMessage4, each through withContext on Dispatchers.Main. label marks the resume point,
 * and L$0 carries the map across the upload suspension.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.PulzImageData;
import com.apps.expert.xzzm.model.UpdateUserMessageData;

import java.io.File;
import java.util.HashMap;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import app.config.AppState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import app.bootstrap.RequestHelper;
import kotlinx.coroutines.CoroutineDispatcher;

public final class UpdateUserMessage extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $caption;
    public final String $filePath;
    public final String $nickname;
    public final int $userId;
    /**
     * Holds the parameter map while the upload is suspended, because locals do not survive a
     * return and resume. It is reset to null before any later suspension.
     */
    public HashMap L$0;
    /**
     * 0 on a fresh run, 1 after the upload, 2 after the update request, 3 after
     * UserUpdateCoroutine and 4 after PostErrorMessage4.
     */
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
        return ((UpdateUserMessage) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Uploads the image file if one is given, then posts the user fields and hands the reply (or the failure) to the main dispatcher.
    @Override
    public final Object invokeSuspend(Object obj) {
        // The captured arguments are reloaded into locals on every entry, whether a first run or a
        // resume.
        String nickname = this.$nickname;
        String caption = this.$caption;
        String filePath = this.$filePath;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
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
                                            // Any label outside 0 to 4 is rejected with
                                            // IllegalStateException.
                                            throw new IllegalStateException(com.facebook.appevents.n_2.e(new byte[]{},
                                                    new byte[]{}));
                                        }
                                        // Resumed after the failure handler. The job ends, and a
                                        // failure here is not caught.
                                        ResultKt.throwOnFailure(obj);
                                        break done;
                                    }
                                    // Resumed after UserUpdateCoroutine. Success ends the job, and
                                    // an exception it threw goes to the failure path.
                                    try {
                                        ResultKt.throwOnFailure(obj);
                                        break done;
                                    } catch (Exception e) {
                                        error = e;
                                        break failed;
                                    }
                                }
                                try {
                                    // Resumed after the update request. obj holds the reply, which
                                    // is parsed below.
                                    ResultKt.throwOnFailure(obj);
                                    updateResult = obj;
                                    break updateSent;
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                            }
                            // Resumed after the upload. The map is restored from L$0 before the
                            // result is checked, because the local copy was lost when the method
                            // returned.
                            hashMap = this.L$0;
                            try {
                                ResultKt.throwOnFailure(obj);
                                uploadResult = obj;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        } else {
                            ResultKt.throwOnFailure(obj);
                            try {
                                // A null filePath throws NullPointerException on length(); that
                                // exception is caught below and reported like a failed request.
                                hashMap = new HashMap();
                                // With an empty path, both the upload and the image URL entry are
                                // skipped, and control goes straight to the remaining fields with
                                // an empty map.
                                if (filePath.length() <= 0) {
                                    break imageStep;
                                }
                                RequestHelper requestHelper = RequestHelper.INSTANCE;
                                AppState.instance.getClass();
                                String uploadUrl = AppState.baseUrl + com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
                                File file = new File(filePath);
                                // The map is saved and label set before the call, so the label 1
                                // resume can continue with the same map.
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
                            // The upload reply's data is parsed as JSON into PulzImageData, and
                            // its image URL becomes one map entry. A cast or parse error goes to
                            // the failure path.
                            PulzImageData pulzImageData = (PulzImageData) new com.google.gson.Gson()
                                    .fromJson((String) response.getData(), PulzImageData.class);
                            hashMap.put(com.facebook.appevents.n_2.e(new byte[]{},
                                    new byte[]{}), pulzImageData.getImageUrl());
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    try {
                        // Only non-empty values are sent. For example, filePath "", caption "hi",
                        // userId -1 and nickname "" skip the upload and post a map holding only
                        // the caption entry, so label goes from 0 straight to 2.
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
                        // -1 is treated as no user id, so the key is added only for other values.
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
                        // The update URL is AppState.baseUrl with its own computed suffix,
                        // separate from the upload URL.
                        String updateUrl = AppState.baseUrl + com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
                        // L$0 is no longer needed once the map is passed to postForm, so it is
                        // cleared before this suspension.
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
                    // The update reply is parsed the same way, into UpdateUserMessageData, and
                    // handed with the view model to UserUpdateCoroutine.
                    UpdateUserMessageData updateUserMessageData = (UpdateUserMessageData) new com.google.gson.Gson()
                            .fromJson((String) response.getData(), UpdateUserMessageData.class);
                    CoroutineDispatcher backgroundDispatcher = Dispatchers.getDefault();
                    MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                    UserUpdateCoroutine userUpdateCoroutine = new UserUpdateCoroutine(chatViewModel, updateUserMessageData, null);
                    this.label = 3;
                    // Waits on the main dispatcher for UserUpdateCoroutine. If it suspends, the
                    // label 3 resume ends the job.
                    if (BuildersKt.withContext(mainDispatcher, userUpdateCoroutine, this) == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Reached from every caught exception: the length checks, the upload, the update
            // request, either parse, or UserUpdateCoroutine.
            CoroutineDispatcher backgroundDispatcher = Dispatchers.getDefault();
            MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
            PostErrorMessage4 postErrorMessage4 = new PostErrorMessage4(chatViewModel, error, null);
            // Cleared here as well, because a failure during the upload step arrives with L$0
            // still set.
            this.L$0 = null;
            this.label = 4;
            // If PostErrorMessage4 suspends, the label 4 resume completes the job.
            if (BuildersKt.withContext(mainDispatcher, postErrorMessage4, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
