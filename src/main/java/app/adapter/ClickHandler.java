/*
 * Routes a click on a list row to one of the actions for kinds 0 through 11, chosen by the kind
 * fixed at construction. Most kinds read a data object and a row holder from the two stored
 * references and start an activity from the holder's item view context, passing ids as intent
 * extras. Other kinds hand data to a listener or callback held by the row's adapter, and two of
 * them may first update the adapter's selection and refresh it. Nothing is checked when the
 * handler is built, so a kind paired with objects of the wrong types fails with a
 * ClassCastException only when the row is clicked.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.billing.CallbackDispatcher;
import app.conversation.EncyclopediaPictureAdapter;
import app.conversation.MultiViewAdapter;
import app.conversation.SceneListAdapter;
import app.recharge.ui.RoleSearchLambda;

import com.apps.expert.xzzm.model.ChatsData;
import com.apps.expert.xzzm.model.ConversationWithTypeData;
import com.apps.expert.xzzm.model.EncyclopediaPictureData;
import com.apps.expert.xzzm.model.EncyclopediaSceneData;
import com.apps.expert.xzzm.model.PulzRoleItemData;
import com.apps.expert.xzzm.model.RankingsData;
import com.apps.expert.xzzm.view.role.ViewConversationWith;
import com.apps.expert.xzzm.view.role.ViewEncyclopediaPicture;
import com.apps.expert.xzzm.view.role.ViewRoleEncyclopedia;
import com.apps.expert.xzzm.view.setting.ViewPulzNotification;
import com.apps.expert.xzzm.view.user.ViewAffinityLeaderboard;

import java.util.ArrayList;
import com.youth.banner.adapter.BannerAdapter;

/**
 * Click listener shared by several list rows; {@code kind} selects which action runs
 * and how {@code primary} and {@code secondary} are interpreted.
 */
public final class ClickHandler implements View.OnClickListener {

    /**
     * Branch selector read on every click; values outside 0 to 11 make the click do nothing.
     */
    public final int kind;
    /**
     * Meaning depends on kind: usually the row data or the adapter, but kinds 3, 4 and 7 put the
     * row holder here, so the order of the pair differs between kinds.
     */
    public final Object primary;
    public final Object secondary;

    /**
     * Stores the references without checking them; the caller must pair each kind with the types
     * its branch casts to.
     */
    public ClickHandler(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onClick(View view) {
        Object p = this.primary;
        Object s = this.secondary;
        switch (kind) {
            case 0:
                RankingsData ed0 = (RankingsData) p;
                // Role id 0 opens the affinity leaderboard with no extras; any other id, say 42,
                // opens the role encyclopedia with 42 as an extra.
                if (ed0.getRoleId() == 0) {
                    RecyclerView.ViewHolder holder0 = (ConstraintRowHolder) s;
                    Intent intent0 = new Intent(holder0.itemView.getContext(), ViewAffinityLeaderboard.class);
                    holder0.itemView.getContext().startActivity(intent0);
                } else {
                    RecyclerView.ViewHolder holder0 = (ConstraintRowHolder) s;
                    Intent intent0 = new Intent(holder0.itemView.getContext(), ViewRoleEncyclopedia.class);
                    intent0.putExtra(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), ed0.getRoleId());
                    holder0.itemView.getContext().startActivity(intent0);
                }
                break;
            case 1:
                ChatsData ed1 = (ChatsData) p;
                // A recent id of -1 opens the notification screen; any other value opens the
                // conversation screen with both the role id and the item id from the same
                // ChatsData.
                if (ed1.getRecentId() == -1) {
                    RecyclerView.ViewHolder holder1 = (RankingRowHolder) s;
                    Intent intent1 = new Intent(holder1.itemView.getContext(), ViewPulzNotification.class);
                    holder1.itemView.getContext().startActivity(intent1);
                } else {
                    RecyclerView.ViewHolder holder1 = (RankingRowHolder) s;
                    Intent intent1 = new Intent(holder1.itemView.getContext(), ViewConversationWith.class);
                    intent1.putExtra(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), ed1.getRoleId());
                    intent1.putExtra(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), ed1.getItemId());
                    holder1.itemView.getContext().startActivity(intent1);
                }
                break;
            case 2:
                ((ChatsAdapter) p).getListener().invoke(((ChatsData) s).getLf9162682131841f7c270cd283261a065());
                break;
            case 3:
                // Kinds 3 and 4 both open the role encyclopedia for the role item in secondary;
                // kind 3 requires a ShadowRowHolder, while kind 4 accepts any holder.
                RecyclerView.ViewHolder holder3 = (ShadowRowHolder) p;
                Intent intent3 = new Intent(holder3.itemView.getContext(), ViewRoleEncyclopedia.class);
                intent3.putExtra(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), ((PulzRoleItemData) s).getRoleId());
                holder3.itemView.getContext().startActivity(intent3);
                break;
            case 4:
                RecyclerView.ViewHolder holder4 = (RecyclerView.ViewHolder) p;
                Intent intent4 = new Intent(holder4.itemView.getContext(), ViewRoleEncyclopedia.class);
                intent4.putExtra(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), ((PulzRoleItemData) s).getRoleId());
                holder4.itemView.getContext().startActivity(intent4);
                break;
            case 5:
                SceneListAdapter ep = (SceneListAdapter) p;
                EncyclopediaSceneData ed2 = (EncyclopediaSceneData) s;
                // Clicking the scene that is already selected does nothing. With selected id 3, a
                // click on favorite scene 5 moves the selection to 5, redraws the list and gives
                // scene 5 to the listener; a click on non-favorite scene 5 reaches the listener
                // but leaves the selection at 3.
                if (ep.getSelectedId() == ed2.getSceneId()) return;
                if (ed2.isFavorite()) {
                    ep.setSelectedId(ed2.getSceneId());
                    ep.notifyDataSetChanged();
                    ep.getListener().invoke(ed2);
                } else {
                    ep.getListener().invoke(ed2);
                }
                break;
            case 6:
                ConversationWithTypeData ed3 = (ConversationWithTypeData) p;
                // An already selected type returns at once, so a repeat click neither redraws the
                // list nor fires the callback again.
                if (ed3.isSelected()) return;
                MultiViewAdapter mv = (MultiViewAdapter) s;
                // single selection: clear every item before marking the clicked one
                for (ConversationWithTypeData item : (ArrayList<ConversationWithTypeData>) (ArrayList) mv.items) {
                    item.setSelected(false);
                }
                ed3.setSelected(true);
                // The refresh is requested only after every flag has changed, and the callback
                // then receives the chosen type.
                mv.notifyDataSetChanged();
                ((CallbackDispatcher) mv.source).invoke(ed3);
                break;
            case 7:
                RecyclerView.ViewHolder holder7 = (PictureItemHolder) p;
                Intent intent7 = new Intent(holder7.itemView.getContext(), ViewEncyclopediaPicture.class);
                intent7.putExtra(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), ((EncyclopediaPictureData) s).getCategoryId());
                // The absolute adapter position is sent with the category id; if the holder is no
                // longer bound, this is RecyclerView.NO_POSITION (-1).
                intent7.putExtra(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), holder7.getAbsoluteAdapterPosition());
                holder7.itemView.getContext().startActivity(intent7);
                break;
            // Hands the clicked picture directly to the adapter's listener.
            case 8:
                ((EncyclopediaPictureAdapter) p).getListener().invoke((EncyclopediaPictureData) s);
                break;
            case 9:
                // Here the holder is the second reference and the rankings data the first, which
                // is the arrangement the kind-9 constructor below produces.
                RankItemHolder holder9 = (RankItemHolder) s;
                Intent intent9 = new Intent(holder9.itemView.getContext(), ViewRoleEncyclopedia.class);
                intent9.putExtra(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), ((RankingsData) p).getRoleId());
                holder9.itemView.getContext().startActivity(intent9);
                break;
            // Kinds 10 and 11 behave identically: the adapter's source must be a RoleSearchLambda,
            // and it receives the string in secondary.
            case 10:
                ((RoleSearchLambda) ((MultiViewAdapter) p).source).invoke((String) s);
                break;
            case 11:
                ((RoleSearchLambda) ((MultiViewAdapter) p).source).invoke((String) s);
                break;
            // Unknown kinds end here and the click is ignored.
            default:
                break;
        }
    }

    /**
     * Shortcut for kind 9 that takes the holder first but stores it as secondary and the data as
     * primary, which is how that branch reads them.
     */
    public ClickHandler(RankItemHolder holder, RankingsData data) {
        this.kind = 9;
        this.secondary = holder;
        this.primary = data;
    }
}
