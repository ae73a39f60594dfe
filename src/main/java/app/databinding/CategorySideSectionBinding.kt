/*
 * Binds one category row. It shows the child view model's name in a title view, shows the selected
 * state as a background color with bold or normal text, and routes taps on the row back into the
 * category list. Observed LiveData changes, a new view model and invalidateAll each set a bit in
 * mDirtyFlags under a lock, and executeBindings later uses those bits to update only the affected
 * views. A tap goes from clickListener into _internalCallbackOnClick, which marks the tapped
 * position as selected in the adapter and rebinds the side section view to that category's
 * children.
 */
package app.databinding

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.welderel.checkout.generated.callback.OnClickListener.Listener as ClickHandler
import com.welderel.checkout.generated.callback.OnClickListener as ClickListener
import app.catalog.listener.CategorySelectionListener
import app.catalog.viewmodel.CategoryAdapter
import app.catalog.viewmodel.CategoryChildViewModel
import app.catalog.viewmodel.SideSectionHolder
import androidx.databinding.adapters.TextViewBindingAdapter
import com.solvelia.ui.categories.Children
import com.solvelia.ui.catplp.widgets.sidesection.BelroNexSideSectionView

class CategorySideSectionBinding private constructor(root: View, _bindings: Array<Any?>) : ViewDataBinding(null, root, 2), ClickHandler {
   @JvmField
   var viewModel: CategoryChildViewModel? = null

   @JvmField
   val titleView: TextView = _bindings[1] as TextView

   @JvmField
   var mDirtyFlags = -1L

   @JvmField
   val itemContainer: LinearLayout

   @JvmField
   val clickListener: ClickListener

   constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 2, null, null))

   init {
      this.itemContainer = _bindings[0] as LinearLayout
      this.itemContainer.setTag(null as Any?)
      this.titleView.setTag(null as Any?)
      this.setRootTag(root)
      // Source id 1 is passed back to _internalCallbackOnClick, which has a single listener to
      // serve and so does not check the id.
      this.clickListener = ClickListener(this, 1)
      this.invalidateAll()
   }

   public override fun `_internalCallbackOnClick`(sourceId: Int, callbackArg: View?) {
      // A tap before any view model is set does nothing.
      val item: CategoryChildViewModel? = this.viewModel
      if (item != null) {
         val listener = item.listener
         val children: Children = item.children
         val position: Int = item.position
         // These casts throw ClassCastException if the listener, side section or adapter is of
         // another type.
         val selectionListener = listener as CategorySelectionListener
         val sideSection = selectionListener.sideSection as SideSectionHolder
         val adapter = selectionListener.adapter as CategoryAdapter
         adapter.selectedPosition = position
         // Every row is redrawn so the previously selected row can drop its highlight once
         // selectedPosition moves.
         adapter.notifyDataSetChanged()
         (sideSection.sectionView as BelroNexSideSectionView).bindCategory(children, position, true, null)
      }

   }

   public override fun executeBindings() {
      // Flags are taken and cleared under the lock, so a change that arrives during this pass sets
      // fresh bits for a later pass instead of being lost.
      var dirtyFlags: Long = synchronized(this) {
         val pending = this.mDirtyFlags
         this.mDirtyFlags = 0L
         pending
      }

      val item: CategoryChildViewModel? = this.viewModel
      var backgroundColor = 0
      var textStyle: String? = null
      var name: String? = null
      // 15 covers bits 1, 2, 4 and 8, 13 leaves out the name bit, and 14 leaves out the selection
      // bit. Example: only the name changes, so the flags are 2. Since 2 and 13 gives 0, the
      // selection work is skipped, while 2 and 14 is nonzero, so only the text is read and set.
      if ((dirtyFlags and 15L) != 0L) {
         val selectedFlags = dirtyFlags and 13L
         if (selectedFlags != 0L) {
            val flagLiveData = item?.flagLiveData
            // Registering under local id 0 makes later changes of this LiveData arrive in
            // onFieldChange with localFieldId 0. A null view model or value unboxes to false,
            // which means not selected.
            this.updateLiveDataRegistration(0, flagLiveData)
            val isSelected = ViewDataBinding.safeUnbox(flagLiveData?.getValue() as Boolean?)
            if (selectedFlags != 0L) {
               if (isSelected) {
                  dirtyFlags = dirtyFlags or 160L
               } else {
                  dirtyFlags = dirtyFlags or 80L
               }
            }

            backgroundColor = ViewDataBinding.getColorFromResource(this.titleView, if (isSelected) 2131099799 else 2131099800)
            if (isSelected) {
               textStyle = "bold"
            } else {
               textStyle = "normal"
            }
         }

         if ((dirtyFlags and 14L) != 0L) {
            val nameLiveData = item?.nameLiveData
            this.updateLiveDataRegistration(1, nameLiveData)
            name = nameLiveData?.getValue() as String?
         }
      }

      if ((dirtyFlags and 8L) != 0L) {
         // The listener is attached only on a full rebind (bit 8), because the clickListener
         // object never changes.
         this.itemContainer.setOnClickListener(this.clickListener)
      }

      if ((dirtyFlags and 13L) != 0L) {
         this.titleView.setBackground(ColorDrawable(backgroundColor))
         // Style 1 is Typeface.BOLD and 0 is Typeface.NORMAL.
         if (textStyle == "bold") {
            this.titleView.setTypeface(null, 1)
         } else {
            this.titleView.setTypeface(null, 0)
         }
      }

      if ((dirtyFlags and 14L) != 0L) {
         TextViewBindingAdapter.setText(this.titleView, name)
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
         this.mDirtyFlags = 8L
      }

      this.requestRebind()
   }

   fun onSelectedChanged(Index: Int): Boolean {
      // Only field id 0, the id a whole-value change is reported with, marks the selection dirty.
      if (Index == 0) {
         synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L
         }

         return true
      }

      return false
   }

   fun setViewModel(viewModel: CategoryChildViewModel?) {
      // Bit 4 makes the next pass re-read both LiveData values from the new model and move their
      // observers to it.
      this.viewModel = viewModel
      synchronized(this) {
         this.mDirtyFlags = this.mDirtyFlags or 4L
      }

      this.notifyPropertyChanged(42)
      super.requestRebind()
   }

   public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
      val changed: Boolean
      when (localFieldId) {
         0 -> {
            observable as MutableLiveData<*>
            changed = this.onSelectedChanged(fieldId)
         }
         1 -> {
            observable as MutableLiveData<*>
            // Name changes follow the same field id 0 rule as selection changes but set bit 2.
            changed = if (fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags = this.mDirtyFlags or 2L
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
      // Any other id returns false and leaves the binding untouched.
      return if (42 == variableId) {
         this.setViewModel(variable as CategoryChildViewModel?)
         true
      } else {
         false
      }
   }

   companion object {
      const val defaultFlag = 0
   }
}
