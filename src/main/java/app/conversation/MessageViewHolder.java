package app.conversation;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import recharge.RechargeViewModel;

public final class MessageViewHolder extends RecyclerView.ViewHolder {
    public final RechargeViewModel binding;

    public MessageViewHolder(RechargeViewModel rechargeViewModel) {
        super((LinearLayout) rechargeViewModel.root);
        com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
        this.binding = rechargeViewModel;
    }
}
