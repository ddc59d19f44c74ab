/*
 * Wraps a Kotlin function as a lifecycle Observer, passing each changed value to the callback and
 * dropping its result.
 */
package app.fragment

import androidx.lifecycle.Observer

import com.facebook.appevents.n_2

import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(val kind: Int, val callback: (Any?) -> Any?) : Observer<Any?>, FunctionAdapter {
    constructor(callback: (Any?) -> Any?) : this(0, callback)

    init {
        // The result is discarded.
        n_2.e(byteArrayOf(), byteArrayOf())
    }

    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = callback

    override fun equals(other: Any?): Boolean {
        // Equal to any Observer that is also a FunctionAdapter delegating to an equal function,
        // matching hashCode below.
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == (other as FunctionAdapter).functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
