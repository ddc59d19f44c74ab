package app.renretec.viewmodel;

import androidx.lifecycle.C_2;

public final class ResultViewModel extends BaseViewModel {
    public final C_2 result = new C_2();
}
