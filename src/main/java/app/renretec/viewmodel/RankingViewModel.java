package app.renretec.viewmodel;

import androidx.lifecycle.C_2;
import com.facebook.appevents.n_2;

public final class RankingViewModel extends BaseViewModel {
    public final int version = 1;

    public final String key = n_2.e(new byte[]{}, new byte[]{});

    public final C_2 liveData = new C_2();

}
