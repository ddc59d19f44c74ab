/*
 * View model state read by RankingsFetch: a fixed version and key sent as request parameters, plus
 * two LiveData objects.
 */
package app.renretec.viewmodel;

import androidx.lifecycle.MutableLiveData;
import com.facebook.appevents.n_2;

public final class RankingViewModel extends BaseViewModel {
    public final int version = 1;

    public final String key = n_2.e(new byte[]{}, new byte[]{});

    public final MutableLiveData liveData = new MutableLiveData();
    public final MutableLiveData messageData = new MutableLiveData();
    /**
     * listData and statusData are second names for liveData and messageData and refer to the same
     * objects.
     */
    public final MutableLiveData listData = liveData;
    public final MutableLiveData statusData = messageData;

}
