package com.solvelia.utils

import app.ui5.CheckoutHelper

/**
 * Declared open so it can be subclassed; it adds no members beyond CheckoutHelper.
 */
open class SolveliaGlide : CheckoutHelper()
