package app.conversation;

import android.view.View;

import app.recharge.ui.IngotAdapter;

import callbacks.Callback;

import com.apps.expert.xzzm.model.BasePulzChildIngotData;
import com.apps.expert.xzzm.model.BasePulzChildLanguageData;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public final class IngotClickListener implements View.OnClickListener {
    public final int kind;
    public final Object data;
    public final Object target;
    public final int position;

    public IngotClickListener(IngotAdapter adapter, int position, BasePulzChildIngotData ingot) {
        this.kind = 1;
        this.target = adapter;
        this.position = position;
        this.data = ingot;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                BasePulzChildLanguageData language = (BasePulzChildLanguageData) this.target;
                if (language.getL60efae353a7d41b91c47d33fd769c4c6()) return;
                LanguageAdapter adapter = (LanguageAdapter) this.data;
                int last = adapter.items.size() - 1;
                // Clear the previously selected entry
                if (last >= 0) {
                    int index = 0;
                    while (true) {
                        ArrayList items = adapter.items;
                        if (((BasePulzChildLanguageData) items.get(index)).getL60efae353a7d41b91c47d33fd769c4c6()) {
                            ((BasePulzChildLanguageData) items.get(index)).setL60efae353a7d41b91c47d33fd769c4c6(false);
                            adapter.notifyItemChanged(index);
                            break;
                        }
                        if (index == last) break;
                        ++index;
                    }
                }
                language.setL60efae353a7d41b91c47d33fd769c4c6(true);
                adapter.notifyItemChanged(this.position);
                ((Callback) adapter.source).invoke(language);
                return;
            }
            case 1: {
                IngotAdapter ingotAdapter = (IngotAdapter) this.target;
                HashMap hashMap = ingotAdapter.selectedPositions;
                Integer key = this.position;
                if (hashMap.containsKey(key)) return;
                hashMap = ingotAdapter.selectedPositions;
                hashMap.clear();
                BasePulzChildIngotData ingot = (BasePulzChildIngotData) this.data;
                hashMap.put(key, ingot);
                ingotAdapter.notifyDataSetChanged();
                ingotAdapter.onItemClick.invoke(ingot);
                return;
            }
            default: {
                BannerAdapter.a((BannerAdapter) this.target, this.data, this.position, view);
                return;
            }
        }
    }

    public IngotClickListener(Object target, Object data, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.position = position;
    }
}
