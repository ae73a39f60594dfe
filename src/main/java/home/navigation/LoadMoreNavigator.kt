package home.navigation

/**
 * The screen hosting the home rows (SellerHomeFragment takes its context as one) as the buy-it-again
 * row holds it; no caller makes a call through it.
 */
interface LoadMoreNavigator
