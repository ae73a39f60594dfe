/*
 * Binds a payment option model to a row: title, icon, two price texts with an icon beside the
 * first, a background drawable, a container view and a root click handler. setVariable sets dirty
 * bit 4, invalidateAll sets bit 8, and onFieldChange turns changes of the model's enabled boolean
 * and selected field into bits 1 and 2. executeBindings then reads the model and writes only the
 * views whose bits are set.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.generated.callback.OnClickListener;
import app.bindingadapters.click.ViewUtils;
import app.ui5.ResourceImage;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.address.util.ViewUtilsKt;

import com.solvelia.ui.checkout.checkoutfrag.model.TyPaymentOptionModel;

public final class PaymentOptionBinding extends AccountItemBindingBase implements OnClickListener.Listener {
    /**
     * Maps two view ids to slots 7 and 8 of the nine-slot array that mapBindings fills; those
     * slots hold the two guidelines.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public final OnClickListener clickListener;
    public long dirtyFlags = -1;
    public final View optionContainer;
    public final TextView titleView;
    static {
        viewIndexes.put(2131428557, 7);
        viewIndexes.put(2131428560, 8);
    }

    public PaymentOptionBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 9, null, viewIndexes));
    }

    private PaymentOptionBinding(View view, Object[] objects) {
        // Slots 0, 5, 1, 6 and 4 go to the superclass and slots 2 and 3 are kept here; the
        // guidelines in 7 and 8 are cast but never stored.
        super(null, view, (ConstraintLayout) objects[0], (ImageView) objects[5], (AppCompatImageView) objects[1], (TextView) objects[6], (TextView) objects[4]);
        Guideline guideline = (Guideline) objects[7];
        Guideline guideline2 = (Guideline) objects[8];
        ((ConstraintLayout) this.rootLayout).setTag((Object) null);
        ((ImageView) this.cmrIconView).setTag((Object) null);
        ((AppCompatImageView) this.iconView).setTag((Object) null);
        this.optionContainer = (View) objects[2];
        this.optionContainer.setTag((Object) null);
        this.titleView = (TextView) objects[3];
        this.titleView.setTag((Object) null);
        ((TextView) this.cmrPriceView).setTag((Object) null);
        ((TextView) this.discountedPriceView).setTag((Object) null);
        // Each bound view's tag was cleared above once mapBindings had located it; setRootTag then
        // attaches this binding to the root view.
        setRootTag(view);
        // Source id 1 comes back to _internalCallbackOnClick, which ignores it because there is
        // only one click source.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The model is read at click time, so a model swapped through setVariable gets later
        // clicks; with no model the click does nothing.
        TyPaymentOptionModel model = (TyPaymentOptionModel) this.model;
        if (model != null) {
            model.onPaymentOptionClicked();
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that lands during binding sets
            // fresh bits for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TyPaymentOptionModel model = (TyPaymentOptionModel) this.model;
        boolean optionEnabled = false;
        boolean containerVisible = false;
        boolean hasCmrPrice = false;
        boolean hasDiscountedPrice = false;
        String optionTitle = null;
        String priceCmr = null;
        String priceDiscounted = null;
        int iconRes = 0;
        int cmrIconRes = 0;
        // 15 covers bits 1, 2, 4 and 8, so any change re-reads the enabled state, on which both
        // the background and the container depend.
        if ((flags & 15) != 0) {
            ObservableBoolean observableBoolean;
            if (model != null) {
                observableBoolean = model.isOptionEnabled();
            } else {
                observableBoolean = null;
            }
            updateRegistration(0, observableBoolean);
            optionEnabled = observableBoolean != null ? observableBoolean.get() : false;
            // 0x800 marks an enabled option, 0x400 a disabled one
            flags |= optionEnabled ? 2048 : 1024;
            // 13 leaves out bit 2, so a change of selection alone does not touch the container,
            // which is shown exactly when the option is disabled.
            containerVisible = (flags & 13) != 0 ? !optionEnabled : false;
            // 12 is bit 4 or 8: texts, icons and price checks are redone only when the model
            // changes or everything is invalidated.
            if ((flags & 12) != 0) {
                if (model != null) {
                    optionTitle = model.getOptionTitle();
                    priceCmr = model.getPriceCmr();
                    iconRes = model.getIconRes();
                    cmrIconRes = model.getCmrIconRes();
                    priceDiscounted = model.getPriceDiscounted();
                }
                // A null price counts as length 0, so null and empty both mean no price.
                int cmrLength = priceCmr != null ? priceCmr.length() : 0;
                int discountedLength = priceDiscounted != null ? priceDiscounted.length() : 0;
                hasCmrPrice = cmrLength > 0;
                hasDiscountedPrice = discountedLength > 0;
                // Bits 512 and 32 mark present prices, 256 and 16 absent ones; the mask 544 below
                // tests for either price being present.
                flags |= hasCmrPrice ? 512 : 256;
                flags |= hasDiscountedPrice ? 32 : 16;
            }
        }
        boolean optionSelected;
        // Selection is read and observed only while the option is enabled; otherwise it stays
        // false.
        if ((flags & 2048) != 0) {
            ObservableField observableField;
            if (model != null) {
                observableField = model.isOptionSelected();
            } else {
                observableField = null;
            }
            updateRegistration(1, observableField);
            optionSelected = ViewDataBinding.safeUnbox(observableField != null ? (Boolean) observableField.get() : null);
        } else {
            optionSelected = false;
        }
        boolean otherCardsOption;
        boolean cmrPriceVisible;
        if ((flags & 544) != 0) {
            otherCardsOption = model != null ? model.isOtherCardsOption() : false;
            cmrPriceVisible = (flags & 512) != 0 ? !otherCardsOption : false;
        } else {
            otherCardsOption = false;
            cmrPriceVisible = false;
        }
        // Result: the discounted text shows only with a non-empty discounted price and
        // isOtherCardsOption true; the cmr price and its icon show only with a non-empty cmr price
        // and isOtherCardsOption false. Example: cmr "10", discounted "", flag false gives bits
        // 512 and 16, cmr views shown, discounted hidden.
        if ((flags & 12) != 0) {
            if (!hasDiscountedPrice) {
                otherCardsOption = false;
            }
            if (!hasCmrPrice) {
                cmrPriceVisible = false;
            }
        } else {
            otherCardsOption = false;
            cmrPriceVisible = false;
        }
        Drawable drawable;
        if ((flags & 15) != 0) {
            // Only an enabled option can show the selected background
            if (!optionEnabled) {
                optionSelected = false;
            }
            flags |= optionSelected ? 128 : 64;
            Context context;
            int backgroundRes;
            if (optionSelected) {
                context = ((ConstraintLayout) this.rootLayout).getContext();
                backgroundRes = 2131230939;
            } else {
                context = ((ConstraintLayout) this.rootLayout).getContext();
                backgroundRes = 2131231223;
            }
            drawable = ResourceImage.loadDrawable(context, backgroundRes);
        } else {
            drawable = null;
        }
        if ((flags & 15) != 0) {
            ((ConstraintLayout) this.rootLayout).setBackground(drawable);
        }
        // The listener is installed only on a full invalidate; it looks up the model on each
        // click, so later model changes need no new listener.
        if ((flags & 8) != 0) {
            ViewUtils.setDebouncedClickListener((View) (ConstraintLayout) this.rootLayout, this.clickListener);
        }
        if ((flags & 12) != 0) {
            ViewUtilsKt.setImageResourceId((ImageView) this.cmrIconView, cmrIconRes);
            ViewUtilsKt.setViewVisibility((ImageView) this.cmrIconView, cmrPriceVisible);
            ViewUtilsKt.setImageResourceId((AppCompatImageView) this.iconView, iconRes);
            TextViewBindingAdapter.setText(this.titleView, optionTitle);
            TextViewBindingAdapter.setText((TextView) this.cmrPriceView, priceCmr);
            ViewUtilsKt.setViewVisibility((TextView) this.cmrPriceView, cmrPriceVisible);
            TextViewBindingAdapter.setText((TextView) this.discountedPriceView, priceDiscounted);
            ViewUtilsKt.setViewVisibility((TextView) this.discountedPriceView, otherCardsOption);
        }
        if ((flags & 13) != 0) {
            ViewUtilsKt.setViewVisibility(this.optionContainer, containerVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning bit 8 alone is enough for a full bind, because every mask tested in
            // executeBindings includes it apart from the derived bits 2048 and 544.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * Only field id 0, the whole-object change notification, marks the enabled state dirty.
     */
    public final boolean markOptionEnabledDirty(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field ids match the updateRegistration slots in executeBindings: 0 for the enabled
        // boolean, 1 for the selected field, which sets bit 2 on field id 0.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                ObservableField optionSelected = (ObservableField) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                        return true;
                    }
                }
            }
            return false;
        }
        ObservableBoolean optionEnabled = (ObservableBoolean) obj;
        return markOptionEnabledDirty(fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        if (219 != variableId) {
            return false;
        }
        // A non-null object of another type throws ClassCastException; null is stored and
        // executeBindings then treats every model value as absent.
        this.model = (TyPaymentOptionModel) obj;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
        return true;
    }
}
