package app.renretec.viewmodel;

public final class ErrorViewModel extends BaseViewModel {
    public final androidx.lifecycle.C_2 items = new androidx.lifecycle.C_2();
    public final androidx.lifecycle.C_2 lastUpdated = new androidx.lifecycle.C_2();
}
