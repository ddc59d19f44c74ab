/*
 * Posts a request type, payload and URL as a form to an endpoint under AppState.baseUrl, parses
 * the response's data string with Gson into a PulzCallbackMessageData, and hands it to
 * CallbackMessagePoster on the main dispatcher. An exception from the request, the cast, the parse
 * or the result hand-off goes instead to ErrorMessageCoroutine, also on the main dispatcher. The
 * work is a resumable state machine: the state field records which suspension point to resume
 * from, and invokeSuspend is re-entered with that suspension's result. The same handler serves
 * both the success path and the failure path.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.PulzCallbackMessageData;
import com.facebook.appevents.n_2;
import com.google.gson.Gson;

import app.config.AppState;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import app.bootstrap.RequestHelper;

/**
 * Coroutine body whose arguments are captured as fields; create copies them into a new instance
 * bound to a new continuation, so each launch starts at state 0.
 */
public final class CallbackMessageTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final ConversationViewModel handler;
   public final String payload;
   public final int requestType;
   /**
    * Resume point: 0 not started, 1 awaiting the form post, 2 awaiting result delivery, 3 awaiting
    * error delivery.
    */
   public int state;
   public final String url;

   public CallbackMessageTask(int requestType, String payload, String url, ConversationViewModel handler, Continuation continuation) {
      super(2, continuation);
      this.requestType = requestType;
      this.payload = payload;
      this.url = url;
      this.handler = handler;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new CallbackMessageTask(this.requestType, this.payload, this.url, this.handler, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Builds a fresh instance through create and runs it from the start, with Unit as the
      // initial result.
      return ((CallbackMessageTask)this.create((kotlinx.coroutines.CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = this.state;
      ConversationViewModel handler = this.handler;
      done: {
         Exception error;
         failed: {
            // Resume at the step saved before the last suspension.
            if (state != 0) {
               if (state != 1) {
                  if (state != 2) {
                     if (state != 3) {
                        // Any state outside 0 to 3 fails here instead of running the request
                        // again.
                        throw new IllegalStateException(n_2.e(new byte[]{}, new byte[]{}));
                     }

                     // Once the error task has run, a failure in it is rethrown to the caller
                     // rather than fed back into the error path.
                     kotlin.ResultKt.throwOnFailure(result);
                     break done;
                  }

                  try {
                     // A failure while delivering the result is handled like a request failure and
                     // sent to the error task.
                     kotlin.ResultKt.throwOnFailure(result);
                     break done;
                  } catch (Exception e) {
                     error = e;
                     break failed;
                  }
               }

               try {
                  // Resumed after the post: a failed result becomes the error; otherwise result
                  // holds the response and falls through to parsing.
                  kotlin.ResultKt.throwOnFailure(result);
               } catch (Exception e) {
                  error = e;
                  break failed;
               }
            } else {
               kotlin.ResultKt.throwOnFailure(result);

               try {
                  HashMap map = new HashMap<>();
                  map.put(n_2.e(new byte[]{}, new byte[]{}), new Integer(this.requestType));
                  map.put(n_2.e(new byte[]{}, new byte[]{}), this.payload);
                  map.put(n_2.e(new byte[]{}, new byte[]{}), this.url);
                  String requestUrl = AppState.baseUrl + n_2.e(new byte[]{}, new byte[]{});
                  // State is saved before the call so that, if postForm suspends, the next resume
                  // knows the response belongs to step 1.
                  this.state = 1;
                  result = RequestHelper.postForm(RequestHelper.INSTANCE, requestUrl, map, this);
                  // If postForm finishes without suspending, result already holds the response and
                  // execution goes straight on to parsing.
                  if (result == suspended) {
                     return suspended;
                  }
               } catch (Exception e) {
                  error = e;
                  break failed;
               }
            }

            try {
               PulzApiData data = (PulzApiData)result;
               // getData() must hold a JSON string; a bad cast or a Gson parse error lands in the
               // catch below and is routed to the error task.
               PulzCallbackMessageData message = (PulzCallbackMessageData)new Gson().fromJson((String)data.getData(), PulzCallbackMessageData.class);
               CallbackMessagePoster resultTask = new CallbackMessagePoster((ConversationViewModel2) handler, message, null);
               this.state = 2;
               if (kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getMain(), resultTask, this) == suspended) {
                  return suspended;
               }

               break done;
            } catch (Exception e) {
               error = e;
            }
         }

         // Reached only through break failed or the catch above, so error is always set here.
         ErrorMessageCoroutine errorTask = new ErrorMessageCoroutine(handler, error, null);
         this.state = 3;
         if (kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getMain(), errorTask, this) == suspended) {
            return suspended;
         }
      }

      return kotlin.Unit.INSTANCE;
   }
}
