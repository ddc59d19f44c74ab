/*
 * Holds LiveData streams for its screens and starts a picture page load as LoadAllPicturesJob on
 * the IO dispatcher in viewModelScope.
 */
package app.renretec.viewmodel;

public final class HomeViewModel2 extends BaseViewModel {
    public final androidx.lifecycle.MutableLiveData messages = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData rewards = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData roles = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData conversations = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData translations = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData errors = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData errorMessage = new androidx.lifecycle.MutableLiveData();
    /**
     * loadState, messageData and pictureData are second names for errorMessage, roles and errors:
     * the same objects, so a value posted to one is seen by observers of the other.
     */
    public final androidx.lifecycle.MutableLiveData loadState = errorMessage;
    public final androidx.lifecycle.MutableLiveData messageData = roles;
    public final androidx.lifecycle.MutableLiveData pictureData = errors;

    public final void loadAllPictures(int pageIndex) {
        // Called from Java, so scope, dispatcher and start mode are passed explicitly; the job
        // runs until done or until the view model is cleared.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getIO(),
                kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadAllPicturesJob(pageIndex, this, null));
    }
}
