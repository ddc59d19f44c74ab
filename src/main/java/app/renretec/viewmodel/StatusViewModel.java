/*
 * View model that holds a key, a version exposed as a page number through getPage and setPage, and
 * two LiveData objects under two names each. loadStatus starts a StatusFetch for a code, and that
 * fetch reads key and version.
 */
package app.renretec.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import com.facebook.appevents.n_2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class StatusViewModel extends BaseViewModel {
    public int version = 1;

    public int getPage() {
        return version;
    }

    public void setPage(int page) {
        version = page;
    }

    public final String key = n_2.e(new byte[]{}, new byte[]{});

    public final MutableLiveData liveData = new MutableLiveData();
    public final MutableLiveData messageData = new MutableLiveData();
    public final MutableLiveData statusList = liveData;
    /**
     * statusList and errorMessage are second names for liveData and messageData and refer to the
     * same objects.
     */
    public final MutableLiveData errorMessage = messageData;


    public final void loadStatus(int i) {
        CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(this);
        // The fetch runs in viewModelScope on Dispatchers.getIO(). It starts off the main thread
        // and is cancelled when the view model is cleared. Each call launches a separate fetch.
        BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new StatusFetch(this, i, null));
    }

}
