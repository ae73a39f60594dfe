/*
 * Binds a vendor item view model to a card of image and text views, and handles clicks on the card
 * and on its favorite badge. Each of the model's 16 observable fields gets a slot id from 0 to 15
 * and a dirty bit of 1<<id. setViewModel adds bit 65536 and invalidateAll sets bit 131072. Change
 * callbacks only set bits. executeBindings takes and clears the bits, re-reads and re-registers
 * each affected field, then updates only the matching views. Clicks come back through
 * OnClickListener with source id 1 for the card and 2 for the badge.
 */
package app.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.banner.BannerTracker;
import com.welderel.checkout.generated.callback.OnClickListener;
import app.dashboard.Marker;
import app.dashboard.viewmodel.VendorItemViewModel;
import app.address.util.ViewUtilsKt;
import app.bindingadapters.click.ViewUtils;
import app.home.ItemCallback;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.nex3z.flowlayout.FlowLayout;
import com.solvelia.core.customviews.CircleImageView;
import com.solvelia.model.DashBoardModel;

import kotlin.text.StringsKt;
import com.solvelia.R;

public final class DashboardCardBinding2 extends AbstractCardBinding2 implements OnClickListener.Listener {
    /**
     * Maps view ids to slots 15 to 19 of the 20-slot array that mapBindings fills; views not
     * listed here are found by their binding tags instead.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        SparseIntArray m = new SparseIntArray();
        viewIndexMap = m;
        m.put(app.R.id.home_dashboard_item, 15);
        m.put(app.R.id.line_separator, 16);
        m.put(app.R.id.home_item_container, 17);
        m.put(app.R.id.favorite_container, 18);
        m.put(app.R.id.barrier, 19);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with the
     * full-rebind bit 131072 before any pass runs.
     */
    public long dirtyFlags = -1L;

    public final OnClickListener favoriteClickListener;

    public final OnClickListener cardClickListener;

    public DashboardCardBinding2(View root) {
        // Walks the view tree once into a 20-slot array, so the private constructor can cast each
        // slot to its view type.
        this(root, ViewDataBinding.mapBindings(null, root, 20, null, viewIndexMap));
    }

    private DashboardCardBinding2(View root, Object[] bindings) {
        super(root, (ImageView) bindings[2], (ImageView) bindings[4], (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[6], (TextView) bindings[5], (CardView) bindings[0], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[15], null, (FlowLayout) bindings[16], (CircleImageView) bindings[9], (CircleImageView) bindings[11], (CircleImageView) bindings[13]);
        // Clears the binding tags that mapBindings used to find these views.
        this.avatarImage.setTag(null);
        this.logoImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.badgeImage.setTag(null);
        this.rootLayout.setTag(null);
        this.priceText.setTag(null);
        this.oldPriceText.setTag(null);
        this.ownerAvatar.setTag(null);
        this.teamAvatar.setTag(null);
        this.userAvatar.setTag(null);
        this.ratingText.setTag(null);
        this.thumbnailImage.setTag(null);
        this.cardView.setTag(null);
        this.stockText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // The listeners must exist before invalidateAll, because the first pass attaches them in
        // the block guarded by bit 131072.
        this.favoriteClickListener = new OnClickListener(this, 2);
        this.cardClickListener = new OnClickListener(this, 1);
        // Until a view model is set, every field resolves to null, false or 0 in that first pass.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change arriving mid-pass sets
            // fresh bits and causes another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local, so the whole pass works against a single model.
        VendorItemViewModel viewModel = this.viewModel;
        boolean showAdLabel;
        String brandImageUrl;
        boolean hasDeliveryCost;
        boolean hasRank;
        boolean hasDeliveryTime;
        String deliveryTime;
        CharSequence priceRange;
        String rank;
        boolean showFavorites;
        boolean hasPriceRange;
        int placeholderImage;
        String vendorName;
        String deliveryCost;
        String vendorCategory;
        boolean hasInfo;
        String promotionalImageUrl;
        // 262143 is bits 0 through 17, meaning any pending change; with none, the else branch
        // gives every value its default.
        if ((262143L & flags) != 0L) {
            // Each mask is 196608 (bits 65536 and 131072) plus one field bit. For example, 196609
            // = 131072 + 65536 + 1, so slot 0 is re-read when it changed, when the model was
            // swapped or when everything was invalidated.
            if ((flags & 196609L) != 0L) {
                ObservableField<String> promotionalImageUrlField = viewModel != null ? viewModel.getPromotionalImageUrl() : null;
                // Re-registering on each pass moves the listener to the current model's field; a
                // null field just clears slot 0's registration.
                this.updateRegistration(0, promotionalImageUrlField);
                promotionalImageUrl = promotionalImageUrlField != null ? promotionalImageUrlField.get() : null;
            } else {
                promotionalImageUrl = null;
            }

            if ((flags & 196610L) != 0L) {
                ObservableBoolean showAdLabelField = viewModel != null ? viewModel.getShowAdLabel() : null;
                this.updateRegistration(1, showAdLabelField);
                // A missing model or field reads as false, which the apply stage passes straight
                // to setViewVisibility.
                showAdLabel = showAdLabelField != null && showAdLabelField.get();
            } else {
                showAdLabel = false;
            }

            if ((flags & 196612L) != 0L) {
                ObservableField<String> brandImageUrlField = viewModel != null ? viewModel.getBrandImageUrl() : null;
                this.updateRegistration(2, brandImageUrlField);
                brandImageUrl = brandImageUrlField != null ? brandImageUrlField.get() : null;
            } else {
                brandImageUrl = null;
            }

            if ((flags & 196616L) != 0L) {
                ObservableBoolean hasDeliveryCostField = viewModel != null ? viewModel.getHasDeliveryCost() : null;
                this.updateRegistration(3, hasDeliveryCostField);
                hasDeliveryCost = hasDeliveryCostField != null && hasDeliveryCostField.get();
            } else {
                hasDeliveryCost = false;
            }

            if ((flags & 196624L) != 0L) {
                ObservableField<String> vendorNameField = viewModel != null ? viewModel.getVendorName() : null;
                this.updateRegistration(4, vendorNameField);
                vendorName = vendorNameField != null ? vendorNameField.get() : null;
            } else {
                vendorName = null;
            }

            if ((flags & 196640L) != 0L) {
                ObservableBoolean hasRankField = viewModel != null ? viewModel.getHasRank() : null;
                this.updateRegistration(5, hasRankField);
                hasRank = hasRankField != null && hasRankField.get();
            } else {
                hasRank = false;
            }

            if ((flags & 196672L) != 0L) {
                ObservableBoolean hasDeliveryTimeField = viewModel != null ? viewModel.getHasDeliveryTime() : null;
                this.updateRegistration(6, hasDeliveryTimeField);
                hasDeliveryTime = hasDeliveryTimeField != null && hasDeliveryTimeField.get();
            } else {
                hasDeliveryTime = false;
            }

            if ((flags & 196736L) != 0L) {
                ObservableField<String> deliveryTimeField = viewModel != null ? viewModel.getDeliveryTime() : null;
                this.updateRegistration(7, deliveryTimeField);
                deliveryTime = deliveryTimeField != null ? deliveryTimeField.get() : null;
            } else {
                deliveryTime = null;
            }

            if ((flags & 196864L) != 0L) {
                ObservableField<CharSequence> priceRangeField = viewModel != null ? viewModel.getPriceRange() : null;
                this.updateRegistration(8, priceRangeField);
                priceRange = priceRangeField != null ? priceRangeField.get() : null;
            } else {
                priceRange = null;
            }

            if ((flags & 197120L) != 0L) {
                ObservableField<String> rankField = viewModel != null ? viewModel.getRank() : null;
                this.updateRegistration(9, rankField);
                rank = rankField != null ? rankField.get() : null;
            } else {
                rank = null;
            }

            if ((flags & 197632L) != 0L) {
                ObservableBoolean showFavoritesField = viewModel != null ? viewModel.getShowFavorites() : null;
                this.updateRegistration(10, showFavoritesField);
                showFavorites = showFavoritesField != null && showFavoritesField.get();
            } else {
                showFavorites = false;
            }

            if ((flags & 198656L) != 0L) {
                ObservableBoolean hasInfoField = viewModel != null ? viewModel.getHasInfo() : null;
                this.updateRegistration(11, hasInfoField);
                hasInfo = hasInfoField != null && hasInfoField.get();
            } else {
                hasInfo = false;
            }

            if ((flags & 200704L) != 0L) {
                ObservableBoolean hasPriceRangeField = viewModel != null ? viewModel.getHasPriceRange() : null;
                this.updateRegistration(12, hasPriceRangeField);
                hasPriceRange = hasPriceRangeField != null && hasPriceRangeField.get();
            } else {
                hasPriceRange = false;
            }

            if ((flags & 204800L) != 0L) {
                ObservableField<String> deliveryCostField = viewModel != null ? viewModel.getDeliveryCost() : null;
                this.updateRegistration(13, deliveryCostField);
                deliveryCost = deliveryCostField != null ? deliveryCostField.get() : null;
            } else {
                deliveryCost = null;
            }

            if ((flags & 212992L) != 0L) {
                ObservableField<String> vendorCategoryField = viewModel != null ? viewModel.getVendorCategory() : null;
                this.updateRegistration(14, vendorCategoryField);
                vendorCategory = vendorCategoryField != null ? vendorCategoryField.get() : null;
            } else {
                vendorCategory = null;
            }

            if ((flags & 229376L) != 0L) {
                ObservableField<Integer> placeholderImageField = viewModel != null ? viewModel.getPlaceholderImage() : null;
                this.updateRegistration(15, placeholderImageField);
                // safeUnbox turns a null Integer into 0, so a missing placeholder hands resource
                // id 0 to setImageResourceId.
                placeholderImage = ViewDataBinding.safeUnbox(placeholderImageField != null ? placeholderImageField.get() : null);
            } else {
                placeholderImage = 0;
            }
        } else {
            // With no bits set, Java still needs every local assigned. No apply block below can
            // match, so these defaults never reach a view.
            placeholderImage = 0;
            hasInfo = false;
            hasPriceRange = false;
            showAdLabel = false;
            brandImageUrl = null;
            deliveryCost = null;
            hasDeliveryCost = false;
            vendorCategory = null;
            hasRank = false;
            hasDeliveryTime = false;
            deliveryTime = null;
            priceRange = null;
            rank = null;
            showFavorites = false;
            promotionalImageUrl = null;
            vendorName = null;
        }

        // Apply stage: a view is touched only when its mask matches the snapshot. For example, a
        // change to slot 2 (bit 4) matches only mask 196612, so only logoImage reloads.
        if ((flags & 196610L) != 0L) {
            ViewUtilsKt.setViewVisibility(this.avatarImage, showAdLabel);
        }

        if ((flags & 196612L) != 0L) {
            ViewUtilsKt.loadImage(this.logoImage, brandImageUrl);
        }

        if ((flags & 204800L) != 0L) {
            // This text comes from slot 13, while titleText's visibility comes from slot 3 below.
            // Toggling visibility therefore never resets the text, and vice versa.
            TextViewBindingAdapter.setText(this.titleText, deliveryCost);
        }

        if ((flags & 196616L) != 0L) {
            // titleText and ownerAvatar share one flag, so they always show or hide together.
            ViewUtilsKt.setViewVisibility(this.titleText, hasDeliveryCost);
            ViewUtilsKt.setViewVisibility(this.ownerAvatar, hasDeliveryCost);
        }

        if ((flags & 196736L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, deliveryTime);
        }

        if ((flags & 196672L) != 0L) {
            ViewUtilsKt.setViewVisibility(this.subtitleText, hasDeliveryTime);
        }

        if ((flags & 229376L) != 0L) {
            // Re-runs after a favorite click: the click sets slot 15, onFieldChange sets bit
            // 32768, and mask 229376 = 196608 + 32768 matches here.
            ViewUtilsKt.setImageResourceId(this.badgeImage, placeholderImage);
        }

        // Bit 131072 comes only from invalidateAll, so the listeners are attached on the first
        // pass and on full invalidations but not on model swaps. The listeners read the model at
        // click time, so they need no rebinding.
        if ((flags & 131072L) != 0L) {
            this.badgeImage.setOnClickListener(this.favoriteClickListener);
            ViewUtils.setDebouncedClickListener(this.cardView, this.cardClickListener);
        }

        if ((flags & 197632L) != 0L) {
            ViewUtilsKt.setViewVisibility(this.badgeImage, showFavorites);
        }

        if ((flags & 198656L) != 0L) {
            // One flag drives rootLayout through setGroupVisibility rather than setting a single
            // view's visibility.
            ViewUtilsKt.setGroupVisibility(this.rootLayout, hasInfo);
        }

        if ((flags & 196864L) != 0L) {
            TextViewBindingAdapter.setText(this.priceText, priceRange);
        }

        if ((flags & 200704L) != 0L) {
            ViewUtilsKt.setViewVisibility(this.priceText, hasPriceRange);
            // priceText and teamAvatar share slot 12's flag.
            ViewUtilsKt.setViewVisibility(this.teamAvatar, hasPriceRange);
        }

        if ((flags & 197120L) != 0L) {
            TextViewBindingAdapter.setText(this.oldPriceText, rank);
        }

        if ((flags & 196640L) != 0L) {
            ViewUtilsKt.setViewVisibility(this.oldPriceText, hasRank);
            // oldPriceText and userAvatar share slot 5's flag.
            ViewUtilsKt.setViewVisibility(this.userAvatar, hasRank);
        }

        if ((flags & 212992L) != 0L) {
            TextViewBindingAdapter.setText(this.ratingText, vendorCategory);
        }

        if ((flags & 196609L) != 0L) {
            ViewUtilsKt.loadImage(this.thumbnailImage, promotionalImageUrl);
        }

        if ((flags & 196624L) != 0L) {
            TextViewBindingAdapter.setText(this.stockText, vendorName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-rebind bit alone, counts as pending.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, since bit 131072 is in every field mask.
            this.dirtyFlags = 131072L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object field, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each case
        // marks that slot's bit 1<<id; for example, slot 12 sets 4096.
        switch (localFieldId) {
        case 0:
            return this.onTitleChanged(fieldId);
        case 1:
            return this.onBrandNameChanged(fieldId);
        case 2:
            return this.onSubtitleChanged(fieldId);
        case 3:
            return this.onFavoriteChanged(fieldId);
        case 4:
            return this.onStatusChanged(fieldId);
        case 5:
            return this.onSelectionChanged(fieldId);
        case 6:
            return this.onFlagChanged(fieldId);
        case 7:
            return this.onIconChanged(fieldId);
        case 8:
            return this.onLabelChanged(fieldId);
        case 9:
            return this.onBadgeTextChanged(fieldId);
        case 10:
            return this.onCountChanged(fieldId);
        case 11:
            return this.onVisibilityChanged(fieldId);
        case 12:
            return this.onActionChanged(fieldId);
        case 13:
            return this.onImageUrlChanged(fieldId);
        case 14:
            return this.onAvatarChanged(fieldId);
        case 15:
            // fieldId 0 is the all-properties id that observable fields send on set. Other ids are
            // ignored, and returning false tells the library no rebind is needed.
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 32768L;
                    return true;
                }
            }
            break;
        default:
            break;
        }
        return false;
    }

    /**
     * Slot 12, the has-price-range flag; like its siblings, it only marks a bit under the lock and
     * returns true so the library schedules executeBindings.
     */
    public final boolean onActionChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4096L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 14, the vendor category; bit 16384 re-applies ratingText's text.
     */
    public final boolean onAvatarChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16384L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 9, the rank text shown in oldPriceText.
     */
    public final boolean onBadgeTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 512L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1, the show-ad-label flag; bit 2 re-applies avatarImage visibility.
     */
    public final boolean onBrandNameChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 10, the show-favorites flag controlling badgeImage visibility.
     */
    public final boolean onCountChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1024L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3, the has-delivery-cost flag for titleText and ownerAvatar.
     */
    public final boolean onFavoriteChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6, the has-delivery-time flag for subtitleText visibility.
     */
    public final boolean onFlagChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7, the delivery time text for subtitleText.
     */
    public final boolean onIconChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 13, the delivery cost text for titleText.
     */
    public final boolean onImageUrlChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8192L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8, the price range text for priceText.
     */
    public final boolean onLabelChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5, the has-rank flag for oldPriceText and userAvatar.
     */
    public final boolean onSelectionChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4, the vendor name shown in stockText.
     */
    public final boolean onStatusChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2, the brand image URL loaded into logoImage.
     */
    public final boolean onSubtitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0, the promotional image URL loaded into thumbnailImage.
     */
    public final boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 11, the has-info flag driving rootLayout's group visibility.
     */
    public final boolean onVisibilityChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2048L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(VendorItemViewModel viewModel) {
        // The model is stored before the bit is set, so the scheduled pass always reads the new
        // one.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 65536 is in every field mask, so the next pass re-reads all 16 fields from the
            // new model and moves each registration to them; a null model unregisters them all.
            this.dirtyFlags |= 65536L;
        }
        // 215 is the id that setVariable maps to this model; this notifies observers of the
        // binding itself.
        this.notifyPropertyChanged(215);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variabelId, Object variable) {
        // Any other id returns false, meaning this layout has no such variable. A value of the
        // wrong type fails the cast with ClassCastException.
        if (215 == variabelId) {
            this.setViewModel((VendorItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Source 1 is cardClickListener and source 2 is favoriteClickListener; any other id, or a
        // null model, does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                VendorItemViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Toggle between the two favorite icon drawables
                    ObservableField<Integer> favoriteIcon = viewModel.getPlaceholderImage();
                    Integer currentIcon = favoriteIcon.get();
                    // A current value other than the first constant, including null, becomes that
                    // constant, and the first constant becomes the second. The set notifies slot
                    // 15, so badgeImage redraws on the next pass.
                    favoriteIcon.set(currentIcon != null && currentIcon.intValue() == 2131231273 ? 2131231272 : 2131231273);
                    return;
                }
            }
        } else {
            VendorItemViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                // When an item listener is present, it takes precedence and the banner tracking
                // below is skipped.
                DashBoardModel vendorItem = viewModel.getVendorItem();
                ItemCallback itemListener = viewModel.getItemListener();
                String empty = "";
                if (itemListener != null) {
                    String url = vendorItem.getUrl();
                    // A null url becomes the empty string, while String.valueOf turns a null name
                    // or category into the text "null".
                    itemListener.onItemSelected(url != null ? url : empty, vendorItem.getExternalUrl(), vendorItem.getBrandImageUrl(), vendorItem.getComponentName(), String.valueOf(vendorItem.getVendorName()), String.valueOf(viewModel.getVendorName().get()), String.valueOf(vendorItem.getVendorCategory()));
                    return;
                }
                String externalUrl = vendorItem.getExternalUrl();
                // Returns only when both links are null or blank. For example, externalUrl null
                // with url " " returns, while a non-blank externalUrl skips the url check.
                if (externalUrl == null || StringsKt.isBlank(externalUrl)) {
                    String url = vendorItem.getUrl();
                    if (url == null || StringsKt.isBlank(url)) {
                        return;
                    }
                }
                // Without a vendor listener the click has no effect. trackBannerClick receives the
                // url (empty if null), the component name and the external URL, with the remaining
                // arguments null.
                Marker vendorListener = viewModel.getVendorListener();
                if (vendorListener != null) {
                    String url = vendorItem.getUrl();
                    String safeUrl = url == null ? "" : url;
                    String itemExternalUrl = vendorItem.getExternalUrl();
                    vendorItem.getBrandImageUrl();
                    BannerTracker.trackBannerClick(vendorListener, safeUrl, null, null, vendorItem.getComponentName(), itemExternalUrl, null, null, null, null);
                }
            }
        }
    }
}
