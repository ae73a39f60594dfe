/*
 * Enum of three constants with no fields, methods or behaviour attached.
 */
package app.util.format;

public enum Channel2 {
    OPEN,
    SMS,
    EMAIL
}
