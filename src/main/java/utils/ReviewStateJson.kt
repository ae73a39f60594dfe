package utils

import app.ui5.JsonUtils
import review.ReviewState

/** The review counters stored as JSON in the preferences, read back (a missing or broken text gives fresh counters). */
fun String?.fromJson(): ReviewState = JsonUtils.parseReviewModel(this)
