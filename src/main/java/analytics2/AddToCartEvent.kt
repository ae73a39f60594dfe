package analytics2

/*
 * The add-to-cart event (AddToCart: price, product id, item id, brand, category, quantity, currency, list name) stands
 * under this name in its callers' imports.
 */
typealias AddToCartEvent = AddToCart
