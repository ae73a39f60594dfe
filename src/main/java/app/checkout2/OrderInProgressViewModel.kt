package app.checkout2

import com.solvelia.core.base.BaseViewModel

/**
 * The view model of the order-in-progress transition screen (OrderInProgressTransitionFragmentV2):
 * the screen only animates while the order is placed, so it needs no more than the base state
 * (loading flag, navigator) that BaseViewModel holds. The injector builds a fresh one per screen.
 */
class OrderInProgressViewModel : BaseViewModel()
