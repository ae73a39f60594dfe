/*
 * Combines the order confirmation, common and repository analytics contracts into one interface
 * for checkout code.
 */
package com.welderel.checkout.base.helper

import com.welderel.checkout.base.helper.analytics.CheckoutAnalyticsRepositoryHelper
import com.welderel.checkout.ocp.helper.CheckoutOrderConfirmationAnalyticsHelper

interface CheckoutAnalyticsHelper : CheckoutOrderConfirmationAnalyticsHelper,
    CheckoutCommonAnalyticsHelper,
    CheckoutAnalyticsRepositoryHelper
