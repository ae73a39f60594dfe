/*
 * Declares an empty marker type, with no members, for order view states.
 */
package core.mobile.order.viewstate

interface AssociateOrderViewState
