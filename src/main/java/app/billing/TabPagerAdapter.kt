package app.billing

import android.app.Activity
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.apps.expert.xzzm.model.BasePulzChildHomeTypeData
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Names the home tab's category tabs after the home types, one text tab per page.
 */
class TabPagerAdapter(
    val activity: Activity,
    val fragment: Fragment,
    val homeTypes: List<BasePulzChildHomeTypeData>,
    val kind: Int
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val text = TextView(activity)
        text.gravity = Gravity.CENTER
        text.text = homeTypes[position].name
        tab.customView = text
    }
}
