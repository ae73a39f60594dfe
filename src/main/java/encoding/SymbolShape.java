/*
 * Three shape options; EncoderContext starts with FORCE_NONE by default.
 */
package encoding;

public enum  SymbolShape {
    FORCE_NONE,
    FORCE_SQUARE,
    FORCE_RECTANGLE,
}
