/*
 * Base activity that fixes the startup order: onCreate inflates the subclass binding and shows it,
 * makes the status bar transparent, then calls initData, observeViewModel and navigateNext in that
 * sequence.
 */
package com.apps.expert.xzzm.view

import androidx.viewbinding.ViewBinding
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar

abstract class PulzCommonView<VB : ViewBinding> : AppCompatActivity() {

    /**
     * Set only in onCreate; reading it earlier throws.
     */
    lateinit var binding: VB

    abstract fun getImmersionView(): View?

    abstract fun navigateNext()

    abstract fun inflateBinding(): VB

    abstract fun observeViewModel()

    abstract fun initData()

    fun requireBinding(): VB = binding

    /**
     * Final so subclasses cannot reorder the steps; initData runs first so observers can use what
     * it creates.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding()
        setContentView(binding.root)
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            if (getImmersionView() != null) {
                val view = getImmersionView()
                if (view != null) {
                    // Attach the view to the bar settings; fit type 3 only when none is set yet
                    statusBarView(view)
                }
            }
            init()
        }
        initData()
        observeViewModel()
        navigateNext()
    }

}
