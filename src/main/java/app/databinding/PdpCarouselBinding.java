/*
 * Binds a product detail carousel to a PdpCarouselModel: promotion tags, the favourite button's
 * state and listener, price visibility and the discount text's tint color. Five dirty bits drive
 * it: 0x1, 0x2 and 0x4 for changes in the three observed fields (promotionsData, isCmrAvailable,
 * setAsFavorite), 0x8 for a new model from setCarouselModel and 0x10 for invalidateAll. Each part
 * of executeBindings has its own mask that combines its field bit with 0x8 and 0x10. A new model
 * or a full invalidation therefore redoes everything, while a single observable change redoes only
 * its own part.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.android.material.tabs.TabLayout;
import com.solvelia.core.customviews.LoopingViewPager;
import com.solvelia.ui.productdescription.model.PdpCarouselModel;
import com.solvelia.widget.favorites.FavouritesButton;
import com.solvelia.widget.promotionview.PromotionTagsView;
import com.solvelia.widget.promotionview.PromotionTagsViewData;
import app.address.util.ViewUtilsKt;
import listeners.FavoritesClickListener;

public final class PdpCarouselBinding extends CarouselBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428619, 5);
        sViewsWithIds.put(2131428620, 6);
        sViewsWithIds.put(2131428860, 7);
        sViewsWithIds.put(2131430334, 8);
        sViewsWithIds.put(2131431155, 9);
    }

    /**
     * mDirtyFlags starts at 0 and this constructor does not call invalidateAll, so nothing is
     * pending until a setter or invalidateAll runs.
     */
    public PdpCarouselBinding(DataBindingComponent bindingComponent, View root, FavouritesButton favouritesButton, LoopingViewPager holderView,
            TextView titleText, PromotionTagsView promotionTags, TextView priceText, TabLayout tabLayout) {
        super(bindingComponent, root, favouritesButton, holderView, titleText, promotionTags, priceText, tabLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask that executeBindings tests, so a full invalidation
                // rebinds all parts.
                mDirtyFlags = 0x10L;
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
        if (219 == variableId) {
            // Only id 219 is accepted; a value of another type throws ClassCastException in the
            // cast, and any other id returns false.
            setCarouselModel((PdpCarouselModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCarouselModel(@Nullable PdpCarouselModel CarouselModel) {
        this.carouselModel = CarouselModel;
        synchronized(this) {
            // 0x8 is part of every sub-mask (0x19, 0x18, 0x1a, 0x1c), so a new model rereads all
            // fields and moves the three registrations to the new model's observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases match the updateRegistration slots in executeBindings: 0 is promotionsData, 1
        // is isCmrAvailable and 2 is setAsFavorite; in each, only fieldId 0 sets a bit.
        switch (localFieldId) {
            case 0 : {
                ObservableField<PromotionTagsViewData> carouselModelPromotionsData = (ObservableField<PromotionTagsViewData>) object;
                return onChangeCarouselModelPromotionsData(fieldId);
            }
            case 1 : {
                ObservableBoolean carouselModelIsCmrAvailable = (ObservableBoolean) object;
                return onChangeCarouselModelIsCmrAvailable(fieldId);
            }
            case 2 : {
                ObservableBoolean carouselModelSetAsFavorite = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    public final boolean onChangeCarouselModelPromotionsData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCarouselModelIsCmrAvailable(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PdpCarouselModel carouselModel = this.carouselModel;
        int carouselModelIsCmrAvailableTornColorTypedValueAndData = 0;
        ObservableBoolean carouselModelSetAsFavorite = null;
        PromotionTagsViewData carouselModelPromotionsDataGet = null;
        boolean carouselModelHasStock = false;
        boolean carouselModelShowFavouriteButton = false;
        boolean carouselModelSetAsFavoriteGet = false;
        boolean carouselModelIsCmrAvailableGet = false;
        boolean carouselModelPromotionsDataGetJavaLangObjectNull = false;
        ObservableField<Object> carouselModelPromotionsData = null;
        FavoritesClickListener carouselModelFavoritesButtonInteractor = null;
        ObservableBoolean carouselModelIsCmrAvailable = null;
        int carouselModelHasStockViewGONEViewVISIBLE = 0;

        // Example: when only isCmrAvailable changes, dirtyFlags is 0x2; 0x19, 0x18 and 0x1c miss
        // and 0x1a matches, so only the tint is recomputed and applied.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (carouselModel != null) {
                        // read carouselModel.promotionsData
                        carouselModelPromotionsData = carouselModel.getPromotionsData();
                    }
                    // Registering null, when there is no model or no field, detaches slot 0 from
                    // the previous model's field.
                    updateRegistration(0, carouselModelPromotionsData);

                    // A null field or a null value leaves the data null, and the null check below
                    // then gives false for the group visibility.
                    if (carouselModelPromotionsData != null) {
                        // read carouselModel.promotionsData.get()
                        carouselModelPromotionsDataGet = (PromotionTagsViewData) carouselModelPromotionsData.get();
                    }

                    // read carouselModel.promotionsData.get() != null
                    carouselModelPromotionsDataGetJavaLangObjectNull = (carouselModelPromotionsDataGet) != (null);
            }
            // These are plain getters with no registration, so they are read only on 0x8 or 0x10,
            // and a change in them alone does not rebind. With a null model hasStock stays false
            // and priceText ends VISIBLE; a model with stock gives View.GONE.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (carouselModel != null) {
                        // read carouselModel.favoritesButtonInteractor
                        carouselModelFavoritesButtonInteractor = carouselModel.getFavoritesButtonInteractor();
                        // read carouselModel.showFavouriteButton
                        carouselModelShowFavouriteButton = carouselModel.getShowFavouriteButton();
                        // read carouselModel.hasStock
                        carouselModelHasStock = carouselModel.getHasStock();
                    }
                // Bits 0x20/0x40 and, below, 0x80/0x100 record the chosen branch in the local copy
                // only; the tests after this point use only the low five bits.
                if((dirtyFlags & 0x18L) != 0) {
                    if(carouselModelHasStock) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read carouselModelHasStock ? View.GONE : View.VISIBLE
                    carouselModelHasStockViewGONEViewVISIBLE = ((carouselModelHasStock) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (carouselModel != null) {
                        // read carouselModel.isCmrAvailable
                        carouselModelIsCmrAvailable = carouselModel.isCmrAvailable();
                    }
                    updateRegistration(1, carouselModelIsCmrAvailable);

                    if (carouselModelIsCmrAvailable != null) {
                        // read carouselModel.isCmrAvailable.get()
                        carouselModelIsCmrAvailableGet = carouselModelIsCmrAvailable.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(carouselModelIsCmrAvailableGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // Picks between two color resources by isCmrAvailable, resolved against
                // pdpDiscountPercentText's context; a null model or null field leaves the flag
                // false and takes the second resource.
                carouselModelIsCmrAvailableTornColorTypedValueAndData = ((carouselModelIsCmrAvailableGet) ? (getColorFromResource(pdpDiscountPercentText, 2131100374)) : (getColorFromResource(pdpDiscountPercentText, 2131100372)));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (carouselModel != null) {
                        // read carouselModel.setAsFavorite
                        carouselModelSetAsFavorite = carouselModel.getSetAsFavorite();
                    }
                    // Slot 2 pairs with case 2 in onFieldChange; a null field leaves the favourite
                    // flag false.
                    updateRegistration(2, carouselModelSetAsFavorite);

                    if (carouselModelSetAsFavorite != null) {
                        // read carouselModel.setAsFavorite.get()
                        carouselModelSetAsFavoriteGet = carouselModelSetAsFavorite.get();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The listener and the button's visibility are set together with priceText under 0x18,
            // so they follow the model but no observable.
            FavouritesButton.setFavoritesClickListener(this.favouritesButton, carouselModelFavoritesButtonInteractor);
            ViewUtilsKt.setViewVisibility(this.favouritesButton, carouselModelShowFavouriteButton);
            this.priceText.setVisibility(carouselModelHasStockViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            FavouritesButton.setFavourite(this.favouritesButton, carouselModelSetAsFavoriteGet);
        }
        // setBackgroundTintList exists on View only from API 21, so older devices skip the tint
        // even though the color was computed.
        if ((dirtyFlags & 0x1aL) != 0 && getBuildSdkInt() >= 21) {
            this.pdpDiscountPercentText.setBackgroundTintList(ColorStateList.valueOf(carouselModelIsCmrAvailableTornColorTypedValueAndData));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The data and a visibility flag equal to data != null are applied together; null data
            // passes null and false.
            PromotionTagsView.setPromotionTagsViewData(this.promotionTags, carouselModelPromotionsDataGet);
            ViewUtilsKt.setGroupVisibility(this.promotionTags, carouselModelPromotionsDataGetJavaLangObjectNull);
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
