package com.apps.expert.xzzm.view

import viewbinding.BindingHolder
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.m_2

abstract class PulzCommonView<VB : BindingHolder> : AppCompatActivity() {

    lateinit var binding: VB

    abstract fun getImmersionView(): View?

    abstract fun navigateNext()

    abstract fun inflateBinding(): VB

    abstract fun observeViewModel()

    abstract fun initData()

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding()
        setContentView(binding.root)
        m_2.a.a(this).apply {
            h()
            if (getImmersionView() != null) {
                val view = getImmersionView()
                if (view != null) {
                    // Attach the view to the bar settings; fit type 3 only when none is set yet
                    this.h.c = view
                    if (this.l == 0) {
                        this.l = 3
                    }
                }
            }
            d()
        }
        initData()
        observeViewModel()
        navigateNext()
    }

}
