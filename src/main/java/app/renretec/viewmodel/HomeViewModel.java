/*
 * Holds a page counter and four LiveData holders, and starts loading by launching RefreshJob on
 * the IO dispatcher in the view model's scope. The later LiveData fields are aliases of those four
 * objects or of the inherited error holder, so every name reaches the same observers.
 */
package app.renretec.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.facebook.appevents.n_2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class HomeViewModel extends BaseViewModel {

    /**
     * Starts at 1; in this class only setCurrentPage changes it.
     */
    public int page = 1;

    public final String tag = n_2.e(new byte[]{}, new byte[]{});

    public final MutableLiveData listData = new MutableLiveData();

    public final MutableLiveData detailData = new MutableLiveData();

    public final MutableLiveData stateData = new MutableLiveData();

    public final MutableLiveData extraData = new MutableLiveData();

    /**
     * Fields are set in declaration order, so each alias must come after its target; moving one
     * above its target would leave it null.
     */
    public final MutableLiveData data = listData;

    public final MutableLiveData loadState = detailData;

    public final MutableLiveData progress = stateData;

    public final MutableLiveData recentChats = extraData;

    /**
     * errorMessage and userInfoLiveData both point to the inherited error holder.
     */
    public final MutableLiveData errorMessage = error;

    public final MutableLiveData userInfoLiveData = error;

    /**
     * These aliases take two steps: bannerLiveData is detailData, responseData is listData and
     * errorLiveData is stateData.
     */
    public final MutableLiveData bannerLiveData = loadState;

    public final MutableLiveData responseData = data;

    public final MutableLiveData errorLiveData = progress;

    public final int getCurrentPage() {
        return page;
    }

    public final void setCurrentPage(int currentPage) {
        page = currentPage;
    }

    public final void refresh() {
        // refresh itself leaves page unchanged.
        load();
    }

    public final void load() {
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // RefreshJob receives this view model, and it is cancelled when the view model's scope is
        // cleared.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new RefreshJob(this, null));
    }
}
