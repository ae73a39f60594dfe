package actions

import app.myaccount.PhoneValidationViewModel

/**
 * An event that PhoneValidationViewModel posts to its sheet (countryPickerEvent, kind 1: open the
 * country picker); it carries the view model that raised it and the kind of the event.
 */
class ViewModelAction(val viewModel: PhoneValidationViewModel, val kind: Int)
