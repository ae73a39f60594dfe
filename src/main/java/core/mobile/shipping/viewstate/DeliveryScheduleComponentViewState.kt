/*
 * Tags schedule view states with a Type; ordinals serve as integer values.
 */
package core.mobile.shipping.viewstate

interface DeliveryScheduleComponentViewState {
  fun type(): Type

  enum class Type {
    DELIVERY_SCHEDULE_MONTH,
    DELIVERY_SCHEDULE_DAY,
    DELIVERY_SCHEDULE_LOAD_MORE,
    DELIVERY_SCHEDULE_EXPRESS,
    
    DELIVERY_MONTH_DAY_TIME,
    PICKUP_OPTION_STORE, ;

    fun value() = ordinal

    companion object {
      /**
       * Out-of-range values throw; reordering constants changes every mapping.
       */
      fun from(value: Int) = values()[value]
    }
  }

}
