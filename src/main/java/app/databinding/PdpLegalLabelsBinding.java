/*
 * Binds a PdpLegalLabelModel to a product page's legal-label block: four icons, two text lines and
 * a gluten-free pair of views. Each of the model's eight observables gets its own local slot, and
 * a change to one of them sets one bit in dirtyFlags. setVariable sets bit 0x100 and invalidateAll
 * sets 0x200. executeBindings then recomputes and reapplies only the blocks whose own bit, or one
 * of those two bits, is set. The isChile observable picks which of two drawable sets the four
 * icons use.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.address.util.ViewUtilsKt;
import app.ui5.ResourceImage;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.solvelia.ui.productdescription.model.PdpLegalLabelModel;

public final class PdpLegalLabelsBinding extends FormFieldBinding {
    /**
     * Maps three view ids to slots 9 to 11 of the twelve-slot array that mapBindings fills; the
     * other slots come from the layout's binding tags.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Bits: 0x1 high sodium, 0x2 origin, 0x4 format, 0x8 isChile, 0x10 saturated fat, 0x20 gluten
     * free, 0x40 sugars, 0x80 calories, 0x100 model replaced, 0x200 full pass. Always read and
     * written under synchronized (this).
     */
    public long dirtyFlags;
    public final ImageView iconFour;
    public final ImageView iconOne;
    public final ImageView iconThree;
    public final ImageView iconTwo;

    static {
        viewIdMap = new SparseIntArray();
        PdpLegalLabelsBinding.viewIdMap.put(2131429624, 9);
        PdpLegalLabelsBinding.viewIdMap.put(2131429628, 10);
        PdpLegalLabelsBinding.viewIdMap.put(2131429085, 11);
    }

    public PdpLegalLabelsBinding(final View view) {
        // Collects twelve views from the inflated root; the private constructor then casts them by
        // slot.
        this(view, ViewDataBinding.mapBindings(null, view, 12, null, PdpLegalLabelsBinding.viewIdMap));
    }

    private PdpLegalLabelsBinding(final View view, final Object[] array) {
        // Slots 1, 2, 7 and 8 go to the superclass, slot 0 is the root and slots 3 to 6 are the
        // icons.
        super(view, (ImageView) array[7], (TextView) array[1], (TextView) array[2], (TextView) array[8], null);

        // All bits stay set only until invalidateAll below replaces them with 0x200.
        this.dirtyFlags = -1L;

        ((ConstraintLayout) array[0]).setTag((Object) null);
        // The binding tag of each bound view is cleared once the view has been taken from the
        // array.
        this.iconOne = (ImageView) array[3];
        (this.iconOne).setTag((Object) null);
        this.iconTwo = (ImageView) array[4];
        (this.iconTwo).setTag((Object) null);
        this.iconThree = (ImageView) array[5];
        (this.iconThree).setTag((Object) null);
        this.iconFour = (ImageView) array[6];
        (this.iconFour).setTag((Object) null);
        (this.titleText).setTag((Object) null);
        (this.subtitleText).setTag((Object) null);
        ((ImageView) this.dividerView).setTag((Object) null);
        ((TextView) this.inputField).setTag((Object) null);
        // Marks the root as belonging to this binding, so a later bind on that view finds this
        // instance.
        this.setRootTag(view);
        // Schedules the first full pass, which reads every observable of the model.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared together under the lock, so a change that arrives
            // during this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Read once, so the whole pass uses one model even if setVariable replaces it meanwhile.
        // When it is null, every value keeps its default of false or null.
        final PdpLegalLabelModel tag = (PdpLegalLabelModel) this.tag;
        boolean hasProductOrigin = false;
        boolean hasProductFormat = false;
        String productOrigin = null;
        String productFormat = null;
        Drawable drawable = null;
        Drawable drawable2 = null;
        Drawable drawable3 = null;
        Drawable drawable4 = null;
        ObservableBoolean observableBoolean = null;
        ObservableBoolean observableBoolean2 = null;
        boolean highSodiumVisible = false;
        ObservableField observableField = null;
        boolean isChile = false;
        ObservableField observableField2 = null;
        boolean highSaturatedFatVisible = false;
        ObservableBoolean observableBoolean3 = null;
        boolean highSugarsVisible = false;
        ObservableBoolean observableBoolean4 = null;
        boolean highCaloriesVisible = false;
        ObservableBoolean observableBoolean5 = null;
        boolean glutenFreeVisible = false;
        ObservableBoolean observableBoolean6 = null;
        // 0x3FF covers bits 0 to 9; when none of them is set, nothing is recomputed and no view
        // setter below fires.
        if ((dirtyFlags & 0x3FFL) != 0L) {
            // Each block's mask is its own bit plus 0x300, so it also runs after a model change or
            // a full pass. Example: a sodium change sets 0x1; 0x1 & 0x301 is non-zero, but the
            // origin block's 0x302 misses it.
            if ((dirtyFlags & 0x301L) != 0x0L) {
                if (tag != null) {
                    observableBoolean = tag.getHighSodiumLegalLabelVisibility();
                }
                // Slot 0 now listens to this observable, so its later changes reach onFieldChange
                // with id 0; a null argument drops the listener left on the previous model.
                this.updateRegistration(0, observableBoolean);
                if (observableBoolean != null) {
                    highSodiumVisible = observableBoolean.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0x0L) {
                if (tag != null) {
                    observableField = tag.getLegalLabelProductOrigin();
                }
                this.updateRegistration(1, observableField);
                if (observableField != null) {
                    productOrigin = (String) observableField.get();
                }
                // A null origin gives true here, so only an empty string hides the line. For
                // example, "" gives false and "abc" gives true.
                hasProductOrigin = !(productOrigin != null ? productOrigin.isEmpty() : false);
            }
            if ((dirtyFlags & 0x304L) != 0x0L) {
                if (tag != null) {
                    observableField2 = tag.getLegalLabelProductFormat();
                }
                this.updateRegistration(2, observableField2);
                if (observableField2 != null) {
                    productFormat = (String) observableField2.get();
                }
                // Same rule as the origin: null gives true and an empty string gives false.
                hasProductFormat = !(productFormat != null ? productFormat.isEmpty() : false);
            }
            // Computed once, so the same mask gates both the drawable choice and the setters that
            // apply it later.
            final long chileFlags = dirtyFlags & 0x308L;
            if (chileFlags != 0x0L) {
                if (tag != null) {
                    observableBoolean2 = tag.isChile();
                }
                this.updateRegistration(3, observableBoolean2);
                if (observableBoolean2 != null) {
                    isChile = observableBoolean2.get();
                }
                if (chileFlags != 0x0L) {
                    dirtyFlags |= isChile ? 174080L : 87040L;
                }
                // Each icon takes one of two drawables, chosen only by isChile and loaded from
                // that icon's own context; with a null model the flag is false.
                if (isChile) {
                    drawable = ResourceImage.loadDrawable(this.iconTwo.getContext(), 2131231815);
                }
                else {
                    drawable = ResourceImage.loadDrawable(this.iconTwo.getContext(), 2131231818);
                }
                if (isChile) {
                    drawable2 = ResourceImage.loadDrawable(this.iconOne.getContext(), 2131231813);
                }
                else {
                    drawable2 = ResourceImage.loadDrawable(this.iconOne.getContext(), 2131231817);
                }
                if (isChile) {
                    drawable3 = ResourceImage.loadDrawable(this.iconThree.getContext(), 2131231814);
                }
                else {
                    drawable3 = ResourceImage.loadDrawable(this.iconThree.getContext(), 2131231816);
                }
                if (isChile) {
                    drawable4 = ResourceImage.loadDrawable(this.iconFour.getContext(), 2131231812);
                }
                else {
                    drawable4 = ResourceImage.loadDrawable(this.iconFour.getContext(), 2131231819);
                }
            }
            if ((dirtyFlags & 0x310L) != 0x0L) {
                if (tag != null) {
                    observableBoolean3 = tag.getHighSaturatedFatLegalLabelVisibility();
                }
                this.updateRegistration(4, observableBoolean3);
                if (observableBoolean3 != null) {
                    highSaturatedFatVisible = observableBoolean3.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0x0L) {
                if (tag != null) {
                    observableBoolean4 = tag.getGlutenFreeProductLabelVisibility();
                }
                this.updateRegistration(5, observableBoolean4);
                if (observableBoolean4 != null) {
                    glutenFreeVisible = observableBoolean4.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0x0L) {
                if (tag != null) {
                    observableBoolean5 = tag.getHighSugarsLegalLabelVisibility();
                }
                this.updateRegistration(6, observableBoolean5);
                if (observableBoolean5 != null) {
                    highSugarsVisible = observableBoolean5.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0x0L) {
                if (tag != null) {
                    observableBoolean6 = tag.getHighCaloriesLegalLabelVisibility();
                }
                this.updateRegistration(7, observableBoolean6);
                if (observableBoolean6 != null) {
                    highCaloriesVisible = observableBoolean6.get();
                }
            }
        }
        // Applied under the same 0x308 mask that loaded the drawables, so the icons are never
        // reset to null on passes that did not load them.
        if ((0x308L & dirtyFlags) != 0x0L) {
            this.iconOne.setImageDrawable(drawable2);
            (this.iconTwo).setImageDrawable(drawable);
            (this.iconThree).setImageDrawable(drawable3);
            (this.iconFour).setImageDrawable(drawable4);
        }
        // Saturated fat drives icon one, sodium icon two, sugars icon three and calories icon
        // four, so the icon order differs from the bit order.
        if ((dirtyFlags & 0x310L) != 0x0L) {
            ViewUtilsKt.setViewVisibility(this.iconOne, highSaturatedFatVisible);
        }
        if ((dirtyFlags & 0x301L) != 0x0L) {
            ViewUtilsKt.setViewVisibility(this.iconTwo, highSodiumVisible);
        }
        if ((dirtyFlags & 0x340L) != 0x0L) {
            ViewUtilsKt.setViewVisibility(this.iconThree, highSugarsVisible);
        }
        if ((dirtyFlags & 0x380L) != 0x0L) {
            ViewUtilsKt.setViewVisibility(this.iconFour, highCaloriesVisible);
        }
        // The format goes to the title line and the origin to the subtitle line, each shown or
        // hidden by its own emptiness result.
        if ((0x304L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, productFormat);
            ViewUtilsKt.setViewVisibility(this.titleText, hasProductFormat);
        }
        if ((0x302L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.subtitleText, productOrigin);
            ViewUtilsKt.setViewVisibility(this.subtitleText, hasProductOrigin);
        }
        // One gluten-free value drives both remaining superclass views.
        if ((dirtyFlags & 0x320L) != 0x0L) {
            ViewUtilsKt.setViewVisibility((ImageView) this.dividerView, glutenFreeVisible);
            ViewUtilsKt.setViewVisibility((TextView) this.inputField, glutenFreeVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, and after any observable or model change, until
            // executeBindings clears the flags.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which drops any pending single bits; 0x200 alone still
            // passes every block mask.
            this.dirtyFlags = 512L;
        }
        this.requestRebind();
    }

    /**
     * Each on...Change method accepts only field id 0, the id that ObservableBoolean and
     * ObservableField report when set, and marks its block's bit; any other id returns false, so
     * no rebind is requested.
     */
    public final boolean onGlutenFreeChange(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onHighSaturatedFatChange(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onHighSodiumChange(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onHighSugarsChange(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChileChange(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onProductFormatChange(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // The cases follow the slot numbers given to updateRegistration. Slot 7, the calories
        // observable, falls through to the code after the switch, which sets 0x80.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onHighSodiumChange(n2);
            }
            case 1: {
                // Slot 1 is the product origin, whose bit is 0x2.
                return this.onProductOriginChange(n2);
            }
            case 2: {
                return this.onProductFormatChange(n2);
            }
            case 3: {
                return this.onChileChange(n2);
            }
            case 4: {
                return this.onHighSaturatedFatChange(n2);
            }
            case 5: {
                return this.onGlutenFreeChange(n2);
            }
            case 6: {
                return this.onHighSugarsChange(n2);
            }
            case 7:
                break;
        }
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    public final boolean onProductOriginChange(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // 219 is the only variable id accepted; any other id returns false and leaves the model
        // unchanged. A value of another type throws ClassCastException.
        if (219 == n) {
            this.tag = (PdpLegalLabelModel) o;
            synchronized (this) {
                // 0x100 makes every block reread its observable from the new model, moving each
                // listener slot over to it.
                this.dirtyFlags |= 0x100L;
            }
            // Tells this binding's listeners that variable 219 changed, before the rebind is
            // scheduled.
            this.notifyPropertyChanged(219);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
