package app.productcarousel;

import app.belronex.SearchNavigator;
import app.catalog.viewmodel.ProductItemViewModel;
import app.config.ConfigRepository;
import remoteconfig.RemoteConfigManager;

import android.content.Context;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.model.ShippingOption;
import java.util.List;
import listeners.FavoritesClickListener;

import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.search.model.Result;

public final class SearchResultPresenter extends ProductItemViewModel {
    /**
     * Not assigned in this class, so these start as false and zero.
     */
    public boolean expanded;

    public int position2;

    public int count;

    /** True while a cart change of this tile waits for its answer. */
    public final ObservableBoolean isLoading = new ObservableBoolean(false);

    public final MutableLiveData<Boolean> isZeroQuantity = new MutableLiveData<>();

    public final MutableLiveData<Boolean> hasQuantity = new MutableLiveData<>();

    /** The quantity as the tile shows it, with its unit (see ProductPriceCalculator.getQuantityLabel). */
    public final MutableLiveData<String> quantityLabel = new MutableLiveData<>(getQuantityPrice().getValue());

    // The card's values under the names ProductCardBinding2 reads, over what the base holds.
    public final LiveData<String> title = getProductName();
    public final LiveData<String> subtitle = getBrandAndFormat();
    public final ObservableBoolean availabilityActive = getHasStock();
    public final ObservableBoolean favourite = isFavorite();
    public final FavoritesClickListener favouriteCallback = getCallbackHolder();
    public final boolean favouriteVisible = getRemoteConfig().isFavoritesEnabled();
    /** The add button shows while the product can be added; the quantity controls otherwise. */
    public final MutableLiveData<Boolean> actionVisible = isAddEnabled();
    /** The base's imageUrl field (a @JvmField) through the getter ProductCardBinding2 calls. */
    public LiveData<String> getImageUrl() {
        return imageUrl;
    }
    /** The discount tag, highlighted when the lowest (card) price applies. */
    public final LiveData<String> tag = priceLabel;
    public final LiveData<Boolean> tagVisible = getShowLimitWarning();
    public final LiveData<Boolean> tagHighlighted = isOnSale();
    /** The seller marker; express products get the highlighted card. */
    public final LiveData<String> marker = getSellerText();
    public final MutableLiveData<Boolean> markerVisible = new MutableLiveData<>(!TextUtils.isEmpty(getSellerText().getValue()));
    /** Shows the status (the price) and highlights the marker while the product has a price. */
    public final ObservableBoolean markerHighlighted = getHasStock();
    public final MutableLiveData<Boolean> cardHighlighted = new MutableLiveData<>(getResult().isExpressProduct());
    /** The card's price line: the offer price with its unit, active while the product is in the cart. */
    public final LiveData<String> status = secondaryPrice;
    public final ObservableBoolean statusActive = new ObservableBoolean(Boolean.TRUE.equals(inCart.getValue()));
    /** The first shipping option's label and icon (none without options). */
    public final MutableLiveData<String> availability;
    public final int availabilityIconRes;

    /**
     * Every argument goes to the superclass unchanged; the card's availability is then read from the
     * product's first shipping option.
     */
    public SearchResultPresenter(Result result, IPrefrenceHelper prefrenceHelper, boolean enabled, SearchNavigator navigator, int position, Context context, ConfigRepository configRepository, RemoteConfigManager remoteConfigManager) {
        super(result, prefrenceHelper, enabled, navigator, position, context, configRepository, remoteConfigManager);
        List<ShippingOption> options = result.getShippingOptionViewState();
        ShippingOption first = options.isEmpty() ? null : options.get(0);
        availability = new MutableLiveData<>(first != null ? context.getString(first.getLabel()) : null);
        availabilityIconRes = first != null ? first.getIcon() : 0;
    }

    /** The tile's quantity in the cart (kept in count). */
    public int getQuantity() {
        return count;
    }

    public void setQuantity(int quantity) {
        count = quantity;
        actionVisible.setValue(quantity == 0 || isVariantSelectable());
        statusActive.set(quantity > 0);
    }

    /** The tile's display state (kept in position2): 0 as bound, 2 after a local cart change. */
    public int getState() {
        return position2;
    }

    public void setState(int state) {
        position2 = state;
    }

}
