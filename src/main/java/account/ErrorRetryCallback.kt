package account

/**
 * The host of the missing-personal-data sheet (app.account.ui.MissingPersonalDataSheet.listener):
 * the account container, which retries loading the customer when the sheet's primary button is
 * tapped.
 */
interface ErrorRetryCallback
