package app.productcarousel;

import app.belronex.SearchNavigator;
import app.catalog.viewmodel.ProductItemViewModel;
import app.config.ConfigRepository;
import remoteconfig.RemoteConfigManager;

import android.content.Context;

import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.search.model.Result;

public final class SearchResultPresenter extends ProductItemViewModel {
    /**
     * Not assigned in this class, so these start as false and zero.
     */
    public boolean expanded;

    public int position2;

    public int count;

    /**
     * Every argument goes to the superclass unchanged; this constructor adds no logic.
     */
    public SearchResultPresenter(Result result, IPrefrenceHelper prefrenceHelper, boolean enabled, SearchNavigator navigator, int position, Context context, ConfigRepository configRepository, RemoteConfigManager remoteConfigManager) {
        super(result, prefrenceHelper, enabled, navigator, position, context, configRepository, remoteConfigManager);
    }

}
