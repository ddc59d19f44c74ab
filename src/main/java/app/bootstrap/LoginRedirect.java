package app.bootstrap;

import android.content.Intent;

import app.billing.SearchHistory;

import com.apps.expert.xzzm.view.user.login.ViewLogin;
import com.facebook.appevents.n_2;

import continuations.SuspendLambdaBase;

import functions.BinaryAction;

import kotlin.coroutines.Continuation;

import coroutines.CoroutineScope;

import core.Results;
import core.UnitValue;

import ui.ScreenUtil;

public final class LoginRedirect extends SuspendLambdaBase implements BinaryAction {

    public LoginRedirect(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        SearchHistory.setStringPref(n_2.e(new byte[]{}, new byte[]{}), "");
        ScreenUtil.getContext().startActivity((new Intent(ScreenUtil.getContext(), ViewLogin.class)).addFlags(268435456).addFlags(32768));
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        LoginRedirect redirect = (LoginRedirect) this.create((CoroutineScope) coroutineScope, (Continuation) continuation);

        UnitValue unit = UnitValue.INSTANCE;
        redirect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoginRedirect(2, continuation);
    }
}
