package app.renretec.viewmodel;

public final class HomeViewModel extends BaseViewModel {
    public final androidx.lifecycle.C_2 messages = new androidx.lifecycle.C_2();
    public final androidx.lifecycle.C_2 rewards = new androidx.lifecycle.C_2();
    public final androidx.lifecycle.C_2 roles = new androidx.lifecycle.C_2();
    public final androidx.lifecycle.C_2 conversations = new androidx.lifecycle.C_2();
    public final androidx.lifecycle.C_2 translations = new androidx.lifecycle.C_2();
    public final androidx.lifecycle.C_2 errors = new androidx.lifecycle.C_2();
}
