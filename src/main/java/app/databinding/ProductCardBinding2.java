/*
 * Binds one product card layout to a presenter, pushing its observable text, visibility, colours,
 * backgrounds and favourite state into the card's views and routing four clicks back to the view
 * model. Each observed value has a field id from 0 to 17 and owns the matching bit of dirtyFlags.
 * onFieldChange sets that bit through a markDirtyBit method, while setViewModel and invalidateAll
 * set bits 18 and 19. executeBindings takes and clears the flags under the object lock, re-reads
 * only the values whose bit, or bit 18 or 19, is set, and then writes only the matching views.
 * Reading an observable inside executeBindings also registers it under its field id, which is how
 * its later changes come back through onFieldChange.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import app.address.util.ViewUtilsKt;
import listeners.FavoritesClickListener;
import com.welderel.checkout.generated.callback.OnClickListener;
import app.catalog.viewmodel.ProductItemViewModel;
import app.productcarousel.SearchResultPresenter;
import app.ui5.ResourceImage;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.solvelia.R;
import com.solvelia.widget.favorites.FavouritesButton;
import com.solvelia.widget.productview.ProductView;

public final class ProductCardBinding2 extends ProductVariantBinding implements OnClickListener.Listener {

    /**
     * mapBindings puts the two preloader views in slots 17 and 18 of its 19-slot array, next to
     * the views it finds by binding tag.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // One bit per observed field (0-17); bit 18 marks a new view model, bit 19 a full rebind.
    public long dirtyFlags;
    /**
     * The card itself, taken from binding slot 1. It receives the card click and the highlighted
     * or plain background.
     */
    public final CardView mboundView0;
    /**
     * The four callbacks carry ids 1 to 4, which _internalCallbackOnClick maps to the card,
     * decrease, increase and add actions. They are attached to views only when bit 19 is set.
     */
    public final OnClickListener clickCallback4;
    public final OnClickListener clickCallback2;
    public final OnClickListener clickCallback3;
    public final OnClickListener clickCallback1;

    static {
        viewIdMap.put(R.id.preloader, 17);
        viewIdMap.put(R.id.viewPreloader, 18);
    }

    public ProductCardBinding2(View view) {
        // Slot 0 is the root layout and slot 1 the card; the other slots fill the superclass view
        // fields in the order the private constructor passes them.
        this(view, mapBindings(null, view, 19, null, viewIdMap));
    }

    private ProductCardBinding2(View view, Object[] bindings) {
        super(null, view, (ImageButton) bindings[16], (ConstraintLayout) bindings[11], (FavouritesButton) bindings[5], (ImageView) bindings[8], (TextView) bindings[3], (ImageButton) bindings[14], (ImageButton) bindings[15], (ImageView) bindings[2], (ComposeView) bindings[12], (TextView) bindings[17], (TextView) bindings[13], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[10]);
        this.dirtyFlags = -1L;
        // Clears the binding tags on each located view once mapBindings has used them to find it.
        this.actionButton.setTag(null);
        this.controlsLayout.setTag(null);
        this.favouritesButton.setTag(null);
        this.availabilityIcon.setTag(null);
        this.tagText.setTag(null);
        this.decreaseButton.setTag(null);
        this.increaseButton.setTag(null);
        this.productImage.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mboundView0 = (CardView) bindings[1];
        this.mboundView0.setTag(null);
        this.productComposeView.setTag(null);
        this.quantityText.setTag(null);
        this.subtitleText.setTag(null);
        this.availabilityText.setTag(null);
        this.statusText.setTag(null);
        this.titleText.setTag(null);
        this.markerText.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(view);
        this.clickCallback4 = new OnClickListener(this, 4);
        this.clickCallback2 = new OnClickListener(this, 2);
        this.clickCallback3 = new OnClickListener(this, 3);
        this.clickCallback1 = new OnClickListener(this, 1);
        // Sets bit 19 alone and schedules the first pass, which also attaches the click callbacks.
        invalidateAll();
    }

    /**
     * Handles field 13, the marker-visible LiveData. Only state 0 counts as a change; returning
     * true makes the base class schedule a rebind, and 8192 is 1 << 13.
     */
    public final boolean markDirtyBit13(int state) {
        if (state == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8192;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        switch (callbackId) {
            case 1:
                ProductItemViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onCardClick();
                    return;
                }
                return;
            case 2:
                ProductItemViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.onDecreaseClick();
                    return;
                }
                return;
            case 3:
                ProductItemViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.onIncreaseClick();
                    return;
                }
                return;
            case 4:
                ProductItemViewModel viewModel4 = this.viewModel;
                if (viewModel4 != null) {
                    viewModel4.onAddClick();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Zeroing the flags inside the lock means a change that arrives during this pass sets
        // fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SearchResultPresenter presenter = this.viewModel;
        boolean hasTag;
        boolean favouriteVisible;
        int availabilityIconVisibility;
        String subtitle;
        String availability;
        String title;
        int availabilityColor;
        boolean actionVisible;
        int availabilityIconRes;
        boolean controlsVisible;
        boolean productViewEnabled;
        Drawable markerBackground;
        int statusVisibility;
        int markerVisibility;
        int statusColor;
        int productViewMode;
        FavoritesClickListener favouriteCallback;
        boolean subtitleVisible;
        String tag;
        String status;
        boolean favourite;
        int tagTint;
        String imageUrl;
        String marker;
        String quantity;
        Drawable cardBackground;
        // 0xfffff covers bits 0 to 19. When none of them is set, every value takes its default
        // from the final else branch.
        if ((0xfffffL & dirty) != 0L) {
            // Each mask joins one field bit with bits 18 and 19; 0xc0001 is bit 0 plus those two.
            // Example: a subtitle change sets only bit 0, so only this block and the subtitle
            // writes further down run.
            if ((dirty & 0xc0001L) != 0L) {
                LiveData subtitleData;
                if (presenter != null) {
                    subtitleData = presenter.subtitle;
                } else {
                    subtitleData = null;
                }
                // Registering under field id 0 is what routes a later subtitle change to
                // markDirtyBit0. A null presenter passes null here and yields a null subtitle.
                updateLiveDataRegistration(0, subtitleData);
                if (subtitleData != null) {
                    subtitle = (String) subtitleData.getValue();
                } else {
                    subtitle = null;
                }
                // A subtitle such as "Milk" has length 4 > 0, so the subtitle view is shown. A
                // null or empty subtitle hides it.
                if ((subtitle != null ? subtitle.length() : 0) > 0) {
                    subtitleVisible = true;
                } else {
                    subtitleVisible = false;
                }
            } else {
                subtitleVisible = false;
                subtitle = null;
            }
            long availabilityColorDirty = dirty & 0xc0002L;
            if (availabilityColorDirty != 0L) {
                ObservableBoolean availabilityActive;
                if (presenter != null) {
                    availabilityActive = presenter.availabilityActive;
                } else {
                    availabilityActive = null;
                }
                updateRegistration(1, availabilityActive);
                boolean active;
                // A missing presenter or observable counts as inactive and gives the gray colour.
                if (availabilityActive != null) {
                    active = availabilityActive.get();
                } else {
                    active = false;
                }
                if (availabilityColorDirty != 0L) {
                    // Bits above 19 live only in this local copy and record which branch was
                    // chosen; they are never written back to dirtyFlags.
                    dirty |= active ? 8589934592L : 4294967296L;
                }
                // Both colours are resolved against the availability text view, so they follow its
                // context's resources.
                if (active) {
                    availabilityColor = getColorFromResource(this.availabilityText, R.color.green_stock);
                } else {
                    availabilityColor = getColorFromResource(this.availabilityText, R.color.gray_4);
                }
            } else {
                availabilityColor = 0;
            }
            if ((dirty & 0xc0008L) != 0L) {
                LiveData titleData;
                if (presenter != null) {
                    titleData = presenter.title;
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(3, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirty & 0xc0010L) != 0L) {
                LiveData imageUrlData;
                if (presenter != null) {
                    imageUrlData = presenter.getImageUrl();
                } else {
                    imageUrlData = null;
                }
                updateLiveDataRegistration(4, imageUrlData);
                if (imageUrlData != null) {
                    imageUrl = (String) imageUrlData.getValue();
                } else {
                    imageUrl = null;
                }
            } else {
                imageUrl = null;
            }
            long statusColorDirty = dirty & 0xc0020L;
            if (statusColorDirty != 0L) {
                ObservableBoolean statusActive;
                if (presenter != null) {
                    statusActive = presenter.statusActive;
                } else {
                    statusActive = null;
                }
                // Field 5 registers the status-active flag, whose colour choice mirrors the
                // availability colour above.
                updateRegistration(5, statusActive);
                boolean active;
                if (statusActive != null) {
                    active = statusActive.get();
                } else {
                    active = false;
                }
                if (statusColorDirty != 0L) {
                    dirty |= active ? 2147483648L : 1073741824L;
                }
                if (active) {
                    statusColor = getColorFromResource(this.statusText, R.color.green_stock);
                } else {
                    statusColor = getColorFromResource(this.statusText, R.color.gray_4);
                }
            } else {
                statusColor = 0;
            }
            // These presenter fields are read directly and never registered. A later change to
            // them reaches the views only when a view model is set again or everything is
            // invalidated. With no presenter, all of them fall back to 0, false or null.
            if ((dirty & 0xc0000L) != 0L && presenter != null) {
                productViewMode = presenter.position2;
                availabilityIconRes = presenter.availabilityIconRes;
                favouriteVisible = presenter.favouriteVisible;
                productViewEnabled = presenter.expanded;
                favouriteCallback = presenter.favouriteCallback;
            } else {
                productViewMode = 0;
                availabilityIconRes = 0;
                favouriteVisible = false;
                productViewEnabled = false;
                favouriteCallback = null;
            }
            long tagTintDirty = dirty & 0xc0040L;
            if (tagTintDirty != 0L) {
                LiveData tagHighlightedData;
                if (presenter != null) {
                    tagHighlightedData = presenter.tagHighlighted;
                } else {
                    tagHighlightedData = null;
                }
                updateLiveDataRegistration(6, tagHighlightedData);
                // safeUnbox turns a missing LiveData or a null value into false, so an unset
                // highlight picks the second tint.
                boolean highlighted = safeUnbox(tagHighlightedData != null ? (Boolean) tagHighlightedData.getValue() : null);
                dirty = tagTintDirty != 0L ? dirty | (highlighted ? 8388608L : 4194304L) : dirty;
                if (highlighted) {
                    tagTint = getColorFromResource(this.tagText, 2131100374);
                } else {
                    tagTint = getColorFromResource(this.tagText, 2131100372);
                }
            } else {
                tagTint = 0;
            }
            if ((dirty & 0xc0080L) != 0L) {
                LiveData statusData;
                if (presenter != null) {
                    statusData = presenter.status;
                } else {
                    statusData = null;
                }
                updateLiveDataRegistration(7, statusData);
                if (statusData != null) {
                    status = (String) statusData.getValue();
                } else {
                    status = null;
                }
            } else {
                status = null;
            }
            if ((dirty & 0xc0100L) != 0L) {
                LiveData actionVisibleData;
                if (presenter != null) {
                    actionVisibleData = presenter.actionVisible;
                } else {
                    actionVisibleData = null;
                }
                updateLiveDataRegistration(8, actionVisibleData);
                actionVisible = safeUnbox(actionVisibleData != null ? (Boolean) actionVisibleData.getValue() : null);
                // controlsLayout is the inverse of the action button. Example: actionVisible true
                // shows the button and hides the layout, while a null value shows the layout and
                // hides the button.
                controlsVisible = safeUnbox(Boolean.valueOf(!actionVisible));
            } else {
                actionVisible = false;
                controlsVisible = false;
            }
            long cardBackgroundDirty = dirty & 0xc0200L;
            if (cardBackgroundDirty != 0L) {
                LiveData cardHighlightedData;
                if (presenter != null) {
                    cardHighlightedData = presenter.cardHighlighted;
                } else {
                    cardHighlightedData = null;
                }
                updateLiveDataRegistration(9, cardHighlightedData);
                // A highlighted card takes the fast-card shape and any other value the default
                // card background; both drawables come from the card's own context.
                boolean highlighted = safeUnbox(cardHighlightedData != null ? (Boolean) cardHighlightedData.getValue() : null);
                if (cardBackgroundDirty != 0L) {
                    dirty |= highlighted ? 33554432L : 16777216L;
                }
                if (highlighted) {
                    cardBackground = ResourceImage.getDrawable(this.mboundView0.getContext(), R.drawable.shape_product_card_fast);
                } else {
                    cardBackground = ResourceImage.getDrawable(this.mboundView0.getContext(), R.drawable.shape_product_card_background);
                }
            } else {
                cardBackground = null;
            }
            long markerBackgroundDirty = dirty & 0xc0400L;
            if (markerBackgroundDirty != 0L) {
                ObservableBoolean markerHighlighted;
                if (presenter != null) {
                    markerHighlighted = presenter.markerHighlighted;
                } else {
                    markerHighlighted = null;
                }
                // Bits 10 and 11 both watch presenter.markerHighlighted under separate field ids.
                // Field 10 drives the marker background and field 11 the status text visibility,
                // so one change to it marks both bits.
                updateRegistration(10, markerHighlighted);
                boolean highlighted;
                if (markerHighlighted != null) {
                    highlighted = markerHighlighted.get();
                } else {
                    highlighted = false;
                }
                dirty = markerBackgroundDirty != 0L ? dirty | (highlighted ? 536870912L : 268435456L) : dirty;
                if (highlighted) {
                    markerBackground = ResourceImage.getDrawable(this.markerText.getContext(), R.drawable.ic_product_unlimited_marker);
                } else {
                    markerBackground = ResourceImage.getDrawable(this.markerText.getContext(), R.drawable.ic_product_marketplace_marker);
                }
            } else {
                markerBackground = null;
            }
            long statusVisibilityDirty = dirty & 0xc0800L;
            if (statusVisibilityDirty != 0L) {
                ObservableBoolean markerHighlighted;
                if (presenter != null) {
                    markerHighlighted = presenter.markerHighlighted;
                } else {
                    markerHighlighted = null;
                }
                updateRegistration(11, markerHighlighted);
                boolean highlighted;
                if (markerHighlighted != null) {
                    highlighted = markerHighlighted.get();
                } else {
                    highlighted = false;
                }
                // Hidden status text uses INVISIBLE rather than GONE, so it keeps its space in the
                // layout.
                statusVisibility = highlighted ? View.VISIBLE : View.INVISIBLE;
                dirty = statusVisibilityDirty != 0L ? dirty | (highlighted ? 34359738368L : 17179869184L) : dirty;
            } else {
                statusVisibility = 0;
            }
            if ((dirty & 0xc1000L) != 0L) {
                ObservableBoolean favouriteState;
                if (presenter != null) {
                    favouriteState = presenter.favourite;
                } else {
                    favouriteState = null;
                }
                updateRegistration(12, favouriteState);
                if (favouriteState != null) {
                    favourite = favouriteState.get();
                } else {
                    favourite = false;
                }
            } else {
                favourite = false;
            }
            long markerVisibilityDirty = dirty & 0xc2000L;
            if (markerVisibilityDirty != 0L) {
                LiveData markerVisibleData;
                if (presenter != null) {
                    markerVisibleData = presenter.markerVisible;
                } else {
                    markerVisibleData = null;
                }
                updateLiveDataRegistration(13, markerVisibleData);
                // A null marker-visible value counts as false and gives INVISIBLE.
                boolean visible = safeUnbox(markerVisibleData != null ? (Boolean) markerVisibleData.getValue() : null);
                markerVisibility = visible ? View.VISIBLE : View.INVISIBLE;
                dirty = markerVisibilityDirty != 0L ? dirty | (visible ? 134217728L : 67108864L) : dirty;
            } else {
                markerVisibility = 0;
            }
            long availabilityDirty = dirty & 0xc4000L;
            if (availabilityDirty != 0L) {
                LiveData availabilityData;
                if (presenter != null) {
                    availabilityData = presenter.availability;
                } else {
                    availabilityData = null;
                }
                updateLiveDataRegistration(14, availabilityData);
                if (availabilityData != null) {
                    availability = (String) availabilityData.getValue();
                } else {
                    availability = null;
                }
                // A null or empty availability string hides the icon but keeps its space. The text
                // view still receives that null or empty text further down.
                boolean hasAvailability = (availability != null ? availability.length() : 0) > 0;
                availabilityIconVisibility = hasAvailability ? View.VISIBLE : View.INVISIBLE;
                dirty = availabilityDirty != 0L ? dirty | (hasAvailability ? 2097152L : 1048576L) : dirty;
            } else {
                availability = null;
                availabilityIconVisibility = 0;
            }
            if ((dirty & 0xc8000L) != 0L) {
                LiveData markerData;
                if (presenter != null) {
                    markerData = presenter.marker;
                } else {
                    markerData = null;
                }
                updateLiveDataRegistration(15, markerData);
                if (markerData != null) {
                    marker = (String) markerData.getValue();
                } else {
                    marker = null;
                }
            } else {
                marker = null;
            }
            // 0xd0004 joins the tag bit 16 with bit 2, the tag-visible LiveData. A change to
            // either one re-reads the tag text so the visibility test below has it.
            long tagDirty = dirty & 0xd0004L;
            if (tagDirty != 0L) {
                LiveData tagData;
                if (presenter != null) {
                    tagData = presenter.tag;
                } else {
                    tagData = null;
                }
                updateLiveDataRegistration(16, tagData);
                if (tagData != null) {
                    tag = (String) tagData.getValue();
                } else {
                    tag = null;
                }
                if ((tag != null ? tag.length() : 0) > 0) {
                    hasTag = true;
                } else {
                    hasTag = false;
                }
                // Bit 37 marks a non-empty tag in the local copy. The tag-visible LiveData below
                // is read only when this bit is set.
                if (tagDirty != 0L) {
                    if (hasTag) {
                        dirty |= 0x2000000000L;
                    } else {
                        dirty |= 0x1000000000L;
                    }
                }
            } else {
                tag = null;
                hasTag = false;
            }
            // 0xe0000 is bit 17 plus bits 18 and 19, the mask for the quantity label.
            if ((dirty & 0xe0000L) != 0L) {
                LiveData quantityData;
                if (presenter != null) {
                    quantityData = presenter.quantityLabel;
                } else {
                    quantityData = null;
                }
                updateLiveDataRegistration(17, quantityData);
                if (quantityData != null) {
                    quantity = (String) quantityData.getValue();
                } else {
                    quantity = null;
                }
            } else {
                quantity = null;
            }
        } else {
            // Nothing observed changed and no rebind was asked for. Every mask below is then zero,
            // so no view is written.
            favouriteVisible = false;
            productViewEnabled = false;
            favourite = false;
            quantity = null;
            availability = null;
            favouriteCallback = null;
            actionVisible = false;
            cardBackground = null;
            controlsVisible = false;
            availabilityIconVisibility = 0;
            productViewMode = 0;
            tag = null;
            imageUrl = null;
            availabilityIconRes = 0;
            marker = null;
            tagTint = 0;
            title = null;
            statusColor = 0;
            status = null;
            availabilityColor = 0;
            subtitleVisible = false;
            subtitle = null;
            hasTag = false;
            markerBackground = null;
            statusVisibility = 0;
            markerVisibility = 0;
        }
        boolean tagVisible;
        // Only read when the tag text is not empty.
        if ((dirty & 0x2000000000L) != 0L) {
            LiveData tagVisibleData;
            if (presenter != null) {
                tagVisibleData = presenter.tagVisible;
            } else {
                tagVisibleData = null;
            }
            // Field id 2 is registered only on passes where the tag has text.
            updateLiveDataRegistration(2, tagVisibleData);
            tagVisible = safeUnbox(tagVisibleData != null ? (Boolean) tagVisibleData.getValue() : null);
        } else {
            tagVisible = false;
        }
        // The tag view is shown only if its mask matched, the tag text is non-empty and tagVisible
        // is true. Example: tag "New" with tagVisible true shows it, while tag "" hides it
        // whatever tagVisible holds.
        boolean tagChanged = (dirty & 0xd0004L) != 0L;
        if (!tagChanged || !hasTag) {
            tagVisible = false;
        }
        // Only bit 19 attaches the listeners. A new view model needs no re-attachment, because the
        // callbacks read this.viewModel when clicked.
        if ((dirty & 0x80000L) != 0L) {
            this.actionButton.setOnClickListener(this.clickCallback4);
            this.decreaseButton.setOnClickListener(this.clickCallback2);
            this.increaseButton.setOnClickListener(this.clickCallback3);
            this.mboundView0.setOnClickListener(this.clickCallback1);
        }
        if ((dirty & 0xc0100L) != 0L) {
            // Both visibilities come from the same action-visible LiveData, so exactly one of the
            // two is shown after a recompute.
            ViewUtilsKt.setViewVisibility(this.actionButton, actionVisible);
            ViewUtilsKt.setGroupVisibility(this.controlsLayout, controlsVisible);
        }
        if ((dirty & 0xc0000L) != 0L) {
            ViewUtilsKt.setViewVisibility(this.favouritesButton, favouriteVisible);
            // The favourites button's visibility, callback and the availability icon come from the
            // unregistered presenter fields read in the first phase.
            FavouritesButton.setFavoritesClickListener(this.favouritesButton, favouriteCallback);
            ViewUtilsKt.setImageResourceId(this.availabilityIcon, availabilityIconRes);
            // The compose view receives presenter.position2 as its mode and presenter.expanded as
            // its enabled flag.
            ProductView.setComposeContent(this.productComposeView, productViewMode, productViewEnabled);
        }
        if ((dirty & 0xc1000L) != 0L) {
            // Field 12 alone refreshes the favourite state without touching the button's callback.
            FavouritesButton.setFavourite(this.favouritesButton, favourite);
        }
        if ((dirty & 0xc4000L) != 0L) {
            this.availabilityIcon.setVisibility(availabilityIconVisibility);
            TextViewBindingAdapter.setText(this.availabilityText, availability);
        }
        // setBackgroundTintList exists only from API 21, so on older platforms the tag text keeps
        // its background unchanged.
        if ((dirty & 0xc0040L) != 0L && getBuildSdkInt() >= 21) {
            this.tagText.setBackgroundTintList(ColorStateList.valueOf(tagTint));
        }
        // 0xd0000 leaves out bit 2, so a change to tag visibility alone does not rewrite the tag
        // text.
        if ((dirty & 0xd0000L) != 0L) {
            TextViewBindingAdapter.setText(this.tagText, tag);
        }
        if (tagChanged) {
            ViewUtilsKt.setViewVisibility(this.tagText, tagVisible);
        }
        if ((dirty & 0xc0010L) != 0L) {
            // With no presenter or a null value, imageUrl is null when it reaches the loader.
            ViewUtilsKt.loadCircularImage(this.productImage, imageUrl);
        }
        if ((dirty & 0xc0200L) != 0L) {
            // The card background is written only when field 9 or bit 18 or 19 is set.
            this.mboundView0.setBackground(cardBackground);
        }
        if ((dirty & 0xe0000L) != 0L) {
            TextViewBindingAdapter.setText(this.quantityText, quantity);
        }
        if ((dirty & 0xc0001L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            ViewUtilsKt.setViewVisibility(this.subtitleText, subtitleVisible);
        }
        if ((dirty & 0xc0002L) != 0L) {
            ViewUtilsKt.setTextColorRes(this.availabilityText, availabilityColor);
        }
        if ((dirty & 0xc0080L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, status);
        }
        if ((dirty & 0xc0800L) != 0L) {
            // The visibility here comes from markerHighlighted through field 11, not from the
            // status text's own value.
            this.statusText.setVisibility(statusVisibility);
        }
        if ((dirty & 0xc0020L) != 0L) {
            ViewUtilsKt.setTextColorRes(this.statusText, statusColor);
        }
        if ((dirty & 0xc0008L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirty & 0xc8000L) != 0L) {
            TextViewBindingAdapter.setText(this.markerText, marker);
        }
        if ((dirty & 0xc2000L) != 0L) {
            // A null marker-visible value leaves the marker INVISIBLE, so it still takes its
            // space.
            this.markerText.setVisibility(markerVisibility);
        }
        if ((dirty & 0xc0400L) != 0L) {
            this.markerText.setBackground(markerBackground);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 524288;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(SearchResultPresenter presenter) {
        this.viewModel = presenter;
        synchronized (this) {
            this.dirtyFlags |= 262144;
        }
        // Id 161 is the same variable id that setVariable accepts.
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    /**
     * Field 16 is the tag text LiveData; 65536 is 1 << 16, which the tag masks 0xd0004 and 0xd0000
     * both test.
     */
    public final boolean markDirtyBit16(int state) {
        if (state == 0) {
            synchronized (this) {
                this.dirtyFlags |= 65536;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 10 feeds the marker background; 1024 is 1 << 10.
     */
    public final boolean markDirtyBit10(int state) {
        if (state == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1024;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 11 feeds the status text visibility; 2048 is 1 << 11.
     */
    public final boolean markDirtyBit11(int state) {
        if (state == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2048;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 9 feeds the card background; 512 is 1 << 9.
     */
    public final boolean markDirtyBit9(int state) {
        if (state == 0) {
            synchronized (this) {
                this.dirtyFlags |= 512;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 6 feeds the tag tint; 64 is 1 << 6.
     */
    public final boolean markDirtyBit6(int state) {
        if (state == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int state) {
        boolean z = false;
        switch (localFieldId) {
            case 0:
                return markDirtyBit0(state);
            case 1:
                return markDirtyBit1(state);
            case 2:
                return markDirtyBit2(state);
            case 3:
                return markDirtyBit3(state);
            case 4:
                return markDirtyBit4(state);
            case 5:
                return markDirtyBit5(state);
            case 6:
                return markDirtyBit6(state);
            case 7:
                return markDirtyBit7(state);
            case 8:
                return markDirtyBit8(state);
            case 9:
                return markDirtyBit9(state);
            case 10:
                return markDirtyBit10(state);
            case 11:
                return markDirtyBit11(state);
            case 12:
                return markDirtyBit12(state);
            case 13:
                return markDirtyBit13(state);
            case 14:
                return markDirtyBit14(state);
            case 15:
                return markDirtyBit15(state);
            case 16:
                return markDirtyBit16(state);
            case 17:
                if (state == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 131072;
                        z = true;
                    }
                }
                return z;
            default:
                return false;
        }
    }

    /**
     * Field 1 is the availability-active flag; 2 is 1 << 1.
     */
    public final boolean markDirtyBit1(int state) {
        if (state == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 5 is the status-active flag; 32 is 1 << 5.
     */
    public final boolean markDirtyBit5(int state) {
        if (state == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 14 is the availability text; 16384 is 1 << 14, which drives both the text and the icon
     * visibility.
     */
    public final boolean markDirtyBit14(int state) {
        if (state == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16384;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 0 is the subtitle; it sets the lowest bit, which mask 0xc0001 tests.
     */
    public final boolean markDirtyBit0(int state) {
        if (state == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id other than 161 returns false, and the cast assumes the variable is a
        // SearchResultPresenter or null.
        if (161 != variableId) {
            return false;
        }
        setViewModel((SearchResultPresenter) variable);
        return true;
    }

    /**
     * Field 7 is the status text; 128 is 1 << 7.
     */
    public final boolean markDirtyBit7(int state) {
        if (state == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 4 is the image URL; 16 is 1 << 4.
     */
    public final boolean markDirtyBit4(int state) {
        if (state == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 3 is the title; 8 is 1 << 3.
     */
    public final boolean markDirtyBit3(int state) {
        if (state == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 15 is the marker text; 32768 is 1 << 15.
     */
    public final boolean markDirtyBit15(int state) {
        if (state == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32768;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 12 is the favourite flag; 4096 is 1 << 12.
     */
    public final boolean markDirtyBit12(int state) {
        if (state == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4096;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 8 is the action-visible LiveData; 256 is 1 << 8, which updates both the action button
     * and controlsLayout.
     */
    public final boolean markDirtyBit8(int state) {
        if (state == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 2 is the tag-visible LiveData. Its bit 4 has no mask of its own and is tested only
     * inside the tag masks 0xd0004.
     */
    public final boolean markDirtyBit2(int state) {
        if (state == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }
}
