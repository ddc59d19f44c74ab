/*
 * Fetches one page of a conversation from the backend in a coroutine and delivers it to
 * ConversationViewModel2 on the main thread. invokeSuspend builds query parameters from the
 * conversation id, an optional scenario id and the view model's current page, then issues a GET
 * through RequestHelper. It parses the reply data into ConversationWithOutData and runs
 * BuildConversationList on the main dispatcher. Any failure goes to ReportConversationError on
 * that dispatcher instead.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.ConversationWithOutData;
import com.facebook.appevents.n_2;
import com.google.gson.Gson;

import java.util.HashMap;

import app.config.AppState;
import app.bootstrap.RequestHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class ConversationFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Resume point: set to 1 before the GET, 2 before the success block and 3 before the error
    * block.
    */
   public int label;
   public final int conversationId;
   public final int scenarioId;
   public final ConversationViewModel2 repository;

   public ConversationFetchCoroutine(int conversationId, int scenarioId, ConversationViewModel2 repository, Continuation completion) {
      super(2, completion);
      this.conversationId = conversationId;
      this.scenarioId = scenarioId;
      this.repository = repository;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ConversationFetchCoroutine(conversationId, scenarioId, repository, completion);
   }

   @Override
   public final Object invoke(Object value, Object object) {
      return ((ConversationFetchCoroutine)this.create((CoroutineScope)value, (Continuation)object)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      done: {
         Exception error;
         failed: {
            // States: 0 = start, 1 = request sent, 2 = result posted, 3 = error posted
            switch(this.label) {
            case 0:
               ResultKt.throwOnFailure(result);

               try {
                  HashMap params = new HashMap();
                  params.put(n_2.e(new byte[]{}, new byte[]{}), String.valueOf(this.conversationId));
                  // A scenarioId of -1 leaves that parameter out: conversationId 12 with
                  // scenarioId -1 gives a map without the scenario key, while scenarioId 3 adds
                  // the string "3".
                  if (this.scenarioId != -1) {
                     params.put(n_2.e(new byte[]{}, new byte[]{}), String.valueOf(this.scenarioId));
                  }

                  // The page is read from the view model when the request is built, so a page
                  // change after this line does not affect this request.
                  params.put(n_2.e(new byte[]{}, new byte[]{}), String.valueOf(this.repository.page));
                  params.put(n_2.e(new byte[]{}, new byte[]{}), n_2.e(new byte[]{}, new byte[]{}));
                  RequestHelper helper = RequestHelper.INSTANCE;
                  String url = AppState.baseUrl + n_2.e(new byte[]{}, new byte[]{});
                  this.label = 1;
                  result = RequestHelper.get$default(helper, url, params, this, 4);
                  // A result returned without suspending skips case 1 and goes straight to parsing
                  // below.
                  if (result == suspended) {
                     return suspended;
                  }
               } catch (Exception e) {
                  error = e;
                  break failed;
               }
               break;
            case 1:
               try {
                  // A failed GET is rethrown here and reported through the error path rather than
                  // propagated.
                  ResultKt.throwOnFailure(result);
               } catch (Exception e) {
                  error = e;
                  break failed;
               }
               break;
            case 2:
               try {
                  ResultKt.throwOnFailure(result);
                  break done;
               } catch (Exception e) {
                  error = e;
                  break failed;
               }
            case 3:
               ResultKt.throwOnFailure(result);
               // The coroutine ends once the error block has run; an exception carried back from
               // that block is not caught.
               break done;
            default:
               throw new IllegalStateException(n_2.e(new byte[]{}, new byte[]{}));
            }

            try {
               PulzApiData apiData = (PulzApiData)result;
               // Parsing runs on whatever dispatcher resumed this coroutine; only the list
               // building is moved to the main dispatcher.
               ConversationWithOutData conversation = (ConversationWithOutData)new Gson().fromJson((String)apiData.getData(), ConversationWithOutData.class);
               MainCoroutineDispatcher executor = Dispatchers.getMain();
               Function2 block = new BuildConversationList(this.repository, conversation, this.conversationId, this.scenarioId, null);
               this.label = 2;
               if (BuildersKt.withContext(executor, block, this) == suspended) {
                  return suspended;
               }
               break done;
            } catch (Exception e) {
               error = e;
            }
         }

         // This failure path is shared by the request, the parsing and a failed
         // BuildConversationList.
         MainCoroutineDispatcher executor = Dispatchers.getMain();
         Function2 errorBlock = new ReportConversationError(this.repository, error, null);
         this.label = 3;
         if (BuildersKt.withContext(executor, errorBlock, this) == suspended) {
            return suspended;
         }
      }

      return Unit.INSTANCE;
   }
}
