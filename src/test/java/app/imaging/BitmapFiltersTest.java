/*
 * Checks on small synthetic bitmaps that BitmapFilters' suspend functions, called from Java
 * through runBlocking, move pixel values the expected way. Flat colours serve the named filters, a
 * two-tone edge serves sharpening, and a grey ramp serves auto levels. Checkers with a half mask
 * serve bokeh and cutout, the cutout saved with ImageTools and decoded back.
 */
package app.imaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.io.FileInputStream;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The on-device edits change the pixels as their names say. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapFiltersTest {
    private final BitmapFilters filters = new BitmapFilters();

    @SuppressWarnings("unchecked")
    private static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
        // runBlocking with an empty context runs the block on the test thread and returns its
        // result, cast unchecked to the caller's type.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private static Bitmap filled(int w, int h, int color) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** Black and white squares of 2 px, left to right and top to bottom. */
    private static Bitmap checkers(int w, int h) {
        int[] pixels = new int[w * h];
        // x = i % w and y = i / w; (x/2 + y/2) even gives black, so 2x2 blocks alternate: (10,10)
        // gives 5+5 = 10, black, and (12,10) gives 6+5 = 11, white.
        for (int i = 0; i < pixels.length; i++) pixels[i] = ((i % w) / 2 + (i / w) / 2) % 2 == 0 ? Color.BLACK : Color.WHITE;
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void filtersAndSharpenChangeColoursAsNamed() throws Exception {
        Bitmap src = filled(8, 8, Color.rgb(140, 120, 100));
        // NONE returns the very same bitmap instance, not a copy.
        assertSame(src, run((s, c) -> filters.applyFilter(src, PhotoFilter.NONE, c)));
        int warm = this.<Bitmap>run((s, c) -> filters.applyFilter(src, PhotoFilter.WARM, c)).getPixel(4, 4);
        // The source has red 140 and blue 100, a gap of 40; warm widens it from both sides and
        // cool reverses both.
        assertTrue(Color.red(warm) > 140 && Color.blue(warm) < 100);
        int cool = this.<Bitmap>run((s, c) -> filters.applyFilter(src, PhotoFilter.COOL, c)).getPixel(4, 4);
        assertTrue(Color.red(cool) < 140 && Color.blue(cool) > 100);
        int bw = this.<Bitmap>run((s, c) -> filters.applyFilter(src, PhotoFilter.BW, c)).getPixel(4, 4);
        assertTrue(Math.abs(Color.red(bw) - Color.green(bw)) <= 1 && Math.abs(Color.green(bw) - Color.blue(bw)) <= 1);
        int sepia = this.<Bitmap>run((s, c) -> filters.applyFilter(src, PhotoFilter.SEPIA, c)).getPixel(4, 4);
        // Sepia and vivid must push the red-blue gap above the source's 40, and fade must pull it
        // below.
        assertTrue(Color.red(sepia) - Color.blue(sepia) > 50 && Color.green(sepia) > Color.blue(sepia));
        int vivid = this.<Bitmap>run((s, c) -> filters.applyFilter(src, PhotoFilter.VIVID, c)).getPixel(4, 4);
        assertTrue(Color.red(vivid) - Color.blue(vivid) > 40);
        int fade = this.<Bitmap>run((s, c) -> filters.applyFilter(src, PhotoFilter.FADE, c)).getPixel(4, 4);
        assertTrue(Color.red(fade) - Color.blue(fade) < 40);

        // Sharpening pushes each side of an edge further from the other.
        Bitmap edge = filled(16, 16, Color.rgb(100, 100, 100));
        // Left half grey 100, columns 8 to 15 grey 150, so the edge lies between columns 7 and 8.
        for (int y = 0; y < 16; y++) for (int x = 8; x < 16; x++) edge.setPixel(x, y, Color.rgb(150, 150, 150));
        // Only the last Adjustments value is nonzero.
        Bitmap sharp = run((s, c) -> filters.adjust(edge, new Adjustments(0f, 0f, 0f, 0f, 1f), c));
        assertTrue(Color.red(sharp.getPixel(7, 8)) < 100 && Color.red(sharp.getPixel(8, 8)) > 150);
        // Column 1 lies far enough from the edge to stay exactly 100.
        assertEquals(100, Color.red(sharp.getPixel(1, 8)));
    }

    @Test
    public void autoEnhanceStretchesLevels() throws Exception {
        // A dull 128×128 ramp from grey 100 to 150; an immutable bitmap of that size is its own sample.
        int[] pixels = new int[128 * 128];
        // Every row ramps by column x as 100 + x*50/127 in integer steps: column 2 is 100 and
        // column 125 is 149.
        for (int i = 0; i < pixels.length; i++) pixels[i] = Color.rgb(100 + (i % 128) * 50 / 127, 100 + (i % 128) * 50 / 127, 100 + (i % 128) * 50 / 127);
        Bitmap dull = Bitmap.createBitmap(pixels, 128, 128, Bitmap.Config.ARGB_8888);
        Bitmap enhanced = run((s, c) -> filters.autoEnhance(dull, c));
        // Levels are stretched so those near-ends land below 30 and above 220.
        assertTrue(Color.red(enhanced.getPixel(2, 64)) < 30);
        assertTrue(Color.red(enhanced.getPixel(125, 64)) > 220);
        // Under-exposed: brought up towards mid-grey.
        Bitmap fixed = run((s, c) -> filters.fixExposure(filled(16, 16, Color.rgb(40, 40, 40)), c));
        assertTrue(Color.red(fixed.getPixel(8, 8)) > 80);
    }

    @Test
    public void straightenAndEdgeCropsStayInside() throws Exception {
        Bitmap tilted = run((s, c) -> filters.straighten(filled(100, 100, Color.RED), 45f, c));
        // A 100x100 square turned 45 degrees holds an upright square of side 100/√2 ≈ 70.7, kept
        // as 71, with no transparent corner.
        assertEquals(71, tilted.getWidth());
        assertEquals(71, tilted.getHeight());
        assertEquals(255, Color.alpha(tilted.getPixel(0, 0)));
        // 9:16 from 1920×1080 with the subject at the right edge: 608 px wide, ending at the edge.
        Bitmap wide = filled(1920, 1080, Color.BLUE);
        Bitmap tall = run((s, c) -> filters.smartCrop(wide, 9f / 16f, new Pair<>(1f, 0.5f), c));
        // The crop width is 1080*9/16 = 607.5, kept as 608, and the full height is kept.
        assertEquals(608, tall.getWidth());
        assertEquals(1080, tall.getHeight());
    }

    @Test
    public void bokehKeepsSubjectAndCutoutClearsTheRest() throws Exception {
        Bitmap photo = checkers(64, 64);
        Bitmap mask = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        // The black mask covers columns 0 to 31 and marks the subject that bokeh keeps sharp.
        for (int y = 0; y < 64; y++) for (int x = 0; x < 32; x++) mask.setPixel(x, y, Color.BLACK);
        Bitmap bokeh = run((s, c) -> filters.bokeh(photo, 22f, mask, c));
        // Black (10,10) and white (12,10) inside the mask are kept exactly; (50,10) is blurred at
        // radius 22 into a grey between the two.
        assertEquals(photo.getPixel(10, 10), bokeh.getPixel(10, 10));
        assertEquals(photo.getPixel(12, 10), bokeh.getPixel(12, 10));
        int blurred = Color.red(bokeh.getPixel(50, 10));
        assertTrue(blurred > 40 && blurred < 215);

        Bitmap cut = run((s, c) -> filters.cutout(photo, mask, c));
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cut.png");
        ImageTools tools = new ImageTools(RuntimeEnvironment.getApplication());
        run((s, c) -> tools.save(png, cut, 95, c));
        Bitmap read;
        try (FileInputStream in = new FileInputStream(png)) {
            read = android.graphics.BitmapFactory.decodeStream(in);
        }
        assertEquals(photo.getPixel(12, 10), read.getPixel(12, 10));
        // Inside the mask the white pixel is kept; outside it alpha 0 survives the save and
        // decode, so transparency is kept in the file.
        assertEquals(0, Color.alpha(read.getPixel(50, 10)));
    }
}
