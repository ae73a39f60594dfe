/*
 * Stateless singleton implementing only BaseShippingDeliveryOption, unlike
 * InternationalSellerDisclaimer, which also implements BaseSplitProduct.
 */
package com.welderel.checkout.shipping.model

object InternationalSellerMessage : BaseShippingDeliveryOption
