package app.helpcenter.nav

/**
 * What a help-centre list row reports when it is tapped: the row's item (a Children for the
 * category and child lists, a CreateCaseResponse for the case list). The dashboard passes a lambda
 * that hands the item to its view model.
 */
fun interface HelpCenterItemClickListener {
    operator fun invoke(item: Any)
}
