/*
 * Joins the zone data-source, zone manager and zone selection interfaces into one.
 */
package com.welderel.checkout.base.helper.zone

interface CheckoutZoneHelper :
    CheckoutSelectedZoneDataSourceHelper,
    CheckoutZoneManagerHelper,CheckoutZoneSelectionRepositoryHelper
