/*
 * Binds a personal-data dialog to a PersonalDataViewModel that only handles clicks. No values are
 * displayed, and onFieldChange always returns false. labelView and actionView get listeners with
 * ids 2 and 1, and _internalCallbackOnClick maps those ids to actions on the navigator fragment.
 * Id 1 only dismisses. Id 2 first notifies the cards fragment, then logs the interaction, then
 * dismisses. Bit 1 marks a new view model and bit 2 a full invalidate, and the listeners are
 * attached only on bit 2.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.welderel.checkout.generated.callback.OnClickListener.Listener as ClickCallback
import com.welderel.checkout.generated.callback.OnClickListener as ClickListener
import app.personaldata.PersonalDataFragment
import app.personaldata.PersonalDataViewModel
import com.solvelia.R

class PersonalDataDialogBinding : ButtonRowBinding, ClickCallback {

    var mDirtyFlags: Long = -1

    /** The dialog's view model, set through setVariable. */
    var viewModel: PersonalDataViewModel? = null
    val mCallback2: ClickListener
    val mCallback1: ClickListener

    /**
     * Maps five views. Indices 0–2 are used by the constructor, and 3 and 4 come from
     * sViewsWithIds.
     */
    constructor(view: View) : this(null, view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds))

    /**
     * os[2] is the button and os[1] the image passed to super, while os[0] is the root layout,
     * whose tag is cleared here.
     */
    private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : super(component, view, os[2] as AppCompatButton, os[1] as ImageView) {
        labelView.tag = null
        actionView.tag = null
        (os[0] as ConstraintLayout).tag = null
        setRootTag(view)

        mCallback2 = ClickListener(this, 2)
        mCallback1 = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * A null view model or a null navigator makes a click do nothing, and a navigator of another
     * type makes the cast throw.
     */
    override fun _internalCallbackOnClick(flag: Int, view: View) {
        when (flag) {
            1 -> {
                val viewModel1 = viewModel
                if (viewModel1 != null) {
                    val fragment = viewModel1.getNavigator() as PersonalDataFragment?
                    fragment?.dismissAllowingStateLoss()
                }
            }
            2 -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    val fragment = viewModel.getNavigator() as PersonalDataFragment?
                    if (fragment != null) {
                        // When myCardsFragment is null, only this notification is skipped. The
                        // logging and the dismiss still run.
                        fragment.myCardsFragment?.onContinuePersonalDataEdit()
                        fragment.pageBinding.logUserInteraction("click", "checkout",
                                "completar mis datos")
                        // dismissAllowingStateLoss lets the dialog close even after its state has
                        // been saved.
                        fragment.dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    override fun executeBindings() {
        val flags: Long
        synchronized(this) {
            flags = mDirtyFlags
            mDirtyFlags = 0
        }

        // Bit 1 from setVariable does not reach this branch. The callbacks read viewModel when
        // clicked, so a new view model needs no rewiring.
        if (flags and 2L != 0L) {
            this.labelView.setOnClickListener(mCallback2)
            this.actionView.setOnClickListener(mCallback1)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning 2 replaces any pending bit 1, which is harmless since bit 1 drives no
            // binding of its own.
            mDirtyFlags = 2
        }

        requestRebind()
    }

    /**
     * Returns false because this binding registers no observables.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {

        // Any other variable id returns false and leaves viewModel unchanged.
        if (219 == variableId) {
            this.viewModel = variable as PersonalDataViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            notifyPropertyChanged(219)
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
            sViewsWithIds.put(R.id.btnSave, 3)
            sViewsWithIds.put(R.id.bottomRow, 4)
        }
    }
}
