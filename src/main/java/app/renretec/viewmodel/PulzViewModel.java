package app.renretec.viewmodel;

import androidx.lifecycle.C_2;

public final class PulzViewModel extends BaseViewModel {
    public final C_2 allPictureTokens = new C_2();
    public final C_2 callbackMessage = new C_2();
    public final C_2 checkOutData = new C_2();
    public final C_2 checkedData = new C_2();
    public final C_2 checkedState = new C_2();
    public final C_2 loading = new C_2();
    public final C_2 navigation = new C_2();
    public final C_2 pictureTokens = new C_2();
    public final C_2 roleData = new C_2();
    public final C_2 roleEncyclopedia = new C_2();
    public final C_2 template = new C_2();
}
