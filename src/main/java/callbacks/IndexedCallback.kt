package callbacks

/**
 * Small use cases merged into one class and told apart by kind. Kind 2 is the create-case SLA use
 * case (CreateCaseSuccessViewModel.slaUseCase): the case's SLA in days as hours, 4 when missing or 0.
 */
class IndexedCallback(val kind: Int) {
    operator fun invoke(sla: Int?): Int = when (kind) {
        2 -> if (sla != null && sla != 0) sla * 24 else 4
        else -> throw UnsupportedOperationException("kind $kind")
    }
}
