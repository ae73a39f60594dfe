/*
 * Binds the product description screen to a ProductDescriptionViewModel. An invalid-product alert
 * text and flag, an observable list of item models and a loading flag drive the title text, the
 * alert layout, the RecyclerView content and the progress bar. Each observable is registered under
 * its own local id, and onFieldChange turns each change into a bit in mDirtyFlags. A new view
 * model and invalidateAll set the remaining two bits. executeBindings clears the bits under a
 * lock, then re-reads and applies only the values whose masks match. Taps on the image and the
 * action button reach _internalCallbackOnClick through two listeners with source ids 1 and 2.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.address.util.setItemDecoration
import app.bindingadapters.click.setDebouncedClickListener
import com.welderel.checkout.generated.callback.OnClickListener.Listener as ClickHandler
import com.welderel.checkout.generated.callback.OnClickListener as ClickListener
import androidx.databinding.adapters.TextViewBindingAdapter
import com.solvelia.ui.productdescription.ProductDescriptionViewModel
import com.solvelia.ui.productdescription.RecyclerItemDecoration
import com.solvelia.ui.productdescription.adapter.ProductDescriptionAdapter
import com.solvelia.ui.dalnero.ShippingPromotionalComponent

/**
 * The superclass receives the views in slots 1, 2, 3, 4, 5, 7, 8 and 11. Slot 6 is kept here as
 * actionButton, and slot 0 is the root layout.
 */
class ProductDescriptionBinding2 private constructor(root: View, _bindings: Array<Any?>) : ProductDescriptionBinding(null, root, _bindings[1] as ImageView, _bindings[8] as ComposeView, _bindings[5] as TextView, _bindings[4] as ConstraintLayout, _bindings[2] as RecyclerView, _bindings[3] as ProgressBar, _bindings[11] as ShippingPromotionalComponent, _bindings[7] as ComposeView), ClickHandler {
   @JvmField
   var mDirtyFlags = -1L

   @JvmField
   val actionButton: AppCompatButton

   @JvmField
   val backClickListener: ClickListener

   @JvmField
   val retryClickListener: ClickListener

   constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 12, null, viewIds))

   init {
      this.actionButton = _bindings[6] as AppCompatButton
      this.imageView.setTag(null as Any?)
      this.titleText.setTag(null as Any?)
      this.contentLayout.setTag(null as Any?)
      (_bindings[0] as ConstraintLayout).setTag(null as Any?)
      this.actionButton.setTag(null as Any?)
      this.recyclerView.setTag(null as Any?)
      this.progressBar.setTag(null as Any?)
      this.setRootTag(root)
      this.backClickListener = ClickListener(this, 1)
      this.retryClickListener = ClickListener(this, 2)
      this.invalidateAll()
   }

   public override fun `_internalCallbackOnClick`(sourceId: Int, callbackArg: View?) {
      val currentViewModel: ProductDescriptionViewModel?
      when (sourceId) {
         1 -> {
            // With a null view model the tap does nothing.
            currentViewModel = this.viewModel
            if (currentViewModel != null) {
               currentViewModel.onBackIconClicked()
            }
         }
         // Taps on the action button, which carries the retry listener, arrive in this branch.
         2 -> {
            currentViewModel = this.viewModel
            if (currentViewModel != null) {
               currentViewModel.onBackIconClicked()
            }
         }
      }

   }

   public override fun executeBindings() {
      // Flags are taken and cleared under the lock, so changes that arrive during this pass set
      // fresh bits for a later pass.
      var dirtyFlags: Long = synchronized(this) {
         val pending = this.mDirtyFlags
         this.mDirtyFlags = 0L
         pending
      }

      val currentViewModel: ProductDescriptionViewModel? = this.viewModel
      // The list is read up front because it is used both for its registration and for refilling
      // the adapter at the end. 50 is bits 2, 16 and 32.
      val itemModelList = if ((dirtyFlags and 50L) != 0L) currentViewModel?.observableItemModelList else null
      var alertText: String? = null
      var descriptionAdapter: ProductDescriptionAdapter? = null
      var itemDecoration: RecyclerItemDecoration? = null
      var alertVisibility = 0
      var progressVisibility = 0
      // 63 covers all six bits. Example: only isLoading flips, so the flags are 8. That value
      // fails the masks 49, 48, 50 and 52 and passes 56, so only the loading flag is read and only
      // the progress bar's visibility is set.
      if ((dirtyFlags and 63L) != 0L) {
         if ((dirtyFlags and 49L) != 0L) {
            val invalidProductAlert = currentViewModel?.invalidProductAlert
            // Local id 0 matches case 0 of onFieldChange. A null view model removes the
            // registration and leaves the text null.
            this.updateRegistration(0, invalidProductAlert)
            alertText = invalidProductAlert?.get() as String?
         }

         if ((dirtyFlags and 48L) != 0L && currentViewModel != null) {
            // The adapter and decoration are read only for a new view model or a full rebind (mask
            // 48), never on an observable change.
            descriptionAdapter = currentViewModel.productDescriptionAdapter
            itemDecoration = currentViewModel.productDescriptionItemDecoration
         }

         if ((dirtyFlags and 50L) != 0L) {
            this.updateRegistration(1, itemModelList)
         }

         val invalidProductFlags = dirtyFlags and 52L
         if (invalidProductFlags != 0L) {
            val invalidProduct = currentViewModel?.isInvalidProduct
            this.updateRegistration(2, invalidProduct)
            // A null view model reads as false, so the alert layout is hidden.
            val isInvalid = invalidProduct?.get() ?: false
            if (invalidProductFlags != 0L) {
               dirtyFlags = if (isInvalid) dirtyFlags or 512L else dirtyFlags or 256L
            }

            alertVisibility = if (isInvalid) View.VISIBLE else View.GONE
         }

         val loadingFlags = dirtyFlags and 56L
         if (loadingFlags != 0L) {
            val loading = currentViewModel?.isLoading
            this.updateRegistration(3, loading)
            // A null view model reads as not loading, so the progress bar is hidden.
            val isLoading = loading?.get() ?: false
            if (loadingFlags != 0L) {
               if (isLoading) {
                  dirtyFlags = dirtyFlags or 128L
               } else {
                  dirtyFlags = dirtyFlags or 64L
               }
            }

            progressVisibility = if (isLoading) View.VISIBLE else View.GONE
         } else {
            progressVisibility = 0
         }
      }

      if ((dirtyFlags and 32L) != 0L) {
         // Click handling is attached only on a full rebind (bit 32), because both listener
         // objects are fixed.
         setDebouncedClickListener(this.imageView, this.backClickListener)
         setDebouncedClickListener(this.actionButton, this.retryClickListener)
      }

      if ((dirtyFlags and 49L) != 0L) {
         TextViewBindingAdapter.setText(this.titleText, alertText)
      }

      if ((dirtyFlags and 52L) != 0L) {
         this.contentLayout.setVisibility(alertVisibility)
      }

      if ((dirtyFlags and 48L) != 0L) {
         // The adapter is set here, before the list block below, so that when a new view model
         // arrives the cast there finds that model's adapter.
         this.recyclerView.setAdapter(descriptionAdapter)
         setItemDecoration(this.recyclerView, itemDecoration)
      }

      if ((dirtyFlags and 50L) != 0L && itemModelList != null) {
         val items = itemModelList
         // The cast needs a ProductDescriptionAdapter already on the RecyclerView. With none set,
         // it throws.
         val adapter = this.recyclerView.getAdapter() as ProductDescriptionAdapter
         // The adapter is cleared and then given the whole current list on every pass where bit 2,
         // 16 or 32 is set.
         adapter.clearItems()
         adapter.updateItemModelList(items)
      }

      if ((dirtyFlags and 56L) != 0L) {
         this.progressBar.setVisibility(progressVisibility)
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
         this.mDirtyFlags = 32L
      }

      this.requestRebind()
   }

   /**
    * Field id 0 is the whole-value change. Other field ids return false and leave the flags
    * unchanged.
    */
   fun onInvalidProductAlertChanged(Index: Int): Boolean {
      if (Index == 0) {
         synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L
         }

         return true
      }

      return false
   }

   fun onInvalidProductChanged(Index: Int): Boolean {
      if (Index == 0) {
         synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4L
         }

         return true
      }

      return false
   }

   fun onItemModelListChanged(Index: Int): Boolean {
      if (Index == 0) {
         synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2L
         }

         return true
      }

      return false
   }

   public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
      val changed: Boolean
      // Local ids 0 to 3 follow the registration order in executeBindings: alert text, item list,
      // invalid flag, loading flag.
      when (localFieldId) {
         0 -> {
            observable as ObservableField<*>
            changed = this.onInvalidProductAlertChanged(fieldId)
         }
         1 -> {
            observable as ObservableList<*>
            changed = this.onItemModelListChanged(fieldId)
         }
         2 -> {
            observable as ObservableBoolean
            changed = this.onInvalidProductChanged(fieldId)
         }
         3 -> {
            observable as ObservableBoolean
            changed = if (fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags = this.mDirtyFlags or 8L
               }

               true
            } else {
               false
            }
         }
         else -> changed = false
      }

      return changed
   }

   public override fun setVariable(variableId: Int, variable: Any?): Boolean {
      return if (219 == variableId) {
         this.viewModel = variable as ProductDescriptionViewModel?
         synchronized(this) {
            // Bit 16 makes the next pass re-read every observable, plus the adapter and
            // decoration, from the new model.
            this.mDirtyFlags = this.mDirtyFlags or 16L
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
       * Maps layout view ids to binding slots 7 to 11 for mapBindings. Slots 7, 8 and 11 are then
       * passed to the superclass.
       */
      @JvmField
      val viewIds: SparseIntArray = SparseIntArray()

      init {
         viewIds.put(2131428740, 9)
         viewIds.put(2131428201, 8)
         viewIds.put(2131428542, 10)
         viewIds.put(2131430521, 7)
         viewIds.put(2131430182, 11)
      }
   }
}
