package home.navigation

/**
 * The host activity of the seller home (SellerHomeFragment.onAttach) that the home rows hand on to
 * the rows that load more of their content (HomeAdapter.itemListener).
 */
interface LoadMoreNavigator
