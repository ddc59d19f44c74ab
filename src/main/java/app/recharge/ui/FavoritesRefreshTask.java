package app.recharge.ui;

import com.apps.expert.xzzm.view.PulzCommonView;
import com.apps.expert.xzzm.view.user.ViewMyFavorites;

import databinding.FavoritesBinding;

public final class FavoritesRefreshTask implements Runnable {
    public final ViewMyFavorites favorites;
    public final int type;

    public FavoritesRefreshTask(ViewMyFavorites viewMyFavorites, int type) {
        this.type = type;
        this.favorites = viewMyFavorites;
    }

    @Override
    public final void run() {
        PulzCommonView pulzCommonView = this.favorites;
        switch (this.type) {
            case 0:
                int companion = ViewMyFavorites.Companion;
                ((FavoritesBinding) pulzCommonView.getBinding()).list.refresh();
                return;
            default:
                int companion2 = ViewMyFavorites.Companion;
                ((FavoritesBinding) pulzCommonView.getBinding()).list.refresh();
                return;
        }
    }
}
