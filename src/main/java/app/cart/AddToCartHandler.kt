package app.cart

/**
 * A screen model that adds products to the cart through CartCallbackLambda: the callback hands the
 * cart's answer back to it (CalneFenViewModel for the Buy It Again grid, a CarouselCartHandler for
 * a home carousel).
 */
interface AddToCartHandler
