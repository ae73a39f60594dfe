package helpcenter.items

/**
 * A row of the help-centre case list: a date heading ([DateItem]) or a case ([CaseItem]).
 * Rows compare through their own equals.
 */
abstract class CartListItem
