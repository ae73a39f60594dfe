/*
 * Declares a single stateless instance usable wherever BaseSplitProduct is expected.
 */
package com.welderel.checkout.shipping.model

object DeliveryBannerAlert : BaseSplitProduct
