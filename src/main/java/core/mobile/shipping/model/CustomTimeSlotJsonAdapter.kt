package core.mobile.shipping.model

import G1.StringBuilderAppender

import uc.D_2
import uc.K_2
import uc.p_2
import uc.u_2
import uc.w_2

class CustomTimeSlotJsonAdapter(
  moshi: K_2,
) : p_2<CustomTimeSlot>() {
  /**
   * A name's index here is the branch number in fromJson's when; keep the two in step.
   */
  private val options: u_2 =
      u_2
          .a(
              "deliveryCost",
              "description",
              "slotId",
              "slotType",
              "timeRange",
              "slotLabel",
              "restrictedSlot",
          )

  private val nullableDeliveryCostAdapter: p_2<DeliveryCost?> =
      StringBuilderAppender.adapter(moshi, DeliveryCost::class.java, "deliveryCost", "adapter(...)")

  /**
   * One adapter is shared by all five String fields.
   */
  private val nullableStringAdapter: p_2<String?> =
      StringBuilderAppender.adapter(moshi, String::class.java, "description", "adapter(...)")

  /**
   * The boxed Boolean type keeps restrictedSlot nullable, unlike the primitive adapter in
   * CustomInfoJsonAdapter.
   */
  private val nullableBooleanAdapter: p_2<Boolean?> =
      StringBuilderAppender.adapter(moshi, Boolean::class.javaObjectType, "restrictedSlot", "adapter(...)")

  override fun toString(): String = StringBuilder(36).append("GeneratedJsonAdapter(").append("CustomTimeSlot").append(')').toString()

  /**
   * Every field is nullable with no default, so no mask or reflective constructor is needed:
   * absent keys and JSON nulls both end as null. A key repeated in the input keeps its last value.
   */
  override fun fromJson(reader: w_2): CustomTimeSlot {
    var deliveryCost: DeliveryCost? = null
    var description: String? = null
    var slotId: String? = null
    var slotType: String? = null
    var timeRange: String? = null
    var slotLabel: String? = null
    var restrictedSlot: Boolean? = null
    reader.c()
    while (reader.h()) {
      when (reader.o0(options)) {
        0 -> 
          {
            deliveryCost = nullableDeliveryCostAdapter.fromJson(reader)
          }

        1 -> 
          {
            description = nullableStringAdapter.fromJson(reader)
          }

        2 -> 
          {
            slotId = nullableStringAdapter.fromJson(reader)
          }

        3 -> 
          {
            slotType = nullableStringAdapter.fromJson(reader)
          }

        4 -> 
          {
            timeRange = nullableStringAdapter.fromJson(reader)
          }

        5 -> 
          {
            slotLabel = nullableStringAdapter.fromJson(reader)
          }

        6 -> 
          {
            restrictedSlot = nullableBooleanAdapter.fromJson(reader)
          }

        -1 -> 
          {
            // Keys not in options are consumed here so the loop can continue.
            reader.q0()
            reader.r0()
          }
      }
    }
    reader.e()
    return CustomTimeSlot(
        deliveryCost = deliveryCost,
        description = description,
        slotId = slotId,
        slotType = slotType,
        timeRange = timeRange,
        slotLabel = slotLabel,
        restrictedSlot = restrictedSlot,
    )
  }

  override fun toJson(writer: D_2, value_: CustomTimeSlot?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All seven keys are always written in this fixed order, null values included.
    writer.c()
    writer.k("deliveryCost")
    nullableDeliveryCostAdapter.toJson(writer, value_.deliveryCost)
    writer.k("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.k("slotId")
    nullableStringAdapter.toJson(writer, value_.slotId)
    writer.k("slotType")
    nullableStringAdapter.toJson(writer, value_.slotType)
    writer.k("timeRange")
    nullableStringAdapter.toJson(writer, value_.timeRange)
    writer.k("slotLabel")
    nullableStringAdapter.toJson(writer, value_.slotLabel)
    writer.k("restrictedSlot")
    nullableBooleanAdapter.toJson(writer, value_.restrictedSlot)
    writer.f()
  }
}
