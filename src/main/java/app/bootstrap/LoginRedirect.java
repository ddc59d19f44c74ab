/*
 * Coroutine body that sends the user back to the login screen. It resets a stored string
 * preference, then starts the ViewLogin activity from the context that ScreenUtil returns. invoke
 * creates a fresh instance and runs it straight away, always returning Unit.
 */
package app.bootstrap;

import android.content.Intent;

import app.billing.SearchHistory;

import com.apps.expert.xzzm.view.user.login.ViewLogin;
import com.facebook.appevents.n_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import app.util.ScreenUtil;

public final class LoginRedirect extends SuspendLambda implements Function2<Object, Object, Object> {

    public LoginRedirect(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The preference is reset before the activity starts, so the login screen opens with the
        // value already cleared.
        SearchHistory.setStringPref(n_2.e(new byte[]{}, new byte[]{}), "");
        ScreenUtil.getContext().startActivity((new Intent(ScreenUtil.getContext(), ViewLogin.class)).addFlags(268435456).addFlags(32768));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        LoginRedirect redirect = (LoginRedirect) this.create((CoroutineScope) coroutineScope, (Continuation) continuation);

        Unit unit = Unit.INSTANCE;
        redirect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoginRedirect(2, continuation);
    }
}
