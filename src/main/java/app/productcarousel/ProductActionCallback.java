/*
 * Declares the callbacks a product carousel's host provides: cart access and count updates,
 * product selection, wishlist adds, loading dialog control, promotion tag lookup, age consent,
 * event tracking, messages and Bundle state. Implementations are called by carousel code, so the
 * host controls navigation and dialogs.
 */
package app.productcarousel;

import app.favorites2.FavoritesViewModel;

import android.os.Bundle;

import com.solvelia.cart.tottusbff.presentation.CartViewModelV2;
import com.solvelia.search.model.Result;
import com.solvelia.ui.common.ageconsent.AgeConsentInterface;
import com.solvelia.ui.productcarousal.ProductCarousalView;

import java.util.List;

import kotlin.jvm.functions.Function1;

public interface ProductActionCallback {
    public void updateCartCount(int count);

    public CartViewModelV2 getCartViewModel();

    public void addToCart(Result result, String first, String second);

    public void onProductSelected(Result result, String first, String second);

    public void addToWishlist(Result productInfoModel, String catentryId, String position, int page);

    public FavoritesViewModel getTracker();

    public void updateState(String key, boolean value);

    public void onPositionSelected(int position);

    public void showLoadingDialog();

    public void hideLoadingDialog();

    public void addCarousel(ProductCarousalView carousalView);

    /**
     * Returns nothing, so the promotion tags for the product at this position are handed to
     * callback instead of being returned.
     */
    public void getPromotionTags(String productId, int position, Function1 callback);

    public void onPesablesProductOverflow();

    /**
     * The Bundle goes along with the consent request so the host can pass extra data with it.
     */
    public void showAgeConsent(AgeConsentInterface ageConsent, Bundle bundle);

    void showProductList(String first, String second, String third, int position, List firstList, List secondList, boolean flag);

    void trackEvent(String first, String second, String third);

    void showMessage(String message);

    void restoreState(Bundle bundle);
}
