package app.home;

import android.os.Bundle;

import com.solvelia.cart.model.CartsListResponse;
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

   /** A carousel's cart change went through: productId after a decrease, null after a removal. */
   void updateCartFromFavorites(String productId);

   /** Adding the product of key failed; response is the cart's answer with its alerts, null when the call failed. */
   void handleErrorVariant(String key, CartsListResponse response);
}
