package app.renretec.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;

public final class ConsumeViewModel extends BaseViewModel {
    public int pageIndex = 1;

    public int getPage() {
        return pageIndex;
    }

    public void setPage(int page) {
        pageIndex = page;
    }
    public final MutableLiveData consumeData;
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final MutableLiveData<String> uiState = errorMessage;
    public ConsumeViewModel(){
        consumeData = new MutableLiveData();
    }
    public final void loadConsume(int consumeType) {
        CoroutineDispatcher coroutineContext = Dispatchers.getDefault();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new UserConsumeLoader(this, consumeType, null));
    }
}
