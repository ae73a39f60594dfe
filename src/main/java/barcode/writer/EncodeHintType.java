/*
 * Keys for the hints map passed to a barcode writer: error correction, character set, size limits,
 * margin, and options specific to each barcode format.
 */
package barcode.writer;

public enum EncodeHintType {
    ERROR_CORRECTION,
    CHARACTER_SET,
    DATA_MATRIX_SHAPE,
    MIN_SIZE,
    MAX_SIZE,
    MARGIN,
    PDF417_COMPACT,
    PDF417_COMPACTION,
    PDF417_DIMENSIONS,
    AZTEC_LAYERS,
    QR_VERSION,
    GS1_FORMAT;

    EncodeHintType() {
    }
}
