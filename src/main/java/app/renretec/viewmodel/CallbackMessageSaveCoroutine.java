/*
 * Attaches a message string to a PulzCallbackMessageData and publishes it through PulzViewModel's
 * checkedState, as a coroutine body with no suspension point. create rebinds the captured values
 * to a new completion, and invoke starts that copy with Unit so invokeSuspend runs in one pass.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.PulzCallbackMessageData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CallbackMessageSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String message;
   public final PulzViewModel repository;
   public final PulzCallbackMessageData callbackData;

   public CallbackMessageSaveCoroutine(PulzCallbackMessageData callbackData, String message, PulzViewModel repository, Continuation completion) {
      super(2, completion);
      this.callbackData = callbackData;
      this.message = message;
      this.repository = repository;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new CallbackMessageSaveCoroutine(this.callbackData, this.message, this.repository, completion);
   }

   @Override
   public final Object invoke(Object value, Object object) {
      return ((CallbackMessageSaveCoroutine)this.create((CoroutineScope)value, (Continuation)object)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // The setter runs before postValue so that observers of checkedState get the object already
      // carrying the message; the object posted is the same instance just updated.
      this.callbackData.setLe27b9c4ed44dd1dab0b4f84e15cea4ed(this.message);
      this.repository.checkedState.postValue(this.callbackData);
      return Unit.INSTANCE;
   }
}
