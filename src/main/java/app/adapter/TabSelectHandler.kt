package app.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

/**
 * Shows the selected category tab in bold and the others in normal weight.
 */
class TabSelectHandler : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        (tab.customView as? TextView)?.typeface = Typeface.DEFAULT_BOLD
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        (tab.customView as? TextView)?.typeface = Typeface.DEFAULT
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
