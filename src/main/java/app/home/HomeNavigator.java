package app.home;

import android.content.Context;
import android.os.Bundle;

import com.solvelia.ui.common.ageconsent.AgeConsentInterface;
import com.solvelia.ui.home.model.HomeItemModel;
import com.solvelia.widget.promotionview.PromotionTagsViewModel;

/**
 * The home screen as its view model drives it: it scrolls to and redraws rows, removes a
 * component, opens a product, shows the age consent, the add-to-cart message and snackbars, and
 * lends its tracker, promotion tags and context. isAdded, requireContext and getString are the
 * fragment's own.
 */
public interface HomeNavigator {

    void onPositionSelected(int position);

    void showAgeConsent(AgeConsentInterface ageConsentInterface, Bundle bundle);

    void displayProductDescription(String productKey);

    void refreshItem(int position);

    void displayAddToCartMessage();

    void removeItem(HomeItemModel model);

    void showSnackbar(int messageResourceId);

    Object getEventTracker();

    PromotionTagsViewModel getPromotionTagsViewModel();

    boolean isAdded();

    Context requireContext();

    String getString(int resId);
}
