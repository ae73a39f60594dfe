/*
 * Alert levels, each paired with a string form.
 */
package core.mobile.order.viewstate

enum class SubOrderAlertType(val alertTypeStr: String) {
    WARNING("warning"),
    SUCCESS("success"),
    NONE("");

    companion object {
        /**
         * Looks up by ordinal: 0 is WARNING, 1 is SUCCESS, 2 is NONE, and any other value throws.
         */
        fun from(value: Int): SubOrderAlertType {
            return SubOrderAlertType.values()[value]
        }
    }
}
