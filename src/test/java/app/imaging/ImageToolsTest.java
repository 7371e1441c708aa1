/*
 * Writes small JPEGs with chosen EXIF tags to the cache directory and runs ImageTools' suspend
 * functions through runBlocking on them. It covers decoding with the EXIF orientation applied,
 * saving an edit and copying metadata onto it, thumbnailing, and inserting a file into MediaStore
 * through FileUriProvider with the shadow content resolver recording the insert.
 */
package app.imaging;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;

/** Photos read upright, saved with or without their location, thumbnailed and put in the gallery. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageToolsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ImageTools tools = new ImageTools(context);

    /** A 60×30 JPEG, red on the left and blue on the right, with the given EXIF tags. */
    private File photo(String name, String... tags) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(60, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        // Red over columns 0 to 29, blue beyond; JPEG at quality 95 blurs the values, so the
        // checks use thresholds and not exact colours.
        new Canvas(bitmap).drawRect(0, 0, 30, 30, red);
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        // tags are read as name, value pairs; an odd count throws at the missing value.
        for (int i = 0; i < tags.length; i += 2) exif.setAttribute(tags[i], tags[i + 1]);
        // Rewrites the JPEG with the tags set above.
        exif.saveAttributes();
        return file;
    }

    @Test
    public void rotatedJpegDecodesUpright() throws Exception {
        Uri uri = Uri.fromFile(photo("turned.jpg", ExifInterface.TAG_ORIENTATION, "6"));
        // Orientation 6 is the EXIF quarter-turn clockwise; the 2560 limit is above both sides, so
        // only the rotation changes the 60x30 size to 30x60.
        Bitmap upright = (Bitmap) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> tools.decodeBitmap(uri, 2560, c));
        assertEquals(30, upright.getWidth());
        assertEquals(60, upright.getHeight());
        // Turned a quarter clockwise, the red left half is now on top.
        assertTrue(Color.red(upright.getPixel(15, 10)) > 200 && Color.blue(upright.getPixel(15, 10)) < 60);
        assertTrue(Color.blue(upright.getPixel(15, 50)) > 200 && Color.red(upright.getPixel(15, 50)) < 60);
    }

    @Test
    public void savedCopyDropsLocationAndGetsThumbnail() throws Exception {
        File source = photo("source.jpg", ExifInterface.TAG_MAKE, "TestCam", ExifInterface.TAG_ORIENTATION, "6",
                ExifInterface.TAG_GPS_LATITUDE, "55/1,45/1,0/1", ExifInterface.TAG_GPS_LATITUDE_REF, "N");
        Bitmap edited = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        edited.eraseColor(Color.GRAY);
        File history = new File(context.getFilesDir(), "history/edit.jpg");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> tools.save(history, edited, 95, c));
        // The source's make is carried over while GPS is dropped with the false flag, orientation
        // is written as 1 because the pixels are already upright, and the software tag gets the
        // app's name.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> tools.copyMetadata(Uri.fromFile(source), history, false, c));

        ExifInterface saved = new ExifInterface(history.getAbsolutePath());
        assertEquals("TestCam", saved.getAttribute(ExifInterface.TAG_MAKE));
        assertEquals("1", saved.getAttribute(ExifInterface.TAG_ORIENTATION));
        assertEquals("AI Photo Editor", saved.getAttribute(ExifInterface.TAG_SOFTWARE));
        assertNull(saved.getAttribute(ExifInterface.TAG_GPS_LATITUDE));

        File thumb = new File(context.getFilesDir(), "history/edit_t.jpg");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> tools.saveThumbnail(edited, 256, thumb, c));
        Bitmap small;
        try (FileInputStream in = new FileInputStream(thumb)) {
            small = BitmapFactory.decodeStream(in);
        }
        assertEquals(256, small.getWidth());
        // The longer side is fitted to 256, so 600x400 becomes 256 by 400*256/600 ≈ 170.7, kept as
        // 171.
        assertEquals(171, small.getHeight());
    }

    @Test
    public void galleryCopyGetsMediaStoreUri() throws Exception {
        File file = photo("result.jpg");
        ShadowContentResolver resolver = shadowOf(context.getContentResolver());
        FileUriProvider provider = new FileUriProvider(context);

        // The returned URI lies under the external images collection and holds the file's bytes
        // unchanged.
        Uri uri = (Uri) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> ImageToolsKt.saveToGallery(provider, file, null, c));
        assertTrue(uri.toString(), uri.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/"));
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(Files.readAllBytes(file.toPath()), in.readAllBytes());
        }
        ContentValues row = resolver.getInsertStatements().get(0).getContentValues();
        // The display name is a fixed prefix, groups of eight and six digits and .jpg;
        // relative_path places the file in a folder under Pictures.
        assertTrue(row.getAsString("_display_name"), row.getAsString("_display_name").matches("CalleRix_\\d{8}_\\d{6}\\.jpg"));
        assertEquals("Pictures/AI Photo Editor", row.getAsString("relative_path"));
    }
}
