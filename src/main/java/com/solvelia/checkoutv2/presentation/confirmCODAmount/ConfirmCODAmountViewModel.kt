/*
 * Holds the bindable state of the cash-amount sheet and checks the typed input on each change. The
 * watcher accepts text only if it has no letters or listed symbols and is empty or numeric. It
 * then compares the number with orderValueAmount, set by the fragment, to drive the validity flag
 * and the button. Emptiness flows through a StateFlow exposed as LiveData, which drives the
 * fragment's hint.
 */
package com.solvelia.checkoutv2.presentation.confirmCODAmount

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.asLiveData
import com.solvelia.core.base.BaseViewModel3
import kotlinx.coroutines.flow.MutableStateFlow
import watcher.StringTextWatcher
import java.util.regex.Pattern

class ConfirmCODAmountViewModel : BaseViewModel3() {

    val orderValueText = ObservableField<String>()
    val orderValueAmount = ObservableField<String>()
    val isButtonEnabled = ObservableBoolean(false)
    val isAmountValid = ObservableBoolean(true)
    val prefixText = ObservableField<String>()

    /**
     * Starts true, so the hint shows before any typing.
     */
    private val _isEmpty: MutableStateFlow<Boolean> by lazy { MutableStateFlow(true) }
    val isEmpty by lazy { _isEmpty.asLiveData() }

    val cashAmountWatcher = object : StringTextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // no-op
        }

        override fun afterTextChange(s: String) {
            val patternString = "[a-zA-z]"
            val letterPattern = Pattern.compile(patternString)
            val alphaHasLetter = letterPattern.matcher(s)
            val specialCharacterString = "[,!@#\$%&*()_+=|<>?{}\\[\\]~-]"
            val specialCharacterPattern = Pattern.compile(specialCharacterString)
            val alphaHasSpecialCharacter = specialCharacterPattern.matcher(s)

            // Rejected text leaves all three flags unchanged. With orderValueAmount "50", typing
            // "40" marks the amount invalid and keeps the button disabled, while "50" or "60"
            // marks it valid and enables the button.
            if (!alphaHasSpecialCharacter.find() && !alphaHasLetter.find() && (s.isEmpty() || s.toDoubleOrNull() != null)) {
                // Empty text counts as valid, so no error shows, but the button stays disabled; a
                // null orderValueAmount makes the minimum 0.0.
                isAmountValid.set(if (s.isNotEmpty()) s.toDouble() >= (orderValueAmount.get()?.toDouble() ?: 0.0) else true)
                isButtonEnabled.set(if (s.isNotEmpty()) s.toDouble() >= (orderValueAmount.get()?.toDouble() ?: 0.0) else false)
                _isEmpty.value = s.isEmpty()
            }
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // no-op
        }
    }


    /**
     * The safe cast makes the click do nothing when no navigator of this type is set.
     */
    fun onCloseClicked() {
        (navigator as? ConfirmCODAmountBottomSheetNavigator)?.onCloseClick()
    }

    fun onPagarClicked() {
        (navigator as? ConfirmCODAmountBottomSheetNavigator)?.onPagarClick()
    }
}
