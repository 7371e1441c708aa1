// Stand-in for the font metadata table that EmojiMetadataReader locates (an emoji library's flatbuffer
// table): the buffer it lies in, its root position and its vtable, as the reader sets them.
package metadata;

public final class ExifBlock {
    public Object buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;
}
