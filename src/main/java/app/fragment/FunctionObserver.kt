package app.fragment

import androidx.lifecycle.Observer

import com.facebook.appevents.n_2

import functions.Callback

import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(val kind: Int, val callback: Callback) : Observer<Any?>, FunctionAdapter {
    init {
        // The result is discarded.
        n_2.e(byteArrayOf(), byteArrayOf())
    }

    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }

    override val functionDelegate: Callback
        get() = callback

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == (other as FunctionAdapter).functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
