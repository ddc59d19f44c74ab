/*
 * Loads settlement data for a ConversationViewModel2 as the body of a coroutine. It sends a
 * request through RequestHelper with the settlement id as a parameter, then parses the response's
 * data string into ConversationSettlementData with Gson. It then switches to the main dispatcher
 * so SettlementUpdate can apply the result. Any Exception along the way is caught and handed to
 * CallbackErrorPost on the main dispatcher. The stage field records which suspension point a
 * resumed invokeSuspend continues from.
 */
package app.renretec.viewmodel;

import app.bootstrap.RequestHelper;
import app.config.AppState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.ConversationSettlementData;
import com.facebook.appevents.n_2;
import com.google.gson.Gson;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public final class SettlementLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int settlementId;
    public final ConversationViewModel2 viewModel;
    /**
     * Defaults to 0, so each instance starts by sending the request. It is set just before each
     * suspending call.
     */
    public int stage;

    public SettlementLoader(int settlementId, ConversationViewModel2 viewModel, Continuation _continuation_) {
        super(2,_continuation_);
        this.settlementId = settlementId;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object _value_, Continuation _continuation_) {
        // Creates a fresh instance for the same id and view model. Stage starts again at 0.
        return new SettlementLoader(settlementId, viewModel, _continuation_);
    }

    @Override
    public final Object invoke(Object _value_, Object _value__) {
        // Launch entry point: the scope is only cast, and the body runs from the start with Unit.
        return ((SettlementLoader) create((CoroutineScope) _value_,(Continuation) _value__)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object _value_) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Resume point: 0 = start, 1 = request sent, 2 = result posted, 3 = error posted
        int state = this.stage;
        ConversationViewModel2 viewModel = this.viewModel;

        exit:
        {
            Exception error;
            exit1:
            {
                // On resumption, _value_ holds the outcome of the call that suspended.
                // throwOnFailure rethrows it if that call failed.
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                // Stages outside 0 to 3 are never stored, so such a value is
                                // rejected.
                                throw new IllegalStateException(n_2.e(new byte[]{}, new byte[]{}));
                            }
                            // After the error post there is no fallback left, so a failure here
                            // escapes the coroutine.
                            ResultKt.throwOnFailure(_value_);
                            break exit;
                        }
                        // A failure while SettlementUpdate ran is routed to CallbackErrorPost like
                        // any other failure.
                        try {
                            ResultKt.throwOnFailure(_value_);
                            break exit;
                        }catch (Exception e){
                            error = e;
                            break exit1;
                        }
                    }
                    // After the request resumes successfully, execution continues into parsing
                    // with the response in _value_.
                    try {
                        ResultKt.throwOnFailure(_value_);
                    }catch (Exception e){
                        error = e;
                        break exit1;
                    }
                } else {
                    ResultKt.throwOnFailure(_value_);
                    try {
                        HashMap values = new HashMap();
                        // For example, settlementId 7 is sent as the string "7".
                        values.put(n_2.e(new byte[]{}, new byte[]{}),
                                String.valueOf(this.settlementId));

                        String url = AppState.baseUrl + n_2.e(new byte[]{}, new byte[]{});
                        // Recorded before the call, so a resumption after suspension goes on to
                        // parse the response instead of repeating the request.
                        this.stage = 1;
                        if ((_value_ = RequestHelper.getWithDefaults(RequestHelper.INSTANCE, url,
                                values, this, 4)) == suspended) {
                            return suspended;
                        }
                    }catch (Exception e){
                        error = e;
                        break exit1;
                    }
                }

                try {
                    // If data is not a String, the cast throws and the failure goes to the error
                    // post below.
                    PulzApiData response = (PulzApiData) _value_;
                    ConversationSettlementData settlementData = (ConversationSettlementData) new Gson().fromJson(
                            (String) response.getData(), ConversationSettlementData .class);

                    CoroutineContext coroutineContext = Dispatchers.getDefault();

                    MainCoroutineDispatcher coroutineDispatcher = Dispatchers.getMain();
                    SettlementUpdate anon = new SettlementUpdate(viewModel, settlementData, null);
                    this.stage = 2;
                    // The coroutine waits here until SettlementUpdate completes on the main
                    // dispatcher, and resumes at stage 2.
                    if (BuildersKt.withContext(coroutineDispatcher, anon, this) == suspended) {
                        return suspended;
                    }

                    break exit;
                }catch (Exception e){
                    error = e;
                }
            }
            // Entered only through breaks to exit1, with error set by the failing step.
            CoroutineContext coroutineContext = Dispatchers.getDefault();

            MainCoroutineDispatcher coroutineDispatcher = Dispatchers.getMain();
            CallbackErrorPost anon = new CallbackErrorPost(viewModel, error, null);
            this.stage = 3;
            if (BuildersKt.withContext(coroutineDispatcher, anon, this) == suspended) {
                return suspended;
            }
        }

        return Unit.INSTANCE;
    }
}
