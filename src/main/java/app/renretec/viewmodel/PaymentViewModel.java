package app.renretec.viewmodel;

public final class PaymentViewModel extends BaseViewModel {
    public final androidx.lifecycle.C_2 loginResult = new androidx.lifecycle.C_2();
    public final androidx.lifecycle.C_2 rechargeResult = new androidx.lifecycle.C_2();
    public final androidx.lifecycle.C_2 errorMessage = new androidx.lifecycle.C_2();
    public final androidx.lifecycle.C_2 pictureResult = new androidx.lifecycle.C_2();
    public final androidx.lifecycle.C_2 rewardResult = new androidx.lifecycle.C_2();
    public final androidx.lifecycle.C_2 scenarioResult = new androidx.lifecycle.C_2();
    public final androidx.lifecycle.C_2 statusMessage = new androidx.lifecycle.C_2();

    public final void fetchData() {
        i0.a_2 scope = androidx.lifecycle.W_2.d(this);
        x6.e_2 dispatchers = q6.K_2.a;
        q6.B_2.v(scope, x6.d_2.b, null, new UserFetchCoroutine(this, null), 2);
    }
}
