/*
 * Bundles a coach tutorial's step titles, paragraphs and button labels, and checks the list sizes
 * when constructed.
 */
package app.alert

data class CoachContent internal constructor(
  val titles: List<String>,
  val paragraphs: List<String>,
  val textsStepsButton: List<String>,
  val textSkipButton: String,
) {
  init {
    require(titles.size == paragraphs.size) {
      "Titles and paragraphs lists must have the same size. Found titles.size=${titles.size} and paragraphs.size=${paragraphs.size}"
    }

    // Any count other than exactly two throws IllegalArgumentException.
    require (textsStepsButton.size == 2) {
      "The \"Next\" button should display two texts: \"Next\" initially, and then \"Done\" on the final step. Found textsNextButton.size = ${textsStepsButton.size}"
    }
  }
}
