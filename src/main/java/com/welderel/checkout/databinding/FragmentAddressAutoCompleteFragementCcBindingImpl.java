/*
 * Binds the address autocomplete layout by mapping a fifteen-slot view tree, linking the included
 * progress layout as a child binding and routing two click listeners to the view model. Dirty
 * state lives in a bit mask: 0x1 for a whole-object change from the child binding, 0x2 for a new
 * view model, 0x4 for a full invalidation. executeBindings copies and clears the mask under the
 * lock, attaches the listeners only when 0x4 is set, then runs the child. The click handlers read
 * the current view model at tap time, so replacing the model needs no rebinding of listeners.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welderel.checkout.BR;
import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.checkout.generated.callback.OnClickListener;
import com.welderel.checkout.shipping.address.autocomplete.AddressAutoCompleteViewModel;
import com.welderel.uidesignsystem.components.FARecyclerView;
import com.welderel.uidesignsystem.components.TextViewLatoRegular;

public class FragmentAddressAutoCompleteFragementCcBindingImpl extends FragmentAddressAutoCompleteFragementCcBinding implements OnClickListener.Listener {

  private static final IncludedLayouts sIncludes = new IncludedLayouts(15);
  static {
      String[] includeLayouts = new String[] {"view_progress_cc"};
      int[] includeIds = new int[] {CheckoutResourceIds.layout.view_progress_cc};
      // The root (index 0) holds one include, view_progress_cc, whose binding lands in slot 3 and
      // becomes containerProgress.
      sIncludes.setIncludes(0, includeLayouts, new int[] {3}, includeIds);
  }
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      // Slots 4 to 14 are views found by id; slots 1 and 2 (the clear icon and
      // navigateInputAddress) are not listed here, and the constructor clears their tags.
      sViewsWithIds.put(CheckoutResourceIds.id.txtVwAddNewAddressInComune, 4);
      sViewsWithIds.put(CheckoutResourceIds.ViewIds.tv_enter_address, 5);
      sViewsWithIds.put(CheckoutResourceIds.ViewIds.edit_text_underLine, 6);
      sViewsWithIds.put(CheckoutResourceIds.ViewIds.iv_google_logo, 7);
      sViewsWithIds.put(CheckoutResourceIds.id.view_animator, 8);
      sViewsWithIds.put(CheckoutResourceIds.ViewIds.recycler_view, 9);
      sViewsWithIds.put(CheckoutResourceIds.ViewIds.iv_input, 10);
      sViewsWithIds.put(CheckoutResourceIds.ViewIds.tv_input_location, 11);
      sViewsWithIds.put(CheckoutResourceIds.ViewIds.rl_current_location, 12);
      sViewsWithIds.put(CheckoutResourceIds.ViewIds.iv_current_location, 13);
      sViewsWithIds.put(CheckoutResourceIds.ViewIds.tv_current_location, 14);
  }
  // views
  @Nullable
  private final View.OnClickListener mCallback10;
  /**
   * mCallback9 carries source id 1 and is attached to ivClearText; mCallback10 carries source id 2
   * and is attached to navigateInputAddress.
   */
  @Nullable
  private final View.OnClickListener mCallback9;
  @NonNull
  private final RelativeLayout boundView0;
  /**
   * -1 keeps every bit dirty until the constructor's invalidateAll sets the mask to 0x4.
   */
  private long mDirtyFlags = -1L;

  public FragmentAddressAutoCompleteFragementCcBindingImpl(DataBindingComponent _bindingComponent,
      @NonNull View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentAddressAutoCompleteFragementCcBindingImpl(DataBindingComponent _bindingComponent,
      View _root, Object[] _bindings) {
    // One local field: index 0 is containerProgress, whose changes arrive through onFieldChange.
    super(_bindingComponent, _root, 1
        , (ViewProgressCcBinding) _bindings[3]
        , (View) _bindings[6]
        , (ImageView) _bindings[1]
        , (ImageView) _bindings[13]
        , (ImageView) _bindings[7]
        , (ImageView) _bindings[10]
        , (RelativeLayout) _bindings[2]
        , (FARecyclerView) _bindings[9]
        , (RelativeLayout) _bindings[12]
        , (TextView) _bindings[14]
        , (EditText) _bindings[5]
        , (TextView) _bindings[11]
        , (TextViewLatoRegular) _bindings[4]
        , (ViewAnimator) _bindings[8]
        );
    // Makes this binding the container of the included one.
    setContainedBinding(this.containerProgress);
    this.ivClearText.setTag(null);
    this.boundView0 = (RelativeLayout) _bindings[0];
    this.boundView0.setTag(null);
    this.navigateInputAddress.setTag(null);
    setRootTag(_root);
    // listeners
    mCallback10 = new OnClickListener(this, 2);
    // Both listeners are built before invalidateAll requests the first pass, so executeBindings
    // attaches non-null listeners.
    mCallback9 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4;
    }
    // A full invalidation also reaches the included binding, so the progress view is refreshed on
    // the same pass.
    containerProgress.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending if this mask or the included binding still has work.
    if (containerProgress.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the view model id is accepted; any other id returns false and changes nothing.
    if (BR.addressAutoCompleteViewModel == variableId) {
      setAddressAutoCompleteViewModel((AddressAutoCompleteViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only local field 0 (containerProgress) is tracked; any other id reports no change.
        return onChangeContainerProgress((ViewProgressCcBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContainerProgress(ViewProgressCcBinding ContainerProgress,
      int fieldId) {
    // Only a whole-object change sets bit 0x1; a change to a single field id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner so both observe one lifecycle.
    this.containerProgress.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setAddressAutoCompleteViewModel(
      @Nullable AddressAutoCompleteViewModel AddressAutoCompleteViewModel) {
    // The field is written before the dirty bit and rebind request; e.g. after a first pass the
    // mask goes from 0 to 0x2 and the listeners already attached stay in place.
    this.mAddressAutoCompleteViewModel = AddressAutoCompleteViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.addressAutoCompleteViewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear happen in one locked step, so a bit set by another thread afterwards
      // survives for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full invalidation reattaches listeners; a mask of 0x2 from a new view model skips
    // this, since 0x2 & 0x4 is 0.
    if ((dirtyFlags & 0x4L) != 0) {
        this.ivClearText.setOnClickListener(mCallback9);
        this.navigateInputAddress.setOnClickListener(mCallback10);
    }
    // The included binding runs on every pass, whatever bits were set here.
    executeBindingsOn(containerProgress);
  }

  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , View view) {
    // Source id 1 calls clearText and id 2 calls inputAddressManually; with no view model set,
    // either tap does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        AddressAutoCompleteViewModel addressAutoCompleteViewModel = mAddressAutoCompleteViewModel;

        if (addressAutoCompleteViewModel != null) {
          addressAutoCompleteViewModel.clearText();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // addressAutoCompleteViewModel != null
        boolean addressAutoCompleteViewModelJavaLangObjectNull = false;
        AddressAutoCompleteViewModel addressAutoCompleteViewModel = mAddressAutoCompleteViewModel;



        addressAutoCompleteViewModelJavaLangObjectNull = (addressAutoCompleteViewModel) != (null);
        if (addressAutoCompleteViewModelJavaLangObjectNull) {


          addressAutoCompleteViewModel.inputAddressManually();
        }
        break;
      }
    }
  }
}
