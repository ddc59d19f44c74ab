/*
 * Holds the chat screen's outcomes as LiveData fields and starts its background jobs. Each public
 * method launches a suspend lambda on viewModelScope with Dispatchers.IO and the default start
 * mode, passing its arguments and this view model. The call returns at once, and the job later
 * writes its outcome into one of the fields. Jobs are cancelled when the scope is cleared, and
 * repeated calls start independent jobs that can finish in any order.
 */
package app.renretec.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class ChatViewModel extends BaseViewModel {
    public final MutableLiveData translation = new MutableLiveData();
    public final MutableLiveData image = new MutableLiveData();
    public final MutableLiveData ranking = new MutableLiveData();
    public final MutableLiveData error = new MutableLiveData();
    public final MutableLiveData callback = new MutableLiveData();
    public final MutableLiveData userUpdate = new MutableLiveData();
    public final MutableLiveData errorLiveData = new MutableLiveData();
    public final MutableLiveData errorMessage = new MutableLiveData();
    /**
     * UpdateUserMessage reports its failures here, posting the exception's message through
     * PostErrorMessage4.
     */
    public final MutableLiveData messageData = new MutableLiveData();
    public final MutableLiveData checkedData = new MutableLiveData();

    public final void loadCheckedUserData(int checkedId) {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getIO(),
                kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadCheckedData(checkedId, this, null));
    }

    public final void loadCheckedData() {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getIO(),
                kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchCheckedData(this, null));
    }

    public final void loadCheckOut() {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getIO(),
                kotlinx.coroutines.CoroutineStart.DEFAULT, new CheckOutJob(this, null));
    }

    /**
     * An empty filePath skips the image upload. An empty caption or nickname is left out of the
     * request, and a userId of -1 leaves the id out.
     */
    public final void updateUserMessage(String filePath, String caption, int userId, String nickname) {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getIO(),
                kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateUserMessage(filePath, caption, userId, nickname, this, null));
    }
}
