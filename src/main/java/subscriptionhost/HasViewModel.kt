package subscriptionhost

/**
 * The plan selection screen as the navigator of its view model (BenefitsModel): like the details
 * screen's navigator, the screen itself opens what the model asks for.
 */
interface HasViewModel
