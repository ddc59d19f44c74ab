/*
 * Starts background jobs in the view model's own scope, each on the IO dispatcher, and holds
 * LiveData for data, messages and errors.
 */
package app.renretec.viewmodel;

public final class ListViewModel extends BaseViewModel {
    /**
     * Starts at page 1 with hasMore true. None of the methods here changes either value.
     */
    public int page = 1;
    public boolean hasMore = true;
    public final androidx.lifecycle.MutableLiveData dataLiveData = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData messageLiveData = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData<String> errorLiveData = new androidx.lifecycle.MutableLiveData<>();

    /**
     * Launches FetchRoleDataJob in viewModelScope, so the job is cancelled when the view model is
     * cleared. The method returns at once without waiting.
     */
    public final void loadData() {
        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchRoleDataJob(this, null));
    }

    /**
     * Same as loadData. Calling it twice starts two independent fetches.
     */
    public final void loadRoles() {
        loadData();
    }

    /**
     * roleId goes to FetchWithIntParam unchanged, and each call launches its own job.
     */
    public final void submitRole(int roleId) {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getIO(),
                kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchWithIntParam(roleId, this, null));
    }
}
