/*
 * SymbolInfo subtype that passes all constructor values through unchanged and overrides two
 * methods with fixed results: data capacity 156 up to index 8, 155 above, and codeword count 10.
 */
package encoding;

public final class SquareSymbolInfo extends SymbolInfo {
    public SquareSymbolInfo(boolean rectangular, int dataCount, int errorCount, int width, int height, int regions, int blockData, int blockError) {
        super(rectangular, dataCount, errorCount, width, height, regions, blockData, blockError);
    }

    @Override // encoding.SymbolInfo
    public final int dataCapacity(int index) {
        return index <= 8 ? 156 : 155;
    }

    @Override // encoding.SymbolInfo
    public final int getCodewordCount() {
        return 10;
    }
}
