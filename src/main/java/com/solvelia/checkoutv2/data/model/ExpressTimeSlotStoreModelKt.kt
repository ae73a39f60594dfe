/*
 * Layout type ids, with EXPRESS_SLOT_ID as the default layoutType for store items.
 */
@file:JvmName("ExpressTimeSlotStoreModelKt")

package com.solvelia.checkoutv2.data.model

const val EXPRESS_SLOT_ID = 101
const val EXPRESS_PRODUCT_ID = 102
