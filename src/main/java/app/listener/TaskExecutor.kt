package app.listener

import com.youth.banner.listener.OnPageChangeListener

/** Page listener of a picture gallery; the gallery reads its current page when a button is pressed. */
class TaskExecutor(val owner: Any, val kind: Int) : OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
