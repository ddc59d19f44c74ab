package app.conversation;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import recharge.RechargeViewModel;

public final class ConversationViewHolder extends RecyclerView.ViewHolder {
    public final RechargeViewModel binding;

    public ConversationViewHolder(RechargeViewModel rechargeViewModel) {
        super((ConstraintLayout) rechargeViewModel.root);
        com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
        this.binding = rechargeViewModel;
    }
}
