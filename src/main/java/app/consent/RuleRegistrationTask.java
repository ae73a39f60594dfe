/*
 * Runnable whose behaviour depends on which constructor built it. The one-argument form sets kind
 * 0, and then only touches the rule manager. The two-argument form sets kind 1 and registers
 * eleven feature checks, each pairing a ClickHandler feature with a callback. Nine of these use
 * FeatureCallback codes 21 to 29. The two for blocklisted events and redacted-event filtering use
 * RuleCallback 0 and 1.
 */
package app.consent;

import app.callback2.FeatureCallback;

import rules.RuleCallback;
import rules.RuleManager;

public final class RuleRegistrationTask implements Runnable {

    public final int kind;
    public final RuleManager target;

    public RuleRegistrationTask(RuleManager ruleManager, CartSellerSyncAction cartSellerSyncAction) {
        this.kind = 1;
        target = ruleManager;
    }

    public RuleRegistrationTask(RuleManager ruleManager) {
        this.kind = 0;
        target = ruleManager;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        RuleManager target = this.target;
        switch (kind) {
            case 0:
                // getClass throws NullPointerException when target is null, so this branch only
                // fails if no manager was supplied.
                target.getClass();
                return;
            default:
                target.getClass();
                FeatureChecker instance = FeatureChecker.INSTANCE;
                // The checks run in this order. The FeatureCallback codes go 21, then 24 to 29,
                // then the two rule callbacks, then 22 and 23, so the code is tied to the feature
                // beside it and not to its position in the list.
                FeatureChecker.check(new FeatureCallback(21), ClickHandler.AAM);
                FeatureChecker.check(new FeatureCallback(24), ClickHandler.RestrictiveDataFiltering);
                FeatureChecker.check(new FeatureCallback(25), ClickHandler.PrivacyProtection);
                FeatureChecker.check(new FeatureCallback(26), ClickHandler.EventDeactivation);
                FeatureChecker.check(new FeatureCallback(27), ClickHandler.IapLogging);
                FeatureChecker.check(new FeatureCallback(28), ClickHandler.ProtectedMode);
                FeatureChecker.check(new FeatureCallback(29), ClickHandler.MACARuleMatching);
                FeatureChecker.check(new RuleCallback(0), ClickHandler.BlocklistEvents);
                FeatureChecker.check(new RuleCallback(1), ClickHandler.FilterRedactedEvents);
                FeatureChecker.check(new FeatureCallback(22), ClickHandler.FilterSensitiveParams);
                FeatureChecker.check(new FeatureCallback(23), ClickHandler.CloudBridge);
                return;
        }
    }
}
