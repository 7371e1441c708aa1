/*
 * Entries are written straight into cache.dir as key plus ".png" or ".txt", the way the editor and
 * analyzer store them. find then returns only an image file for its exact key, and read returns
 * text only where a ".txt" file exists. After every file in the directory is deleted, both lookups
 * return null.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Results stored as the editor and analyzer store them, found again, measured and emptied. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DiskImageCacheTest {

    @Test
    public void findMeasureAndEmpty() throws IOException {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "results");
        // The files written here total well under the limit of 1000.
        DiskImageCache cache = new DiskImageCache(dir, 1000L);

        String imageKey = cache.key("hash1", "auto_enhance", "model-a");
        // The model name is part of the key, so the same image and action with another model gives
        // a different key and no hit.
        assertNotEquals(imageKey, cache.key("hash1", "auto_enhance", "model-b"));
        write(new File(cache.dir, imageKey + ".png"), new byte[300]);
        // Text results use the same key call with a different second argument and a ".txt" suffix.
        String textKey = cache.key("hash1", "text|caption|en", "model-a");
        write(new File(cache.dir, textKey + ".txt"), "Подпись".getBytes(StandardCharsets.UTF_8));

        assertEquals(new File(dir, imageKey + ".png"), cache.find(imageKey));
        assertNull(cache.find(cache.key("hash1", "auto_enhance", "model-b")));
        assertEquals("Подпись", cache.read(textKey));
        // read finds nothing for an image key because only a ".png" file exists under that name.
        assertNull(cache.read(imageKey));

        // Measured and emptied as the settings screen does, over the same directory.
        assertEquals(300 + "Подпись".getBytes(StandardCharsets.UTF_8).length, size(cache.dir));
        for (File file : cache.dir.listFiles()) {
            file.delete();
        }
        assertEquals(0, size(cache.dir));
        assertNull(cache.find(imageKey));
        assertNull(cache.read(textKey));
    }

    /**
     * Sums only the files directly in dir; nested directories would add their own entry length,
     * not their contents.
     */
    private static long size(File dir) {
        long total = 0;
        for (File file : dir.listFiles()) {
            total += file.length();
        }
        return total;
    }

    private static void write(File file, byte[] bytes) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }
}
