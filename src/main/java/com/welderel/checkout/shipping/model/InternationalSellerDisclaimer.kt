/*
 * Stateless singleton usable wherever a BaseSplitProduct or BaseShippingDeliveryOption is
 * expected.
 */
package com.welderel.checkout.shipping.model

object InternationalSellerDisclaimer : BaseSplitProduct, BaseShippingDeliveryOption
