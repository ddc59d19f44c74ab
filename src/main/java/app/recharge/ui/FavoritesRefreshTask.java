/*
 * Runnable that calls autoRefresh on the refresh layout of the favorites view's binding; type 0
 * and every other type do the same thing.
 */
package app.recharge.ui;

import com.apps.expert.xzzm.view.PulzCommonView;
import com.apps.expert.xzzm.view.user.ViewMyFavorites;

import app.databinding.MyFavoritesBinding;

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
        // getBinding must return a MyFavoritesBinding, or the cast in either branch throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                Object companion = ViewMyFavorites.Companion;
                ((MyFavoritesBinding) pulzCommonView.getBinding()).refreshLayout.autoRefresh();
                return;
            default:
                Object companion2 = ViewMyFavorites.Companion;
                ((MyFavoritesBinding) pulzCommonView.getBinding()).refreshLayout.autoRefresh();
                return;
        }
    }
}
