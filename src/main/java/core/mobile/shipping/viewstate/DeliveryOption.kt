/*
 * Declares DeliveryOption, a marker interface with no members.
 */
package core.mobile.shipping.viewstate

interface DeliveryOption
