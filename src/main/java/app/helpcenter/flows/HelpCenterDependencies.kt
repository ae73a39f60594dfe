/*
 * Bundles the help-center repository with a date formatter so both travel as one value.
 */
package app.helpcenter.flows

import app.address.util.DateFormatter2
import app.helpcenter.repository.HelpCenterRepository

class HelpCenterDependencies(
    val helpCenterRepository: HelpCenterRepository,
    val dateTimeUtils: DateFormatter2
)
