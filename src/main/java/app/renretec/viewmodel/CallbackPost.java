/*
 * Main-context block that writes the given code into a PulzCallbackMessageData and publishes it to
 * HomeViewModel.recentChats. invoke copies it onto the supplied continuation through create and
 * runs it once; the body has no suspension point.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.PulzCallbackMessageData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CallbackPost extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PulzCallbackMessageData data;

    public final int code;

    public final HomeViewModel handler;

    public CallbackPost(PulzCallbackMessageData pulzCallbackMessageData, int i, HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.data = pulzCallbackMessageData;
        this.code = i;
        this.handler = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CallbackPost(this.data, this.code, this.handler, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CallbackPost) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The code is stored on the data object before posting, so observers of recentChats see it
        // already set. This changes the instance passed to the constructor.
        this.data.setLd101bb4cdadf9dc9ad516f6108acbb3b(this.code);
        this.handler.recentChats.postValue(this.data);
        return Unit.INSTANCE;
    }
}
