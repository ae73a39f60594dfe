package app.home;

import android.os.Bundle;

import com.solvelia.model.ErrorModel;
import com.solvelia.ui.common.ageconsent.AgeConsentInterface;
import com.solvelia.widget.productview.ProductViewDataModel;

public interface ProductListView {
   void onAddLineItemToFavorites(ProductViewDataModel productViewDataModel);

   void onDeleteLineItemFromFavorites(ProductViewDataModel productViewDataModel);

   void onPositionSelected(int position);

   void refresh();

   void showAgeConsent(AgeConsentInterface productView, Bundle args);

   void showLoadingDialog();

   void showMessage(String message);

   void showMessageRes(int messageResourceId);

   void showNumberOfSKUPopup(ErrorModel errorModel);

   void showSnackbarMessage(int messageResourceId);

   void hideLoadingDialog();

   void updateState(String value, boolean firstFlag, boolean secondFlag);
}
