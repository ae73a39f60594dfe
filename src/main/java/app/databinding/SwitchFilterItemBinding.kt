/*
 * Binds a SwitchFilterItemViewModel to a row with a label and a switch, and feeds switch toggles
 * back into the filter state. executeBindings copies the model's name field into labelView and
 * watches that field through slot 0. onCheckedChanged, reached through checkedListener, updates
 * the model and adds or removes its item in the SwitchFilterModel held by the adapter payload. It
 * then asks the FilterActivity to apply the filter. Bits of mDirtyFlags record what changed: 0x1
 * for the name field, 0x2 for a new view model and 0x4 for a full invalidate.
 */
package app.databinding

import com.solvelia.BR
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import app.filters.SwitchFilterItemViewModel
import androidx.databinding.adapters.TextViewBindingAdapter
import com.solvelia.ui.filters.FilterActivity
import com.solvelia.ui.filters.model.SwitchFilterModel
import filter.holder.FilterViewHolder
import filter.adapter.MultiViewAdapter
import com.solvelia.generated.callback.OnCheckedChangeListener.Listener as CheckedCallback
import com.solvelia.generated.callback.OnCheckedChangeListener as CheckedChangeListener

class SwitchFilterItemBinding private constructor(
    rootView: View,
    bindings: Array<Any?>
) : ViewDataBinding(null, rootView, 1), CheckedCallback {
  /**
   * Slot 1 of the bindings array holds the label; slot 2 holds the switch and slot 0 the root.
   */
  val labelView: TextView

  val switchView: SwitchCompat

  private var mViewModel: SwitchFilterItemViewModel? = null

  private var mDirtyFlags: Long = -1

  private val checkedListener: CheckedChangeListener

  init {
    this.switchView = bindings[2] as SwitchCompat
    this.labelView = bindings[1] as TextView
    (bindings[0] as ConstraintLayout).setTag(null)
    this.switchView.setTag(null)
    this.labelView.setTag(null)
    setRootTag(rootView)
    // Source id 1 comes back with each toggle. The listener is attached only when executeBindings
    // sees bit 0x4.
    this.checkedListener = CheckedChangeListener(this, 1)
    invalidateAll()
  }

  /**
   * Three slots are mapped, with no extra id table: the root, the label and the switch.
   */
  constructor(rootView: View) : this(rootView,
      ViewDataBinding.mapBindings(null, rootView, 3, null, null))

  /**
   * callbackArg_1 is the new checked state, and nothing happens without a view model. Otherwise
   * the adapter must be a MultiViewAdapter, its payload a FilterViewHolder and that holder's
   * switchFilterModel a SwitchFilterModel, or a cast throws ClassCastException.
   */
  override fun onCheckedChanged(callbackArg_1: Boolean) {
    // localize variables for thread safety
    // viewModel
    val viewModel = mViewModel
    // viewModel != null
    if (viewModel != null) {
      // viewModel.checked.set(isChecked)
      viewModel.checked.set(callbackArg_1)
      // viewModel.switchFilterItem
      val viewModelSwitchFilterItem = viewModel.switchFilterItem
      // viewModel.switchFilterItem.setChecked(isChecked)
      viewModelSwitchFilterItem.isChecked = callbackArg_1
      // viewModel.listener
      val viewModelListener = viewModel.onSwitchFilterItemChangedListener
      // viewModel.listener.getAdapter()
      val viewModelListenerAdapter = viewModelListener.adapter as MultiViewAdapter
      // viewModel.listener.getAdapter().getPayload()
      val viewModelListenerAdapterPayload = viewModelListenerAdapter.payload
      // viewModel.listener.getAdapter().getPayload()
      val viewModelListenerAdapterPayloadMidnightFilterViewHolder = viewModelListenerAdapterPayload as FilterViewHolder
      // viewModel.listener.getAdapter().getPayload().getSwitchFilterModel()
      val viewModelListenerAdapterPayloadMidnightFilterViewHolderModel = viewModelListenerAdapterPayloadMidnightFilterViewHolder.switchFilterModel
      // viewModel.listener.getAdapter().getPayload().getSwitchFilterModel()
      val viewModelListenerAdapterPayloadMidnightFilterViewHolderModelSwitchFilterModelSelectedItems = viewModelListenerAdapterPayloadMidnightFilterViewHolderModel as SwitchFilterModel
      // viewModel.listener.getAdapter().getPayload().getSwitchFilterModel().getSelectedItems()
      val viewModelListenerAdapterPayloadMidnightFilterViewHolderModelSwitchFilterModelSelectedItemsViewModelSwitchFilterItemIsChecked = viewModelListenerAdapterPayloadMidnightFilterViewHolderModelSwitchFilterModelSelectedItems.selectedItems
      // viewModel.switchFilterItem.isChecked()
      val viewModelSwitchFilterItemIsChecked = viewModelSwitchFilterItem.isChecked
      // viewModel.switchFilterItem.isChecked()
      if (viewModelSwitchFilterItemIsChecked) {
        // isChecked was just set to callbackArg_1, so checking adds the item to selectedItems and
        // unchecking removes it.
        viewModelListenerAdapterPayloadMidnightFilterViewHolderModelSwitchFilterModelSelectedItemsViewModelSwitchFilterItemIsChecked.add(viewModelSwitchFilterItem)
      } else {
        viewModelListenerAdapterPayloadMidnightFilterViewHolderModelSwitchFilterModelSelectedItemsViewModelSwitchFilterItemIsChecked.remove(viewModelSwitchFilterItem)
      }
      // viewModel.listener.getAdapter().getPayload().getActivity() != null
      val viewModelListenerAdapterPayloadActivity = viewModelListenerAdapterPayloadMidnightFilterViewHolder.activity
      // viewModel.listener.getAdapter().getPayload().getActivity() != null
      if (viewModelListenerAdapterPayloadActivity != null) {
        // The filter is applied only when the holder has an activity, which must be a
        // FilterActivity. The model is read from the holder again and cast as above.
        val MidnightFilterViewHolderModel1 = viewModelListenerAdapterPayloadMidnightFilterViewHolder.switchFilterModel as SwitchFilterModel
        (viewModelListenerAdapterPayloadActivity as FilterActivity).applyFilter(MidnightFilterViewHolderModel1, viewModelSwitchFilterItem)
      }
    }
  }

  /**
   * Flags are taken and cleared under the lock, so a change during the pass sets new bits for the
   * next pass.
   */
  protected override fun executeBindings() {
    var dirtyFlags: Long = 0
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    // localize variables for thread safety
    // viewModel
    val viewModel = mViewModel
    // viewModel.name.get()
    var viewModelName: String? = null
    // Mask 0x7 covers all three bits, so the name is re-read and re-registered on any change. With
    // no model the name stays null and labelView gets null text.
    if ((dirtyFlags and 0x7L) != 0L) {
      // read viewModel.name
      val viewModelNameField = if (viewModel != null) viewModel.name else null
      updateRegistration(0, viewModelNameField)

      if (viewModelNameField != null) {
        // read viewModel.name.get()
        viewModelName = viewModelNameField.get()
      }
    }
    // Only a full invalidate attaches the listener. A new view model needs no new listener, since
    // onCheckedChanged reads mViewModel when it is called.
    if ((dirtyFlags and 0x4L) != 0L) {
      switchView.setOnCheckedChangeListener(checkedListener)
    }
    if ((dirtyFlags and 0x7L) != 0L) {
       TextViewBindingAdapter.setText(labelView, viewModelName);
    }
  }

  public override fun invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x4, which satisfies both masks in executeBindings.
        mDirtyFlags = 0x4L
    }
    requestRebind()
  }

  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    // 205 is the variable id for viewModel. Any other id returns false.
    if (205 == variableId) {
      setViewModel(variable as SwitchFilterItemViewModel?)
    }
    else {
      variableSet = false
    }
       return variableSet
  }

  public fun setViewModel(viewModel: SwitchFilterItemViewModel?) {
    this.mViewModel = viewModel
    synchronized(this) {
      // 0x2 lies inside mask 0x7, so the next pass re-reads the name field from the new model.
      mDirtyFlags = mDirtyFlags or 0x2L
    }
    notifyPropertyChanged(205)
    super.requestRebind()
  }

  /**
   * Only slot 0, the name field, is registered. A BR._all notice sets bit 0x1 and returns true so
   * that a rebind follows; any other property id is ignored.
   */
  protected override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    when (localFieldId) {
      0 -> {
        `object` as ObservableField<*>?
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
          }
          return true
        }
      }
    }
    return false
  }

  companion object {
      /**
       * Both overloads inflate item_switch_filter through DataBindingUtil. The one-argument form
       * passes no parent and does not attach.
       */
      @JvmStatic
      fun inflate(inflater: android.view.LayoutInflater, root: android.view.ViewGroup?, attachToRoot: Boolean): SwitchFilterItemBinding =
          androidx.databinding.DataBindingUtil.inflate(inflater, com.solvelia.R.layout.item_switch_filter, root, attachToRoot)

      @JvmStatic
      fun inflate(inflater: android.view.LayoutInflater): SwitchFilterItemBinding =
          androidx.databinding.DataBindingUtil.inflate(inflater, com.solvelia.R.layout.item_switch_filter, null, false)

    /**
     * Matches slot 0 of the bindings array, the root ConstraintLayout.
     */
    val VIEW_INDEX_ROOT: Int = 0
  }


}
