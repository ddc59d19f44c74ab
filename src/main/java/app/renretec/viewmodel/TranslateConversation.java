package app.renretec.viewmodel;

import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.ConversationWithData;
import com.apps.expert.xzzm.model.TranslationReplyData;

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

public final class TranslateConversation extends SuspendBlock implements BinaryFunction {
    public final ConversationWithData $conversation;
    public final int $sourceId;
    public final int $targetId;
    public int state;
    public final ConversationViewModel2 this$0;

    public TranslateConversation(int sourceId, int targetId, ConversationWithData conversationWithData, ConversationViewModel2 conversationViewModel, Continuation continuation) {
        super(2, continuation);
        this.$sourceId = sourceId;
        this.$targetId = targetId;
        this.$conversation = conversationWithData;
        this.this$0 = conversationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TranslateConversation(this.$sourceId, this.$targetId, this.$conversation, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TranslateConversation) create(obj, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    // Posts the translation request, then hands the parsed reply (or the failure) to the main dispatcher.
    @Override
    public final Object invokeSuspend(Object obj) {
        SuspensionState suspended = SuspensionState.COROUTINE_SUSPENDED;
        int currentState = this.state;
        ConversationViewModel2 conversationViewModel = this.this$0;
        done: {
            Exception error;
            failed: {
                if (currentState != 0) {
                    if (currentState != 1) {
                        if (currentState != 2) {
                            if (currentState != 3) {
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
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), new Integer(this.$sourceId));
                        hashMap.put(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), new Integer(this.$targetId));
                        RequestHelper requestHelper = RequestHelper.INSTANCE;
                        AppState.instance.getClass();
                        String url = AppState.baseUrl + com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
                        this.state = 1;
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
                    PulzApiData response = (PulzApiData) obj;
                    TranslationReplyData translationReplyData = (TranslationReplyData) new com.google.gson.j_2()
                            .b(TranslationReplyData.class, (String) response.getData());
                    BackgroundDispatcher backgroundDispatcher = DispatcherProvider.DEFAULT;
                    HandlerDispatcher mainDispatcher = MainDispatcherHolder.MAIN;
                    PostTranslationReply postTranslationReply = new PostTranslationReply(translationReplyData, this.$conversation, conversationViewModel, null);
                    this.state = 2;
                    if (CoroutineBuilders.withDispatcher(mainDispatcher, postTranslationReply, this) == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (Exception e) {
                    error = e;
                }
            }
            BackgroundDispatcher backgroundDispatcher = DispatcherProvider.DEFAULT;
            HandlerDispatcher mainDispatcher = MainDispatcherHolder.MAIN;
            PostTranslationFailure postTranslationFailure = new PostTranslationFailure(conversationViewModel, error, null);
            this.state = 3;
            if (CoroutineBuilders.withDispatcher(mainDispatcher, postTranslationFailure, this) == suspended) {
                return suspended;
            }
        }
        return UnitValue.INSTANCE;
    }
}
