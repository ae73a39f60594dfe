/*
 * Contract for encoding a string into a barcode result at a given width, with optional hints;
 * encoding failures surface as WriterException.
 */
package barcode.writer;

import barcode.common.BarcodeResult;

import java.util.EnumMap;

public interface BarcodeWriter {
  BarcodeResult encode(String contents, int width, EnumMap hints) throws WriterException;
}
