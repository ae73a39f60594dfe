package app.listing

/**
 * The screen that hosts a product list over its own content (the product page opens the search
 * list this way): told when the list is removed, so the host can step back.
 */
interface Navigator {
    fun fragmentRemoved()
}
