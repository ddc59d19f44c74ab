/*
 * Reports a billing-library Purchase to a server. It reads one field from the purchase's original
 * JSON, falling back to defaultToken, and posts it as a form with the order id, package name,
 * purchase token, state, time and quantity. The response's data is parsed into TokensData and
 * passed with the purchase to PurchaseSyncTaskF on the main dispatcher. A failure at any step goes
 * to ServiceErrorNotifier with the handler. resolvedToken carries the extracted value across the
 * form-post suspension, because locals do not survive a resume, and it is cleared before each
 * later suspension.
 */
package app.renretec.viewmodel;

import com.android.billingclient.api.Purchase;
import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.TokensData;
import com.facebook.appevents.n_2;
import com.google.gson.Gson;

import app.config.AppState;
import app.util.AppContextHolder;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import app.bootstrap.RequestHelper;

import org.json.JSONObject;

public final class PurchaseTokenSubmitTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final String defaultToken;
   public final ErrorViewModel handler;
   /**
    * Holds the token from the start of step 0 until it is handed to the result task; it is null
    * before and after that.
    */
   public String resolvedToken;
   public final Purchase purchase;
   public final String productId;
   /**
    * 0 start, 1 awaiting the form post, 2 awaiting PurchaseSyncTaskF, 3 awaiting
    * ServiceErrorNotifier.
    */
   public int state;

   public PurchaseTokenSubmitTask(Purchase purchase, String defaultToken, String productId, ErrorViewModel handler, Continuation continuation) {
      super(2, continuation);
      this.purchase = purchase;
      this.defaultToken = defaultToken;
      this.productId = productId;
      this.handler = handler;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new PurchaseTokenSubmitTask(this.purchase, this.defaultToken, this.productId, this.handler, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((PurchaseTokenSubmitTask)this.create((kotlinx.coroutines.CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Purchase purchase = this.purchase;
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = this.state;
      done: {
         Exception error;
         failed: {
            String token;
            // Resume at the step saved before the last suspension.
            if (state != 0) {
               if (state != 1) {
                  if (state != 2) {
                     if (state != 3) {
                        throw new IllegalStateException(n_2.e(new byte[]{}, new byte[]{}));
                     }

                     // A failure inside the error notifier is rethrown rather than reported again.
                     kotlin.ResultKt.throwOnFailure(result);
                     break done;
                  }

                  try {
                     // A failure in PurchaseSyncTaskF is sent to the same error notifier as a
                     // failed request.
                     kotlin.ResultKt.throwOnFailure(result);
                     break done;
                  } catch (Exception e) {
                     error = e;
                     break failed;
                  }
               }

               // Restores the token saved before suspending, since the local from the first pass
               // is lost on resume.
               token = this.resolvedToken;

               try {
                  kotlin.ResultKt.throwOnFailure(result);
               } catch (Exception e) {
                  error = e;
                  break failed;
               }
            } else {
               kotlin.ResultKt.throwOnFailure(result);

               try {
                  // optString returns defaultToken when the field is absent from the purchase
                  // JSON.
                  token = new JSONObject(purchase.getOriginalJson()).optString(n_2.e(new byte[]{}, new byte[]{}), this.defaultToken);
                  HashMap map = new HashMap<>();
                  map.put(n_2.e(new byte[]{}, new byte[]{}), "");
                  map.put(n_2.e(new byte[]{}, new byte[]{}), token);
                  String orderIdKey = n_2.e(new byte[]{}, new byte[]{});
                  String orderId = purchase.getOrderId();
                  // getOrderId can return null, so an empty string is sent instead.
                  map.put(orderIdKey, orderId != null ? orderId : "");
                  String packageNameKey = n_2.e(new byte[]{}, new byte[]{});
                  map.put(packageNameKey, AppContextHolder.getContext().getPackageName());
                  map.put(n_2.e(new byte[]{}, new byte[]{}), purchase.getPurchaseToken());
                  map.put(n_2.e(new byte[]{}, new byte[]{}), new Integer(purchase.getPurchaseState()));
                  map.put(n_2.e(new byte[]{}, new byte[]{}), new Long(purchase.getPurchaseTime()));
                  map.put(n_2.e(new byte[]{}, new byte[]{}), new Integer(purchase.getQuantity()));
                  String requestUrl = AppState.baseUrl + n_2.e(new byte[]{}, new byte[]{});
                  // Stored before suspending so that the result step can still read the token
                  // after a resume.
                  this.resolvedToken = token;
                  this.state = 1;
                  Object response = RequestHelper.postForm(RequestHelper.INSTANCE, requestUrl, map, this);
                  if (response == suspended) {
                     return suspended;
                  }

                  // Reached only when postForm returns without suspending; result then holds the
                  // response directly.
                  result = response;
               } catch (Exception e) {
                  error = e;
                  break failed;
               }
            }

            try {
               PulzApiData data = (PulzApiData)result;
               TokensData tokens = (TokensData)new Gson().fromJson((String)data.getData(), TokensData.class);
               PurchaseSyncTaskF resultTask = new PurchaseSyncTaskF(token, this.productId, tokens, purchase, this.handler, null);
               // Cleared before suspending because the token now lives in resultTask and is not
               // needed on resume.
               this.resolvedToken = null;
               this.state = 2;
               if (kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getMain(), resultTask, this) == suspended) {
                  return suspended;
               }

               break done;
            } catch (Exception e) {
               error = e;
            }
         }

         ServiceErrorNotifier errorTask = new ServiceErrorNotifier(this.handler, error, null);
         // Cleared on the error path too, so a finished task holds no token.
         this.resolvedToken = null;
         this.state = 3;
         if (kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getMain(), errorTask, this) == suspended) {
            return suspended;
         }
      }

      return kotlin.Unit.INSTANCE;
   }
}
