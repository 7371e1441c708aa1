package app.editor

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.graphics.ImageBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.callerix.app.R
import java.io.File
import java.util.UUID

/**
 * Decodes the image at [uri] on IO and keeps it as the source bitmap.
 * Writes a JPEG copy into the cache "work" folder and starts a new edit history
 * with it as the first EditStep. Then launches the post-load coroutine.
 * Failures are reported as the UI state's error.
 */
internal suspend fun EditorViewModel.loadImageCoroutine(uri: Uri) {
    try {
        val bitmap = withContext(Dispatchers.IO) {
            imageTools.decodeBitmap(uri, 2560)
        }
        // Set before the file write, so it stays set even if a later step fails.
        sourceBitmap = bitmap

        sourceHash = imageTools.hash(bitmap)

        val workDir = File(context.cacheDir, "work").also { it.mkdirs() }
        // A random name means each load writes a new file instead of overwriting an earlier step's
        // file.
        val workFile = File(workDir, "${UUID.randomUUID()}.jpg")
        val file = withContext(Dispatchers.IO) {
            imageTools.save(workFile, bitmap, 95)
        }

        val step = EditStep(file, context.getString(R.string.branch_original), null, 0.0)
        // Replaces any previous history, so the new image starts over with only its original step
        // at index 0.
        state.update {
            it.copy(
                loading = false,
                current = ImageBitmap(bitmap),
                original = ImageBitmap(bitmap),
                steps = listOf(step),
                index = 0,
                // Points the navigation at "chips" until the settings list it.
                hint = if ("chips" !in settings.state.value.hintsShown) {
                    "chips"
                } else null
            )
        }

        // Started in viewModelScope and not awaited, so post-load work runs after the new state is
        // set, and its failures are not caught by the catch below.
        viewModelScope.launch {
            analyzeScene(bitmap)
        }
    } catch (e: Exception) {
        state.update { it.copy(loading = false, error = ErrorInfoMapper.describeError(e, context)) }
    }
}
