/*
 * View model for a paged list of consumption records. loadConsume starts a UserConsumeLoader that
 * reads pageIndex when it builds its request. uiState merges the record LiveData and the error
 * LiveData, so one observer sees whichever of the two changed last.
 */
package app.renretec.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;

public final class ConsumeViewModel extends BaseViewModel {
    /**
     * Starts at 1. Change it with setPage before calling loadConsume so that the next request asks
     * for that page.
     */
    public int pageIndex = 1;

    public int getPage() {
        return pageIndex;
    }

    public void setPage(int page) {
        pageIndex = page;
    }
    public final MutableLiveData consumeData;
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    // Fires when a load ends: with its records or with its error
    public final MediatorLiveData<Object> uiState = new MediatorLiveData<>();
    public ConsumeViewModel(){
        consumeData = new MutableLiveData();
        // Both sources forward their values unchanged, so the objects that reach observers of
        // uiState can be record data or an error string.
        uiState.addSource(consumeData, uiState::setValue);
        uiState.addSource(errorMessage, uiState::setValue);
    }
    public final void loadConsume(int consumeType) {
        CoroutineDispatcher coroutineContext = Dispatchers.getDefault();
        // Each call launches a separate request on the IO dispatcher, and calls made in quick
        // succession are not merged. viewModelScope cancels any pending load when the view model
        // is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new UserConsumeLoader(this, consumeType, null));
    }
}
