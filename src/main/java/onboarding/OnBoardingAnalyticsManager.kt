package onboarding

/*
 * The onboarding screens' analytics manager (app.bindings.CallbackHolder2, which
 * AppModule.provideWebBffCartUseCase builds for WelcomeActivity) stands under this name in its
 * callers' imports.
 */
typealias OnBoardingAnalyticsManager = app.bindings.CallbackHolder2
