/*
 * Declares an empty interface with no members to implement.
 */
package com.solvelia.checkoutv2.presentation

interface CheckoutActivityNavigatorV2
