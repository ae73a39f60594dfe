/*
 * Routes spinner selections by kind: kind 0 writes the chosen document type into the document
 * form's view model, and kind 1 writes the index and type into the create-case view model. Other
 * kinds do nothing, and a target that does not match its kind makes the cast throw.
 */
package app.registration

import android.view.View
import android.widget.AdapterView
import com.solvelia.helpcenter.presentation.createcase.CreateCaseFragment
import com.solvelia.ui.updatedocument.DocumentFormActivity

/** Spinner listener by kind: 0 = document type of the document form, 1 = document type of the create-case form. */
class SpinnerSelectionListener(private val target: Any, private val kind: Int) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (kind == 0) {
            val activity = target as DocumentFormActivity
            // A position past the list gives null, which clears both fields.
            val type = activity.documentList.getOrNull(position)
            activity.documentDetailFormViewModel.documentType.set(type)
            activity.documentDetailFormViewModel.selectedOption.value = type
        }
        if (kind == 1) {
            val viewModel = (target as CreateCaseFragment).getCaseViewModel()
            viewModel.selectedIndex.set(position)
            // Past the list's end the type becomes an empty string.
            viewModel.documentType = viewModel.remoteConfigList.getOrNull(position)?.toString() ?: ""
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        if (kind == 0) (target as DocumentFormActivity).documentDetailFormViewModel.selectedOption.value = ""
        if (kind == 1) (target as CreateCaseFragment).getCaseViewModel().selectedIndex.set(-1)
    }
}
