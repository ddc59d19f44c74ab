/*
 * Forwards an exception's message to PurchaseViewModel's errorCallback as a coroutine body that
 * never suspends. create copies the captured view model and exception onto a new completion, and
 * invoke starts that copy with Unit.
 */
package app.renretec.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ErrorReportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Exception error;
   public final PurchaseViewModel repository;

   public ErrorReportCoroutine(PurchaseViewModel repository, Exception error, Continuation completion) {
      super(2, completion);
      this.repository = repository;
      this.error = error;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ErrorReportCoroutine(this.repository, this.error, completion);
   }

   @Override
   public final Object invoke(Object value, Object object) {
      return ((ErrorReportCoroutine)this.create((CoroutineScope)value, (Continuation)object)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // Only the message is posted, not the exception; getMessage is null for an exception built
      // without one, and that null is then what gets posted.
      this.repository.errorCallback.postValue(this.error.getMessage());
      return Unit.INSTANCE;
   }
}
