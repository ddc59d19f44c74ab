/*
 * Handles a tap on a single-choice list item in one of two modes chosen by kind. Mode 0 clears the
 * old selected flag in a MultiViewAdapter's language list, sets the flag on the tapped entry and
 * passes that entry to the adapter's source callback. Mode 1 replaces an IngotAdapter's selection
 * map with only the tapped ingot and reports it through getOnItemClick. In either mode, tapping
 * the entry that is already selected does nothing, and any other kind does nothing at all.
 */
package app.conversation;

import android.view.View;

import app.recharge.ui.IngotAdapter;

import kotlin.jvm.functions.Function1;

import com.apps.expert.xzzm.model.BasePulzChildIngotData;
import com.apps.expert.xzzm.model.BasePulzChildLanguageData;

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
                MultiViewAdapter adapter = (MultiViewAdapter) this.data;
                int last = adapter.items.size() - 1;
                // Clear the previously selected entry
                if (last >= 0) {
                    // The scan stops at the first selected entry or after the last index. For
                    // example, with 3 items and index 1 selected, index 0 is skipped, index 1 is
                    // cleared and redrawn, and then the loop ends; an empty list gives last = -1
                    // and skips the scan.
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
                ((Function1) adapter.source).invoke(language);
                return;
            }
            case 1: {
                IngotAdapter ingotAdapter = (IngotAdapter) this.target;
                HashMap hashMap = ingotAdapter.getSelectedPositions();
                Integer key = this.position;
                if (hashMap.containsKey(key)) return;
                hashMap = ingotAdapter.getSelectedPositions();
                hashMap.clear();
                BasePulzChildIngotData ingot = (BasePulzChildIngotData) this.data;
                hashMap.put(key, ingot);
                // The whole list is redrawn because the previous selection's position was dropped
                // from the map without being recorded.
                ingotAdapter.notifyDataSetChanged();
                ingotAdapter.getOnItemClick().invoke(ingot);
                return;
            }
            default: {
                return;
            }
        }
    }

    /**
     * For kind 0, target must be the tapped BasePulzChildLanguageData and data its
     * MultiViewAdapter, the reverse of the ingot constructor's layout; otherwise the casts in
     * onClick throw.
     */
    public IngotClickListener(Object target, Object data, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.position = position;
    }
}
