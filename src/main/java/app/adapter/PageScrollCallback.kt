package app.adapter

import androidx.viewpager2.widget.ViewPager2

class PageScrollCallback(
    private val fragment: RolePagerFragment,
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        // 0 is the idle scroll state: stop listening and drop the first item
        if (state == 0) {
            fragment.binding.viewPager.post { fragment.binding.viewPager.unregisterOnPageChangeCallback(this) }
            fragment.binding.viewPager.post(ListUpdateTask(fragment, 1))
        }
    }
}
