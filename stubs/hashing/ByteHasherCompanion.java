// Stand-in for okio's ByteString.Companion digest under an invented name: hex MD5 of the bytes.
package hashing;

import okio.ByteString;

public final class ByteHasherCompanion {
    public static String hash(byte[] bytes) {
        return ByteString.of(bytes).md5().hex();
    }
}
