package appstate

/**
 * Whether the app is in front of the user: [ForegroundStateTracker][lifecycle2.ForegroundStateTracker]
 * sets FOREGROUND when an activity resumes and BACKGROUND once the UI is hidden.
 */
enum class AppState {
    FOREGROUND,
    BACKGROUND
}
