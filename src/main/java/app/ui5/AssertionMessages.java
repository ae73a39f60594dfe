/*
 * Builds assertion failure messages from an optional prefix and the expected and actual values,
 * and adds runtime class names when both values print the same text.
 */
package app.ui5;

import runtime.BundleFactory;
import strings.StringBuilderAppender;
import textutil.HashCombiner;

public abstract class AssertionMessages {
    public static boolean enabled = true;

    public static String formatAssertion(Object object, String defaultMessage, Object userMessage) {
        String prefix = "";
        // A null or empty defaultMessage adds no prefix; any other message is followed by one
        // space.
        if (defaultMessage != null && !"".equals(defaultMessage)) {
            prefix = defaultMessage.concat(" ");
        }
        String expectedText = String.valueOf(object);
        String actualText = String.valueOf(userMessage);
        // Identical text would hide the difference, so each side is described with its class. For
        // example, Integer 1 against Long 1 both print "1" and take this branch.
        if (expectedText.equals(actualText)) {
            return StringBuilderAppender.builderOf(prefix, "expected: ").append(describeValue(object, expectedText)).append(" but was: ").append(describeValue(userMessage, actualText)).toString();
        }
        return BundleFactory.builderOf(prefix, "expected:<", expectedText, "> but was:<", actualText).append(">").toString();
    }

    public static String describeValue(Object value, String str) {
        String typeName;
        if (value == null) {
            typeName = "null";
        } else {
            typeName = value.getClass().getName();
        }
        return HashCombiner.concat(typeName, "<", str, ">");
    }
}
