/*
 * Names which mix of warranty, service and normal products an order holds.
 */
package core.mobile.order.viewstate

enum class OrderProductType {
    WARRANTY,
    WARRANTY_SERVICE,
    WARRANTY_NORMAL,
    ALL,
    SERVICE,
    SERVICE_NORMAL,
    NORMAL
}
