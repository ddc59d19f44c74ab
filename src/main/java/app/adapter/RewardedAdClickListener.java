/*
 * Click listener with a kind selector where only kind 0 acts. It records an analytics event for
 * the activity in primary, then, if the fragment in secondary is still attached, loads a rewarded
 * ad through RewardedAdHelper using the extra string.
 */
package app.adapter;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.applovin.mediation.ads.MaxRewardedAd;

import app.billing.AnalyticsTracker;
import app.dispatch2.ConversationHolder;
import app.reward.RewardedAdHelper;
import android.app.Activity;

public final class RewardedAdClickListener implements View.OnClickListener {

    public final Object primary;
    public final Object secondary;
    public final Object extra;
    public final int kind;

    /**
     * The kind comes last in the argument list, after the three references.
     */
    public RewardedAdClickListener(Object primary, Object secondary, Object extra, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        Object p = primary;
        Object t = extra;
        Object s = secondary;
        switch (kind) {
            case 0:
                AnalyticsTracker.track((FragmentActivity) p);
                Fragment fragment = (Fragment) s;
                FragmentActivity activity = fragment.getActivity();
                // Fragment.getActivity returns null once the fragment is detached, so a late click
                // still tracks but skips the ad load.
                if (activity != null) {
                    MaxRewardedAd rewardedAd = RewardedAdHelper.rewardedAd;
                    RewardedAdHelper.loadRewardedAd(activity, (String) t, new ConversationHolder(fragment, 6));
                }
                break;
            default:
                break;
        }
    }
}
