/*
 * Wraps ViewParent.getParent as a one-argument function reference. PARENT_GETTER is a shared
 * instance whose owner, name and signature describe that getter.
 */
package view.tree

import android.view.ViewParent
import kotlin.jvm.internal.FunctionReferenceImpl

class ParentGetter(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<ViewParent, Any?> {
    override fun invoke(viewParent: ViewParent): ViewParent? {
        return viewParent.parent
    }

    companion object{
        @JvmField
        val PARENT_GETTER = ParentGetter(1, ViewParent::class.java, "getParent", "getParent()Landroid/view/ViewParent;", 0)
    }
}
