package ui.sellerconfig

/**
 * The screen that a seller's home rows call back into: the vendor tabs hand it their item, and a
 * tap on the seller name switches its configuration and reloads the seller (SellerHomeFragment).
 */
interface SellerCallbacks
