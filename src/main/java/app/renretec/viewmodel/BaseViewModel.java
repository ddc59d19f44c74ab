/*
 * Base ViewModel whose error LiveData each subclass inherits for failure messages.
 */
package app.renretec.viewmodel;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
    public final androidx.lifecycle.MutableLiveData error = new androidx.lifecycle.MutableLiveData();
}
