package app.renretec.viewmodel;

public final class ListViewModel extends BaseViewModel {
    public int page = 1;
    public boolean hasMore = true;
    public final androidx.lifecycle.C_2 dataLiveData = new androidx.lifecycle.C_2();
    public final androidx.lifecycle.C_2 messageLiveData = new androidx.lifecycle.C_2();

    public final void loadData() {
        i0.a_2 scope = androidx.lifecycle.W_2.d(this);
        x6.e_2 defaultDispatcher = q6.K_2.a;
        q6.B_2.v(scope, x6.d_2.b, null, new LoadListData(this, null), 2);
    }
}
