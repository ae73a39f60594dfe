/*
 * Binds one payment option row to a TyPaymentOptionModel. Bit 0x1 marks a change in the model's
 * optionEnabled observable (local field 0). Bit 0x2 marks a change in optionSelected (local field
 * 1), 0x4 a new model and 0x8 invalidate all. executeBindings reads only the parts that the
 * pending bits affect, re-registers the observables it reads, and updates each view group under
 * the matching mask. Clicks on optionLayout go through clickCallback to _internalCallbackOnClick,
 * which calls the current model.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.address.util.ViewUtilsKt;
import app.bindingadapters.click.ViewUtils;
import com.welderel.checkout.generated.callback.OnClickListener;
import app.ui5.ResourceImage;

import com.solvelia.ui.checkout.checkoutfrag.model.TyPaymentOptionModel;

public final class PaymentOptionItemBinding extends PaymentOptionBinding2 implements OnClickListener.Listener {

    /**
     * Slots 6 to 10 are layout views found by id only; slots 0 to 5 are the tagged views handled
     * in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131427936, 6);
        sViewsWithIds.put(2131428624, 7);
        sViewsWithIds.put(2131428625, 8);
        sViewsWithIds.put(2131428636, 9);
        sViewsWithIds.put(2131428748, 10);
    }
    @NonNull
    public final View separator;
    @NonNull
    public final OnClickListener clickCallback;
    public long dirtyFlags = -1L;

    public PaymentOptionItemBinding(@NonNull View root) {
        // Eleven slots: the root and tagged views at 0 to 5 plus the five ids above.
        this(root, mapBindings(null, root, 11, null, sViewsWithIds));
    }

    private PaymentOptionItemBinding(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[2], (ImageView) bindings[5], (ImageView) bindings[3],
                (ConstraintLayout) bindings[0], (TextView) bindings[4]);
        // Clears the binding tags that mapBindings used to find these views.
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.separator = (View) bindings[1];
        this.separator.setTag(null);
        this.iconThree.setTag(null);
        this.optionLayout.setTag(null);
        this.optionLabel.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask of executeBindings, so the first rebind fills every view
                // and attaches the click listener.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 219 is the variable id for the payment option model; any other id returns false.
        if (219 == variableId) {
            setPaymentOptionModel((TyPaymentOptionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPaymentOptionModel(@Nullable TyPaymentOptionModel PaymentOptionModel) {
        this.paymentOptionModel = PaymentOptionModel;
        synchronized(this) {
            // A new model only sets 0x4; the observables of the new model are picked up by
            // updateRegistration during the next rebind.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the updateRegistration calls: 0 is optionEnabled and 1 is
        // optionSelected. fieldId 0 means the whole observable changed.
        switch (localFieldId) {
            case 0 :
                return onChangePaymentOptionModelOptionEnabled(fieldId);
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Marks only the enabled bit, so the next rebind refreshes the separator and iconTwo but not
     * the icons or the label.
     */
    public final boolean onChangePaymentOptionModelOptionEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock; the local copy can then gain branch bits without
            // touching the shared mask.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TyPaymentOptionModel paymentOptionModel = this.paymentOptionModel;
        ObservableBoolean paymentOptionModelOptionEnabled = null;
        boolean iconTwoVisible = false;
        boolean paymentOptionModelOptionEnabledGet;
        Drawable iconThreeBackground;
        Drawable iconOneBackground;
        boolean iconOneVisible;
        boolean paymentOptionModelOptionSelectedGet;
        boolean separatorVisible;
        int paymentOptionModelIconRes;
        int paymentOptionModelMyCardsTitle;
        boolean paymentOptionModelIsOtherCardsOption;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is enabled, new model or all. A selection change alone skips this block and
            // leaves the enabled value false.
            if ((dirtyFlags & 0xdL) != 0) {
                if (paymentOptionModel != null) {
                    // read paymentOptionModel.optionEnabled
                    paymentOptionModelOptionEnabled = paymentOptionModel.isOptionEnabled();
                }
                else {
                    paymentOptionModelOptionEnabled = null;
                }
                // Points local field 0 at the current model's optionEnabled so that its changes
                // reach onFieldChange. With a null model nothing is observed for that field.
                updateRegistration(0, paymentOptionModelOptionEnabled);
                if (paymentOptionModelOptionEnabled != null) {
                    // read paymentOptionModel.optionEnabled.get()
                    paymentOptionModelOptionEnabledGet = paymentOptionModelOptionEnabled.get();
                }
                else {
                    paymentOptionModelOptionEnabledGet = false;
                }
                // read !paymentOptionModel.optionEnabled.get()
                separatorVisible = !paymentOptionModelOptionEnabledGet;
            }
            else {
                paymentOptionModelOptionEnabledGet = false;
                separatorVisible = false;
                paymentOptionModelOptionEnabled = null;
            }
            // 0xc is new model or all. These model properties are plain getters and not
            // observables, so only these bits refresh them.
            long modelFlags = dirtyFlags & 0xcL;
            if (modelFlags != 0) {
                boolean paymentOptionModelIsBackgroundEnabled;
                if (paymentOptionModel != null) {
                    paymentOptionModelIsBackgroundEnabled = paymentOptionModel.isBackgroundEnabled();
                    paymentOptionModelIconRes = paymentOptionModel.getIconRes();
                    paymentOptionModelMyCardsTitle = paymentOptionModel.getMyCardsTitle();
                    paymentOptionModelIsOtherCardsOption = paymentOptionModel.isOtherCardsOption();
                }
                else {
                    // With a null model every value falls back to false or 0.
                    paymentOptionModelIsBackgroundEnabled = false;
                    paymentOptionModelIconRes = 0;
                    paymentOptionModelMyCardsTitle = 0;
                    paymentOptionModelIsOtherCardsOption = false;
                }
                if (modelFlags != 0) {
                    if (paymentOptionModelIsBackgroundEnabled) {
                            dirtyFlags |= 0xa0L;
                    }
                    else {
                            dirtyFlags |= 0x50L;
                    }
                }
                Context iconThreeContext = iconThree.getContext();
                // Both icons use the same pair of drawables, chosen by isBackgroundEnabled, and
                // each is looked up through that icon's own context.
                iconThreeBackground = paymentOptionModelIsBackgroundEnabled ? ResourceImage.getDrawable(iconThreeContext, 2131231659) : ResourceImage.getDrawable(iconThreeContext, 2131231382);
                iconOneBackground = paymentOptionModelIsBackgroundEnabled ? ResourceImage.getDrawable(iconOne.getContext(), 2131231659)
                        : ResourceImage.getDrawable(iconOne.getContext(), 2131231382);
                // read !paymentOptionModel.isOtherCardsOption()
                iconOneVisible = !paymentOptionModelIsOtherCardsOption;
            }
            else {
                iconOneVisible = false;
                paymentOptionModelIconRes = 0;
                paymentOptionModelMyCardsTitle = 0;
                paymentOptionModelIsOtherCardsOption = false;
                iconOneBackground = null;
                iconThreeBackground = null;
            }
            ObservableField<Boolean> paymentOptionModelOptionSelected;
            if (paymentOptionModel != null) {
                // read paymentOptionModel.optionSelected
                paymentOptionModelOptionSelected = paymentOptionModel.isOptionSelected();
            }
            else {
                paymentOptionModelOptionSelected = null;
            }
            // Registered whenever any base bit is set, because the selection decides iconTwo on
            // every path.
            updateRegistration(1, paymentOptionModelOptionSelected);
            // read paymentOptionModel.optionSelected.get()
            paymentOptionModelOptionSelectedGet = safeUnbox(paymentOptionModelOptionSelected != null ? paymentOptionModelOptionSelected.get() : null);
            // 0x200 records "selected" and 0x100 "not selected" in the local copy; 0x200 drives
            // the re-read below.
            if ((dirtyFlags & 0xfL) != 0) {
                if (paymentOptionModelOptionSelectedGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        else {
            separatorVisible = false;
            iconOneVisible = false;
            paymentOptionModelOptionEnabledGet = false;
            paymentOptionModelOptionSelectedGet = false;
            paymentOptionModelIconRes = 0;
            paymentOptionModelMyCardsTitle = 0;
            iconOneBackground = null;
            iconThreeBackground = null;
            paymentOptionModelIsOtherCardsOption = false;
        }

        // optionEnabled is read again while the option is selected
        if ((dirtyFlags & 0x200L) != 0) {
            if (paymentOptionModel != null) {
                // read paymentOptionModel.optionEnabled
                paymentOptionModelOptionEnabled = paymentOptionModel.isOptionEnabled();
            }
            updateRegistration(0, paymentOptionModelOptionEnabled);
            if (paymentOptionModelOptionEnabled != null) {
                // read paymentOptionModel.optionEnabled.get()
                paymentOptionModelOptionEnabledGet = paymentOptionModelOptionEnabled.get();
            }
        }
        // Masked with 0xf so that the branch bits added above cannot count as a change.
        long selectionFlags = dirtyFlags & 0xfL;
        if (selectionFlags != 0 && paymentOptionModelOptionSelectedGet) {
            // read paymentOptionModel.optionSelected.get() && paymentOptionModel.optionEnabled.get()
            iconTwoVisible = paymentOptionModelOptionEnabledGet;
        }

        // The icon resource and title come from the model or all bits only; a change to an
        // observable leaves them untouched.
        if ((dirtyFlags & 0xcL) != 0) {
                ViewUtilsKt.setImageResourceId(this.iconOne, paymentOptionModelIconRes);
                this.iconOne.setBackground(iconOneBackground);
                ViewUtilsKt.setViewVisibility(this.iconOne, iconOneVisible);
                this.iconThree.setBackground(iconThreeBackground);
                ViewUtilsKt.setImageResourceId(this.iconThree, paymentOptionModelIconRes);
                ViewUtilsKt.setViewVisibility(this.iconThree, paymentOptionModelIsOtherCardsOption);
                // Passes the title as a string resource id, which is 0 when the model is null.
                this.optionLabel.setText(paymentOptionModelMyCardsTitle);
        }
        if (selectionFlags != 0) {
                ViewUtilsKt.setViewVisibility(this.iconTwo, iconTwoVisible);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                ViewUtilsKt.setViewVisibility(this.separator, separatorVisible);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on invalidate all. The callback reads the model at click time, so
            // replacing the model needs no new listener.
            ViewUtils.setDebouncedClickListener(this.optionLayout, this.clickCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the field at click time, so the click goes to whichever model was set last; with
        // no model the click does nothing.
        TyPaymentOptionModel paymentOptionModel = this.paymentOptionModel;
        // PaymentOptionModel != null
        boolean javaLangObjectNull = false;

        javaLangObjectNull = (paymentOptionModel) != (null);
        if (javaLangObjectNull) {
            paymentOptionModel.onPaymentOptionClicked();
        }
    }
}
