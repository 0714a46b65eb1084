/*
 * Declares what a codec implementation provides: building a Frame from layout keys and pixel
 * ranges, sizing headers and payloads, filling tables, and packing positions into longs.
 */
package unnamed;

public interface CodecBridge {


    Frame createFrame(LayoutKey[] layoutKeyArray, FrameContext buffer, int packedPosition, int[] offsets, int startPixel, int widthPixels, int[] contentOffsets, int totalWidth, int headerSlop, int headerType);

    int getHeaderSize(LayoutKey layoutKey);

    int getPayloadSize(LayoutKey layoutKey);


    void fillTable(int column, int[] slices, int[] buckets, FrameContext buffer);

    long packPosition(int column, int sliceIndex, int bucketIndex, boolean isSlope);
}
