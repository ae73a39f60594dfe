package app.registration

/** The document form as its view model's update answers reach it. */
interface DocumentUpdateNavigator {
    fun navigateHomeIfCalled()
}
