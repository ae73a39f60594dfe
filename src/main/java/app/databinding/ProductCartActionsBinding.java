/*
 * Keeps a product page's cart controls in step with a PdpCartActionsModel: size and color pickers,
 * quantity text, add and remove buttons, the add-to-cart button, a stock message and a Compose
 * view. setActionsModel and the onChange handlers only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, reads just the model values whose
 * bits are set, re-registers listeners on them and updates only the matching views. Clicks go
 * through three OnClickListener callbacks into _internalCallbackOnClick, which calls whichever
 * model is bound when the click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.address.util.ViewUtilsKt;
import app.bindingadapters.click.ViewUtils;
import com.welderel.checkout.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.solvelia.ui.productdescription.model.PdpCartActionsModel;
import com.solvelia.widget.productview.ProductView;

public final class ProductCartActionsBinding
    extends PdpCartActionsBinding
    implements OnClickListener.Listener {

  /**
   * Maps three view ids to binding slots 11–13; mapBindings fills those slots, but the constructor
   * passes only slots 0–10 to the superclass.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Bits 0x1 to 0x100 follow the nine observed fields in listener slot order 0–8, 0x200 marks a
   * newly set model and 0x400 a full invalidate; -1 lasts only until the constructor's
   * invalidateAll sets 0x400.
   */
  public long mDirtyFlags = -1;

  /**
   * Source ids set in the constructor: mCallback5 is 1 (remove), mCallback4 is 2 (add) and
   * mCallback3 is 3 (add to cart), matching the cases in _internalCallbackOnClick.
   */
  public final OnClickListener mCallback5;

  public final OnClickListener mCallback4;

  public final OnClickListener mCallback3;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131428046, 11);
    sViewsWithIds.put(2131430198, 12);
    sViewsWithIds.put(2131429791, 13);
  }

  public ProductCartActionsBinding(View root) {
    // Fourteen slots: 0–10 hold views located by their layout tags, and 11–13 hold views located
    // through sViewsWithIds.
    this(root, ViewDataBinding.mapBindings(null, root, 14, null, sViewsWithIds));
  }

  private ProductCartActionsBinding(View root, Object[] bindings) {
    // Slot 0, the root layout, goes in as the ConstraintLayout; each other slot is cast to the
    // view type its constructor parameter expects.
    super(null, root, (android.widget.ImageButton) bindings[7], (androidx.appcompat.widget.AppCompatButton) bindings[10], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.solvelia.productselector.ColorRadioGroup) bindings[2], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[9], (android.widget.ImageButton) bindings[6], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[3], (com.solvelia.productselector.ColorRadioGroup) bindings[4], (androidx.compose.ui.platform.ComposeView) bindings[8]
        );
    // Clears the tags mapBindings used to find each view, leaving the tag free once the views are
    // bound.
    this.addButton.setTag(null);
    this.addToCartButton.setTag(null);
    this.actionsLayout.setTag(null);
    this.colorGroup.setTag(null);
    this.pdpMessageView.setTag(null);
    this.quantityView.setTag(null);
    this.removeButton.setTag(null);
    this.selectedColorView.setTag(null);
    this.sizeTitleView.setTag(null);
    this.sizeGroup.setTag(null);
    this.composeView.setTag(null);
    // Registers this binding on root so it can be looked up from the view later.
    setRootTag(root);
    // listeners
    mCallback5 = new OnClickListener(this, 1);
    mCallback4 = new OnClickListener(this, 2);
    mCallback3 = new OnClickListener(this, 3);
    // Sets 0x400 so the first executeBindings fills every view and attaches the click listeners.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x400 alone passes every mask in executeBindings that contains 0x600, so a full
        // invalidate runs each block.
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
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 219 is the actions model's variable id; any other id returns false and changes nothing.
    if (219 == variableId) {
      setActionsModel((PdpCartActionsModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the model, sets 0x200, notifies observers of property 219 and schedules a rebind; the
   * views change only when executeBindings runs.
   */
  @Override
  public final void setActionsModel(PdpCartActionsModel ActionsModel) {
    this.actionsModel = ActionsModel;
    synchronized(this) {
        mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(219);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings, and fieldId 0 means
    // the whole observable changed. Returning true makes the framework request a rebind; any other
    // fieldId or slot returns false and leaves mDirtyFlags alone.
    switch (localFieldId) {
      case 0 : {
        ObservableBoolean actionsModelIsSizeListEmpty = (ObservableBoolean) object;
        return onChangeActionsModelIsSizeListEmpty(fieldId);
      }
      case 1 : {
        ObservableBoolean actionsModelIsAddToCartEnable = (ObservableBoolean) object;
        return onChangeActionsModelIsAddToCartEnable(fieldId);
      }
      case 2 : {
        ObservableBoolean actionsModelIsProductOutOfStock = (ObservableBoolean) object;
        return onChangeActionsModelIsProductOutOfStock(fieldId);
      }
      case 3 : {
        androidx.lifecycle.MutableLiveData actionsModelIsExpressProduct = (androidx.lifecycle.MutableLiveData) object;
        return onChangeActionsModelIsExpressProduct(fieldId);
      }
      case 4 : {
        androidx.lifecycle.MutableLiveData actionsModelShowToolTipPosition = (androidx.lifecycle.MutableLiveData) object;
        return onChangeActionsModelShowToolTipPosition(fieldId);
      }
      // Slot 5 watches the same isAddToCartEnable observable as slot 1, but its bit 0x20 drives
      // the button label rather than the enabled state.
      case 5 : {
        ObservableBoolean actionsModelAddToCartLabel = (ObservableBoolean) object;
        return onChangeActionsModelAddToCartLabel(fieldId);
      }
      case 6 : {
        ObservableBoolean actionsModelIsColorListEmpty = (ObservableBoolean) object;
        return onChangeActionsModelIsColorListEmpty(fieldId);
      }
      case 7 : {
        ObservableField actionsModelQuantityText = (ObservableField) object;
        return onChangeActionsModelQuantityText(fieldId);
      }
      // Slot 8 (selectedColorName) is handled inline, setting bit 0x100.
      case 8 : {
        ObservableField actionsModelSelectedColorName = (ObservableField) object;
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x100L;
          }
          return true;
        }
        break;
      }
      default:
        break;
    }
    return false;
  }
  /**
   * Each helper below sets the one bit for its slot when the whole value changed; a change to
   * another fieldId is ignored.
   */
  public final boolean onChangeActionsModelIsSizeListEmpty(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeActionsModelIsAddToCartEnable(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeActionsModelIsProductOutOfStock(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeActionsModelIsExpressProduct(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeActionsModelShowToolTipPosition(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeActionsModelAddToCartLabel(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeActionsModelIsColorListEmpty(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x80 leads executeBindings to refresh only quantityView.
   */
  public final boolean onChangeActionsModelQuantityText(int fieldId) {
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
    // Copy and clear under the lock: a change arriving mid-bind sets fresh bits and schedules
    // another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once; a model set while this pass runs is picked up on the next pass.
    PdpCartActionsModel actionsModel = this.actionsModel;
    java.lang.String actionsModelSelectedColorNameText = null;
    boolean actionsModelIsAddToCartEnable = false;
    boolean actionsModelIsSizeListNotEmpty = false;
    boolean actionsModelHasStock = false;
    int addToCartButtonTextColor = 0;
    boolean actionsModelIsExpressProductValue = false;
    int actionsModelShowToolTipPositionValue = 0;
    java.lang.String addToCartButtonLabel = null;
    boolean actionsModelIsColorListNotEmpty = false;
    java.lang.String actionsModelQuantityTextValue = null;
    int pdpMessageVisibility = 0;
    java.lang.String actionsModelPdpMsg = null;

    // 0x7ff covers all eleven bits. For example, a quantityText change sets only 0x80, so only the
    // 0x680 block runs and only quantityView gets new text.
    if ((dirtyFlags & 0x7ff) != 0) {
        if ((dirtyFlags & 0x601) != 0) {
                ObservableBoolean actionsModelIsSizeListEmpty = null;
                if (actionsModel != null) {
                    // read actionsModel.isSizeListEmpty
                    actionsModelIsSizeListEmpty = actionsModel.isSizeListEmpty();
                }
                // Moves the slot-0 listener onto the current observable; with no model, null drops
                // the old listener.
                updateRegistration(0, actionsModelIsSizeListEmpty);

                // read !actionsModel.isSizeListEmpty.get()
                actionsModelIsSizeListNotEmpty = !(actionsModelIsSizeListEmpty != null ? actionsModelIsSizeListEmpty.get() : false);
        }
        if ((dirtyFlags & 0x602) != 0) {
                ObservableBoolean actionsModelAddToCartEnable = null;
                if (actionsModel != null) {
                    // read actionsModel.isAddToCartEnable
                    actionsModelAddToCartEnable = actionsModel.isAddToCartEnable();
                }
                updateRegistration(1, actionsModelAddToCartEnable);

                // read actionsModel.isAddToCartEnable.get()
                if (actionsModelAddToCartEnable != null) {
                    actionsModelIsAddToCartEnable = actionsModelAddToCartEnable.get();
                }
            // Sets 0x1000 when adding is enabled, so hasStock is read again after this block even
            // if only 0x2 was dirty.
            if((dirtyFlags & 0x602) != 0) {
                if(actionsModelIsAddToCartEnable) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x600) != 0) {
                if (actionsModel != null) {
                    // read actionsModel.hasStock
                    actionsModelHasStock = actionsModel.getHasStock();
                    // read actionsModel.pdpMsg
                    actionsModelPdpMsg = actionsModel.getPdpMsg();
                }
            if((dirtyFlags & 0x600) != 0) {
                if(actionsModelHasStock) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read actionsModel.hasStock ? View.GONE : View.VISIBLE
                pdpMessageVisibility = ((actionsModelHasStock) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x604) != 0) {
                ObservableBoolean actionsModelIsProductOutOfStock = null;
                boolean actionsModelProductOutOfStock = false;
                if (actionsModel != null) {
                    // read actionsModel.isProductOutOfStock
                    actionsModelIsProductOutOfStock = actionsModel.isProductOutOfStock();
                }
                updateRegistration(2, actionsModelIsProductOutOfStock);

                // read actionsModel.isProductOutOfStock.get()
                if (actionsModelIsProductOutOfStock != null) {
                    actionsModelProductOutOfStock = actionsModelIsProductOutOfStock.get();
                }
            if((dirtyFlags & 0x604) != 0) {
                if(actionsModelProductOutOfStock) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                // text color depends on whether the product is out of stock
                addToCartButtonTextColor = getColorFromResource(this.addToCartButton, actionsModelProductOutOfStock ? 2131101830 : 2131101829);
        }
        if ((dirtyFlags & 0x618) != 0) {
                androidx.lifecycle.LiveData actionsModelIsExpressProduct = null;
                androidx.lifecycle.LiveData actionsModelShowToolTipPosition = null;
                if (actionsModel != null) {
                    // read actionsModel.isExpressProduct
                    actionsModelIsExpressProduct = actionsModel.isExpressProduct();
                    // read actionsModel.showToolTipPosition
                    actionsModelShowToolTipPosition = actionsModel.getShowToolTipPosition();
                }
                // LiveData slots 3 and 4; safeUnbox turns a null value into false or 0 before the
                // Compose call.
                updateLiveDataRegistration(3, actionsModelIsExpressProduct);
                updateLiveDataRegistration(4, actionsModelShowToolTipPosition);

                java.lang.Boolean actionsModelIsExpressProductGetValue = actionsModelIsExpressProduct != null ? (java.lang.Boolean) actionsModelIsExpressProduct.getValue() : null;
                java.lang.Integer actionsModelShowToolTipPositionGetValue = actionsModelShowToolTipPosition != null ? (java.lang.Integer) actionsModelShowToolTipPosition.getValue() : null;
                // read SafeUnbox(actionsModel.isExpressProduct.getValue())
                actionsModelIsExpressProductValue = ViewDataBinding.safeUnbox(actionsModelIsExpressProductGetValue);
                // read SafeUnbox(actionsModel.showToolTipPosition.getValue())
                actionsModelShowToolTipPositionValue = ViewDataBinding.safeUnbox(actionsModelShowToolTipPositionGetValue);
        }
        if ((dirtyFlags & 0x620) != 0) {
                ObservableBoolean actionsModelAddToCartLabel = null;
                boolean actionsModelAddToCartLabelValue = false;
                if (actionsModel != null) {
                    // read actionsModel.isAddToCartEnable
                    actionsModelAddToCartLabel = actionsModel.isAddToCartEnable();
                }
                updateRegistration(5, actionsModelAddToCartLabel);

                // read actionsModel.isAddToCartEnable.get()
                if (actionsModelAddToCartLabel != null) {
                    actionsModelAddToCartLabelValue = actionsModelAddToCartLabel.get();
                }
            if((dirtyFlags & 0x620) != 0) {
                if(actionsModelAddToCartLabelValue) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // label depends on whether adding to the cart is enabled
                addToCartButtonLabel = this.addToCartButton.getResources().getString(actionsModelAddToCartLabelValue ? 2132082774 : 2132085227);
        }
        if ((dirtyFlags & 0x640) != 0) {
                ObservableBoolean actionsModelIsColorListEmpty = null;
                if (actionsModel != null) {
                    // read actionsModel.isColorListEmpty
                    actionsModelIsColorListEmpty = actionsModel.isColorListEmpty();
                }
                updateRegistration(6, actionsModelIsColorListEmpty);

                // read !actionsModel.isColorListEmpty.get()
                actionsModelIsColorListNotEmpty = !(actionsModelIsColorListEmpty != null ? actionsModelIsColorListEmpty.get() : false);
        }
        if ((dirtyFlags & 0x680) != 0) {
                ObservableField actionsModelQuantityText = null;
                if (actionsModel != null) {
                    // read actionsModel.quantityText
                    actionsModelQuantityText = actionsModel.getQuantityText();
                }
                updateRegistration(7, actionsModelQuantityText);

                // read actionsModel.quantityText.get()
                if (actionsModelQuantityText != null) {
                    actionsModelQuantityTextValue = (java.lang.String) actionsModelQuantityText.get();
                }
        }
        if ((dirtyFlags & 0x700) != 0) {
                ObservableField actionsModelSelectedColorName = null;
                if (actionsModel != null) {
                    // read actionsModel.selectedColorName
                    actionsModelSelectedColorName = actionsModel.getSelectedColorName();
                }
                updateRegistration(8, actionsModelSelectedColorName);

                // read actionsModel.selectedColorName.get()
                if (actionsModelSelectedColorName != null) {
                    actionsModelSelectedColorNameText = (java.lang.String) actionsModelSelectedColorName.get();
                }
                android.content.res.Resources resources = this.selectedColorView.getResources();
                // The selected color name is inserted into a string resource with String.format.
                actionsModelSelectedColorNameText = String.format(resources.getString(2132085219), actionsModelSelectedColorNameText);
        }
    }
    // Set at 486 when slot 1 read true. For example, with only 0x2 dirty and enable true, hasStock
    // is read here, so the button ends up enabled exactly when hasStock is also true. When enable
    // is false, hasStock stays false, which leaves the && result false either way.
    if ((dirtyFlags & 0x1000L) != 0) {

                if (actionsModel != null) {
                    // read actionsModel.hasStock
                    actionsModelHasStock = actionsModel.getHasStock();
                }
    }
        // The add-to-cart button is enabled only when there is stock and adding is enabled.
        long addToCartEnableFlags = dirtyFlags & 0x602;
        boolean addToCartButtonEnabled = false;
        if (addToCartEnableFlags != 0) {
            // read actionsModel.hasStock && actionsModel.isAddToCartEnable
            addToCartButtonEnabled = ((actionsModelHasStock) && (actionsModelIsAddToCartEnable));
    }
        // hasStock and pdpMsg come from plain getters with no registration, so these views refresh
        // only on a new model or an invalidate.
        if ((dirtyFlags & 0x600) != 0) {
            this.addButton.setEnabled(actionsModelHasStock);
            TextViewBindingAdapter.setText(this.pdpMessageView, actionsModelPdpMsg);
            this.pdpMessageView.setVisibility(pdpMessageVisibility);
            this.removeButton.setEnabled(actionsModelHasStock);
        }
        // Listeners are attached only on invalidate; a new model needs no reattach because each
        // callback reads actionsModel at click time.
        if ((dirtyFlags & 0x400) != 0) {
            ViewUtils.setDebouncedClickListener(this.addButton, mCallback4);
            ViewUtils.setDebouncedClickListener(this.addToCartButton, mCallback3);
            ViewUtils.setDebouncedClickListener(this.removeButton, mCallback5);
        }
        if (addToCartEnableFlags != 0) {
            this.addToCartButton.setEnabled(addToCartButtonEnabled);
        }
        if ((dirtyFlags & 0x620) != 0) {
            TextViewBindingAdapter.setText(this.addToCartButton, addToCartButtonLabel);
        }
        if ((dirtyFlags & 0x604) != 0) {
            this.addToCartButton.setTextColor(addToCartButtonTextColor);
        }
        if ((dirtyFlags & 0x640) != 0) {
            // The color group and the selected color label share one visibility flag.
            ViewUtilsKt.setGroupVisibility(this.colorGroup, actionsModelIsColorListNotEmpty);
            ViewUtilsKt.setViewVisibility(this.selectedColorView, actionsModelIsColorListNotEmpty);
        }
        if ((dirtyFlags & 0x680) != 0) {
            TextViewBindingAdapter.setText(this.quantityView, actionsModelQuantityTextValue);
        }
        if ((dirtyFlags & 0x700) != 0) {
            TextViewBindingAdapter.setText(this.selectedColorView, actionsModelSelectedColorNameText);
        }
        if ((dirtyFlags & 0x601) != 0) {
            ViewUtilsKt.setViewVisibility(this.sizeTitleView, actionsModelIsSizeListNotEmpty);
            ViewUtilsKt.setGroupVisibility(this.sizeGroup, actionsModelIsSizeListNotEmpty);
        }
        if ((dirtyFlags & 0x618) != 0) {
            // The Compose content is rebuilt from the tooltip position and the express flag
            // whenever either LiveData or the model changes.
            ProductView.setComposeContent(this.composeView, actionsModelShowToolTipPositionValue, actionsModelIsExpressProductValue);
        }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // The model is read when the click happens; with no model bound, the click does nothing.
    // sourceId is the id given to each OnClickListener in the constructor.
    switch(sourceId) {
      case 1: {
        // Listener - actionsModel.onRemoveButtonClicked()
        PdpCartActionsModel actionsModel = ProductCartActionsBinding.this.actionsModel;
        // A model cleared after the listeners were attached makes the click a no-op.
        boolean actionsModelJavaLangObjectNull = (actionsModel) != (null);
        if (actionsModelJavaLangObjectNull) {
            actionsModel.onRemoveButtonClicked();
        }
        break;
      }
      case 2: {
        // Listener - actionsModel.onAddButtonClicked()
        PdpCartActionsModel actionsModel1 = ProductCartActionsBinding.this.actionsModel;
        boolean actionsModel1JavaLangObjectNull = (actionsModel1) != (null);
        if (actionsModel1JavaLangObjectNull) {
            actionsModel1.onAddButtonClicked();
        }
        break;
      }
      case 3: {
        // Listener - actionsModel.addToCartButtonClicked()
        PdpCartActionsModel actionsModel2 = ProductCartActionsBinding.this.actionsModel;
        boolean actionsModel2JavaLangObjectNull = (actionsModel2) != (null);
        if (actionsModel2JavaLangObjectNull) {
            actionsModel2.addToCartButtonClicked();
        }
        break;
      }
    }
  }
}
