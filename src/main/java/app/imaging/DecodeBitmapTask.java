/*
 * Decodes the image behind a content Uri into a bitmap bounded by maxSize. It opens the Uri three
 * times through ImageTools' context: once for the bounds, once for the subsampled pixels and once
 * for the EXIF orientation, closing each stream after its pass, even on error. The decoded bitmap
 * goes through ImageTools.applyOrientation and then ImageTools.scaleDown. Failures are logged
 * under the ImageCodec tag and rethrown, with AnalysisException passed as is and other exceptions
 * wrapped in ImageLoadException.
 */
package app.imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import androidx.exifinterface.media.ExifInterface;

import java.io.InputStream;

import photo.analysis.AnalysisException;
import photo.analysis.ImageLoadException;

import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

public final class DecodeBitmapTask extends X3.i_2 implements Function2<Object, Object, Object> {
    /**
     * Bound on the longer side, used both to pick the sample size and for the final scaleDown.
     */
    public final int maxSize;
    public final ImageTools owner;
    public Object scope;
    public final Uri uri;

    public DecodeBitmapTask(ImageTools imageTools, Uri uri, int maxSize, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = imageTools;
        this.uri = uri;
        this.maxSize = maxSize;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DecodeBitmapTask) k((kotlin.coroutines.Continuation) completion, (kotlinx.coroutines.CoroutineScope) scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation k(kotlin.coroutines.Continuation completion, Object value) {
        // Copies the constructor values into a new task and records the given value as its scope.
        DecodeBitmapTask decodeBitmapTask = new DecodeBitmapTask(this.owner, this.uri, this.maxSize, completion);
        decodeBitmapTask.scope = value;
        return decodeBitmapTask;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Uri uri = this.uri;
        ImageTools imageTools = this.owner;
        // Rethrows if the resumed result carries a failure.
        ResultKt.throwOnFailure(result);
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            int orientation = 1;
            // With inJustDecodeBounds set, decodeStream fills outWidth and outHeight without
            // allocating pixels.
            options.inJustDecodeBounds = true;
            Context context = imageTools.context;
            // The first pass only reads the image bounds.
            InputStream boundsStream = context.getContentResolver().openInputStream(uri);
            // A null stream from the resolver is treated as an unreadable image.
            if (boundsStream == null) {
                throw new ImageLoadException(null);
            }
            try {
                BitmapFactory.decodeStream(boundsStream, null, options);
            } catch (Throwable th) {
                CloseableKt.closeFinally(boundsStream, th);
                throw th;
            }
            CloseableKt.closeFinally(boundsStream, null);
            int width = options.outWidth;
            int height = options.outHeight;
            // Zero or negative bounds mean the first pass could not parse the data.
            if (width <= 0 || height <= 0) {
                throw new ImageLoadException(null);
            }
            // Largest power-of-two sample size that keeps the longer side at least maxSize.
            int sampleSize = 1;
            // Example: 4000x3000 with maxSize 1024 stops at 2, since 4000 / 4 = 1000 is below
            // 1024, decoding about 2000x1500 before scaleDown.
            while (Math.max(width, height) / (sampleSize * 2) >= this.maxSize) {
                sampleSize *= 2;
            }
            int maxSize = this.maxSize;
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inSampleSize = sampleSize;
            decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
            // A second stream is needed because the bounds pass consumed and closed the first one.
            InputStream pixelStream = context.getContentResolver().openInputStream(uri);
            if (pixelStream == null) {
                throw new ImageLoadException(null);
            }
            Bitmap decoded;
            try {
                decoded = BitmapFactory.decodeStream(pixelStream, null, decodeOptions);
            } catch (Throwable th) {
                CloseableKt.closeFinally(pixelStream, th);
                throw th;
            }
            CloseableKt.closeFinally(pixelStream, null);
            // decodeStream returns null when the data cannot be decoded, and that case becomes
            // ImageLoadException.
            if (decoded == null) {
                throw new ImageLoadException(null);
            }
            // EXIF orientation falls back to 1 when it cannot be read.
            InputStream exifStream = context.getContentResolver().openInputStream(uri);
            if (exifStream != null) {
                try {
                    Object orientationResult;
                    try {
                        orientationResult = Integer.valueOf(new ExifInterface(exifStream).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL));
                    } catch (Throwable th) {
                        orientationResult = ResultKt.createFailure(th);
                    }
                    // Any error while parsing EXIF yields orientation 1 instead of failing the
                    // decode. A null third stream also leaves orientation at 1.
                    if (orientationResult instanceof kotlin.Result.Failure) {
                        orientationResult = Integer.valueOf(1);
                    }
                    orientation = ((Number) orientationResult).intValue();
                } catch (Throwable th) {
                    CloseableKt.closeFinally(exifStream, th);
                    throw th;
                }
                CloseableKt.closeFinally(exifStream, null);
            }
            // Orientation is applied to the subsampled bitmap before scaleDown receives the same
            // maxSize used above.
            return ImageTools.scaleDown(ImageTools.applyOrientation(imageTools, decoded, orientation), maxSize);
        } catch (Exception e) {
            Log.w("ImageCodec", "decode failed: " + uri, e);
            if (e instanceof AnalysisException) {
                throw sneakyThrow(e);
            }
            throw sneakyThrow(new ImageLoadException(e));
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is. The method never
        // returns, and its RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
