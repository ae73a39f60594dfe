package app.home.domain.model.purchase

/** The result of a subscription plan purchase, as the benefit SubscriptionViewModel's purchaseResult holds it. */
class PurchaseResult
