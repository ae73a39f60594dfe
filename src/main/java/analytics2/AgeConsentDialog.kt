/*
 * Carries an Android Bundle as an AnalyticsEvent, so generated equals compares whatever
 * Bundle.equals does.
 */
package analytics2

import android.os.Bundle
import app.ui5.AnalyticsEvent

data class AgeConsentDialog(val bundle: Bundle): AnalyticsEvent()
