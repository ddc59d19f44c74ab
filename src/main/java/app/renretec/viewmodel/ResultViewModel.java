/*
 * Starts the feedback submission job and exposes its outcome through LiveData.
 */
package app.renretec.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class ResultViewModel extends BaseViewModel {
    public final MutableLiveData result = new MutableLiveData();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    /**
     * feedbackResult and toastMessage refer to the same objects as result and errorMessage, so a
     * post under either name reaches the observers of both.
     */
    public final MutableLiveData<String> feedbackResult = result;
    public final MutableLiveData<String> toastMessage = errorMessage;

    public final void submitFeedback(Object accId, String title, String descr) {
        // String.valueOf turns a null accId into the text "null".
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new PostMessageCoroutine(title, descr, String.valueOf(accId), this, null));
    }
}
