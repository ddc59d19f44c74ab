package app.renretec.viewmodel;

import androidx.lifecycle.C_2;
import androidx.lifecycle.W_2;
import app.coroutines.CoroutineBuilders;
import app.coroutines.CoroutineDispatchers;
import app.scheduling.CoroutineContextHolder;
import app.scheduling.DispatcherTypes;
import com.facebook.appevents.n_2;

public final class RefreshViewModel extends BaseViewModel {
    public int pageIndex = 1;
    public final String title;
    public final C_2 updatedAt;
    public RefreshViewModel(){
        title = n_2.e(new byte[]{}, new byte[]{});
        updatedAt = new C_2();
    }
    public final void refresh() {
        CoroutineContextHolder coroutineContext = CoroutineDispatchers.instance;
        CoroutineBuilders.launch(W_2.d(this), DispatcherTypes.DEFAULT, null, new RoleFetch(this, null), 2);
    }
}
