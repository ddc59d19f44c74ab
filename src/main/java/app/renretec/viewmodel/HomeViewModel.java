package app.renretec.viewmodel;

import androidx.lifecycle.C_2;
import androidx.lifecycle.W_2;

import com.facebook.appevents.n_2;

import concurrency.CoroutineBuilders;
import concurrency.CoroutineDispatchers;
import scheduling.CoroutineContextHolder;
import scheduling.IoScheduler;
import scope.CoroutineScopeRef;

public final class HomeViewModel extends ViewModel {

    public int page = 1;

    public final String tag = n_2.e(new byte[]{}, new byte[]{});

    public final C_2 listData = new C_2();

    public final C_2 detailData = new C_2();

    public final C_2 stateData = new C_2();

    public final C_2 extraData = new C_2();

    public final void load() {
        CoroutineScopeRef scope = W_2.d(this);
        CoroutineContextHolder defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
        CoroutineBuilders.launch(scope, IoScheduler.INSTANCE, null, new HomeLoadTask(this, null), 2);
    }
}
