/*
 * View model that loads data on demand. refresh launches a RoleFetch coroutine on the IO
 * dispatcher within the view model's scope. The view model exposes LiveData for results and
 * errors, together with a page counter that starts at 1.
 */
package app.renretec.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import com.facebook.appevents.n_2;

public final class RefreshViewModel extends BaseViewModel {
    public int pageIndex = 1;
    public final String title;
    public final MutableLiveData updatedAt;
    public final MutableLiveData errorMessage = new MutableLiveData();
    /**
     * Holds the same object as errorMessage, so a value posted through either name reaches
     * observers of both.
     */
    public final MutableLiveData message = errorMessage;
    public RefreshViewModel(){
        // Set once in the constructor and never changed afterwards.
        title = n_2.e(new byte[]{}, new byte[]{});
        updatedAt = new MutableLiveData();
    }
    public final MutableLiveData getFavorites() {
        // Returns updatedAt; there is no separate favorites holder.
        return updatedAt;
    }
    public final int getPage() {
        return pageIndex;
    }
    public final void setPage(int page) {
        pageIndex = page;
    }
    public final void loadFavorites() {
        // Only delegates, so calling loadFavorites behaves exactly like calling refresh.
        refresh();
    }
    public final void refresh() {
        CoroutineContext coroutineContext = Dispatchers.getDefault();
        // Every call starts a new RoleFetch, and viewModelScope cancels it if the view model is
        // cleared first.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RoleFetch(this, null));
    }
}
