package app.productcarousel;

import app.belronex.SearchNavigator;
import app.catalog.viewmodel.ProductItemViewModel;
import app.config.ConfigRepository;
import remoteconfig.RemoteConfigManager;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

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
    public final MutableLiveData<String> quantityLabel = new MutableLiveData<>();

    /**
     * Every argument goes to the superclass unchanged; this constructor adds no logic.
     */
    public SearchResultPresenter(Result result, IPrefrenceHelper prefrenceHelper, boolean enabled, SearchNavigator navigator, int position, Context context, ConfigRepository configRepository, RemoteConfigManager remoteConfigManager) {
        super(result, prefrenceHelper, enabled, navigator, position, context, configRepository, remoteConfigManager);
    }

    /** The tile's quantity in the cart (kept in count). */
    public int getQuantity() {
        return count;
    }

    public void setQuantity(int quantity) {
        count = quantity;
    }

    /** The tile's display state (kept in position2): 0 as bound, 2 after a local cart change. */
    public int getState() {
        return position2;
    }

    public void setState(int state) {
        position2 = state;
    }

}
