package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages of a ViewPager2 over a list of fragments: the main screen's tabs ([fragments]) and the home
 * tab's categories ([fragmentList], the same list).
 */
class HomePagerAdapter : FragmentStateAdapter {

    constructor(activity: FragmentActivity) : super(activity)

    constructor(fragment: Fragment) : super(fragment)

    val fragments: ArrayList<Fragment> = ArrayList()

    val fragmentList: ArrayList<Fragment>
        get() = fragments

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
