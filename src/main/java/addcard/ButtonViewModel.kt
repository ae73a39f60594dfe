package addcard

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.solvelia.core.base.BaseViewModel3

/**
 * The view model of the add-card error screen (AddCardErrorFragment, layout ButtonLayoutBinding): the fragment
 * fills the error code and message, whether the card was being added from checkout, and the title; the layout
 * shows title, subtitle and the button text. The subtitle is the error message: both names give one field.
 */
class ButtonViewModel : BaseViewModel3() {

    @JvmField
    val title = ObservableField<String>()

    @JvmField
    val errorCode = ObservableField<String?>()

    @JvmField
    val errorMessage = ObservableField<String?>()

    @JvmField
    val subtitle: ObservableField<String?> = errorMessage

    @JvmField
    val buttonText = ObservableField<String>()

    @JvmField
    val isFromCheckout = ObservableBoolean(false)
}
