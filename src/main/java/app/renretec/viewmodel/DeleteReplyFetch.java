/*
 * Sends a reply id as a request parameter and parses the response string into DeleteReplyData with
 * Gson. On the main dispatcher it then passes that object and the stored liked flag to
 * ApplyReplyDeletion, which sets the flag and posts the object. Any exception goes instead to
 * PostErrorMessage, which posts the message, with null turned into an empty string. Both
 * follow-ups target the same ConversationViewModel2. invokeSuspend is a resumable state machine
 * driven by label, so each launch needs its own instance from create or invoke.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.DeleteReplyData;

import app.config.AppState;
import app.bootstrap.RequestHelper;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

/**
 * Coroutine that sends the reply id to the server and posts the returned DeleteReplyData.
 */
public final class DeleteReplyFetch extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // State: 0 = start, 1 = response received, 2 = data posted, 3 = error posted
    public int label;
    public final int replyId;
    /**
     * liked is not sent with the request. It is only carried forward to ApplyReplyDeletion after
     * the response is parsed.
     */
    public final boolean liked;
    public final ConversationViewModel2 viewModel;

    public DeleteReplyFetch(int replyId, boolean like, ConversationViewModel2 viewModel, Continuation continuation) {
        super(2, continuation);
        this.replyId = replyId;
        this.liked = like;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteReplyFetch(replyId, liked, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteReplyFetch) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object resultData = obj;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // label 0 is the first entry. Label 3 returns once the error coroutine is done. Labels 1
        // and 2 enter the try, and anything else is an invalid resume.
        int i = this.label;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
        } else if (i == 3) {
            kotlin.ResultKt.throwOnFailure(obj);
            return kotlin.Unit.INSTANCE;
        } else if (i != 1 && i != 2) {
            throw new IllegalStateException(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}));
        }
        // Failures rethrown on resume at label 1 or 2, as well as parse failures, are caught below
        // and reported through PostErrorMessage.
        try {
            if (i == 0) {
                HashMap params = new HashMap();
                // The int id is sent as its decimal string, for example 42 becomes "42".
                params.put(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), String.valueOf(replyId));
                RequestHelper requestHelper = RequestHelper.INSTANCE;
                String url = AppState.baseUrl + com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
                // label is set first so that a suspended request resumes in the label 1 branch
                // with the response as obj.
                label = 1;
                resultData = RequestHelper.get(requestHelper, url, params, this, 4);
                if (resultData == coroutineSuspended) return coroutineSuspended;
            } else if (i == 1) {
                // No reassignment is needed here because resultData started as obj.
                kotlin.ResultKt.throwOnFailure(obj);
            } else {
                kotlin.ResultKt.throwOnFailure(obj);
                return kotlin.Unit.INSTANCE;
            }
            PulzApiData pulzData = (PulzApiData) resultData;
            // The cast to String and the Gson parse both throw into the catch if the body is not a
            // valid JSON string for DeleteReplyData.
            DeleteReplyData replyData = (DeleteReplyData) new com.google.gson.Gson()
                    .fromJson((String) pulzData.getData(), DeleteReplyData.class);
            kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
            ApplyReplyDeletion coroutine = new ApplyReplyDeletion(replyData, liked, viewModel, null);
            label = 2;
            if (kotlinx.coroutines.BuildersKt.withContext(mainDispatcher, coroutine, this) == coroutineSuspended) return coroutineSuspended;
        } catch (Exception e) {
            kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
            PostErrorMessage errorCoroutine = new PostErrorMessage(viewModel, e, null);
            // label 3 makes the resume after PostErrorMessage leave through the check above the
            // try, so its failure is not caught and reposted.
            label = 3;
            if (kotlinx.coroutines.BuildersKt.withContext(mainDispatcher, errorCoroutine, this) == coroutineSuspended) return coroutineSuspended;
        }
        return kotlin.Unit.INSTANCE;
    }
}
