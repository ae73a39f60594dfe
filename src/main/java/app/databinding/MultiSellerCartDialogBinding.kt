/*
 * Binds a dialog layout to a BindingViewModel. It shows the string from the view model's
 * observable `binding` field in titleText. It also routes clicks on inputField and subtitleText
 * through one callback, where the listener id picks the action. Dirty bits record what changed: 1
 * means the observable fired, 2 means a new view model was set, and 4 means a full invalidate.
 * executeBindings reads those bits to decide what to refresh. Clicks do nothing until setVariable
 * has supplied a view model whose navigator is present.
 */
package app.databinding

import com.solvelia.BR
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.ui.base.CartMode
import app.binding.BindingViewModel
import app.binding.NumberOfSkuRestrictionDialog
import com.welderel.checkout.generated.callback.OnClickListener.Listener as ClickCallback
import com.welderel.checkout.generated.callback.OnClickListener as ClickListener
import app.recommendation.CrossSellFragment
import app.ui5.SessionNavigator
import androidx.databinding.adapters.TextViewBindingAdapter
import com.solvelia.R

class MultiSellerCartDialogBinding : FormFieldBinding, ClickCallback {

    /**
     * Holds the dirty bits 1, 2 and 4. The starting value of -1 is replaced by invalidateAll at
     * the end of the constructor.
     */
    var mDirtyFlags: Long = -1

    /** The dialog's view model, set through setVariable. */
    var viewModel: BindingViewModel? = null
    /**
     * The ids 2 and 1 given to these listeners are the flag values that _internalCallbackOnClick
     * switches on.
     */
    val mCallback2: ClickListener
    val mCallback1: ClickListener

    /**
     * Maps six views into an array. Indices 0–3 are the bound views passed to super, and 4 and 5
     * come from sViewsWithIds.
     */
    constructor(view: View) : this(null, view, ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds))

    /**
     * The os indices must match the order of the super parameters: 2 is the title TextView, 0 the
     * root ConstraintLayout, 1 the ImageView and 3 the subtitle TextView.
     */
    private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : super(component, view, os[2] as TextView, os[0] as ConstraintLayout, os[1] as ImageView, os[3] as TextView) {
        titleText.tag = null
        dividerView.tag = null
        inputField.tag=null
        subtitleText.tag=null
        // The view tags are cleared once the views are mapped, and the root is then tagged with
        // this binding.
        setRootTag(view)

        mCallback2 = ClickListener(this, 2)
        mCallback1 = ClickListener(this, 1)
        invalidateAll()
    }

    override fun _internalCallbackOnClick(flag: Int, view: View) {
        when (flag) {
            1 -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    // A navigator of another non-null type makes this cast throw, while a null
                    // navigator skips the dismiss.
                    val fragment = viewModel.getNavigator() as NumberOfSkuRestrictionDialog?
                    fragment?.dismiss()
                }
            }
            2 -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    val fragment = viewModel.getNavigator() as NumberOfSkuRestrictionDialog?
                    if (fragment != null) {
                        // The back stack is popped before the checks, so it is popped even when no
                        // activity is launched.
                        fragment.activity?.supportFragmentManager?.popBackStack()
                        if (fragment.activity != null && fragment.openActivityEnum != null)
                        {
                            var inCrossSellForLogin=false
                            if(fragment.activity?.supportFragmentManager !=null)
                            {
                                 // Comparing with `== true` turns a null fragment list into false.
                                 inCrossSellForLogin =fragment.activity?.supportFragmentManager?.fragments?.any {
                                    it is CrossSellFragment
                                } == true
                            }
                            // Only this flag differs between the two launches: it is true exactly
                            // when a CrossSellFragment is among the manager's fragments.
                            if(inCrossSellForLogin)
                                SessionNavigator.launchActivity(fragment.activity!!, CartMode.MULTI_SELLER_CART, true)
                            else
                                SessionNavigator.launchActivity(fragment.activity!!, CartMode.MULTI_SELLER_CART, false)
                        }
                    }
                }
            }
        }
    }

    override fun executeBindings() {
        val flags: Long
        // Taking a snapshot and clearing it under the lock means changes made during binding set
        // fresh bits for the next pass.
        synchronized(this) {
            flags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = viewModel
        // 7 matches any dirty bit. For example, setVariable alone gives 2, so the title is read
        // again but the listeners are not reattached.
        if (flags and 7L != 0L) {
            val binding = viewModel?.binding
            // Registering the observable at local id 0 makes its changes reach onFieldChange,
            // which sets bit 1.
            updateRegistration(0, binding)
            // A value that is not a String makes this cast throw.
            val busyCount = binding?.get() as String?
            if (flags and 7L != 0L) {
                TextViewBindingAdapter.setText(titleText, busyCount)
            }
        }
        // Bit 4 comes only from invalidateAll, so the listeners are attached on a full rebind. The
        // callback reads viewModel at click time, so a new view model needs no rewiring.
        if (flags and 4L != 0L) {
            inputField.setOnClickListener(mCallback1)
            subtitleText.setOnClickListener(mCallback2)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns 4 rather than OR-ing it in, which drops the other pending bits. That is
            // fine because 4 alone still passes the 7 mask.
            mDirtyFlags = 4
        }

        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                // Only whole-object notifications mark the title dirty. A change to a single
                // property returns false and changes nothing.
                if (fieldId != BR._all) {
                    return false
                }

                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1
                }
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Any other variable id returns false, which tells the caller this binding did not take
        // it.
        if (189 == variableId) {
            this.viewModel = variable as BindingViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2
            }
            notifyPropertyChanged(189)
            super.requestRebind()
            return true
        }
        return false
    }

    companion object {

        /**
         * Gives the positions in the mapped array of views that have ids but no binding
         * expressions.
         */
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.iconView, 4)
            sViewsWithIds.put(R.id.dividerView, 5)
        }
    }
}
