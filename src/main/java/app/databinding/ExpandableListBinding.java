/*
 * Binds a filter section to a RadioButtonFilterViewModel: a title, a list of filter items and a
 * show-more toggle. Observable slots 0, 1 and 2 watch the title field, the item list and the
 * expanded flag, and their change callbacks set dirty bits 1, 2 and 4. setViewModel sets bit 8 and
 * invalidateAll sets bit 32. executeBindings recomputes only the values whose bits are set and
 * then writes them to the views. A toggle click flips expanded, and that change comes back through
 * slot 2 to rebind the toggle text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.address.util.ViewUtilsKt;
import app.bindingadapters.click.ViewUtils;
import com.welderel.checkout.generated.callback.OnClickListener;
import app.filters.RadioButtonFilterViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
public final class ExpandableListBinding extends ViewDataBinding
    implements OnClickListener.Listener {
  public static final int ROOT_INDEX;

  @Nullable
  public RadioButtonFilterViewModel viewModel;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToggle;

  /**
   * Bits: 1 title, 2 items, 4 expanded, 8 view model, 32 full invalidate.
   */
  public long dirtyFlags;

  public final OnClickListener clickListener;

  static {
    ROOT_INDEX = 0;
  }

  public ExpandableListBinding(@NonNull final View view) {
    super(null, view, 3);
    // Four slots: 0 root, 1 title, 2 item list, 3 toggle.
    final Object[] bindings = mapBindings(null, view, 4, null, null);
    final RecyclerView recyclerView = (RecyclerView) bindings[2];
    final TextView titleView = (TextView) bindings[1];
    final TextView toggleView = (TextView) bindings[3];
    this.rvItems = recyclerView;
    this.tvTitle = titleView;
    this.tvToggle = toggleView;
    // All bits are set until invalidateAll below narrows the value to 32.
    this.dirtyFlags = -1L;
    this.rvItems.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.tvTitle.setTag(null);
    this.tvToggle.setTag(null);
    setRootTag(view);
    this.clickListener = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(final int callbackID, final View callbackArg0) {
    final RadioButtonFilterViewModel vm = viewModel;
    if (vm != null) {
      // Flipping expanded fires slot 2, so the toggle text is rebound without an explicit call;
      // the new value is then passed on as the show-all state.
      final ObservableBoolean expanded = vm.getExpanded();
      expanded.set(!expanded.get());
      vm.getOnCheckboxShowAllClick().setShowAll(expanded.get());
    }
  }

  @Override
  public final void executeBindings() {
    long allDirtyFlags;
    synchronized (this) {
        allDirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
    }
    boolean showToggle = false;
    ObservableBoolean expandedField = null;
    String toggleString = null;
    androidx.databinding.ObservableArrayList filterItems = null;
    String titleString;

    final RadioButtonFilterViewModel vm = viewModel;
    // Mask 47 is 32|8|4|2|1, so any tracked change enters this block.
    if ((allDirtyFlags & 47L) != 0L) {
      // Mask 41 is 32|8|1: a full invalidate, a new view model or a title change.
      if ((allDirtyFlags & 41L) != 0L) {
          ObservableField<String> titleField = null;
          if (vm != null) {
              titleField = vm.getTitle();
          }
          updateRegistration(0, titleField);
          if (titleField != null) {
              titleString = titleField.get();
          } else {
              titleString = null;
          }
      } else {
          titleString = null;
      }
      boolean hasMoreItems;
      // Mask 42 is 32|8|2, so the list and the toggle visibility follow the items.
      if ((allDirtyFlags & 42L) != 0L) {
          if (vm != null) {
              filterItems = vm.getFilterItems();
          }
          updateRegistration(1, filterItems);
          int size = 0;
          if (filterItems != null) {
              size = filterItems.size();
          }
          // the toggle is only shown when there are more than five items
          hasMoreItems = size > 5;
      } else {
          hasMoreItems = false;
      }
      // Mask 44 is 32|8|4, covering the expanded state.
      long expandedFlags = allDirtyFlags & 44L;
      if (expandedFlags != 0L) {
          if (vm != null) {
              expandedField = vm.getExpanded();
          }
          updateRegistration(2, expandedField);
          boolean expanded = false;
          if (expandedField != null) {
              expanded = expandedField.get();
          }

          if (expandedFlags != 0L) {
              if (expanded) {
                  allDirtyFlags |= 128L;
              } else {
                  allDirtyFlags |= 64L;
              }
          }
         // The toggle text is one of two string resources chosen by expanded, and a missing field
         // reads as false.
         toggleString = tvToggle.getResources().getString(expanded ? 2132083811 : 2132083810);
      }
      // showToggle is read only in the mask-42 write, and hasMoreItems is computed under that same
      // mask.
      showToggle = hasMoreItems;
    } else {
      titleString = null;
    }
    // The list adapter and the toggle visibility are written together, so the toggle matches the
    // items just bound.
    if ((allDirtyFlags & 42L) != 0L) {
        ViewUtilsKt.addAdapterItems(rvItems, filterItems);
        ViewUtilsKt.setViewVisibility(tvToggle, showToggle);
    }
    if ((allDirtyFlags & 41L) != 0L) {
        TextViewBindingAdapter.setText(tvTitle, titleString);
    }
    if ((allDirtyFlags & 44L) != 0L) {
        TextViewBindingAdapter.setText(tvToggle, toggleString);
    }
    // The click listener is attached only on a full invalidate, because the callback reads
    // viewModel when the click happens.
    if ((allDirtyFlags & 32L) != 0L) {
        ViewUtils.setDebouncedClickListener(tvToggle, clickListener);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 32L;
    }
    this.requestRebind();
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    switch (variableId) {
      // 171 is the same id that setViewModel reports through notifyPropertyChanged.
      case 171:
        this.setViewModel((RadioButtonFilterViewModel) variable);
        return variableSet;
      case 123:
        // the layout manager is accepted but not bound to any view
        final LinearLayoutManager layoutManager = (LinearLayoutManager) variable;
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  public final void setViewModel(@Nullable final RadioButtonFilterViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      this.dirtyFlags |= 8L;
    }
    this.notifyPropertyChanged(171);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object,
         final int fieldId) {
    boolean condition = false;
    // Local ids follow the updateRegistration calls: 0 title, 1 item list, 2 expanded. In each
    // case only fieldId 0 marks a bit.
    switch (localFieldId) {
      case 0:
        final ObservableField<?> observable0 = (ObservableField<?>) object;
        condition = this.onSelectedChanged(fieldId);
        break;
      case 1:
        final androidx.databinding.ObservableArrayList observable1 = (androidx.databinding.ObservableArrayList) object;
        condition = onCountChanged(fieldId);
        break;
      case 2:
        final ObservableBoolean observable2 = (ObservableBoolean) object;
        if (fieldId == 0) {
          synchronized (this) {
            this.dirtyFlags |= 4L;
          }
          condition = true;
          break;
        }
        break;
    }
    return condition;
  }

  public final boolean onCountChanged(final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 2L;
      }
      return true;
    } else {
      return false;
    }
  }

  public final boolean onSelectedChanged(final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 1L;
      }
      return true;
    } else {
      return false;
    }
  }

  @androidx.annotation.NonNull
  public static ExpandableListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates layout_radio_button_filter through the default binding component.
    return androidx.databinding.ViewDataBinding.<ExpandableListBinding>inflateInternal(inflater, com.solvelia.R.layout.layout_radio_button_filter, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ExpandableListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.ViewDataBinding.<ExpandableListBinding>inflateInternal(inflater, com.solvelia.R.layout.layout_radio_button_filter, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ExpandableListBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Binds a view of that layout that is already inflated.
    return (ExpandableListBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.layout_radio_button_filter);
  }
}
