package app.renretec.viewmodel;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
    public final androidx.lifecycle.C_2 error = new androidx.lifecycle.C_2();
}
