/*
 * Binds one action item layout: the Button shows the item's carouselBanner text, the ImageView
 * gets its url through loadImage, and a debounced click listener goes on the Button. Setting the
 * item through setVariable, setViewModel or item sets bit 1 in viewModelObjViewModel and asks for
 * a rebind, while invalidateAll sets bit 2. executeBindings takes and clears those bits under the
 * lock and refreshes only the views each bit covers.
 */
package app.databinding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.address.util.loadImage
import app.bindingadapters.click.setDebouncedClickListener
import com.welderel.checkout.generated.callback.OnClickListener.Listener as ClickHandler
import com.welderel.checkout.generated.callback.OnClickListener as ClickListener
import app.home.model.ActionItem
import androidx.databinding.adapters.TextViewBindingAdapter
class ActionItemBinding private constructor(
        view: View, bindings:Array<Any?>
) : ViewDataBinding(null as DataBindingComponent?, view, 0), ClickHandler {

    /**
     * mapBindings is asked for 3 views, and init reads them as the root ConstraintLayout, the
     * ImageView and the Button at indexes 0 to 2.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 3, null, null))

    companion object {
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater, root: android.view.ViewGroup?, attachToRoot: Boolean): ActionItemBinding =
            androidx.databinding.DataBindingUtil.inflate(inflater, com.solvelia.R.layout.pdp_button_item, root, attachToRoot)

        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater): ActionItemBinding =
            androidx.databinding.DataBindingUtil.inflate(inflater, com.solvelia.R.layout.pdp_button_item, null, false)

        @JvmStatic
        fun bind(view: android.view.View): ActionItemBinding = androidx.databinding.DataBindingUtil.bind(view)!!

        const val BOUND_VIEW_ID_COUNT = 0
    }

    val iconView: ImageView
    val actionButton: Button
    private var viewModel: ActionItem? = null

    /**
     * The pdpbtnVM variable as PdpViewHolder binds it; assigning goes through setViewModel, so the
     * next pass rebinds.
     */
    var item: ActionItem?
        get() = viewModel
        set(value) = setViewModel(value)
    /**
     * Dirty bits: 1 means the item changed and 2 means a full rebind. The -1 start value is
     * replaced by 2 when init calls invalidateAll.
     */
    var viewModelObjViewModel: Long = -1L
    /**
     * Built in init with this binding as its handler and source id 1, and attached to actionButton
     * only on passes where bit 2 is set.
     */
    val mCallback2: ClickListener

    init {
        val layoutConstraint0 = bindings[0] as ConstraintLayout
        layoutConstraint0.setTag(null)
        iconView = bindings[1] as ImageView
        iconView.setTag(null)
        actionButton = bindings[2] as Button
        actionButton.setTag(null)
        setRootTag(view)
        // listeners
        mCallback2 = ClickListener(this, 1)
        // Runs last, so the first pass binds the item views and attaches the click listener.
        invalidateAll()
    }
    override fun invalidateAll() {
        synchronized(this) {
            viewModelObjViewModel = 2L
        }
        requestRebind()
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (viewModelObjViewModel != 0L) {
                return true
            }
        }
        return false
    }
    public override fun setVariable(i: Int, viewObj: Any?): Boolean {
        var variableSet = true
        // 155 is the variable id this layout accepts; any other id returns false, so the caller
        // knows the variable was not set here.
        if (155 == i) {
            setViewModel(viewObj as ActionItem?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }
    fun setViewModel(viewNewView: ActionItem?) {
        this.viewModel = viewNewView
        synchronized(this) {
            viewModelObjViewModel = viewModelObjViewModel or 1L
        }
        notifyPropertyChanged(155)
        super.requestRebind()
    }
    override fun onFieldChange(i: Int, viewObj: Any?, viewObjIndex: Int): Boolean {
        // The super constructor is given 0 local fields, so no observable is registered and field
        // changes never cause a rebind.
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Reading and clearing happen under the same lock, so a bit set after this point is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = viewModelObjViewModel
            viewModelObjViewModel = 0
        }
        var str: String? = null
        var viewGetButtonGet: String? = null
        val viewLoadImageConstraintLayout: ActionItem? = viewModel
        // Example: after invalidateAll and setViewModel the flags are 3. 3 and 3 binds text and
        // image, and 3 and 2 attaches the listener. A later setViewModel alone leaves 1, which
        // rebinds only text and image. A null item passes null to both.
        if (dirtyFlags and 3L != 0L) {
            if(viewLoadImageConstraintLayout!=null){
                viewGetButtonGet = viewLoadImageConstraintLayout.carouselBanner
                str = viewLoadImageConstraintLayout.url
            }
        }
        if (dirtyFlags and 3L != 0L) {
            loadImage(iconView, str)
            TextViewBindingAdapter.setText(actionButton, viewGetButtonGet)
        }
        if (dirtyFlags and 2L != 0L) {
            setDebouncedClickListener(actionButton, mCallback2)
        }
    }
    override fun _internalCallbackOnClick(i: Int, button: View?) {

    }
}
