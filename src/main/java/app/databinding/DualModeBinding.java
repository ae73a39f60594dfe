/*
 * Binds one of two layouts, chosen by the mode passed to the constructor, and keeps each mode's
 * dirty bits, variable id and binding steps apart. Every overridden method branches on mode: mode
 * 0 goes through the private helpers, while mode 1 works inline. Setting the accepted variable or
 * a change in a watched observable ORs a bit into pendingFlags under the lock. requestRebind then
 * schedules executeBindings, which snapshots and clears the bits before touching views. The
 * constructor assigns all views before invalidateAll, because the first pass reads them.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import app.address.util.ViewUtilsKt;
import app.bindingadapters.click.ViewUtils;
import app.ui5.ResourceImage;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.welderel.checkout.generated.callback.OnClickListener;

// Serves two layouts; mode 1 picks the first one, any other value the second
public final class DualModeBinding extends ViewDataBinding implements OnClickListener.Listener {
  /**
   * Stored as 1 or 0; any constructor value other than 1 becomes 0.
   */
  public int mode;

  public final TextView titleText;

  // Click listener in mode 1, the second text view otherwise
  public final Object listener;

  /**
   * Mode 1: 0x1 observable slot 0, 0x2 slot 1, 0x4 variable 203, 0x8 full refresh. Mode 0: 0x1
   * slot 0, 0x2 slot 1, 0x4 slot 2, 0x8 variable 84, 0x10 full refresh.
   */
  public long pendingFlags;

  public final ConstraintLayout iconLayout;

  public DualModeBinding(int mode, @NonNull View root) {
    // Maps 2 views in mode 1 and 3 otherwise, matching the indices the private constructor reads;
    // no id table is passed.
    this(mode, root, ViewDataBinding.mapBindings(null, root, mode == 1 ? 2 : 3, null, null));
  }

  // Takes the views found by mapBindings so they are ready once the super constructor ran
  private DualModeBinding(int mode, View root, Object[] items) {
    // The same count sizes the observed-field slots, so updateRegistration indices 0 to 1 (mode 1)
    // or 0 to 2 (mode 0) stay in range.
    super(null, root, mode == 1 ? 2 : 3);

    if (mode == 1) {
      this.mode = 1;

      titleText  = (TextView) items[1];

      // Overwritten by invalidateAll below.
      pendingFlags = -1L;

      (iconLayout = (ConstraintLayout) items[0]).setTag(null);
      titleText.setTag(null);
      setRootTag(root);

      // Built with this binding as its OnClickListener.Listener; it is set on iconLayout only when bit 0x8 is
      // pending.
      listener = new OnClickListener(this, 1);

      invalidateAll();

    } else {
      this.mode = 0;

      // The slot order differs from mode 1, where the title text is slot 1.
      titleText  = (TextView) items[2];
      listener   = (TextView) items[1];

      pendingFlags = -1L;

      titleText.setTag(null);
      ((TextView) listener).setTag(null);
      (iconLayout = (ConstraintLayout) items[0]).setTag(null);

      setRootTag(root);

      // Through markDirty this leaves 0x10 pending, which every mask in executeBindingsImpl
      // includes.
      invalidateAll();
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    if (mode == 0) {
      return handleVariable(variableId, value);

    } else {
      if (203 == variableId) {
        // only null is accepted for this variable
        if (value != null) {
          throw new ClassCastException();
        }
        synchronized (this) {
          // Bit 0x4 makes the next pass re-register slot 0, reload the background and clear the
          // title text.
          pendingFlags |= 0x4L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    if (mode == 0) {
      markDirty();
    } else {
      synchronized (this) {
        // Replaces all bits with 0x8, which sets the background, the click listener and the title
        // in one pass.
        pendingFlags = 0x8L;
      }
      requestRebind();
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    if (mode == 0) {
      return hasPendingUpdates();
    }
    synchronized (this) {
      return pendingFlags != 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (mode == 0) {
      return handleFieldChange(localFieldId, fieldId, object);
    } else {
      // Slot 0 goes to onFlagChanged (bit 0x1) and slot 1 sets 0x2; other slots, or a fieldId
      // other than 0, change nothing and return false.
      if (localFieldId != 0) {
        if (localFieldId == 1) {
          ObservableBoolean observable = (ObservableBoolean) object;
          if (fieldId == 0) {
            synchronized (this) {
              pendingFlags |= 0x2L;
            }
            return true;
          }
        }
        return false;
      }
      ObservableField field = (ObservableField) object;
      return onFlagChanged(fieldId);
    }
  }

  @Override
  public final void executeBindings() {
    if (mode == 0) {
      executeBindingsImpl();
    } else {
      long flags;
      synchronized (this) {
        // The bits are copied and cleared together under the lock, so a change arriving mid-pass
        // is kept for the next pass.
        flags = pendingFlags;
        pendingFlags = 0L;
      }
      Drawable background;
      // For example, flags 0x2 pass 0xF, skip slot 0 (0x2 & 0xD is 0), load the drawable, set the
      // background, and leave the listener and the title alone.
      if ((0xFL & flags) != 0L) {
        if ((flags & 0xDL) != 0L) {
          updateRegistration(0, (Observable) null);
        }
        // Any of 0x2, 0x4 or 0x8 reloads the drawable; 0x1 alone leaves background null and skips
        // setBackground.
        long backgroundFlags = flags & 0xEL;
        if (backgroundFlags != 0L) {
          updateRegistration(1, (Observable) null);
          if (backgroundFlags != 0L) {
            flags |= 0x10L;
          }
          background = ResourceImage.getDrawable(iconLayout.getContext(), 2131231050);
        } else {
          background = null;
        }
      } else {
        background = null;
      }
      if ((0xEL & flags) != 0L) {
        iconLayout.setBackground(background);
      }
      if ((0x8L & flags) != 0L) {
        // Only on a full refresh (0x8), so the listener is attached once per invalidateAll.
        ViewUtils.setOnClick(iconLayout, (OnClickListener) listener);
      }
      if ((flags & 0xDL) != 0L) {
        TextViewBindingAdapter.setText(titleText, null);
      }
    }
  }

  /**
   * Mode 0 path for observable slot 1: fieldId 0 marks 0x2, which hides iconLayout on the next
   * pass.
   */
  public boolean onSecondaryChanged(int secondaryFlag) {
    if (secondaryFlag == 0) {
      synchronized (this) {
        pendingFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Mode 0 path for slot 0: fieldId 0 marks 0x1, which hides titleText.
   */
  public boolean onBackgroundChanged(int backgroundFlag) {
    if (backgroundFlag == 0) {
      synchronized (this) {
        pendingFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean hasPendingUpdates() {

    synchronized (this) {
      return pendingFlags != 0;
    }

  }

  private void executeBindingsImpl() {
    long flags;

    synchronized (this) {
      flags = pendingFlags;
      pendingFlags = 0;
    }

    // With 0x10 from markDirty, 0x10 matches 0x19, 0x1A and 0x1C, so all three slots re-register
    // and all three views are hidden.
    if ((flags & 0x1FL) != 0) {
      if ((flags & 0x19L) != 0) updateRegistration(0, (Observable) null);
      if ((flags & 0x1AL) != 0) updateRegistration(1, (Observable) null);
      if ((flags & 0x1CL) != 0) updateRegistration(2, (Observable) null);
    }

    if ((flags & 0x19L) != 0) {
      ViewUtilsKt.setViewVisibility(titleText, false);
    }

    if ((flags & 0x1CL) != 0) {
      ViewUtilsKt.setViewVisibility((TextView) listener, false);
    }

    // Bit 0x8 (variable 84) is in all three masks, so setting that variable refreshes every view.
    if ((flags & 0x1AL) != 0) {
      ViewUtilsKt.setGroupVisibility(iconLayout, false);
    }
  }

  /**
   * Mode 1 path for observable slot 0: fieldId 0 marks 0x1, which clears the title text.
   */
  public boolean onFlagChanged(int flag) {
    if (flag == 0) {
      synchronized (this) {
        pendingFlags |= 0x1L;
      }
      return true;
    }
    return false;

  }

  private void markDirty() {

     synchronized (this) {
      pendingFlags = 0x10L;
    }
    requestRebind();

  }

  @Override
  public void _internalCallbackOnClick(int viewId, View v) {

  }

  private boolean handleFieldChange(int localFieldId, int fieldId, Object object) {


    // Slot 2 marks 0x4 directly; slots 0 and 1 go through onBackgroundChanged and
    // onSecondaryChanged. The casts throw ClassCastException for a non-null object of another
    // type.
    if (localFieldId != 0) {
       if (localFieldId != 1) {
            if (localFieldId == 2) {
                ObservableBoolean observable = (ObservableBoolean) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        pendingFlags |= 0x4L;
                    }
                    return true;
                }
            }
            return false;
        }

        ObservableBoolean observable = (ObservableBoolean) object;
        return onSecondaryChanged(fieldId);
     }

        ObservableBoolean observable = (ObservableBoolean) object;
        return onBackgroundChanged(fieldId);

}

  private boolean handleVariable(int variableId, Object value) {

    if (84 == variableId) {
            // only null is accepted for this variable
            if (value != null) {
                throw new ClassCastException();
            }

            synchronized (this) {
                pendingFlags |= 0x8L;
            }

            notifyPropertyChanged(84);
            super.requestRebind();

            return true;
    }
    return false;

}

}
