/*
 * Pushes a subject, a message and the support email, empty when there is none, into the
 * help-center view model's three state flows, in that order.
 */
package app.helpcenter.createcase

suspend fun sendCaseDetails(helpCenterViewModel: HelpCenterViewModel, name: String, text: String) {
    helpCenterViewModel.subjectChannel.emit(
        name
    )
    helpCenterViewModel.messageChannel
        .emit(
            text
        )
    helpCenterViewModel.emailChannel
        .emit(
            helpCenterViewModel.getContactEmailUseCase.getSupportEmail() ?: ""
        )
}
