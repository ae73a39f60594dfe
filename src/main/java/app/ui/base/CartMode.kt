/*
 * Maps each screen the app can open to the Activity class that shows it, and a caller turns a
 * constant into a launch through activityClass. The constants carry no data but that class, so a
 * new screen needs only one entry here. Some activities serve more than one constant
 * (WelcomeActivity twice, DashBoardActivity twice), so activityClass alone cannot tell which
 * constant was asked for; a caller that needs the difference has to keep the constant itself.
 */
package app.ui.base

import android.app.Activity
import com.solvelia.addressv2.addressactivity.presentation.AddressV1Activity
import com.solvelia.barcode.BarcodeActivity
import com.solvelia.cartv2.presentation.MyCartActivity
import com.solvelia.checkoutv2.presentation.CheckoutActivityV2
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessActivity
import com.solvelia.dalbelix.precartactivity.presentation.DalbeLixActivity
import com.solvelia.helpcenter.HelpCenterActivity
import com.solvelia.ui.countrychange.CountryChangeActivity
import com.solvelia.ui.customeraddress.CustomerAddressActivity
import com.solvelia.ui.dashboard.DashBoardActivity
import com.solvelia.ui.forgotpassword.resetpassword.ResetPasswordActivity
import com.solvelia.ui.innerpdp.InnerProductDetailActivity
import com.solvelia.ui.myaccount.myaccountactivity.UserAccountActivity
import com.solvelia.ui.myaccount.servicesection.ServiceSectionActivity
import com.solvelia.ui.myorders.orderdetail.OrderDetailActivity
import com.solvelia.ui.passwordRecovery.passwordRecoverySuccess.PasswordRecoverySuccessActivity
import com.solvelia.ui.productdescription.ProductDescriptionActivity
import com.solvelia.ui.productdescription.imagezoom.ProductImageZoomActivity
import com.solvelia.ui.referral.ReferralActivity
import com.solvelia.ui.splash.SplashScreenActivity
import com.solvelia.ui.subscription.SubscriptionActivity
import com.solvelia.ui.webview.WebViewActivity
import com.solvelia.ui.welcome.WelcomeActivity
import com.welderel.checkout.cart.CartActivity

/**
 * The screens that launchActivity opens, each with the activity that shows it. The three carts
 * (multi-seller, pre-cart, single seller) are chosen among by launchActivity from the feature flags.
 */
enum class CartMode(val activityClass: Class<out Activity>) {
    /**
     * The screen the app opens on, and WELCOME the first screen after it; each has an activity of
     * its own.
     */
    SPLASH(SplashScreenActivity::class.java),
    WELCOME(WelcomeActivity::class.java),
    // The onboarding carousel is shown by the welcome screen.
    ONBOARDING(WelcomeActivity::class.java),
    HOME(DashBoardActivity::class.java),
    // Favourites is a tab of the home screen.
    FAVOURITES(DashBoardActivity::class.java),
    COUNTRY_CHANGE(CountryChangeActivity::class.java),
    PRODUCT_DESCRIPTION(ProductDescriptionActivity::class.java),
    INNER_PRODUCT_DETAIL(InnerProductDetailActivity::class.java),
    /**
     * The full-screen image zoom is a separate activity from both product detail screens above it.
     */
    PRODUCT_IMAGE_ZOOM_ACTIVITY(ProductImageZoomActivity::class.java),
    BARCODESCANNER(BarcodeActivity::class.java),
    /**
     * Each of the three cart constants maps to a different activity, so picking the wrong one
     * opens a different cart screen rather than the same screen in another mode.
     */
    MULTI_SELLER_CART(CartActivity::class.java),
    PRE_CART(DalbeLixActivity::class.java),
    SOLVELIA_SELLER_CART(MyCartActivity::class.java),
    /**
     * Checkout and its success screen are two activities, so the success screen is opened as a
     * screen of its own.
     */
    CHECKOUT(CheckoutActivityV2::class.java),
    CHECK_OUT_SUCCESS(CheckoutSuccessActivity::class.java),
    /**
     * Two address screens with different activities: CUSTOMER_ADDRESS and ADDRESS_ACTIVITY_V1 are
     * not interchangeable.
     */
    CUSTOMER_ADDRESS(CustomerAddressActivity::class.java),
    ADDRESS_ACTIVITY_V1(AddressV1Activity::class.java),
    ORDER_DETAIL(OrderDetailActivity::class.java),
    USER_ACCOUNT_ACTIVITY(UserAccountActivity::class.java),
    SERVICE_SECTION(ServiceSectionActivity::class.java),
    SUBSCRIPTION(SubscriptionActivity::class.java),
    REFERRAL(ReferralActivity::class.java),
    HELP_CENTER(HelpCenterActivity::class.java),
    WEB_VIEW_ACTIVITY(WebViewActivity::class.java),
    /**
     * This constant opens the success screen of password recovery, not a form for entering a
     * recovery request.
     */
    PASSWORDRECOVERY(PasswordRecoverySuccessActivity::class.java),
    RESETPASSWORD(ResetPasswordActivity::class.java)
}
