/*
 * Shows one delivery status row in which a button, a divider, an icon and three text views are
 * driven by the observable fields of a DeliveryStatusItemViewModel. A click on the button is
 * passed to the view model's listener together with its item. Setting the view model sets bit
 * 0x200, a change to one of the nine observed fields sets one bit from 0x1 to 0x100, and
 * invalidateAll sets 0x400. executeBindings copies and clears those bits, re-reads only the fields
 * whose masks they touch, re-registers listeners on the current field objects and then updates the
 * matching views.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.address.util.ViewUtilsKt;
import com.welderel.checkout.generated.callback.OnClickListener;
import app.orderdetail.viewmodel.DeliveryStatusItemViewModel;
import app.orderdetail.viewmodel.DeliveryStatusListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
public final class ProductButtonBinding extends ViewDataBinding implements OnClickListener.Listener {
  public static final int DEFAULT_ID;

  /**
   * Read on every binding pass and on every click; when it is null, no fields are registered and
   * the views get null text, colour 0 and false flags.
   */
  @Nullable
  public DeliveryStatusItemViewModel mViewModel;
  @NonNull
  public final Button button;
  @NonNull
  public final View divider;
  @NonNull
  public final TextView listHeaderRes;
  @NonNull
  public final ImageView listFooterRes;
  @NonNull
  public final TextView listHeaderResWithBadge;
  @NonNull
  public final TextView empty;

  public long mDirtyFlags;

  /**
   * Forwards clicks to _internalCallbackOnClick with source id 1; it is attached to the button
   * only on a pass where 0x400 is set.
   */
  public final OnClickListener mCallback1;

  static {
    DEFAULT_ID = 0;
  }

  public ProductButtonBinding(@NonNull View root) {
    // Seven slots: index 0 is the root layout, and 1 to 6 hold the icon, the badge title, the
    // header, the empty text, the divider and the button.
    this(root, mapBindings(null, root, 7, null, null));
  }
  private ProductButtonBinding(View root, Object[] bindings) {
    // Nine local field slots, one for each observable field registered in executeBindings at
    // indices 0 to 8.
    super(null, root, 9);
    this.button = (android.widget.Button) bindings[6];
    this.divider = (android.view.View) bindings[5];
    this.listHeaderRes = (android.widget.TextView) bindings[3];
    this.listFooterRes = (android.widget.ImageView) bindings[1];
    this.listHeaderResWithBadge = (android.widget.TextView) bindings[2];
    this.empty = (android.widget.TextView) bindings[4];
    // invalidateAll at the end of the constructor overwrites this value, so the first pass runs
    // with 0x400 alone.
    this.mDirtyFlags = -1L;
    this.button.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.divider.setTag(null);
    this.listHeaderRes.setTag(null);
    this.listFooterRes.setTag(null);
    this.listHeaderResWithBadge.setTag(null);
    this.empty.setTag(null);
    setRootTag(root);
    // Created before invalidateAll so that the first binding pass has a listener to attach.
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x400 lies inside every mask in executeBindings, so a full invalidation re-reads all
        // nine fields and attaches the click listener again.
        mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 75 is the only variable id accepted; it is routed through setViewModel so that the dirty bit
    // and the change notification are applied.
    if (75 == variableId) {
      setViewModel((DeliveryStatusItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public final void setViewModel(@Nullable DeliveryStatusItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x200 lies in every field mask but not in the click mask, which is 0x400 alone, so a new
      // view model refreshes all views without setting the listener again.
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(75);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each local field index matches the updateRegistration index of one view model field: 0
    // caption, 1 subTextColour, 2 textColour, 3 title, 4 subTitle, 5 separatorColour, 6
    // trackOptionVisible, 7 separatorVisible, 8 colour. The helper called for index n sets bit 1
    // shifted left by n, and case 8 sets 0x100 inline.
    switch (localFieldId) {
      case 0 : {
        ObservableField<?> viewModelCaption = (ObservableField<?>) object;
        return onTitleChanged(fieldId);
      }
      case 1 : {
        ObservableField<?> viewModelSubTextColour = (ObservableField<?>) object;
        return onCaptionChanged(fieldId);
      }
      case 2 : {
        ObservableField<?> viewModelTextColour = (ObservableField<?>) object;
        return onLabelChanged(fieldId);
      }
      case 3 : {
        ObservableField<?> viewModelTitle = (ObservableField<?>) object;
        return onSubtitleChanged(fieldId);
      }
      case 4 : {
        ObservableField<?> viewModelSubTitle = (ObservableField<?>) object;
        return onPriceChanged(fieldId);
      }
      case 5 : {
        ObservableField<?> viewModelSeparatorColour = (ObservableField<?>) object;
        return onIconChanged(fieldId);
      }
      case 6 : {
        ObservableBoolean viewModelTrackOptionVisible = (ObservableBoolean) object;
        return onEnabledChanged(fieldId);
      }
      case 7 : {
        ObservableBoolean viewModelSeparatorVisible = (ObservableBoolean) object;
        return onBadgeChanged(fieldId);
      }
      case 8 : {
        ObservableField<?> viewModelColour = (ObservableField<?>) object;
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x100L;
          }
          return true;
        }
        break;
      }
    }
    return false;
  }
  /**
   * Each of these helpers accepts only field id 0 and then sets one dirty bit; any other id
   * returns false and leaves the flags as they are.
   */
  public final boolean onTitleChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onCaptionChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onLabelChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onSubtitleChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onPriceChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onIconChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  public final boolean onEnabledChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  public final boolean onBadgeChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change that lands during this pass sets fresh
      // bits and triggers another pass rather than being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelCaptionGet = null;
    int colorViewModelSubTextColour = 0;
    java.lang.String viewModelTitleGet = null;
    java.lang.String viewModelSubTitleGet = null;
    java.lang.Integer viewModelSeparatorColourGet = null;
    boolean viewModelSeparatorHidden = false;
    int colorViewModelColour = 0;
    int colorViewModelTextColour = 0;
    boolean viewModelTrackOptionVisibleGet = false;
    DeliveryStatusItemViewModel viewModel = mViewModel;

    // Worked example: after viewModel.title changes, local field 3 sets 0x8. Since 0x8 & 0x608 is
    // nonzero, title is re-read and set as the listHeaderResWithBadge text, while every other
    // mask, such as 0x601, gives 0 and is skipped.
    if ((dirtyFlags & 0x7ffL) != 0) {
        if ((dirtyFlags & 0x601L) != 0) {
            ObservableField<java.lang.String> viewModelCaption = null;

                if (viewModel != null) {
                    // read viewModel.caption
                    viewModelCaption = viewModel.caption;
                }
            // Registering the current field, or null when there is no view model, moves the
            // listener off any field belonging to a previous view model.
            updateRegistration(0, viewModelCaption);

                if (viewModelCaption != null) {
                    // read viewModel.caption.get()
                    viewModelCaptionGet = viewModelCaption.get();
                }
        }
        // For the colour fields, a missing view model, field or value unboxes to 0 through
        // safeUnbox.
        if ((dirtyFlags & 0x602L) != 0) {
            ObservableField<java.lang.Integer> viewModelSubTextColour = null;

                if (viewModel != null) {
                    // read viewModel.subTextColour
                    viewModelSubTextColour = viewModel.subTextColour;
                }
            updateRegistration(1, viewModelSubTextColour);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.subTextColour.get())
                colorViewModelSubTextColour = androidx.databinding.ViewDataBinding.safeUnbox(
                    viewModelSubTextColour != null ? viewModelSubTextColour.get() : null);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            ObservableField<java.lang.Integer> viewModelTextColour = null;

                if (viewModel != null) {
                    // read viewModel.textColour
                    viewModelTextColour = viewModel.textColour;
                }
            updateRegistration(2, viewModelTextColour);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.textColour.get())
                colorViewModelTextColour = androidx.databinding.ViewDataBinding.safeUnbox(
                    viewModelTextColour != null ? viewModelTextColour.get() : null);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            ObservableField<java.lang.String> viewModelTitle = null;

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
            updateRegistration(3, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x610L) != 0) {
            ObservableField<java.lang.String> viewModelSubTitle = null;

                if (viewModel != null) {
                    // read viewModel.subTitle
                    viewModelSubTitle = viewModel.subTitle;
                }
            updateRegistration(4, viewModelSubTitle);

                if (viewModelSubTitle != null) {
                    // read viewModel.subTitle.get()
                    viewModelSubTitleGet = viewModelSubTitle.get();
                }
        }
        if ((dirtyFlags & 0x620L) != 0) {
            ObservableField<java.lang.Integer> viewModelSeparatorColour = null;

                if (viewModel != null) {
                    // read viewModel.separatorColour
                    viewModelSeparatorColour = viewModel.separatorColour;
                }
            updateRegistration(5, viewModelSeparatorColour);

                if (viewModelSeparatorColour != null) {
                    // read viewModel.separatorColour.get()
                    viewModelSeparatorColourGet = viewModelSeparatorColour.get();
                }
        }
        // A missing trackOptionVisible field leaves false, which is what setViewVisibility then
        // receives for the button.
        if ((dirtyFlags & 0x640L) != 0) {
            ObservableBoolean viewModelTrackOptionVisible = null;

                if (viewModel != null) {
                    // read viewModel.trackOptionVisible
                    viewModelTrackOptionVisible = viewModel.trackOptionVisible;
                }
            updateRegistration(6, viewModelTrackOptionVisible);

                if (viewModelTrackOptionVisible != null) {
                    // read viewModel.trackOptionVisible.get()
                    viewModelTrackOptionVisibleGet = viewModelTrackOptionVisible.get();
                }
        }
        // A missing separatorVisible field is read as false before the negation is taken.
        if ((dirtyFlags & 0x680L) != 0) {
            ObservableBoolean viewModelSeparatorVisible = null;

                if (viewModel != null) {
                    // read viewModel.separatorVisible
                    viewModelSeparatorVisible = viewModel.separatorVisible;
                }
            updateRegistration(7, viewModelSeparatorVisible);

                // read !viewModel.separatorVisible.get()
                viewModelSeparatorHidden = !(viewModelSeparatorVisible != null ? viewModelSeparatorVisible.get() : false);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            ObservableField<java.lang.Integer> viewModelColour = null;

                if (viewModel != null) {
                    // read viewModel.colour
                    viewModelColour = viewModel.colour;
                }
            updateRegistration(8, viewModelColour);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.colour.get())
                colorViewModelColour = androidx.databinding.ViewDataBinding.safeUnbox(
                    viewModelColour != null ? viewModelColour.get() : null);
        }
    }
    if ((dirtyFlags & 0x640L) != 0) {
        ViewUtilsKt.setViewVisibility(this.button, viewModelTrackOptionVisibleGet);
    }
    if ((dirtyFlags & 0x400L) != 0) {
        // Only a full invalidation attaches the listener; the callback reads mViewModel at click
        // time, so swapping the view model needs no new listener.
        this.button.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x680L) != 0) {
        ViewUtilsKt.setViewVisibility(this.divider, viewModelSeparatorHidden);
    }
    if ((dirtyFlags & 0x620L) != 0) {
        // api target 21
        if (getBuildSdkInt() >= 21) {
            // A null separator colour unboxes to 0.
            this.divider.setBackgroundTintList(ColorStateList.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelSeparatorColourGet)));
        }
    }
    if ((dirtyFlags & 0x610L) != 0) {
        TextViewBindingAdapter.setText(this.listHeaderRes, viewModelSubTitleGet);
    }
    if ((dirtyFlags & 0x602L) != 0) {
        // The same sub text colour is applied to both listHeaderRes and the empty text view.
        this.listHeaderRes.setTextColor(colorViewModelSubTextColour);
        this.empty.setTextColor(colorViewModelSubTextColour);
    }
    if ((dirtyFlags & 0x700L) != 0) {
        View iconView = this.listFooterRes;
        if (iconView != null) {
            iconView.setBackgroundTintList(ColorStateList.valueOf(colorViewModelColour));
        }
    }
    if ((dirtyFlags & 0x608L) != 0) {
        TextViewBindingAdapter.setText(this.listHeaderResWithBadge, viewModelTitleGet);
    }
    if ((dirtyFlags & 0x604L) != 0) {
        this.listHeaderResWithBadge.setTextColor(colorViewModelTextColour);
    }
    if ((dirtyFlags & 0x601L) != 0) {
        TextViewBindingAdapter.setText(this.empty, viewModelCaptionGet);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int _sourceId, android.view.View callbackArg_0) {
    // The view model is read at click time, so a click with no view model or no listener does
    // nothing.
    DeliveryStatusItemViewModel viewModel = mViewModel;
    if (viewModel != null) {
        DeliveryStatusListener viewModelListener = viewModel.listener;
        if (viewModelListener != null) {
            // listener.onDeliveryStatusClick(item)
            viewModelListener.onDeliveryStatusClick(viewModel.item);
        }
    }
  }

    /**
     * Inflates the delivery status item layout; when attachToRoot is false, root only supplies
     * layout params.
     */
    @androidx.annotation.NonNull
    public static ProductButtonBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<ProductButtonBinding>inflateInternal(inflater, com.solvelia.R.layout.item_delivery_status, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and does not attach the view.
     */
    @androidx.annotation.NonNull
    public static ProductButtonBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<ProductButtonBinding>inflateInternal(inflater, com.solvelia.R.layout.item_delivery_status, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
