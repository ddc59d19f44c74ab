package app.dispatch

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * Looks up a view by id among the children of a binding's root view
 * (the ViewFinder / ViewLookup of the bindings; `import app.dispatch.ViewFinder as ViewLookup`).
 */
object ViewFinder {

    @JvmStatic
    fun findChildViewById(id: Int, root: View?): View? = ViewBindings.findChildViewById<View>(root, id)

    @JvmStatic
    fun findChildView(id: Int, root: View?): View? = findChildViewById(id, root)

    @JvmStatic
    fun findChildById(id: Int, root: View?): View? = findChildViewById(id, root)

    @JvmStatic
    fun findChild(id: Int, root: View?): View? = findChildViewById(id, root)

    @JvmStatic
    fun find(id: Int, root: View?): View? = findChildViewById(id, root)

    @JvmStatic
    fun <T : View> findView(id: Int, root: View?): T? = ViewBindings.findChildViewById<T>(root, id)
}
