/*
 * Binds a checkout summary view model to a scrollable layout of amount rows, a status line, two
 * lists and an expandable section. Each observable on the model has a registration slot and a
 * dirty bit. onFieldChange turns a change in slot n into its bit, setVariable sets the new-model
 * bit and invalidateAll sets the full-refresh bit. executeBindings takes and clears the bits under
 * the lock, re-reads only the observables whose bits are set, and then writes those values to the
 * views. A click on the expand toggle flips the model's expanded flag, and that change comes back
 * through the same path.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welderel.checkout.generated.callback.OnClickListener;
import checkout.CheckoutSummaryViewModel;
import app.bindingadapters.click.ViewUtils;
import app.ui5.ResourceImage;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.address.util.ViewUtilsKt;

public final class CheckoutSummaryBinding extends BaseCheckoutSummaryBinding implements OnClickListener.Listener {
  /**
   * Maps the ids of views that have no binding expression to slots 19 to 24 of the array that
   * mapBindings fills; slots 0 to 18 hold the bound views passed to the base constructor.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * The click listener for the expand toggle; it forwards each click to _internalCallbackOnClick
   * with source id 1.
   */
  public final OnClickListener mCallback3;

  /**
   * Bits 0x1 to 0x1000 are the thirteen observable slots (bit 1<<n for slot n), 0x2000 marks a new
   * view model and 0x4000 a full refresh. The all-ones start value is replaced by invalidateAll at
   * the end of the constructor.
   */
  public long dirtyFlags = 0xffffffffffffffffL;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131428628, 19);
    sViewsWithIds.put(2131430401, 20);
    sViewsWithIds.put(2131431113, 21);
    sViewsWithIds.put(2131431118, 22);
    sViewsWithIds.put(2131428629, 23);
    sViewsWithIds.put(2131428630, 24);
  }

  public CheckoutSummaryBinding(View root) {
    // mapBindings walks the inflated tree into a 25-slot array, using tags for bound views and
    // sViewsWithIds for the rest.
    this(root, ViewDataBinding.mapBindings(null, root, 25, null, sViewsWithIds));
  }

  private CheckoutSummaryBinding(View root, Object[] bindings) {
    // Each cast depends on the slot that mapBindings assigned to that view for this layout, so an
    // index must change whenever the layout's bound views are reordered.
    super(null, root, (TextView) bindings[9], (TextView) bindings[8], (ImageView) bindings[13],
        (ImageView) bindings[17], (RecyclerView) bindings[18], (RecyclerView) bindings[4],
        (ConstraintLayout) bindings[2], (TextView) bindings[5], (TextView) bindings[6],
        (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[11],
        (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[1],
        (TextView) bindings[3], (TextView) bindings[15], (TextView) bindings[16]);
    // Clears the layout tags that mapBindings used to find each bound view.
    this.noteText.setTag(null);
    this.secondaryNoteText.setTag(null);
    this.thirdAmountIcon.setTag(null);
    this.expandIcon.setTag(null);
    ((NestedScrollView) bindings[0]).setTag(null);
    this.detailList.setTag(null);
    this.itemList.setTag(null);
    this.expandableContainer.setTag(null);
    this.summaryAmountText.setTag(null);
    this.firstAmountLabel.setTag(null);
    this.firstAmountText.setTag(null);
    this.secondAmountLabel.setTag(null);
    this.secondAmountText.setTag(null);
    this.thirdAmountLabel.setTag(null);
    this.thirdAmountText.setTag(null);
    this.expandToggleText.setTag(null);
    this.statusText.setTag(null);
    this.extraAmountLabel.setTag(null);
    this.extraAmountText.setTag(null);
    // Stores this binding on the root view so it can be found from the root later.
    setRootTag(root);
    // listeners
    mCallback3 = new OnClickListener(this, 1);
    // Schedules the first pass with only the full-refresh bit, which fills every view once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing because every check in executeBindings includes 0x4000, so
        // this one bit already covers any bits that were pending.
        dirtyFlags = 0x4000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any bit is still waiting for executeBindings.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only variable id 135, the view model, is accepted; any other id returns false to show that
    // the variable was not taken.
    switch(variableId) {
        case 135 :
            // No listeners are registered here. Bit 0x2000 makes executeBindings re-read every
            // observable of the new model and re-register each slot, which replaces the old
            // model's listeners.
            this.mViewModel = (CheckoutSummaryViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x2000L;
            }
            // Notifies observers of this binding's own property 135 before the rebind is
            // requested.
            notifyPropertyChanged(135);
            super.requestRebind();
            return true;
    }
    return false;
  }

  /**
   * Slot 5, the expanded flag, maps to bit 0x20. As in every onChange handler, only field id 0,
   * the id sent when the whole observable changed, marks the bit, and a true return lets the base
   * class schedule a rebind.
   */
  public final boolean onChangeExpanded(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
          return true;
      }
    }
    return false;
  }

  /**
   * Slot 10, the note text, maps to bit 0x400, which the 0x6400 masks in executeBindings test.
   */
  public final boolean onChangeNote(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x400L;
          return true;
      }
    }
    return false;
  }

  /**
   * Slot 8, the detail list, maps to bit 0x100.
   */
  public final boolean onChangeDetailItems(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x100L;
          return true;
      }
    }
    return false;
  }

  /**
   * Slot 11, the first amount's visibility, maps to bit 0x800.
   */
  public final boolean onChangeFirstAmountVisible(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x800L;
          return true;
      }
    }
    return false;
  }

  /**
   * Slot 9, the first amount, maps to bit 0x200, which also re-runs the string formatting.
   */
  public final boolean onChangeFirstAmount(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x200L;
          return true;
      }
    }
    return false;
  }

  /**
   * Slot 4, the second amount, maps to bit 0x10.
   */
  public final boolean onChangeSecondAmount(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
          return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that executeBindings passed to updateRegistration, so each case
    // must match the slot its observable was registered in; the cast only checks the type.
    // Example: when the model's note changes, the library calls this with slot 10 and field id 0,
    // onChangeNote sets 0x400, and the next pass updates only noteText.
    switch (localFieldId) {
      case 0 : {
        ObservableBoolean field = (ObservableBoolean) object;
        return onChangeThirdAmountVisible(fieldId);
      }
      case 1 : {
        ObservableBoolean field = (ObservableBoolean) object;
        return onChangeStatusVisible(fieldId);
      }
      case 2 : {
        ObservableField field = (ObservableField) object;
        return onChangeSummaryAmount(fieldId);
      }
      case 3 : {
        ObservableField field = (ObservableField) object;
        return onChangeExtraAmount(fieldId);
      }
      case 4 : {
        ObservableField field = (ObservableField) object;
        return onChangeSecondAmount(fieldId);
      }
      case 5 : {
        ObservableBoolean field = (ObservableBoolean) object;
        return onChangeExpanded(fieldId);
      }
      case 6 : {
        ObservableField field = (ObservableField) object;
        return onChangeThirdAmount(fieldId);
      }
      case 7 : {
        ObservableBoolean field = (ObservableBoolean) object;
        return onChangeSecondAmountVisible(fieldId);
      }
      case 8 : {
        androidx.databinding.ObservableArrayList field = (androidx.databinding.ObservableArrayList) object;
        return onChangeDetailItems(fieldId);
      }
      case 9 : {
        ObservableField field = (ObservableField) object;
        return onChangeFirstAmount(fieldId);
      }
      case 10 : {
        ObservableField field = (ObservableField) object;
        return onChangeNote(fieldId);
      }
      case 11 : {
        ObservableBoolean field = (ObservableBoolean) object;
        return onChangeFirstAmountVisible(fieldId);
      }
      case 12 : {
        androidx.databinding.ObservableArrayList field = (androidx.databinding.ObservableArrayList) object;
        // Slot 12 is the items list, handled inline; its bit 0x1000 pairs with the 0x7000 masks in
        // executeBindings.
        if (fieldId == 0) {
          synchronized(this) {
              dirtyFlags |= 0x1000L;
              return true;
          }
        }
        break;
      }
      default:
        // Unknown slots report no change, so no rebind follows.
        break;
    }
    return false;
  }

  /**
   * Slot 7, the second amount's visibility, maps to bit 0x80.
   */
  public final boolean onChangeSecondAmountVisible(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x80L;
          return true;
      }
    }
    return false;
  }

  /**
   * Slot 2, the summary amount, maps to bit 0x4.
   */
  public final boolean onChangeSummaryAmount(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
          return true;
      }
    }
    return false;
  }

  /**
   * Slot 3, the extra amount, maps to bit 0x8; both its text and its visibility depend on this
   * bit.
   */
  public final boolean onChangeExtraAmount(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
          return true;
      }
    }
    return false;
  }

  /**
   * Slot 6, the third amount, maps to bit 0x40.
   */
  public final boolean onChangeThirdAmount(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x40L;
          return true;
      }
    }
    return false;
  }

  /**
   * Slot 0, the third amount's visibility, maps to bit 0x1; the icon, label and text all depend on
   * it.
   */
  public final boolean onChangeThirdAmountVisible(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }

  /**
   * Slot 1, the status visibility, maps to bit 0x2.
   */
  public final boolean onChangeStatusVisible(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a change that arrives while views are
    // being written sets a fresh bit and causes another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // Read once so the whole pass uses one model. With a null model every value below becomes
    // false or null, and null is registered in each re-read slot, which drops that slot's old
    // listener.
    CheckoutSummaryViewModel viewModel = mViewModel;
    String summaryAmount;
    String secondAmount;
    Drawable expandIconDrawable;
    String thirdAmount;
    boolean secondAmountVisible;
    androidx.databinding.ObservableArrayList detailItems;
    boolean firstAmountVisible;
    boolean extraAmountVisible;
    boolean thirdAmountVisible;
    androidx.databinding.ObservableArrayList items;
    String note;
    boolean expanded;
    boolean statusVisible;
    String firstAmountFormatted;
    String extraAmount;
    // 0x7fff covers every bit; when none is set, all reads are skipped and every value takes its
    // default.
    if ((0x7fffL & dirtyFlags) != 0L) {
        // Each block re-reads one observable when its own bit, the new-model bit 0x2000 or the
        // full-refresh bit 0x4000 is set; 0x6001 is slot 0's bit plus those two.
        if ((dirtyFlags & 0x6001L) != 0L) {
            ObservableBoolean thirdAmountVisibleField;
            if (viewModel != null) {
                thirdAmountVisibleField = viewModel.thirdAmountVisible;
            } else {
                thirdAmountVisibleField = null;
            }
            // Registers or replaces the listener in slot 0, so later changes of this observable
            // return through onFieldChange with local id 0.
            updateRegistration(0, thirdAmountVisibleField);
            if (thirdAmountVisibleField != null) {
                thirdAmountVisible = thirdAmountVisibleField.get();
            } else {
                thirdAmountVisible = false;
            }
        } else {
            thirdAmountVisible = false;
        }
        if ((dirtyFlags & 0x6002L) != 0L) {
            ObservableBoolean statusVisibleField;
            if (viewModel != null) {
                statusVisibleField = viewModel.statusVisible;
            } else {
                statusVisibleField = null;
            }
            updateRegistration(1, statusVisibleField);
            if (statusVisibleField != null) {
                statusVisible = statusVisibleField.get();
            } else {
                statusVisible = false;
            }
        } else {
            statusVisible = false;
        }
        if ((dirtyFlags & 0x6004L) != 0L) {
            ObservableField summaryAmountField;
            if (viewModel != null) {
                summaryAmountField = viewModel.summaryAmount;
            } else {
                summaryAmountField = null;
            }
            updateRegistration(2, summaryAmountField);
            if (summaryAmountField != null) {
                summaryAmount = (String) summaryAmountField.get();
            } else {
                summaryAmount = null;
            }
        } else {
            summaryAmount = null;
        }
        if ((dirtyFlags & 0x6008L) != 0L) {
            ObservableField extraAmountField;
            if (viewModel != null) {
                extraAmountField = viewModel.extraAmount;
            } else {
                extraAmountField = null;
            }
            updateRegistration(3, extraAmountField);
            // Example: "$0" gives extraAmountVisible false and "$12" gives true; a null value also
            // gives true, so the row shows with null text.
            if (extraAmountField != null) {
                extraAmount = (String) extraAmountField.get();
            } else {
                extraAmount = null;
            }
            // the extra amount row is hidden when the amount is "$0"
            extraAmountVisible = !(extraAmount != null ? extraAmount.equals("$0") : false);
        } else {
            // The defaults here are never written, because the writes for this row need the same
            // bits.
            extraAmountVisible = false;
            extraAmount = null;
        }
        if ((dirtyFlags & 0x6010L) != 0L) {
            ObservableField secondAmountField;
            if (viewModel != null) {
                secondAmountField = viewModel.secondAmount;
            } else {
                secondAmountField = null;
            }
            updateRegistration(4, secondAmountField);
            if (secondAmountField != null) {
                secondAmount = (String) secondAmountField.get();
            } else {
                secondAmount = null;
            }
        } else {
            secondAmount = null;
        }
        // Kept in a local because the same mask is tested again inside the block.
        long expandedDirtyFlags = dirtyFlags & 0x6020L;
        if (expandedDirtyFlags != 0L) {
            ObservableBoolean expandedField;
            if (viewModel != null) {
                expandedField = viewModel.expanded;
            } else {
                expandedField = null;
            }
            updateRegistration(5, expandedField);
            if (expandedField != null) {
                expanded = expandedField.get();
            } else {
                expanded = false;
            }
            if (expandedDirtyFlags != 0L) {
                dirtyFlags |= expanded ? 65536L : 32768L;
            }
            // Picks one of two drawable resources according to the expanded state, loaded through
            // the icon's own context.
            expandIconDrawable = ResourceImage.getDrawable(expandIcon.getContext(), expanded ? 2131231371 : 2131231370);
        } else {
            expanded = false;
            expandIconDrawable = null;
        }
        if ((dirtyFlags & 0x6040L) != 0L) {
            ObservableField thirdAmountField;
            if (viewModel != null) {
                thirdAmountField = viewModel.thirdAmount;
            } else {
                thirdAmountField = null;
            }
            updateRegistration(6, thirdAmountField);
            if (thirdAmountField != null) {
                thirdAmount = (String) thirdAmountField.get();
            } else {
                thirdAmount = null;
            }
        } else {
            thirdAmount = null;
        }
        if ((dirtyFlags & 0x6080L) != 0L) {
            ObservableBoolean secondAmountVisibleField;
            if (viewModel != null) {
                secondAmountVisibleField = viewModel.secondAmountVisible;
            } else {
                secondAmountVisibleField = null;
            }
            updateRegistration(7, secondAmountVisibleField);
            if (secondAmountVisibleField != null) {
                secondAmountVisible = secondAmountVisibleField.get();
            } else {
                secondAmountVisible = false;
            }
        } else {
            secondAmountVisible = false;
        }
        if ((dirtyFlags & 0x6100L) != 0L) {
            if (viewModel != null) {
                detailItems = viewModel.detailItems;
            } else {
                detailItems = null;
            }
            // The list itself is the observable, so changes to its contents come back through slot
            // 8 and rebind the detail list.
            updateRegistration(8, detailItems);
        } else {
            detailItems = null;
        }
        if ((dirtyFlags & 0x6200L) != 0L) {
            ObservableField firstAmountField;
            if (viewModel != null) {
                firstAmountField = viewModel.firstAmount;
            } else {
                firstAmountField = null;
            }
            updateRegistration(9, firstAmountField);
            String firstAmount = firstAmountField != null ? (String) firstAmountField.get() : null;
            // The string resource is used as a format string with the amount as its only argument;
            // a null amount still reaches String.format as a null argument.
            firstAmountFormatted = String.format(firstAmountText.getResources().getString(2132083516), firstAmount);
        } else {
            firstAmountFormatted = null;
        }
        if ((dirtyFlags & 0x6400L) != 0L) {
            ObservableField noteField;
            if (viewModel != null) {
                noteField = viewModel.note;
            } else {
                noteField = null;
            }
            updateRegistration(10, noteField);
            if (noteField != null) {
                note = (String) noteField.get();
            } else {
                note = null;
            }
        } else {
            note = null;
        }
        if ((dirtyFlags & 0x6800L) != 0L) {
            ObservableBoolean firstAmountVisibleField;
            if (viewModel != null) {
                firstAmountVisibleField = viewModel.firstAmountVisible;
            } else {
                firstAmountVisibleField = null;
            }
            updateRegistration(11, firstAmountVisibleField);
            if (firstAmountVisibleField != null) {
                firstAmountVisible = firstAmountVisibleField.get();
            } else {
                firstAmountVisible = false;
            }
        } else {
            firstAmountVisible = false;
        }
        // 0x7000 is slot 12's bit 0x1000 plus the new-model and full-refresh bits.
        if ((dirtyFlags & 0x7000L) != 0L) {
            if (viewModel != null) {
                items = viewModel.items;
            } else {
                items = null;
            }
            updateRegistration(12, items);
        } else {
            items = null;
        }
    } else {
        // No bit is set, so every value takes its default, and none of the writes below runs
        // because each one needs a bit.
        firstAmountVisible = false;
        extraAmountVisible = false;
        expanded = false;
        secondAmountVisible = false;
        thirdAmountVisible = false;
        statusVisible = false;
        note = null;
        items = null;
        firstAmountFormatted = null;
        summaryAmount = null;
        extraAmount = null;
        secondAmount = null;
        expandIconDrawable = null;
        thirdAmount = null;
        detailItems = null;
    }
    // Each write uses the same mask as its read above, so a value that a skipped read left at its
    // default is never written to a view.
    if ((dirtyFlags & 0x6400L) != 0L) {
        TextViewBindingAdapter.setText(this.noteText, note);
    }
    // initial bind only
    if ((dirtyFlags & 0x4000L) != 0L) {
        // The two note views are hidden only on a full refresh; later note changes update
        // noteText's text but never its visibility.
        ViewUtilsKt.setVisible(this.noteText, false);
        ViewUtilsKt.setVisible(this.secondaryNoteText, false);
        // Attaches mCallback3, whose clicks arrive in _internalCallbackOnClick.
        ViewUtils.setOnClick(this.expandToggleText, mCallback3);
    }
    if ((dirtyFlags & 0x6001L) != 0L) {
        // The icon, label and text of the third amount share one visibility value.
        ViewUtilsKt.setVisible(this.thirdAmountIcon, thirdAmountVisible);
        ViewUtilsKt.setVisible(this.thirdAmountLabel, thirdAmountVisible);
        ViewUtilsKt.setVisible(this.thirdAmountText, thirdAmountVisible);
    }
    if ((dirtyFlags & 0x6020L) != 0L) {
        // The icon and the container's expanded state are set together under the same mask, so
        // they stay in step.
        this.expandIcon.setImageDrawable(expandIconDrawable);
        ViewUtilsKt.setExpanded(this.expandableContainer, expanded);
    }
    if ((dirtyFlags & 0x6100L) != 0L) {
        // Passes the observable list itself (null without a model) to the list adapter helper.
        ViewUtilsKt.setItems(this.detailList, detailItems);
    }
    if ((dirtyFlags & 0x7000L) != 0L) {
        ViewUtilsKt.setItems(this.itemList, items);
    }
    if ((dirtyFlags & 0x6004L) != 0L) {
        TextViewBindingAdapter.setText(this.summaryAmountText, summaryAmount);
    }
    if ((dirtyFlags & 0x6800L) != 0L) {
        ViewUtilsKt.setVisible(this.firstAmountLabel, firstAmountVisible);
        ViewUtilsKt.setVisible(this.firstAmountText, firstAmountVisible);
    }
    if ((dirtyFlags & 0x6200L) != 0L) {
        TextViewBindingAdapter.setText(this.firstAmountText, firstAmountFormatted);
    }
    if ((dirtyFlags & 0x6080L) != 0L) {
        ViewUtilsKt.setVisible(this.secondAmountLabel, secondAmountVisible);
        ViewUtilsKt.setVisible(this.secondAmountText, secondAmountVisible);
    }
    if ((dirtyFlags & 0x6010L) != 0L) {
        TextViewBindingAdapter.setText(this.secondAmountText, secondAmount);
    }
    if ((dirtyFlags & 0x6040L) != 0L) {
        TextViewBindingAdapter.setText(this.thirdAmountText, thirdAmount);
    }
    if ((dirtyFlags & 0x6002L) != 0L) {
        ViewUtilsKt.setVisible(this.statusText, statusVisible);
    }
    if ((dirtyFlags & 0x6008L) != 0L) {
        ViewUtilsKt.setVisible(this.extraAmountLabel, extraAmountVisible);
        // The label and the text share extraAmountVisible, and the text is written even when it is
        // hidden.
        TextViewBindingAdapter.setText(this.extraAmountText, extraAmount);
        ViewUtilsKt.setVisible(this.extraAmountText, extraAmountVisible);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    CheckoutSummaryViewModel viewModel = mViewModel;
    if (viewModel != null) {
      ObservableBoolean expanded = viewModel.expanded;
      expanded.set(!expanded.get());
    }
  }
}
