/*
 * Binds one delivery time slot row. A view model supplies the slot item, a background drawable and
 * two observable strings, and executeBindings turns them into the row's enabled state, background,
 * text colours and two texts. Each source sets its own bit in mDirtyFlags: 0x1 when the price
 * changes, 0x2 when the time changes, 0x4 when the view model is replaced and 0x8 on a full
 * invalidate. executeBindings takes and clears those bits under the lock, then recomputes only the
 * parts whose bits are set. Clicks on the row come back through the OnClickListener callback to
 * the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvelia.checkoutv2.data.model.deliverywindow.DeliveryTime;
import com.solvelia.checkoutv2.presentation.deliverywindow.viewmodel.DeliveryTimeItemViewModel;

import androidx.databinding.ObservableField;

import app.address.util.ViewUtilsKt;
import app.bindingadapters.click.ViewUtils;
import com.welderel.checkout.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
public final class DeliveryTimeItemBinding2 extends DeliveryTimeItemBinding implements OnClickListener.Listener {
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this with only 0x8
   * before any pass runs.
   */
  public long mDirtyFlags = -1L;
  public final ConstraintLayout rootLayout;
  /**
   * Created with source id 1 and attached to the root layout only during a pass that has bit 0x8
   * set.
   */
  public final OnClickListener callback;

  public DeliveryTimeItemBinding2(View _root) {
    // mapBindings collects three views: index 0 is the root layout, and indexes 1 and 2 are the
    // start and end time text views handed to the parent.
    this(_root, mapBindings(null, _root, 3, null, null));
  }

  private DeliveryTimeItemBinding2(View _root, Object[] bindings) {
    super(null, _root, (TextView) bindings[1], (TextView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.startTimeView.setTag(null);
    this.endTimeView.setTag(null);
    setRootTag(_root);
    this.callback = new OnClickListener(this, 1);
    // Schedules the first binding pass with bit 0x8, which also attaches the click listener.
    invalidateAll();
  }

  @Override
  public void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
    // localize variables for thread safety
    final DeliveryTimeItemViewModel viewModel = this.viewModel;
    // With no view model yet, a click does nothing. The sourceId is not checked, so any callback
    // id triggers onDeliveryTimeClick.
    if (viewModel != null) {
      viewModel.onDeliveryTimeClick();
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // localize variables for thread safety
    final DeliveryTimeItemViewModel viewModel = this.viewModel;
    boolean notAvailableOrRestricted = true;
    String deliveryTimeText = null;
    DeliveryTime deliveryTimeItem = null;
    boolean enabled = false;
    int backgroundDrawable;
    boolean notAvailable;
    boolean available;
    String deliveryPriceValue;

    // 0xf covers all four input bits. When none of them is set, every value keeps its default and
    // none of the steps below touches the views.
    if ((dirtyFlags & 0xfL) != 0) {
        // Bits 0x4 and 0x8 both mean the view model itself may be different, so the slot item and
        // background are reread only then.
        long itemFlags = dirtyFlags & 0xcL;
        if (itemFlags != 0) {
            if (viewModel != null) {
                backgroundDrawable = viewModel.backgroundDrawable();
                deliveryTimeItem = viewModel.getDeliveryTimeItem();
            } else {
                backgroundDrawable = 0;
                deliveryTimeItem = null;
            }
            if (deliveryTimeItem != null) {
                notAvailable = deliveryTimeItem.isNotAvailable();
            } else {
                notAvailable = false;
            }
            if (itemFlags != 0) {
                if (notAvailable) {
                        // The derived bit pairs 0x100/0x200 and 0x400/0x800 record which branch
                        // applies, so later steps know whether to read the restriction. For an
                        // available slot, 0x100 and 0x800 are set.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            available = !notAvailable;
            if ((dirtyFlags & 0xcL) != 0) {
                if (!notAvailable) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        } else {
            available = false;
            backgroundDrawable = 0;
            notAvailable = false;
            deliveryTimeItem = null;
        }

        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> viewModelDeliveryPrice;
            if (viewModel != null) {
                viewModelDeliveryPrice = viewModel.getDeliveryPrice();
            } else {
                viewModelDeliveryPrice = null;
            }
            // Registering in slot 0 makes later changes to the price field arrive in onFieldChange
            // with localFieldId 0, which sets bit 0x1.
            updateRegistration(0, viewModelDeliveryPrice);
            if (viewModelDeliveryPrice != null) {
                deliveryPriceValue = viewModelDeliveryPrice.get();
            } else {
                deliveryPriceValue = null;
            }
        } else {
            deliveryPriceValue = null;
        }

        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<String> viewModelDeliveryTime;
            if (viewModel != null) {
                viewModelDeliveryTime = viewModel.getDeliveryTime();
            } else {
                viewModelDeliveryTime = null;
            }
            // Slot 1 does the same for the time field and feeds bit 0x2.
            updateRegistration(1, viewModelDeliveryTime);
            String deliveryTimeValue = null;
            if (viewModelDeliveryTime != null) {
                deliveryTimeValue = viewModelDeliveryTime.get();
            }
            // The time value is inserted into a string resource with String.format before the
            // start time view shows it.
            deliveryTimeText = String.format(startTimeView.getResources().getString(2132083469), deliveryTimeValue);
        }
    } else {
        available = false;
        backgroundDrawable = 0;
        notAvailable = false;
        deliveryPriceValue = null;
    }

    boolean restricted;
    boolean notRestricted;
    // The restriction is read only when 0x100 or 0x800 was set, which means the slot is available.
    // For an unavailable slot, restricted and notRestricted both stay false.
    if ((dirtyFlags & 0x900L) != 0) {
        if (deliveryTimeItem != null) {
            restricted = deliveryTimeItem.isRestricted();
        } else {
            restricted = false;
        }
        notRestricted = (dirtyFlags & 0x800L) != 0 ? !restricted : false;
    } else {
        restricted = false;
        notRestricted = false;
    }

    // Example: an available slot that is not restricted gives notAvailableOrRestricted false and
    // enabled true, so it gets the second colour. An available but restricted slot gives true and
    // false. An unavailable slot keeps the initial true, leaves enabled false and gets the first
    // colour.
    long colorFlags = dirtyFlags & 0xcL;
    int endTimeColor;
    int startTimeColor;
    if (colorFlags != 0) {
        // an unavailable or restricted slot is greyed out and cannot be picked
        if (!notAvailable) {
            notAvailableOrRestricted = restricted;
        }
        if (available) {
            enabled = notRestricted;
        }
        if (colorFlags != 0) {
            dirtyFlags |= notAvailableOrRestricted ? 0xa0L : 0x50L;
        }
        endTimeColor = notAvailableOrRestricted ? getColorFromResource(endTimeView, 2131099736)
                : getColorFromResource(endTimeView, 2131099649);
        startTimeColor = notAvailableOrRestricted ? getColorFromResource(startTimeView, 2131099736)
                : getColorFromResource(startTimeView, 2131099649);
    } else {
        startTimeColor = 0;
        endTimeColor = 0;
    }

    // Enabled state, background and colours change only when the view model was set or everything
    // was invalidated; a price or time change alone leaves them as they are.
    if ((dirtyFlags & 0xcL) != 0) {
        rootLayout.setEnabled(enabled);
        DeliveryTimeItemViewModel.setBackgroundDrawable(rootLayout, backgroundDrawable);
        ViewUtilsKt.setTextColorRes(startTimeView, startTimeColor);
        ViewUtilsKt.setTextColorRes(endTimeView, endTimeColor);
    }
    // Only a full invalidate attaches the listener. Replacing the view model does not need to,
    // because the callback reads this.viewModel at click time.
    if ((dirtyFlags & 0x8L) != 0) {
        ViewUtils.setClickListener(rootLayout, callback);
    }
    // The start time view shows the formatted delivery time, and the end time view shows the price
    // text.
    if ((dirtyFlags & 0xeL) != 0) {
        TextViewBindingAdapter.setText(startTimeView, deliveryTimeText);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        TextViewBindingAdapter.setText(endTimeView, deliveryPriceValue);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public void setViewModel(DeliveryTimeItemViewModel viewModel) {
    // The field is assigned before the bit is set, so the pass that requestRebind schedules sees
    // the new view model.
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // 77 is the same variable id that setVariable routes to this method.
    notifyPropertyChanged(77);
    super.requestRebind();
  }

  /**
   * Handles changes to the price field only, and fieldId 0 is the only value that marks it dirty.
   */
  public boolean onViewModelChange(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the slot passed to updateRegistration: 0 is the price field and 1 is
    // the time field. Any other slot or fieldId is ignored and returns false.
    if (localFieldId != 0) {
        if (localFieldId == 1) {
            ObservableField<?> viewModelDeliveryTime = (ObservableField<?>) object;
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    ObservableField<?> viewModelDeliveryPrice = (ObservableField<?>) object;
    return onViewModelChange(fieldId);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      // Any other variable id returns false, which tells the caller that this binding has no such
      // variable.
      if (77 == variableId) {
          setViewModel((DeliveryTimeItemViewModel) variable);
          return true;
      }
      return false;
  }
}
