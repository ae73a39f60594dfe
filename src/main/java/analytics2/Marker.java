package analytics2;

/**
 * The app's event tracker as screens and view models hold it; AnalyticsService is the tracker
 * built for it and fans each event out to AppsFlyer, Firebase and Snowplow.
 */
public interface Marker {
    void trackFavoriteChange(FavoriteChangeItem favoriteChangeItem);

    void trackProductClick(ProductClickEvent product);

    void trackAddToCart(AddToCart addToCart);

    void trackUserAction(ExpressActionEvent userInteractionActionModel);

    void trackQuantityChange(QuantityChangeEvent quantityChange);

    void trackCheckoutPaymentFailError(CheckoutPaymentFailError event);

    void trackSessionStart(SessionStartEvent event);

    void trackEvent(app.ui5.AnalyticsEvent event);

    void track(app.ui5.AnalyticsEvent event);

    void logUserEvent(AnalyticsEventType type, app.ui5.AnalyticsEvent event);

    void trackRegisterSuccess(String layer, String subLayer);

    void trackActionNoCategory(String category, String action, String label);

    void trackPurchaseSubscriptionPlan(PurchaseSubscriptionPlanEvent event);

    void pushUserAccountSubscriptionsCatalog();

    void pushUserAccountSubscriptionsMysSubscriptions();

    void pushUserAccountSubscriptionsPlans();

    void pushUserAccountSubscriptionsPlansPaymentPurchase();

    void pushUserAccountSubscriptionsPlansPaymentPurchaseCompleted();
}
