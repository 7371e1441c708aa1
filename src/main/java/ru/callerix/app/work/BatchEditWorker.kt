/*
 * Edits a batch of image URIs one at a time in a WorkManager coroutine worker, either with a
 * stored preset's operations or with operations planned from scene analysis, then stores each
 * result in app history and the gallery. doWork drives the loop and, after each image, publishes
 * done, total and failed counts and refreshes the foreground notification through
 * promoteToForeground, which wraps buildProgressNotification. After the loop,
 * showProgressNotification posts a separate summary notification. Input is a "uris" string array
 * plus an optional "preset" id.
 */
package ru.callerix.app.work

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.imaging.ImageTools
import app.imaging.FileUriProvider
import app.imaging.saveToGallery
import settings.ClientSettings
import app.storage.HistoryStore
import app.data.repository.PresetRepository
import app.ai.EditInput
import app.ai.OperationPlanner
import app.ai.PhotoEditor
import app.ai.SceneAnalyzer
import ru.callerix.app.domain.model.EditOperation
import ru.callerix.app.MainActivity
import ru.callerix.app.R
import java.io.File
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException

class BatchEditWorker(
    context: Context,
    params: WorkerParameters,
    private val codec: ImageTools,
    private val analyzer: SceneAnalyzer,
    private val applier: PhotoEditor,
    private val presets: PresetRepository,
    private val history: HistoryStore,
    private val saver: FileUriProvider,
    private val settings: ClientSettings,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // A missing "uris" array fails the work at once, while an empty array runs no iterations
        // and succeeds with all counts at zero.
        val uriStrings = inputData.getStringArray("uris") ?: return Result.failure()
        val uris = uriStrings.map { Uri.parse(it) }
        // Ids of zero or below, including the -1 default when no "preset" key is given, mean no
        // preset; a lookup that returns null also leads to per-image analysis.
        val presetId = inputData.getLong("preset", -1).takeIf { it > 0 }
        val preset = presetId?.let { presets.getPresetById(it) }

        val total = uris.size
        val lang = Locale.getDefault().language

        // Show foreground notification
        promoteToForeground(0, total)

        var done = 0
        var failed = 0

        for (uri in uris) {
            // Stopping is checked only between images, and the success result then reports the
            // partial counts.
            if (isStopped) break
            try {
                var bitmap = codec.decodeBitmap(uri, 2560)

                val ops = if (preset != null) {
                    preset.operations
                } else {
                    val signals = analyzer.computeSignals(bitmap)
                    // If analyze throws, an analysis built from the same signals by
                    // fallbackAnalysis is used, so a failed analysis alone does not fail the
                    // image.
                    val analysis = runCatching { analyzer.analyze(bitmap, signals, lang) }
                        .getOrElse { analyzer.fallbackAnalysis(signals) }
                    OperationPlanner.buildAutoOperations(analysis) as List<EditOperation>
                }

                var resultFile: File? = null
                var totalCost = 0.0
                // Edits are chained: each output file is reloaded as the input bitmap for the next
                // operation, so the last file carries every edit and costs add up, e.g. costs of
                // 0.5 and 1.0 give totalCost 1.5.
                for (op in ops) {
                    val edited = applier.applyEdit(EditInput(bitmap, op, null, null, false))
                    totalCost += edited.cost
                    resultFile = edited.file
                    bitmap = codec.loadBitmap(resultFile)
                }

                // Nothing was applied: the image is neither counted as done nor as failed
                if (resultFile == null) {
                    // An empty operation list leads here, and continue also skips the progress
                    // update and notification refresh below.
                    continue
                }

                // Save to history
                val historyDir = File(applicationContext.filesDir, "history")
                historyDir.mkdirs()
                // A random UUID name keeps history copies distinct, because copyTo throws when the
                // target already exists.
                val historyFile = File(historyDir, "${UUID.randomUUID()}.${resultFile.extension}")
                resultFile.copyTo(historyFile)

                val keepMetadata = !settings.state().value.stripMetadata
                // Metadata is taken from the source URI and applied to the history copy, with the
                // stripMetadata setting inverted into keepMetadata.
                codec.copyMetadata(uri, historyFile, keepMetadata)

                // The thumbnail comes from the final edited bitmap and sits beside the history
                // copy under the same name plus a "_t.jpg" suffix.
                val thumbFile = codec.saveThumbnail(
                    bitmap,
                    256,
                    File(historyFile.parentFile, historyFile.nameWithoutExtension + "_t.jpg")
                )

                // Save to gallery
                saver.saveToGallery(historyFile, null)

                val title = preset?.name ?: applicationContext.getString(R.string.auto_enhance)
                history.addEntry(uri.toString(), historyFile, thumbFile, title, totalCost)

                done++
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the worker stops, while any other exception marks
                // just this image as failed and the batch goes on.
                throw e
            } catch (e: Exception) {
                failed++
            }

            setProgress(
                workDataOf(
                    "done" to done,
                    "total" to total,
                    "failed" to failed
                )
            )
            // The bar counts finished attempts, done plus failed.
            promoteToForeground(done + failed, total)
        }

        showProgressNotification(done, total, failed)
        return Result.success(
            workDataOf(
                "done" to done,
                "total" to total,
                "failed" to failed
            )
        )
    }

    fun buildProgressNotification(done: Int, total: Int): ForegroundInfo {
        val ctx = applicationContext
        val notification = NotificationCompat.Builder(ctx, "batch").apply {
            setSmallIcon(android.R.drawable.ic_menu_gallery)
            setContentTitle(ctx.getString(R.string.notification_batch_title))
            setContentText(ctx.getString(R.string.notification_batch_progress, done, total))
            // The maximum is total and the current value is done, with a determinate bar.
            setProgress(total, done, false)
            setOngoing(true)
            val mainIntent = PendingIntent.getActivity(
                ctx, 0,
                Intent(ctx, MainActivity::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            setContentIntent(mainIntent)
        }.build()

        // API 29 and later get the data sync foreground service type, and older versions pass 0.
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            ForegroundInfo(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            ForegroundInfo(NOTIFICATION_ID, notification, 0)
        }
    }

    fun showProgressNotification(done: Int, total: Int, failed: Int) {
        val ctx = applicationContext
        val nm = ctx.getSystemService(NotificationManager::class.java)
        val summary = ctx.getString(R.string.notification_batch_done, done, total)
        // The failure count is appended after a period only when at least one image failed.
        val failText = if (failed > 0) ". ${ctx.getString(R.string.notification_batch_failed, failed)}" else ""
        runCatching {
            val notif = NotificationCompat.Builder(ctx, "batch").apply {
                setSmallIcon(android.R.drawable.ic_menu_gallery)
                setContentTitle(ctx.getString(R.string.notification_batch_complete))
                setContentText("$summary$failText")
                setAutoCancel(true)
                val mainIntent = PendingIntent.getActivity(
                    ctx, 0,
                    Intent(ctx, MainActivity::class.java),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                setContentIntent(mainIntent)
            }.build()
            // Posting under NOTIFICATION_ID + 1 keeps this summary apart from the ongoing
            // foreground notification, and runCatching swallows any build or post error.
            nm?.notify(NOTIFICATION_ID + 1, notif)
        }
    }

    suspend fun promoteToForeground(progress: Int, total: Int) {
        // Failures to go foreground are ignored; the batch keeps running
        runCatching { setForeground(buildProgressNotification(progress, total)) }
    }

    companion object {
        const val NOTIFICATION_ID = 1001
    }
}
