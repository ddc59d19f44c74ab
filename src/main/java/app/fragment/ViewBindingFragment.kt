/*
 * A base Fragment that creates its view from a subclass-supplied ViewBinding and drives setup
 * through abstract hooks. onCreateView inflates and stores the binding. onViewCreated sets up the
 * status bar, then calls initObservers, initView and setListeners, in that order, each time a view
 * is created. loadData runs once, on the first onResume, and the binding is cleared in onDestroy.
 */
package app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.adapter.ListFragment
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar

abstract class ViewBindingFragment<VB : ViewBinding> : Fragment() {
    // loadData() runs only on the first resume
    var initPending = true
    var viewBinding: VB? = null
    /**
     * The getter uses !!, so reading binding before onCreateView or after onDestroy throws a
     * NullPointerException.
     */
    var binding: VB
        get() = viewBinding!!
        set(value) { viewBinding = value }

    @JvmName("requireViewBinding")
    fun getBinding(): VB = binding

    override fun onResume() {
        super.onResume()
        if (initPending) {
            loadData()
            initPending = false
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ListFragment subclasses skip the ImmersionBar status-bar setup, but the three init hooks
        // below still run for them.
        if (this !is ListFragment) {
            ImmersionBar.with(this).apply {
                statusBarDarkFont(true)
                if (getTitleView() != null) {
                    statusBarView(getTitleView())
                }
            }.init()
        }
        initObservers()
        initView()
        setListeners()
    }

    abstract fun initObservers()
    abstract fun loadData()
    abstract fun initView()
    abstract fun setListeners()

    abstract fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): VB
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(inflater, container)
        return binding!!.root
    }

    abstract fun getTitleView(): View?

    final override fun onDestroy() {
        // Once this runs, any later read of binding throws.
        viewBinding = null
        super.onDestroy()
    }
}
