package app.renretec.viewmodel;

import com.android.billingclient.api.Purchase;
import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.TokensData;
import com.facebook.appevents.n_2;
import com.google.gson.Gson;

import config.AppState;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import app.bootstrap.RequestHelper;

import org.json.JSONObject;

public final class PurchaseTokenSubmitTask extends Y5.i implements f6.p_2 {
   public final String defaultToken;
   public final ErrorViewModel handler;
   public String resolvedToken;
   public final Purchase purchase;
   public final String productId;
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
      return ((PurchaseTokenSubmitTask)this.create((q6.z_2)scope, (Continuation)continuation)).invokeSuspend(S5.z_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Purchase purchase = this.purchase;
      X5.a_2 suspended = X5.a_2.COROUTINE_SUSPENDED;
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

                     S5.a_2.f(result);
                     break done;
                  }

                  try {
                     S5.a_2.f(result);
                     break done;
                  } catch (Exception e) {
                     error = e;
                     break failed;
                  }
               }

               token = this.resolvedToken;

               try {
                  S5.a_2.f(result);
               } catch (Exception e) {
                  error = e;
                  break failed;
               }
            } else {
               S5.a_2.f(result);

               try {
                  token = new JSONObject(purchase.getOriginalJson()).optString(n_2.e(new byte[]{}, new byte[]{}), this.defaultToken);
                  HashMap map = new HashMap<>();
                  map.put(n_2.e(new byte[]{}, new byte[]{}), "");
                  map.put(n_2.e(new byte[]{}, new byte[]{}), token);
                  String orderIdKey = n_2.e(new byte[]{}, new byte[]{});
                  String orderId = purchase.getOrderId();
                  map.put(orderIdKey, orderId != null ? orderId : "");
                  String packageNameKey = n_2.e(new byte[]{}, new byte[]{});
                  map.put(packageNameKey, R6.d_2.i().getPackageName());
                  map.put(n_2.e(new byte[]{}, new byte[]{}), purchase.getPurchaseToken());
                  map.put(n_2.e(new byte[]{}, new byte[]{}), new Integer(purchase.getPurchaseState()));
                  map.put(n_2.e(new byte[]{}, new byte[]{}), new Long(purchase.getPurchaseTime()));
                  map.put(n_2.e(new byte[]{}, new byte[]{}), new Integer(purchase.getQuantity()));
                  String requestUrl = AppState.baseUrl + n_2.e(new byte[]{}, new byte[]{});
                  this.resolvedToken = token;
                  this.state = 1;
                  Object response = RequestHelper.postForm(RequestHelper.INSTANCE, requestUrl, map, this);
                  if (response == suspended) {
                     return suspended;
                  }

                  result = response;
               } catch (Exception e) {
                  error = e;
                  break failed;
               }
            }

            try {
               PulzApiData data = (PulzApiData)result;
               TokensData tokens = (TokensData)new Gson().b(TokensData.class, (String)data.getData());
               PurchaseTokenResultTask resultTask = new PurchaseTokenResultTask(token, this.productId, tokens, purchase, this.handler, null);
               this.resolvedToken = null;
               this.state = 2;
               if (q6.B_2.I(v6.n_2.a, resultTask, this) == suspended) {
                  return suspended;
               }

               break done;
            } catch (Exception e) {
               error = e;
            }
         }

         PurchaseTokenErrorTask errorTask = new PurchaseTokenErrorTask(this.handler, error, null);
         this.resolvedToken = null;
         this.state = 3;
         if (q6.B_2.I(v6.n_2.a, errorTask, this) == suspended) {
            return suspended;
         }
      }

      return S5.z_2.a;
   }
}
