/*
 * Callbacks through which a home screen is driven: it shows messages, snackbars, error and empty
 * states, and age-consent prompts, reacts to favorite changes and item clicks, and reloads on
 * refresh.
 */
package app.home;

import android.os.Bundle;

import com.solvelia.model.ErrorModel;
import com.solvelia.ui.categories.CategoriesResultViewState;
import com.solvelia.ui.common.ageconsent.AgeConsentInterface;
import com.solvelia.ui.home.model.HomeItemModel;
import com.solvelia.widget.productview.ProductViewDataModel;

public interface HomeView {

    void showMessage(String message);

    /**
     * Takes a string resource id, where showMessage takes ready text.
     */
    void showMessageRes(int messageResourceId);

    void onPositionSelected(int position);

    void showAgeConsent(AgeConsentInterface productView, Bundle args);

    void onAddLineItemToFavorites(ProductViewDataModel productViewDataModel);

    void showSnackbarMessage(int messageResourceId);

    void onHomeItemClick(HomeItemModel homeItem);

    void onDeleteLineItemFromFavorites(ProductViewDataModel productViewDataModel);

    void refresh();

    void showNumberOfSKUPopup(ErrorModel errorModel);

    void showCategoryError(CategoriesResultViewState.Error error);

    void showErrorModel(ErrorModel error);

    void showEmptyState();
}
