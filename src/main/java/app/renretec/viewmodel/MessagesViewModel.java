/*
 * View model that holds four LiveData objects under several aliased names and starts a network
 * coroutine on request.
 */
package app.renretec.viewmodel;

public final class MessagesViewModel extends BaseViewModel {
    public final androidx.lifecycle.MutableLiveData messages = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData replies = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData errors = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData errorLiveData = new androidx.lifecycle.MutableLiveData();
    /**
     * The aliases are plain references to objects created above, so errorMessage, mobileResult and
     * errorLiveData are one object, and a post to any of them reaches observers of all three.
     */
    public final androidx.lifecycle.MutableLiveData errorMessage = errorLiveData;
    public final androidx.lifecycle.MutableLiveData credentialsResult = errors;
    public final androidx.lifecycle.MutableLiveData passwordResult = messages;
    public final androidx.lifecycle.MutableLiveData deleteResult = replies;
    public final androidx.lifecycle.MutableLiveData mobileResult = errorLiveData;

    public final void deleteAccount() {
        // Runs FetchMessageCoroutine on the IO dispatcher inside viewModelScope, so it is
        // cancelled when the view model is cleared.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchMessageCoroutine(this, null));
    }
}
