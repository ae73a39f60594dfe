package app.ui5

import com.google.gson.Gson
import review.ReviewState

/**
 * Reads the JSON that the app keeps in its preferences.
 */
object JsonUtils {

    /**
     * The review counters as ReviewState.toString wrote them; nothing stored gives fresh counters.
     */
    @JvmStatic
    fun parseReviewModel(json: String?): ReviewState =
        Gson().fromJson(json, ReviewState::class.java) ?: ReviewState()
}
