package app.state2

import com.solvelia.savedcards.model.AddCardErrorMessagesApiResponse

/** The add-card error messages request answered: carries the response (ResponseMapper mode 1). */
data class AnimationFormat(val data: AddCardErrorMessagesApiResponse)
