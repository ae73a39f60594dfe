package app.callbacks2

/** The type-ahead rows' suggestion click (kind 0, the only one): opens the tapped suggestion in [fragment]. */
class SuggestionClickHandler(private val fragment: SearchFragment, private val kind: Int) : (String) -> Unit {
    override fun invoke(suggestion: String) {
        fragment.openSuggestion(suggestion)
    }
}
