/*
 * Content-addressed store on disk. key hashes an image hash, an operation and a model id into a
 * 64-character hex name. find looks for that name with a jpg and then a png extension, and read
 * loads the matching .txt as UTF-8. The constructor creates dir.
 */
package app.cache;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

import kotlin.io.FilesKt;

/**
 * The directory that keeps cloud results: edited images as "<key>.jpg" or "<key>.png" and texts
 * as "<key>.txt". Writers put files into dir themselves and evict above maxBytes; this class makes
 * the keys and finds what is stored.
 */
public final class DiskImageCache {
    // Image extensions kept in the cache; anything else is stored as "jpg".
    public static final List<String> EXTENSIONS = Arrays.asList("jpg", "png");

    public final File dir;
    public final long maxBytes;

    public DiskImageCache(File dir, long maxBytes) {
        // If the directory cannot be made, find and read return null for every key, since isFile
        // is false.
        dir.mkdirs();
        this.dir = dir;
        this.maxBytes = maxBytes;
    }

    /**
     * File name for one result: the SHA-256 of image hash, operation and model id, in hex, so
     * that any text in them gives a safe name.
     */
    public final String key(String imageHash, String operation, String modelId) {
        byte[] digest;
        try {
            // The | separators keep fields apart, so ("ab", "c", m) and ("a", "bc", m) hash
            // different strings.
            digest = MessageDigest.getInstance("SHA-256")
                    .digest((imageHash + "|" + operation + "|" + modelId).getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException ex) {
            // Every Java platform must provide SHA-256, so this only turns the checked exception
            // into an unchecked one.
            throw new IllegalStateException(ex);
        }
        StringBuilder sb = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            // & 15 drops the sign extension of negative bytes. For 0xF3, b >> 4 is -1, which is
            // masked to 15 ('f'), and the low nibble gives '3'. The digits are lowercase, and 32
            // digest bytes make 64 characters.
            sb.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return sb.toString();
    }

    /** The stored image for key, or null. */
    public final File find(String key) {
        // jpg is tried before png, so when both files exist the jpg is returned.
        for (String ext : EXTENSIONS) {
            File file = new File(dir, key + "." + ext);
            if (file.isFile()) {
                return file;
            }
        }
        return null;
    }

    /** The stored text for key, or null when there is none or it cannot be read. */
    public final String read(String key) {
        File file = new File(dir, key + ".txt");
        if (!file.isFile()) {
            return null;
        }
        try {
            return FilesKt.readText(file, StandardCharsets.UTF_8);
        } catch (Exception ex) {
            // A read error is reported the same way as a missing file.
            return null;
        }
    }
}
