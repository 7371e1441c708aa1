/*
 * Walks a big-endian table directory in the mapped buffer to the table with one fixed tag. It then
 * walks that table's map of 12-byte entries to the first entry with either of two accepted tags.
 * It returns an ExifBlock set on that entry's little-endian data, holding the buffer, the root
 * position and the start and size of the vtable that the root points back to. All work happens on
 * a duplicate, so the caller's buffer keeps its position and order, while the block shares the
 * duplicate's content. Every failure, a missing table or entry included, leaves the method as an
 * unchecked throw.
 */
package app.editor;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;

public abstract class EmojiMetadataReader {
    public static metadata.ExifBlock readEmojiMetadata(MappedByteBuffer mappedBuffer) {
        try {
            // A duplicate keeps the caller's position and byte order unchanged.
            ByteBuffer buffer = mappedBuffer.duplicate();
            buffer.order(ByteOrder.BIG_ENDIAN);
            // Header layout, big-endian: skip 4 bytes, read an unsigned 16-bit table count, then
            // skip 6 bytes.
            buffer.position(buffer.position() + 4);
            int tableCount = buffer.getShort() & 0xffff;
            // Counts over 100 are rejected before any directory entry is read.
            if (tableCount > 100) {
                throw new IOException("Cannot read metadata.");
            }
            buffer.position(buffer.position() + 6);
            // Search the table directory for the metadata table and remember its offset.
            long tableOffset = -1L;
            // Each directory entry is 16 bytes: tag, 4 skipped, unsigned 32-bit offset, 4 skipped.
            for (int i = 0; i < tableCount; i++) {
                int tag = buffer.getInt();
                buffer.position(buffer.position() + 4);
                long offset = buffer.getInt() & 0xffffffffL;
                buffer.position(buffer.position() + 4);
                // The first directory entry with this tag wins; later entries are not read.
                if (1835365473 == tag) {
                    tableOffset = offset;
                    break;
                }
            }
            if (tableOffset != -1L) {
                // The offset counts from the start of the buffer, so after this the position
                // equals tableOffset.
                int skip = (int) (tableOffset - buffer.position());
                buffer.position(buffer.position() + skip);
                buffer.position(buffer.position() + 12);
                long mapCount = buffer.getInt() & 0xffffffffL;
                // Each map entry is 12 bytes: tag, an unsigned 32-bit data offset relative to
                // tableOffset, and an ignored int.
                for (int i = 0; i < mapCount; i++) {
                    int tag = buffer.getInt();
                    long dataOffset = buffer.getInt() & 0xffffffffL;
                    buffer.getInt();
                    // An entry with another tag is skipped only after all 12 of its bytes were
                    // read, so the next read starts on the next entry.
                    if (1164798569 != tag && 1701669481 != tag) {
                        continue;
                    }
                    buffer.position((int) (dataOffset + tableOffset));
                    metadata.ExifBlock block = new metadata.ExifBlock();
                    // The block data is little-endian. The same buffer, now in this order, is
                    // handed to the block.
                    buffer.order(ByteOrder.LITTLE_ENDIAN);
                    // getInt with an index reads without moving the position. Example: at position
                    // 1000 with a stored offset of 16, the root is at 1016. If 1016 holds 10, the
                    // vtable starts at 1006.
                    int rootOffset = buffer.getInt(buffer.position());
                    int rootPosition = buffer.position() + rootOffset;
                    block.buffer = buffer;
                    block.position = rootPosition;
                    // The vtable lies at the root position minus the signed int stored there.
                    int vtableStart = block.vtableStart = rootPosition - buffer.getInt(rootPosition);
                    block.vtableSize = ((ByteBuffer) block.buffer).getShort(vtableStart);
                    return block;
                }
            }
            // Reached when no table matches or no map entry has either accepted tag.
            throw new IOException("Cannot read metadata.");
        } catch (Throwable thrown) {
            // Every throwable, including this method's IOException, is rethrown as is, without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared RuntimeException is never returned, since this always throws. It only lets
        // callers write throw sneakyThrow(...) so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
