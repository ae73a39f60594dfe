package analytics2

import app.ui5.AnalyticsEvent

data class SearchEvent2(val searchString: String, val pageNumber: Int?, val results: List<Any>?) : AnalyticsEvent() {
    // results come before pageNumber in the hash and the text form
    override fun hashCode(): Int {
        var result = searchString.hashCode()
        // A null results or pageNumber contributes 0, so nulls still hash consistently with
        // equals.
        result = 31 * result + (results?.hashCode() ?: 0)
        result = 31 * result + (pageNumber?.hashCode() ?: 0)
        return result
    }

    /**
     * Labelled Search, not SearchEvent2, with results printed before pageNumber.
     */
    override fun toString(): String =
        "Search(searchString=$searchString, results=$results, pageNumber=$pageNumber)"
}
