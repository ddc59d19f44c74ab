package app.renretec.viewmodel;

public final class MessagesViewModel extends BaseViewModel {
    public final androidx.lifecycle.C_2 messages = new androidx.lifecycle.C_2();
    public final androidx.lifecycle.C_2 replies = new androidx.lifecycle.C_2();
    public final androidx.lifecycle.C_2 errors = new androidx.lifecycle.C_2();
}
