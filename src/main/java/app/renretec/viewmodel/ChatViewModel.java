package app.renretec.viewmodel;

import androidx.lifecycle.C_2;

public final class ChatViewModel extends BaseViewModel {
    public final C_2 translation = new C_2();
    public final C_2 image = new C_2();
    public final C_2 ranking = new C_2();
    public final C_2 error = new C_2();
    public final C_2 callback = new C_2();
    public final C_2 userUpdate = new C_2();
}
