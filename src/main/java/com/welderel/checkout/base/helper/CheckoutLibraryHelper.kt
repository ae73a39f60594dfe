/*
 * Joins the zone and session helper contracts into one interface for checkout library code.
 */
package com.welderel.checkout.base.helper

import com.welderel.checkout.base.helper.session.CheckoutSessionHelper
import com.welderel.checkout.base.helper.zone.CheckoutZoneHelper

interface CheckoutLibraryHelper : CheckoutZoneHelper, CheckoutSessionHelper
