/*
 * Binds the personal-data account screen. A list is fed from the view model's observable
 * bindingState, and two clickable views lead to the change-password fragment and the
 * delete-account activity. setVariable with id 219 stores the view model and sets bit 0x2, changes
 * to bindingState set 0x1, and invalidateAll sets 0x4. Any of these makes executeBindings
 * re-register the observer and refresh the list. The click listeners are attached only on a full
 * refresh. Both click handlers reach the screen through the view model's navigator, cast to
 * PersonalDataFragment.
 */
package app.databinding

import com.solvelia.BR
import android.content.Intent
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import account.password.ChangePasswordFragment
import com.welderel.checkout.generated.callback.OnClickListener.Listener as ClickCallback
import com.welderel.checkout.generated.callback.OnClickListener as ClickListener
import com.solvelia.customer.deleteaccount.DeleteAccountActivity
import personaldata.PersonalDataFragment
import personaldata.PersonalDataViewModel
import com.solvelia.R
import app.address.util.updateAdapterItems

class UserAccountBinding private constructor(
    view: View,
    bindings: Array<out Any?>
) : RecyclerSectionBinding(
    null, view,
    bindings[3] as AppCompatTextView,
    bindings[2] as TextView,
    bindings[1] as RecyclerView
), ClickCallback {
    var dirtyFlags: Long = -1L

    /**
     * mLeft reports source id 1 and mRight source id 2 to _internalCallbackOnClick.
     */
    val mLeft: ClickListener
    val mRight: ClickListener

    /**
     * mapBindings fills seven slots: 0 is the ScrollView root, 1 to 3 are the views passed to the
     * base class, and 4 to 6 are the views listed in sViewsWithIds.
     */
    constructor(view: View) : this(
        view,
        mapBindings(null, view, 7, null, sViewsWithIds)
    )

    init {
        footer.tag = null
        header.tag = null
        (bindings[0] as ScrollView).tag = null
        list.tag = null
        setRootTag(view)

        mLeft = ClickListener(this, 1)
        mRight = ClickListener(this, 2)

        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 4 drives the listener setup and also falls inside the 0x7 mask, so a full refresh
            // rebinds the list too.
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeBindingState(fieldId)
        }
        return false
    }

    private fun onChangeBindingState(fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // Sets the base class's viewModel directly; bit 0x2 then makes the next rebind read
            // the new model's bindingState.
            219 -> {
                viewModel = variable as PersonalDataViewModel?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                notifyPropertyChanged(219)
                super.requestRebind()
            }
            else -> return false
        }
        return true
    }

    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        // Source 1 acts only when the navigator is a PersonalDataFragment with a non-null
        // accountActivity. It then logs the password-change event and opens ChangePasswordFragment
        // on the back stack, titled by a string resource.
        if (sourceId == 1) {
            val viewModel1 = viewModel
            if (viewModel1 != null) {
                val personalDataFragment = viewModel1.navigator as PersonalDataFragment?
                if (personalDataFragment != null) {
                    val accountActivity = personalDataFragment.accountActivity
                    if (accountActivity != null) {
                        accountActivity.appAnalyticsManager.logNamedEvent("account_passwordchange", "btn", Bundle())
                        val title = accountActivity.getString(2132085696)
                        accountActivity.attachFragmentWithAnalytics(ChangePasswordFragment(), title, addToBackStack = true)
                    }
                }
            }
        } else if (sourceId == 2) {
            val viewModel2 = viewModel
            if (viewModel2 != null) {
                val personalDataFragment = viewModel2.navigator as PersonalDataFragment?
                if (personalDataFragment != null) {
                    personalDataFragment.startActivity(
                        Intent(personalDataFragment.requireContext(), DeleteAccountActivity::class.java)
                    )
                }
                // The delete-account event is logged whenever a view model exists, even if the
                // navigator is null and no activity was started.
                viewModel2.appAnalyticsManager.logEvent("delete_account", Bundle())
                return
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel = this.viewModel

        val hasStateChanged = (dirtyFlags and 0x7L) != 0L
        // With no view model, null is registered in slot 0 and the adapter update is skipped.
        val bindingState = if (hasStateChanged) viewModel?.bindingState else null
        if (hasStateChanged) {
            // Registering in slot 0 makes bindingState changes call onFieldChange with
            // localFieldId 0, and a new view model moves the observer to its own state.
            updateRegistration(0, bindingState)
        }

        if ((dirtyFlags and 0x4L) != 0L) {
            // footer reports source 2 (delete account) and header reports source 1 (password
            // change).
            footer.setOnClickListener(mRight)
            header.setOnClickListener(mLeft)
        }

        if (hasStateChanged && bindingState != null) {
            updateAdapterItems(list, bindingState)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Indices 4 to 6 of the bindings array hold these views, which get no fields of their
            // own in this binding.
            sViewsWithIds.put(R.id.v_left_up, 4)
            sViewsWithIds.put(R.id.v_connector_left_up, 5)
            sViewsWithIds.put(R.id.v_connector_right_up, 6)
        }
    }
}
