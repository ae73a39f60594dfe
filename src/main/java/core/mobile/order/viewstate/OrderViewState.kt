/*
 * Empty marker type; the confirmation screen state implements it.
 */
package core.mobile.order.viewstate

interface OrderViewState
