/*
 * Publishes a NewScenarioData through ConversationViewModel2's unreadCount as a single-step
 * coroutine body. create rebinds the same view model and scenario to a new completion, and invoke
 * starts that copy with Unit.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.NewScenarioData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScenarioSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ConversationViewModel2 repository;
   public final NewScenarioData scenario;

   public ScenarioSaveCoroutine(ConversationViewModel2 repository, NewScenarioData scenario, Continuation completion) {
      super(2, completion);
      this.repository = repository;
      this.scenario = scenario;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ScenarioSaveCoroutine(this.repository, this.scenario, completion);
   }

   @Override
   public final Object invoke(Object value, Object object) {
      return ((ScenarioSaveCoroutine)this.create((CoroutineScope)value, (Continuation)object)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // throwOnFailure first rethrows a failed start value, so the post happens only when the
      // coroutine was started normally; the whole scenario object is posted.
      this.repository.unreadCount.postValue(this.scenario);
      return Unit.INSTANCE;
   }
}
