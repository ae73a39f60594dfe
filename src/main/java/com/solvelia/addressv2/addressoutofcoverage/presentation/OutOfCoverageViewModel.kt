/*
 * View model for the out-of-coverage screen that adds no behaviour, only passing both dependencies
 * to BaseViewModel2.
 */
package com.solvelia.addressv2.addressoutofcoverage.presentation

import ui.base.BaseViewModel2
import app.injection3.CountryUrlProvider
import com.solvelia.database.prefrences.IPrefrenceHelper

class OutOfCoverageViewModel(
    iPrefrenceHelper: IPrefrenceHelper,
    baseUrlProvider: CountryUrlProvider
) : BaseViewModel2(iPrefrenceHelper, baseUrlProvider)
