/*
 * Binds the account screen to a PhoneValidationViewModel. One observable loading-state flag
 * decides whether the navigation view or the account, logout and customer-service views are shown.
 * Three click listeners route taps back into _internalCallbackOnClick by source id. Changes to the
 * flag, a new view model and invalidateAll each set a bit in mDirtyFlags under a lock, and
 * executeBindings uses those bits to redo only the affected work. Every tap handler goes through
 * the view model's navigator, casts it to PhoneValidationDialogFragment, and from there opens a
 * bottom sheet or a web view.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import com.welderel.checkout.generated.callback.OnClickListener.Listener as ClickHandler
import com.welderel.checkout.generated.callback.OnClickListener as ClickListener
import app.ui.helpers.BottomSheetHelper
import androidx.core.os.bundleOf
import com.solvelia.ui.webview.WebViewActivity
import com.solvelia.ui.myaccount.model.MyAccountItem
import com.solvelia.ui.myaccount.model.MyAccountResponse
import phonevalidation.PhoneValidationDialogFragment
import phonevalidation.PhoneValidationNavigator
import phonevalidation.PhoneValidationViewModel

/**
 * The superclass receives the views in binding slots 0, 1, 2, 3, 5, 7, 8, 9 and 10. Slot 4 is kept
 * here as logoutContainer.
 */
class MyAccountFragmentBinding private constructor(root: View, _bindings: Array<Any?>) : BaseMyAccountFragmentBinding(null, root, _bindings[5] as TextView, _bindings[0] as FrameLayout, _bindings[2] as View, _bindings[3] as TextView, _bindings[10] as TextView, _bindings[7] as TextView, _bindings[8] as TextView, _bindings[1] as TextView, _bindings[9] as TextView), ClickHandler {
   @JvmField
   var mDirtyFlags = -1L

   @JvmField
   val logoutContainer: View

   @JvmField
   val accountClickListener: ClickListener

   @JvmField
   val navigationClickListener: ClickListener

   @JvmField
   val customerServiceClickListener: ClickListener

   constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 12, null, viewIds))

   init {
      this.logoutContainer = _bindings[4] as View
      this.navigationView.setTag(null as Any?)
      this.accountTitleView.setTag(null as Any?)
      this.accountView.setTag(null as Any?)
      this.logoutContainer.setTag(null as Any?)
      this.customerServiceView.setTag(null as Any?)
      this.accountClickView.setTag(null as Any?)
      this.setRootTag(root)
      // Source ids 1, 2 and 3 select the account, customer-service and navigation branches of
      // _internalCallbackOnClick.
      this.accountClickListener = ClickListener(this, 1)
      this.navigationClickListener = ClickListener(this, 3)
      this.customerServiceClickListener = ClickListener(this, 2)
      this.invalidateAll()
   }

   public override fun `_internalCallbackOnClick`(sourceId: Int, callbackArg: View?) {
      when (sourceId) {
         1 -> {
            // Each branch does nothing when no view model or navigator is set. A navigator of
            // another type makes the cast to PhoneValidationDialogFragment throw
            // ClassCastException.
            val currentViewModel = this.viewModel
            if (currentViewModel != null) {
               val navigator = currentViewModel.getNavigator() as PhoneValidationNavigator?
               if (navigator != null) {
                  BottomSheetHelper.showDefaultSheetFromHost(navigator as PhoneValidationDialogFragment)
               }
            }
         }
         2 -> {
            val currentViewModel = this.viewModel
            if (currentViewModel != null) {
               val navigator = currentViewModel.getNavigator() as PhoneValidationNavigator?
               if (navigator != null) {
                  val fragment = navigator as PhoneValidationDialogFragment
                  val remoteConfig = fragment.dialogHelper
                  val response: MyAccountResponse = remoteConfig.getMyAccountResponse()
                  // The customer service entry lives in the second section
                  if (response.sections.size > 1) {
                     // Every item that passes the checks opens its own web view, so duplicate
                     // matching entries open more than one.
                     for (item: MyAccountItem in response.sections[1]) {
                        // The STARTED check skips the tap while the fragment is stopped. A started
                        // fragment is attached, so requireContext does not throw.
                        if (item.id == "ACC_CUSTOMER_SERVICE" && item.showForAnonymousUser
                           && item.url.isNotEmpty() && item.url.isNotBlank()
                           && fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                           val context = fragment.requireContext()
                           // The id was already matched in the condition above, so the extras
                           // bundle is always passed here.
                           WebViewActivity.open(context, item.url, item.title,
                              if (item.id == "ACC_CUSTOMER_SERVICE") bundleOf(
                                 "order_view_type" to "order_view_type_webview",
                                 "account_view_type" to "ACC_CUSTOMER_SERVICE") else null)
                        }
                     }
                  }
               }
            }
         }
         3 -> {
            val currentViewModel = this.viewModel
            if (currentViewModel != null) {
               val navigator = currentViewModel.getNavigator() as PhoneValidationNavigator?
               if (navigator != null) {
                  val fragment = navigator as PhoneValidationDialogFragment
                  fragment.phoneValidationViewModel.logUserInteractionEvent("continuar", "ciam_phone", "user_interaction")
                  // Both missing arguments and a missing key count as false.
                  val isPhoneEmpty = fragment.arguments?.getBoolean("is_phone_empty", false) ?: false
                  // An empty phone opens the sheet through the call that takes an argument bundle,
                  // passing null. Otherwise the default sheet is shown.
                  if (isPhoneEmpty) {
                     BottomSheetHelper.showSheetFromHostWithArgs(fragment, null)
                  } else {
                     BottomSheetHelper.showDefaultSheetFromHost(fragment)
                  }
               }
            }
         }
      }

   }

   public override fun executeBindings() {
      // Flags are taken and cleared under the lock, so a change during this pass is kept for the
      // next one.
      var dirtyFlags: Long = synchronized(this) {
         val pending = this.mDirtyFlags
         this.mDirtyFlags = 0L
         pending
      }

      val currentViewModel: PhoneValidationViewModel? = this.viewModel
      // The mask 7 covers all three bits, so any change, including a new view model, reads the
      // loading state again.
      val stateFlags = dirtyFlags and 7L
      var navigationVisibility = 0
      val contentVisibility: Int
      if (stateFlags != 0L) {
         val loadingState = currentViewModel?.loadingState
         // Registration under local id 0 routes later changes of this field to onFieldChange with
         // localFieldId 0. A null view model or a null value reads as false.
         this.updateRegistration(0, loadingState)
         val state = ViewDataBinding.safeUnbox(loadingState?.get() as Boolean?)
         if (stateFlags != 0L) {
            if (state) {
               dirtyFlags = dirtyFlags or 80L
            } else {
               dirtyFlags = dirtyFlags or 40L
            }
         }

         // The flag makes the two groups exclusive. True shows the account, logout and
         // customer-service views and hides navigation. False hides them and leaves navigation at
         // 0, which is View.VISIBLE.
         contentVisibility = if (state) View.VISIBLE else View.GONE
         if (state) {
            navigationVisibility = View.GONE
         }
      } else {
         // When no bit in 7 is set, the visibility block below, which uses the same mask, is
         // skipped as well.
         contentVisibility = 0
      }

      if ((dirtyFlags and 4L) != 0L) {
         // Listeners are attached only on a full rebind (bit 4), because the listener objects
         // never change.
         this.navigationView.setOnClickListener(this.navigationClickListener)
         this.customerServiceView.setOnClickListener(this.customerServiceClickListener)
         this.accountClickView.setOnClickListener(this.accountClickListener)
      }

      if ((dirtyFlags and 7L) != 0L) {
         this.navigationView.setVisibility(navigationVisibility)
         this.accountView.setVisibility(contentVisibility)
         this.logoutContainer.setVisibility(contentVisibility)
         this.customerServiceView.setVisibility(contentVisibility)
         this.accountClickView.setVisibility(contentVisibility)
      }

   }

   public override fun hasPendingBindings(): Boolean {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true
         }
      }

      return false
   }

   public override fun invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 4L
      }

      this.requestRebind()
   }

   public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
      return when (localFieldId) {
         0 -> {
            observable as ObservableField<*>
            // Only field id 0, the whole-value change, marks the loading state dirty. Any other id
            // returns false.
            if (fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags = this.mDirtyFlags or 1L
               }

               true
            } else {
               false
            }
         }
         else -> false
      }
   }

   public override fun setVariable(variableId: Int, variable: Any?): Boolean {
      return if (219 == variableId) {
         // Bit 2 makes the next pass read the new model's loading state and move the observer
         // registration to it.
         this.mViewModel = variable as PhoneValidationViewModel?
         synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2L
         }

         // 219 is the same variable id this method matches.
         this.notifyPropertyChanged(219)
         super.requestRebind()
         true
      } else {
         false
      }
   }

   companion object {
      /**
       * Maps layout view ids to binding slots 6 to 11 so that mapBindings can place those views.
       * Slots 7 to 10 are then passed to the superclass.
       */
      @JvmField
      val viewIds: SparseIntArray = SparseIntArray()

      init {
         viewIds.put(2131428866, 6)
         viewIds.put(2131430887, 7)
         viewIds.put(2131430888, 8)
         viewIds.put(2131430896, 9)
         viewIds.put(2131430860, 10)
         viewIds.put(2131431144, 11)
      }
   }
}
