package com.welderel.checkout.base.helper

/**
 * CheckoutUtilHelper is an interface that encompasses various utility helpers for the Checkout module.
 * It extends from several other helper interfaces, ensuring a broad coverage of utility functionalities
 * specific to the checkout process.
 *
 * Extends:
 * - CheckoutBaseUrlUtilHelper: Provides utilities for handling base URLs within the checkout module.
 * - CheckoutBuildConfigUtilHelper: Offers utilities for app information and configuration.
 * - CheckoutUtilityHelper: Includes general utility methods for handling common tasks within the module.
 * - CheckoutLoggerHelper: Facilitates logging capabilities tailored for the checkout module.
 * - CheckoutFirebaseCrashlyticsHelper: Firebase Crashlytics functionality for error logging.
 * - CheckoutFirebaseAnalyticsHelper: Firebase Analytics for event tracking.
 */
interface CheckoutUtilHelper : CheckoutBaseUrlUtilHelper,
    CheckoutBuildConfigUtilHelper,
    CheckoutUtilityHelper,
    CheckoutLoggerHelper,
    CheckoutFirebaseCrashlyticsHelper,
    CheckoutFirebaseAnalyticsHelper
