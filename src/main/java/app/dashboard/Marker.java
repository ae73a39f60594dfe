package app.dashboard;

import com.solvelia.model.DashBoardModel;

/**
 * The screen hosting the home rows, as the rows and the seller home reach it: a category pod
 * opens its category, the login row's buttons open login or sign-up, the cart button the cart.
 */
public interface Marker {
    void onCategoryClick(DashBoardModel item, String pageTitle, String sectionId, String subtitle, String footerText);

    void onLoginClick();

    void onSignUpClick();

    void openCart();
}
