/*
 * Shows a product's legal and nutrition warning labels from a PdpLegalLabelModel: four warning
 * icons, product format and origin texts, a gluten-free icon with its footer, and two web views.
 * setLegalLabel stores the model and sets bit 0x400. Each of the model's ten observables is
 * registered under local field id 0 to 9, and a whole-object change to field n sets bit 1<<n
 * through onFieldChange; invalidateAll sets 0x800. executeBindings copies and clears the flags,
 * then re-reads and re-registers each observable whose own bit, 0x400 or 0x800 is set. It pushes
 * only those values into views, so one observable's change touches only its own views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.address.util.ViewUtilsKt;
import app.ui5.ResourceImage;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.solvelia.ui.productdescription.model.PdpLegalLabelModel;
import com.solvelia.BR;
import com.solvelia.R;

public final class ProductLegalLabelBinding extends PdpLegalLabelBinding  {

    /**
     * Views found by id fill slots 11 to 14 of the fifteen-slot array. Slots 1 to 10 are the views
     * passed to the superclass or kept as fields below, and slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.cargaNutricionalImageContainer, 12);
        sViewsWithIds.put(R.id.cargaNutricional, 13);
        sViewsWithIds.put(R.id.cargaNutricionalDescription, 14);
    }
    /**
     * Warning icons from slots 8, 5, 6 and 7. executeBindings gives them the calories, saturated
     * fat, sodium and sugars drawables and visibility, in that order.
     */
    public final ImageView caloriesIcon;
    public final ImageView mboundView5;
    public final ImageView mboundView6;
    public final ImageView mboundView7;

    public ProductLegalLabelBinding(View root) {
        this(root, mapBindings(null, root, 15, null, sViewsWithIds));
    }
    private ProductLegalLabelBinding(View root, Object[] bindings) {
        super(null, root
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            , (WebView) bindings[2]
            , (WebView) bindings[1]
            );
        // Each bound view has its tag cleared once it is held in a field.
        this.caloriesIcon = (ImageView) bindings[8];
        this.caloriesIcon.setTag(null);
        this.descriptionText.setTag(null);
        this.footerText.setTag(null);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.subtitleText.setTag(null);
        this.contentWebView.setTag(null);
        this.footnoteWebView.setTag(null);
        // setRootTag links this binding to the root view. invalidateAll then schedules the first
        // full bind with bit 0x800.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwriting the flags with 0x800 alone is enough, because that bit is part of every mask
     * tested in executeBindings, so the next pass refreshes every view.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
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
        // Id 219 carries the model, and any other id returns false. A non-null value that is not a
        // PdpLegalLabelModel makes the cast throw ClassCastException; null passes through to
        // setLegalLabel.
        if (219 == variableId) {
            setLegalLabel((PdpLegalLabelModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLegalLabel(PdpLegalLabelModel LegalLabel) {
        this.legalLabel = LegalLabel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 9 match the updateRegistration calls in executeBindings. A true
        // return means a dirty bit was set, so the binding library schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return updateSodiumLabel(fieldId);
            case 1 :
                return updateLabelOrigin(fieldId);
            case 2 :
                return updateLabelFormat(fieldId);
            case 3 :
                return updateChileLabel(fieldId);
            case 4 :
                return updateLegalDescription(fieldId);
            case 5 :
                return updateSaturatedFatLabel(fieldId);
            case 6 :
                return updateGlutenFreeLabel(fieldId);
            case 7 :
                return updateSugarsLabel(fieldId);
            case 8 :
                return updateLegalDescriptionHtml(fieldId);
            // Field 9 is the calories observable. Its bit 0x200 appears among the section masks
            // only in 0xe00.
            case 9 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1. Any other property id leaves the flags
     * alone and returns false. The helpers below follow the same rule, each with its own bit.
     */
    public final boolean updateSodiumLabel(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 1, the product origin text: bit 0x2, read by the 0xc02 sections.
     */
    public final boolean updateLabelOrigin(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 2, the product format text: bit 0x4, read by the 0xc04 sections.
     */
    public final boolean updateLabelFormat(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 3, the Chile flag: bit 0x8, which also makes all four icon drawables be chosen again.
     */
    public final boolean updateChileLabel(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 4: bit 0x10, which drives the footnote web view's visibility.
     */
    public final boolean updateLegalDescription(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 5: bit 0x20, which drives the saturated-fat icon's visibility.
     */
    public final boolean updateSaturatedFatLabel(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 6: bit 0x40, which drives both the gluten-free icon and the footer text.
     */
    public final boolean updateGlutenFreeLabel(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 7: bit 0x80, which drives the sugars icon's visibility.
     */
    public final boolean updateSugarsLabel(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 8: bit 0x100, which drives the content web view's visibility.
     */
    public final boolean updateLegalDescriptionHtml(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving mid-bind sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every section sees the same model. The defaults below stay in
        // place when the model or an observable is null.
        PdpLegalLabelModel legalLabel = this.legalLabel;
        boolean sodiumVisible = false;
        boolean productFormatVisible = false;
        Drawable saturatedFatDrawable = null;
        boolean glutenFreeVisible = false;
        String productFormat = null;
        String productOrigin = null;
        Drawable caloriesDrawable = null;
        boolean saturatedFatVisible = false;
        boolean productOriginVisible = false;
        boolean caloriesVisible = false;
        Drawable sugarsDrawable = null;
        boolean sugarsVisible = false;
        Drawable sodiumDrawable = null;
        boolean showLegalDescriptionHtml = false;
        boolean showLegalDescription = false;

        // 0xfff covers all twelve bits. Each inner mask is 0xc00 plus one observable's bit, so a
        // section runs on a new model (0x400), on a full invalidate (0x800) or on its own field's
        // change. Example: field 2 fires, the flags become 0x4, and only the 0xc04 section and the
        // subtitle apply step run.
        if ((dirtyFlags & 0xfffL) != 0) {
                if ((dirtyFlags & 0xc01L) != 0) {
                        ObservableBoolean legalLabelHighSodiumLegalLabelVisibility = null;
                        if (legalLabel != null) {
                            legalLabelHighSodiumLegalLabelVisibility = legalLabel.getHighSodiumLegalLabelVisibility();
                        }
                        // Registering the current observable keeps field 0 pointed at this model's
                        // object. With a null model it passes null, and the old listener is
                        // dropped.
                        updateRegistration(0, legalLabelHighSodiumLegalLabelVisibility);
                        if (legalLabelHighSodiumLegalLabelVisibility != null) {
                            sodiumVisible = legalLabelHighSodiumLegalLabelVisibility.get();
                        }
                }
                if ((dirtyFlags & 0xc02L) != 0) {
                        ObservableField<String> legalLabelProductOrigin = null;
                        if (legalLabel != null) {
                            legalLabelProductOrigin = legalLabel.getLegalLabelProductOrigin();
                        }
                        updateRegistration(1, legalLabelProductOrigin);
                        if (legalLabelProductOrigin != null) {
                            productOrigin = legalLabelProductOrigin.get();
                        }
                        // A null origin gives visible true and an empty one gives false. For null,
                        // isEmpty is skipped, the inner value is false and negating it gives true.
                        // For "", isEmpty is true and negating it gives false.
                        productOriginVisible = !(productOrigin != null ? productOrigin.isEmpty() : false);
                }
                if ((dirtyFlags & 0xc04L) != 0) {
                        ObservableField<String> legalLabelProductFormat = null;
                        if (legalLabel != null) {
                            legalLabelProductFormat = legalLabel.getLegalLabelProductFormat();
                        }
                        updateRegistration(2, legalLabelProductFormat);
                        if (legalLabelProductFormat != null) {
                            productFormat = legalLabelProductFormat.get();
                        }
                        // Same rule as the origin: a null format counts as visible and an empty
                        // one does not.
                        productFormatVisible = !(productFormat != null ? productFormat.isEmpty() : false);
                }
                long chileFlags = dirtyFlags & 0xc08L;
                if (chileFlags != 0) {
                        ObservableBoolean legalLabelIsChile = null;
                        if (legalLabel != null) {
                            legalLabelIsChile = legalLabel.isChile();
                        }
                        updateRegistration(3, legalLabelIsChile);
                        // A null model or a null observable leaves isChileD false, so the regular
                        // icon set is chosen.
                        boolean isChileD = false;
                        if (legalLabelIsChile != null) {
                            isChileD = legalLabelIsChile.get();
                        }
                        if (chileFlags != 0) {
                            dirtyFlags |= isChileD ? 696320L : 348160L;
                        }

                        // Chilean and regular variants of the nutrition warning icons
                        caloriesDrawable = ResourceImage.getDrawable(caloriesIcon.getContext(), isChileD ? 2131231812 : 2131231819);
                        sugarsDrawable = ResourceImage.getDrawable(mboundView7.getContext(), isChileD ? 2131231814 : 2131231816);
                        saturatedFatDrawable = ResourceImage.getDrawable(mboundView5.getContext(), isChileD ? 2131231813 : 2131231817);
                        sodiumDrawable = ResourceImage.getDrawable(mboundView6.getContext(), isChileD ? 2131231815 : 2131231818);
                }
                if ((dirtyFlags & 0xc10L) != 0) {
                        ObservableBoolean legalLabelShowLegalDescription = null;
                        if (legalLabel != null) {
                            legalLabelShowLegalDescription = legalLabel.getShowLegalDescription();
                        }
                        // Field 4 is registered here. Without a model, showLegalDescription stays
                        // false.
                        updateRegistration(4, legalLabelShowLegalDescription);
                        if (legalLabelShowLegalDescription != null) {
                            showLegalDescription = legalLabelShowLegalDescription.get();
                        }
                }
                if ((dirtyFlags & 0xc20L) != 0) {
                        ObservableBoolean legalLabelHighSaturatedFatLegalLabelVisibility = null;
                        if (legalLabel != null) {
                            legalLabelHighSaturatedFatLegalLabelVisibility = legalLabel.getHighSaturatedFatLegalLabelVisibility();
                        }
                        updateRegistration(5, legalLabelHighSaturatedFatLegalLabelVisibility);
                        if (legalLabelHighSaturatedFatLegalLabelVisibility != null) {
                            saturatedFatVisible = legalLabelHighSaturatedFatLegalLabelVisibility.get();
                        }
                }
                if ((dirtyFlags & 0xc40L) != 0) {
                        ObservableBoolean legalLabelGlutenFreeProductLabelVisibility = null;
                        if (legalLabel != null) {
                            legalLabelGlutenFreeProductLabelVisibility = legalLabel.getGlutenFreeProductLabelVisibility();
                        }
                        updateRegistration(6, legalLabelGlutenFreeProductLabelVisibility);
                        if (legalLabelGlutenFreeProductLabelVisibility != null) {
                            glutenFreeVisible = legalLabelGlutenFreeProductLabelVisibility.get();
                        }
                }
                if ((dirtyFlags & 0xc80L) != 0) {
                        ObservableBoolean legalLabelHighSugarsLegalLabelVisibility = null;
                        if (legalLabel != null) {
                            legalLabelHighSugarsLegalLabelVisibility = legalLabel.getHighSugarsLegalLabelVisibility();
                        }
                        // Field 7 is registered here. A missing model or observable leaves
                        // sugarsVisible false.
                        updateRegistration(7, legalLabelHighSugarsLegalLabelVisibility);
                        if (legalLabelHighSugarsLegalLabelVisibility != null) {
                            sugarsVisible = legalLabelHighSugarsLegalLabelVisibility.get();
                        }
                }
                if ((dirtyFlags & 0xd00L) != 0) {
                        ObservableBoolean legalLabelShowLegalDescriptionHTML = null;
                        if (legalLabel != null) {
                            legalLabelShowLegalDescriptionHTML = legalLabel.getShowLegalDescriptionHTML();
                        }
                        updateRegistration(8, legalLabelShowLegalDescriptionHTML);
                        if (legalLabelShowLegalDescriptionHTML != null) {
                            showLegalDescriptionHtml = legalLabelShowLegalDescriptionHTML.get();
                        }
                }
                if ((dirtyFlags & 0xe00L) != 0) {
                        ObservableBoolean legalLabelHighCaloriesLegalLabelVisibility = null;
                        if (legalLabel != null) {
                            legalLabelHighCaloriesLegalLabelVisibility = legalLabel.getHighCaloriesLegalLabelVisibility();
                        }
                        // Field 9 is registered last. A missing model or observable leaves
                        // caloriesVisible false.
                        updateRegistration(9, legalLabelHighCaloriesLegalLabelVisibility);
                        if (legalLabelHighCaloriesLegalLabelVisibility != null) {
                            caloriesVisible = legalLabelHighCaloriesLegalLabelVisibility.get();
                        }
                }
        }
        // The apply steps reuse the section masks, so a view is written only when its value was
        // recomputed above. Otherwise the locals' defaults would overwrite values still current on
        // screen.
        if ((dirtyFlags & 0xc08L) != 0) {
            this.mboundView5.setImageDrawable(saturatedFatDrawable);
            this.mboundView6.setImageDrawable(sodiumDrawable);
            this.mboundView7.setImageDrawable(sugarsDrawable);
            this.caloriesIcon.setImageDrawable(caloriesDrawable);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            ViewUtilsKt.setViewVisibility(this.mboundView5, saturatedFatVisible);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            ViewUtilsKt.setViewVisibility(this.mboundView6, sodiumVisible);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            ViewUtilsKt.setViewVisibility(this.mboundView7, sugarsVisible);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            ViewUtilsKt.setViewVisibility(this.caloriesIcon, caloriesVisible);
        }
        // Text and visibility both come from the same recomputed format string, so they cannot
        // disagree.
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, productFormat);
            ViewUtilsKt.setViewVisibility(this.subtitleText, productFormatVisible);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, productOrigin);
            ViewUtilsKt.setViewVisibility(this.descriptionText, productOriginVisible);
        }
        // One observable drives both the gluten-free icon and the footer text.
        if ((dirtyFlags & 0xc40L) != 0) {
            ViewUtilsKt.setViewVisibility(this.iconView, glutenFreeVisible);
            ViewUtilsKt.setViewVisibility(this.footerText, glutenFreeVisible);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            ViewUtilsKt.setGroupVisibility(this.contentWebView, showLegalDescriptionHtml);
        }
        // The footnote web view follows field 4, and the content web view above follows field 8.
        if ((dirtyFlags & 0xc10L) != 0) {
            ViewUtilsKt.setGroupVisibility(this.footnoteWebView, showLegalDescription);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x800.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
