package app.dashboard;

import com.solvelia.model.DashBoardModel;

/**
 * The home's click listener: the host screen that the home rows report login, sign-up, category and
 * cart taps to.
 */
public interface Marker {
    void onLoginClick();

    void onSignUpClick();

    void onCategoryClick(DashBoardModel item, String pageTitle, String sectionId, String subtitle, String footerText);

    void openCart();
}
