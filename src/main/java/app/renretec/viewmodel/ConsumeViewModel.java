package app.renretec.viewmodel;

import androidx.lifecycle.C_2;
import androidx.lifecycle.W_2;
import app.coroutines.CoroutineBuilders;
import app.coroutines.CoroutineDispatchers;
import app.scheduling.CoroutineContextHolder;
import app.scheduling.DispatcherTypes;

public final class ConsumeViewModel extends BaseViewModel {
    public int pageIndex = 1;
    public final C_2 consumeData;
    public ConsumeViewModel(){
        consumeData = new C_2();
    }
    public final void loadConsume(int consumeType) {
        CoroutineContextHolder coroutineContext = CoroutineDispatchers.instance;
        CoroutineBuilders.launch(W_2.d(this), DispatcherTypes.DEFAULT, null,
                new UserConsumeLoader(this, consumeType, null), 2);
    }
}
