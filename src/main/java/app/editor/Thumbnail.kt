/*
 * The state holder is kept in the composer through G() and a0(), and is replaced by a fresh one
 * holding null whenever f(uri) reports true or G() returns O.l_2.a, so a new uri never shows the
 * previous photo. launchedEffect is keyed on uri, so each new uri starts one decode. onSuccess is
 * the holder's only writer, and Image is drawn only once the holder holds a Bitmap.
 */
package app.editor

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.ImageKt
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.imaging.ImageTools
import kotlinx.coroutines.CoroutineScope

/**
 * A grid cell's photo: [uri] decoded by the app's ImageTools off the main thread, its long side at
 * most 256 (the history thumbnail's size), and shown once read; a photo that cannot be read shows
 * nothing.
 */
fun Thumbnail(uri: Uri, modifier: a0.o_2?, composer: O.p_2) {
    composer.Q(-1409541203)
    val uriChanged = composer.f(uri)
    var thumb = composer.G()
    if (uriChanged || thumb === O.l_2.a) {
        thumb = runtime.Composables.mutableStateOf(null, runtime.EqualityPolicy.structural)
        composer.a0(thumb)
    }
    composer.p(false)
    val state = thumb as runtime.StateHolder
    val tools = ImageTools(composer.k(AndroidCompositionLocals_androidKt.b) as Context)
    val load: suspend CoroutineScope.() -> Unit = { runCatching { tools.decodeBitmap(uri, 256) }.onSuccess { state.value = it } }
    runtime.Composables.launchedEffect(composer, load, uri)
    (state.value as Bitmap?)?.let { ImageKt.Image(h0.g_2(it), null, modifier, null, composer) }
}
