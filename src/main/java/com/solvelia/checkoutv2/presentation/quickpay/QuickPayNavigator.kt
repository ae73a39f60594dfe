/*
 * Declares an empty interface with no members, usable as a type marker.
 */
package com.solvelia.checkoutv2.presentation.quickpay

interface QuickPayNavigator
