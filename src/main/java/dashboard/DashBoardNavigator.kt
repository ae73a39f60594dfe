package dashboard

/**
 * The dashboard as the home screen's header sees it: the search field, the cart icon and the
 * scanner icon open their screens through it.
 */
interface DashBoardNavigator {
    fun openSearch()

    fun openCart()

    fun openScanner()

    /** Back to the home tab, over which nothing stays open (the brand logo of a listing). */
    fun openHome()
}
