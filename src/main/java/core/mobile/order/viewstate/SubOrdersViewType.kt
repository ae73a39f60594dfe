/*
 * Only one view type exists, so from(0) gives NORMAL and any other value throws.
 */
package core.mobile.order.viewstate

enum class SubOrdersViewType {
    NORMAL;

    companion object {
        fun from(value: Int): SubOrdersViewType {
            return SubOrdersViewType.values()[value]
        }
    }
}
