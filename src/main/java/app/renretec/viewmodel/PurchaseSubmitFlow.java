/*
 * Sends a completed Play Billing purchase to the backend and, on the main thread, hands the
 * resulting tokens to PurchaseSyncTaskA for the PulzViewModel. invokeSuspend resolves an account
 * id from the purchase JSON, with fallbackId as the default, then builds and posts a form of
 * purchase fields through RequestHelper. It parses the reply's data string as TokensData. The
 * label field and the accountId field carry progress across suspensions. Failures from the
 * request, parsing or the success block are all routed to ReportRoleError on the main dispatcher.
 */
package app.renretec.viewmodel;

import com.android.billingclient.api.Purchase;
import com.apps.expert.xzzm.common.PulzApp;
import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.TokensData;
import com.facebook.appevents.n_2;
import com.google.gson.Gson;

import java.util.HashMap;

import app.util.AppContextHolder;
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

import org.json.JSONObject;

public final class PurchaseSubmitFlow extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Local variables are lost when invokeSuspend returns COROUTINE_SUSPENDED, so the id is parked
    * here between the request and its response, then cleared.
    */
   public String accountId;
   public int label;
   public final Purchase purchase;
   public final String fallbackId;
   public final String planId;
   public final PulzViewModel listener;

   public PurchaseSubmitFlow(Purchase purchase, String fallbackId, String planId, PulzViewModel listener, Continuation completion) {
      super(2, completion);
      this.purchase = purchase;
      this.fallbackId = fallbackId;
      this.planId = planId;
      this.listener = listener;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new PurchaseSubmitFlow(this.purchase, this.fallbackId, this.planId, this.listener, completion);
   }

   @Override
   public final Object invoke(Object value, Object object) {
      return ((PurchaseSubmitFlow)this.create((CoroutineScope)value, (Continuation)object)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      String emptyOrderId = "";
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      done: {
         Exception error;
         failed: {
            String accountId;
            // States: 0 = start, 1 = request sent, 2 = result posted, 3 = error posted
            switch(this.label) {
            case 0:
               // On a first start the result is Unit; throwOnFailure only rethrows when it wraps a
               // failure.
               ResultKt.throwOnFailure(result);

               try {
                  accountId = new JSONObject(this.purchase.getOriginalJson()).optString(n_2.e(new byte[]{}, new byte[]{}), this.fallbackId);
                  HashMap params = new HashMap();
                  params.put(n_2.e(new byte[]{}, new byte[]{}), "");
                  params.put(n_2.e(new byte[]{}, new byte[]{}), accountId);
                  String orderIdKey = n_2.e(new byte[]{}, new byte[]{});
                  String orderId = this.purchase.getOrderId();
                  // A null order id is replaced by the emptyOrderId default, so this key always
                  // receives a non-null string.
                  params.put(orderIdKey, orderId != null ? orderId : emptyOrderId);
                  String packageKey = n_2.e(new byte[]{}, new byte[]{});
                  PulzApp app = PulzApp.INSTANCE;
                  params.put(packageKey, AppContextHolder.getContext().getPackageName());
                  params.put(n_2.e(new byte[]{}, new byte[]{}), this.purchase.getPurchaseToken());
                  params.put(n_2.e(new byte[]{}, new byte[]{}), this.purchase.getPurchaseState());
                  params.put(n_2.e(new byte[]{}, new byte[]{}), this.purchase.getPurchaseTime());
                  params.put(n_2.e(new byte[]{}, new byte[]{}), this.purchase.getQuantity());
                  RequestHelper helper = RequestHelper.INSTANCE;
                  String url = AppState.baseUrl + n_2.e(new byte[]{}, new byte[]{});
                  // Case 1 reads this back when the response arrives.
                  this.accountId = accountId;
                  this.label = 1;
                  result = RequestHelper.postForm$default(helper, url, params, this);
                  if (result == suspended) {
                     return suspended;
                  }
               } catch (Exception e) {
                  error = e;
                  break failed;
               }
               break;
            case 1:
               accountId = this.accountId;

               try {
                  ResultKt.throwOnFailure(result);
               } catch (Exception e) {
                  error = e;
                  break failed;
               }
               break;
            case 2:
               try {
                  // The success block on the main thread has finished; if it failed, the error is
                  // reported, otherwise the coroutine completes.
                  ResultKt.throwOnFailure(result);
                  break done;
               } catch (Exception e) {
                  error = e;
                  break failed;
               }
            case 3:
               ResultKt.throwOnFailure(result);
               break done;
            default:
               // Any other label means the instance was resumed in a state the machine never sets.
               throw new IllegalStateException(n_2.e(new byte[]{}, new byte[]{}));
            }

            try {
               PulzApiData apiData = (PulzApiData)result;
               TokensData tokens = (TokensData)new Gson().fromJson((String)apiData.getData(), TokensData.class);
               MainCoroutineDispatcher executor = Dispatchers.getMain();
               Function2 block = new PurchaseSyncTaskA(accountId, this.planId, tokens, this.purchase, this.listener, null);
               // Cleared before suspending, since the id is now passed to PurchaseSyncTaskA
               // directly.
               this.accountId = null;
               this.label = 2;
               if (BuildersKt.withContext(executor, block, this) == suspended) {
                  return suspended;
               }
               break done;
            } catch (Exception e) {
               error = e;
            }
         }

         MainCoroutineDispatcher executor = Dispatchers.getMain();
         Function2 errorBlock = new ReportRoleError(this.listener, error, null);
         this.accountId = null;
         this.label = 3;
         // If the report completes without suspending, control falls to the Unit return; otherwise
         // case 3 finishes the coroutine on resume.
         if (BuildersKt.withContext(executor, errorBlock, this) == suspended) {
            return suspended;
         }
      }

      return Unit.INSTANCE;
   }
}
