/*
 * Turns an edit request into a result image file, choosing between device filters and cloud image
 * models. applyEdit picks the route from the operation type, the input's offline flag, the saved
 * API key and an optional cloud parameter. It then calls processLocal or processCloud, and falls
 * back from one to the other when a step fails. processLocal dispatches on the type's ordinal to
 * BitmapFilters and SubjectLocator and writes a new file under the app's cache folder.
 * processCloud checks the monthly budget, looks for a cached result per model, uploads images with
 * a prompt through MultiModelExecutor, records spend and stores the bytes in the disk cache,
 * trimming it by age.
 */
package app.ai

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.RectF
import app.ai.response.ImageChatClient
import app.cache.DiskImageCache
import domain.ImageRef
import app.storage.SettingsRepository
import app.data.repository.ModelsRepository
import app.data.repository.SpendTracker
import app.imaging.Adjustments
import app.imaging.BitmapFilters
import app.imaging.ImageTools
import app.imaging.PhotoFilter
import app.imaging.SubjectLocator
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import photo.analysis.ActionType
import photo.analysis.BadResponseException
import photo.analysis.EditResult
import photo.analysis.InvalidKeyException
import photo.analysis.MissingModelException
import photo.analysis.ModelInfo
import photo.analysis.ModelRole
import photo.analysis.NoNetworkException
import photo.analysis.PhotoAnalysis
import photo.analysis.SpendLimitException
import ru.callerix.app.domain.model.EditOperation
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * Applies edit operations either on the device or through cloud image models.
 * Cloud results are cached on disk per source image, operation and model.
 */
class PhotoEditor(
    private val context: Context,
    private val codec: ImageTools,
    private val local: BitmapFilters,
    private val mlkit: SubjectLocator,
    val client: ImageChatClient,
    private val fallback: MultiModelExecutor,
    private val models: ModelsRepository,
    private val cache: DiskImageCache,
    private val spend: SpendTracker,
    private val settings: SettingsRepository,
) {
    /** Operations that are tried on the device first even when the cloud is available. */
    private val localFirst = setOf(
        ActionType.BOKEH,
        ActionType.REMOVE_BACKGROUND,
        ActionType.STRAIGHTEN,
        ActionType.SMART_CROP,
    )

    /**
     * Launches one child coroutine per operation, each going straight to processLocal, so previews
     * never reach the cloud or touch the budget. coroutineScope returns only after every child has
     * finished. Callbacks can arrive in any order and may run concurrently. A null result means
     * that operation has no device branch or could not run. An exception thrown in one child
     * cancels its siblings and propagates to the caller.
     */
    suspend fun renderPreviews(
        bitmap: Bitmap,
        analysis: PhotoAnalysis?,
        onPreview: suspend (EditOperation, EditResult?) -> Unit,
        operations: List<EditOperation> = PREVIEW_OPERATIONS,
    ) = coroutineScope {
        for (op in operations) {
            launch {
                onPreview(op, processLocal(EditInput(bitmap, op, analysis, null, false)))
            }
        }
    }

    /**
     * The cloud counts as usable only when the type is cloud capable, the input is not offline and
     * settings report an API key. With the cloud usable, a device-capable type in localFirst
     * without cloud=1 still tries the device first. A device-capable type outside localFirst, or
     * one with cloud=1, skips the device attempt. onStage receives the progress labels emitted by
     * processCloud.
     */
    suspend fun applyEdit(input: EditInput, onStage: (String) -> Unit = {}): EditResult {
        val op = input.operation
        // Only the exact string "1" forces the cloud, and it only changes the outcome for types in
        // localFirst.
        val forceCloud = op.params["cloud"] == "1"
        val type = op.type
        val useCloud = type.cloudCapable && !input.offline && settings.state.value.hasApiKey
        // Example: hasLocal true and useCloud false always runs locally. hasLocal true, useCloud
        // true, type in localFirst and not forced also runs locally first. A forced type, or one
        // outside localFirst, skips this block.
        if (type.hasLocal && !(useCloud && (forceCloud || type !in localFirst))) {
            val localResult = processLocal(input)
            if (localResult != null) return localResult
            // The device attempt returned null and there is no cloud route, so this reports a
            // missing image model instead of falling through.
            if (!useCloud) throw MissingModelException(ModelRole.IMAGE)
        }
        if (useCloud) {
            try {
                return processCloud(input, onStage)
            } catch (e: NoNetworkException) {
                if (!type.hasLocal) throw e
                // If the device path also yields null, the original network exception is rethrown
                // so the caller sees the cloud cause.
                return processLocal(input) ?: throw e
            }
        }
        // This point is reached only when the cloud is unusable. A type without a device path then
        // reports a missing key if none is saved, and a network error otherwise.
        if (!type.hasLocal) {
            throw if (!settings.state.value.hasApiKey) InvalidKeyException("нет ключа") else NoNetworkException(null)
        }
        return processLocal(input) ?: throw NoNetworkException(null)
    }

    /**
     * The budget check runs before the cache lookup, so even a cached result is refused once the
     * monthly limit is reached. An empty candidate list triggers one refresh, and any failure of
     * that refresh is swallowed. If the list is still empty afterwards, the call ends with
     * MissingModelException.
     */
    suspend fun processCloud(input: EditInput, onProgress: (String) -> Unit): EditResult {
        checkSpendLimit()
        val op = input.operation
        var candidates = models.modelsFor(ModelRole.IMAGE)
        if (candidates.isEmpty()) {
            runCatching { models.refresh() }
            candidates = models.modelsFor(ModelRole.IMAGE)
        }
        if (candidates.isEmpty()) throw MissingModelException(ModelRole.IMAGE)

        // The operation part of the key gains the mask's hash when a mask is present, so the same
        // operation with a different mask misses the cache.
        val imageHash = codec.hash(input.bitmap)
        val maskSuffix = input.mask?.let { "|mask=" + codec.hash(it) } ?: ""
        val opKey = op.toKey() + maskSuffix
        // Candidates are checked in list order, and the first hit returns with zero cost and the
        // cached flag set, without any upload.
        for (model in candidates) {
            val cached = cache.find(cache.key(imageHash, opKey, model.id))
            if (cached != null) {
                return EditResult(cached, 0.0, true, model.id)
            }
        }

        // Stage labels go out in order: "upload" before encoding, then "cloud" before the request.
        onProgress("upload")
        val images = ArrayList<ImageRef>()
        // The source is always the first image. A mask adds a second image, the source with the
        // mask painted red, which is what the masked object-removal prompt refers to.
        images.add(ImageRef("image/jpeg", codec.encode(input.bitmap, false)))
        val mask = input.mask
        if (mask != null) {
            images.add(ImageRef("image/jpeg", codec.encode(overlayMask(input.bitmap, mask), false)))
        }

        val prompt = buildPrompt(op, input.analysis)
        // Ordinal 22, whose prompt asks to extend past the borders, gets no aspect hint. Ordinals
        // 25 and 26 are pinned to square. Every other type gets the nearest standard ratio, which
        // can itself be null.
        val aspect = when (op.type.ordinal) {
            22 -> null
            25, 26 -> "1:1"
            else -> nearestAspect(input.bitmap)
        }

        onProgress("cloud")
        var usedModel: ModelInfo? = null
        // The lambda records each model before invoking the request, so usedModel holds the last
        // model the lambda was called with.
        val response = fallback.tryEach(candidates, ModelRole.IMAGE) { model ->
            usedModel = model
            ResolutionRequest(Ref.ObjectRef(), this, prompt, images, aspect, op)(model)
        }
        // Only the first returned image is used; a response with no images fails here before any
        // spend is recorded.
        val bytes = response.images.firstOrNull()?.bytes
            ?: throw BadResponseException("нет картинки", null)
        // Spend is recorded against the model the response names and the operation type's key.
        spend.recordSpend(response.cost, response.model, op.type.key)

        // PNG signature starts with 0x89 'P'
        val ext = if (bytes.size > 8 && bytes[0] == (-119).toByte() && bytes[1] == 80.toByte()) "png" else "jpg"
        // The lambda's model id is preferred for the key so it matches the ids used in the lookup
        // above; the response's model is the fallback.
        val modelId = usedModel?.id ?: response.model
        val key = cache.key(imageHash, opKey, modelId)
        // Any extension outside DiskImageCache.EXTENSIONS is stored as jpg.
        val normalized = ext.lowercase(Locale.ROOT).takeIf { it in DiskImageCache.EXTENSIONS } ?: "jpg"
        val dir = cache.dir
        // Bytes are written to a .tmp file and renamed afterwards, so the final name only appears
        // once the write is complete.
        val tmp = File(dir, "$key.$normalized.tmp")
        FileOutputStream(tmp).use { it.write(bytes) }
        val file = File(dir, "$key.$normalized")
        // An existing entry under the same key is removed first so the rename can take its name.
        if (file.exists()) {
            file.delete()
        }
        tmp.renameTo(file)

        // Evict the oldest files while the cache is over its size limit
        val files = dir.listFiles()
        if (files != null) {
            // Only plain files count toward the size; subdirectories are ignored.
            val list = files.filter { it.isFile }
            var total = list.sumOf { it.length() }
            val limit = cache.maxBytes
            if (total > limit) {
                // Files are deleted oldest first until the total fits. Example: limit 100 with
                // files of 50, 40 and 30 bytes, oldest first, gives a total of 120. Deleting the
                // 50-byte file leaves 70, and the loop stops.
                for (old in list.sortedWith(compareBy { it.lastModified() })) {
                    if (total <= limit) break
                    total -= old.length()
                    old.delete()
                }
            }
        }
        // The cost and model id are taken from the response, and the cached flag is false.
        return EditResult(file, response.cost, false, response.model)
    }

    /**
     * Each supported ordinal maps to one BitmapFilters call. The output goes to a new file through
     * writeResult, never to the disk cache. Null comes back for an unknown ordinal, a failed
     * segmentation, or a crop with neither a valid rect nor a parseable aspect.
     */
    suspend fun processLocal(input: EditInput): EditResult? {
        val src = input.bitmap
        val op = input.operation
        val params = op.params
        // Dispatch is by enum ordinal. Returning null means there is no device implementation or
        // it could not run, which lets applyEdit fall through to the cloud.
        val bitmap: Bitmap = when (op.type.ordinal) {
            0 -> local.autoEnhance(src)
            // An explicit angle parameter wins. Otherwise the analysis horizon angle is used, or 0
            // when there is no analysis.
            5 -> local.straighten(src, op.getFloatParam("angle", input.analysis?.horizonAngle ?: 0f))
            6 -> {
                // A missing or unparseable aspect falls back to 0.8, and the located subject is
                // passed to smartCrop.
                val aspect = BitmapFilters.parseAspect(params["aspect"]) ?: 0.8f
                local.smartCrop(src, aspect, mlkit.locateSubject(src))
            }
            8 -> local.fixExposure(src)
            14 -> {
                val mask = mlkit.segment(src) ?: return null
                // Strength maps linearly to the value given to bokeh: the default 0.5 gives
                // 0.5*16+14 = 22, strength 0 gives 14 and strength 1 gives 30.
                local.bokeh(src, op.getFloatParam("strength", 0.5f) * 16f + 14f, mask)
            }
            17 -> {
                val mask = mlkit.segment(src) ?: return null
                local.cutout(src, mask)
            }
            32 -> {
                val name = params["filter"]
                // A missing or unknown filter name falls back to PhotoFilter.NONE instead of
                // failing.
                val filter = PhotoFilter.entries.firstOrNull { it.key == name } ?: PhotoFilter.NONE
                local.applyFilter(src, filter)
            }
            33 -> {
                // An explicit rect takes priority over an aspect; with neither, the branch returns
                // null.
                val rect = parseRect(params["rect"])
                val aspect = BitmapFilters.parseAspect(params["aspect"])
                when {
                    rect != null -> local.crop(src, rect)
                    aspect != null -> local.smartCrop(src, aspect, mlkit.locateSubject(src))
                    else -> return null
                }
            }
            // Flip when requested, otherwise rotate
            34 -> params["flip"]?.let { local.flip(src, it == "h") }
                ?: local.rotate(src, op.getFloatParam("angle", 90f))
            35 -> {
                // Each adjustment defaults to 0 when its parameter is absent.
                val adjustments = Adjustments(
                    op.getFloatParam("brightness", 0f),
                    op.getFloatParam("contrast", 0f),
                    op.getFloatParam("saturation", 0f),
                    op.getFloatParam("warmth", 0f),
                    op.getFloatParam("sharpen", 0f),
                )
                local.adjust(src, adjustments)
            }
            else -> return null
        }
        // PNG is used only when background removal produced a bitmap with alpha, so transparency
        // survives. Every other result is saved as JPEG.
        val png = bitmap.hasAlpha() && op.type == ActionType.REMOVE_BACKGROUND
        val engine = if (op.type == ActionType.REMOVE_BACKGROUND) "local_bg" else null
        return EditResult(writeResult(bitmap, png), engine = engine)
    }

    /** Every face variant style through the cloud; [collector] gets each one as it is ready. */
    suspend fun renderFaceVariants(
        bitmap: Bitmap,
        analysis: PhotoAnalysis?,
        collector: suspend (String, EditResult) -> Unit,
    ): List<Pair<String, EditResult>> = coroutineScope {
        // Runs the batch inside this coroutine scope, so its work belongs to the caller's scope.
        // The cast treats PresetCatalog.styles as a list of strings.
        @Suppress("UNCHECKED_CAST")
        FaceVariantsBatch(this@PhotoEditor, PresetCatalog.styles as List<String>, bitmap, analysis, collector).run(this)
    }

    /**
     * A budget of zero, a negative budget or NaN disables the check, since !(limit > 0.0) is true
     * for all of them. Otherwise spend at or above the limit throws. For example, a budget of 5.0
     * with 5.0 already spent throws.
     */
    suspend fun checkSpendLimit() {
        val limit = settings.state.value.budget
        if (!(limit > 0.0)) return
        if (spend.currentMonthSpend() >= limit) throw SpendLimitException(limit)
    }

    private fun buildPrompt(op: EditOperation, analysis: PhotoAnalysis?): String {
        // A blank or whitespace-only prompt counts as absent, so user is either a trimmed
        // non-empty string or null.
        val user = op.prompt?.trim()?.takeIf { it.isNotEmpty() }
        val type = op.type
        val params = op.params
        // The base instruction is chosen by ordinal. Some branches embed or append the user prompt
        // and others ignore it. Ordinal 23 and any unlisted ordinal use the user prompt or a
        // generic request.
        val base = when (type.ordinal) {
            0 ->
                "Enhance this photo like a professional retoucher: fix exposure, " +
                    "white balance, contrast and colors, reduce noise, add gentle sharpness. " +
                    "Natural result, no over-processing." +
                    (user?.let { " Additionally: $it" } ?: "")
            1 ->
                "Remove digital noise and grain from this photo while " +
                    "preserving fine details and texture."
            2 ->
                "Remove blur and restore sharpness and fine detail in this photo. Keep it natural."
            3 ->
                "Upscale this photo 2x with more detail, sharper edges and no artifacts."
            4 ->
                "Upscale this photo 4x with more detail, sharper edges and no artifacts."
            7 ->
                "Apply a realistic HDR look: recover highlights and shadows, add " +
                    "local contrast and rich but natural colors."
            8 ->
                "Fix the exposure: recover blown highlights and dark shadows, " +
                    "balanced natural lighting."
            9 ->
                "Night mode: brighten this low-light photo, reduce noise, keep the " +
                    "night atmosphere and light sources natural."
            10 -> {
                val strength = op.getFloatParam("strength", 0.4f)
                // With the default 0.4 the middle band applies. Exactly 0.3 also falls in the
                // middle band, and exactly 0.6 falls in the top band.
                val level = when {
                    strength < 0.3f -> "very subtle, barely noticeable"
                    strength < 0.6f -> "natural, delicate"
                    else -> "noticeable but still realistic"
                }
                "Retouch the skin of the people in this photo: smooth blemishes and uneven tone, " +
                    "keep pores and natural skin texture. Strength: " + level +
                    ". Do not change face shape or features."
            }
            11 ->
                "Remove the red-eye effect from all eyes in this photo, keep the natural eye color."
            12 ->
                "Gently whiten the teeth of the people in this photo. Natural, not glowing."
            13 ->
                "Improve the lighting on the faces: soft flattering light, remove " +
                    "harsh shadows and color casts, keep the background lighting consistent."
            14 ->
                "Blur the background with a realistic shallow depth of field (bokeh) " +
                    "while keeping the main subject perfectly sharp with clean " +
                    "edges."
            15 ->
                "Restore and sharpen the faces in this photo: recover facial " +
                    "details, fix blur and compression artifacts, keep the identity " +
                    "exactly the same."
            // An unknown or missing variant gets a short generic retouch instruction.
            16 -> when (params["variant"]) {
                "studio" ->
                    "Studio portrait look: soft flattering key light on the face, gentle fill, " +
                        "remove harsh shadows and color casts, subtle skin smoothing, clean " +
                        "catchlights in the eyes. Keep identity exactly the same."
                "glamour" ->
                    "Magazine-style beauty retouch: smooth skin while keeping texture, whiten " +
                        "teeth slightly, brighten and sharpen eyes, refine stray hairs, polished " +
                        "glossy look. Keep face shape and identity unchanged."
                "restore" ->
                    "Restore the face: fix blur, noise and compression artifacts, recover eyes, " +
                        "eyelashes and skin detail, fix red eyes if present, natural result with " +
                        "the same identity."
                "natural" ->
                    "Delicate natural retouch of the face: even out skin tone, remove temporary " +
                        "blemishes, keep pores, wrinkles and character. Slightly brighten the eyes. " +
                        "Nobody should notice it was edited."
                else -> "Natural face retouch keeping identity unchanged."
            }
            17 ->
                "Remove the background completely, leaving only the main subject on a " +
                    "transparent background (PNG with alpha). Clean precise edges, keep hair" +
                    " details."
            18 ->
                "Replace the background of this photo with: " +
                    (user ?: "a clean neutral studio background") +
                    ". Keep the subject intact with clean edges and matching lighting."
            19 ->
                if (params["mask"] != null) {
                    "Remove the objects highlighted with the red overlay in the second image from " +
                        "the first photo and fill the area realistically to match the surroundings. " +
                        "Output the first photo without the overlay and without the objects."
                } else {
                    "Remove the distracting objects from this photo (" +
                        (user ?: "unwanted items, clutter, stray objects") +
                        ") and fill the area realistically."
                }
            20 ->
                "Remove all people in the background (bystanders, passers-by) " +
                    "from this photo, keep the main subject, fill the area realistically."
            21 ->
                "Replace the sky with " +
                    (user ?: "a beautiful natural sky that matches the lighting and time of day") +
                    ". Adjust the overall lighting and reflections to match. Keep everything else unchanged."
            // Without a user prompt this leaves a trailing space, which the later base.trim()
            // removes.
            22 ->
                "Extend the photo beyond its borders on all sides (outpaint), continuing the " +
                    "scene seamlessly and realistically. " + (user ?: "")
            23 -> user ?: "Improve this photo."
            24 -> {
                val style = params["style"]
                // An unknown style is passed into the generic wording as is; a missing style
                // becomes "tasteful, modern".
                when (style) {
                    "retro_film" ->
                        "Give this photo a 1970s retro film look: warm faded colors, light grain, " +
                            "soft contrast, slight light leaks."
                    "cinema" ->
                        "Apply a cinematic color grade: teal and orange tones, film contrast, slight " +
                            "vignette, widescreen mood. Keep everything else unchanged."
                    "pencil" ->
                        "Turn this photo into a detailed pencil sketch on white paper, keep the likeness."
                    "pop_art" ->
                        "Turn this photo into a bold pop-art poster with flat vivid colors and strong " +
                            "outlines, keep the likeness."
                    "oil" ->
                        "Turn this photo into a classical oil painting with visible brush strokes and " +
                            "rich texture, keep the composition."
                    "anime" ->
                        "Redraw this photo in a high-quality anime illustration style, keep the " +
                            "composition and the likeness of people."
                    "cyberpunk" ->
                        "Restyle this photo as a cyberpunk scene: neon lights, magenta and cyan glow, " +
                            "futuristic mood, keep the subject recognizable."
                    "watercolor" ->
                        "Turn this photo into a soft watercolor painting with paper texture and gentle " +
                            "color bleeding, keep the composition."
                    else ->
                        "Apply an artistic style to this photo: " + (style ?: "tasteful, modern") +
                            ". Keep the composition."
                }
            }
            25 ->
                "Create a stylish profile avatar from this photo: centered face, square crop, " +
                    "clean soft background, polished look. " + (user ?: "")
            26 ->
                "Turn the main subject of this photo into a sticker: cut out with a thick white " +
                    "outline, transparent background, slightly cartoonish bold look. " + (user ?: "")
            27 ->
                "Restore this old damaged photo: remove scratches, tears, dust, " +
                    "creases and stains, fix fading and recover detail. Keep it " +
                    "authentic, do not change faces."
            28 ->
                "Colorize this black and white photo with realistic, historically " +
                    "plausible colors. Natural skin tones."
            else -> user ?: "Improve this photo."
        }
        // The analysis description is appended only when it is not blank.
        val photoContext = analysis?.takeIf { !it.description.isBlank() }
            ?.let { " Photo context: " + it.description } ?: ""
        // REMOVE_BACKGROUND and STICKER, whose prompts ask for a transparent background, skip the
        // keep-composition suffix that every other type receives.
        val keepComposition = type != ActionType.REMOVE_BACKGROUND && type != ActionType.STICKER
        return base.trim() + photoContext +
            if (keepComposition) {
                " Keep the same composition, framing, identity of people and all other details " +
                    "unchanged. Output only the edited photo at the same aspect ratio."
            } else {
                ""
            }
    }

    /** Closest standard aspect ratio of the bitmap, or null when none is close enough. */
    private fun nearestAspect(bitmap: Bitmap): String? {
        // Ratio is width over height, so portrait images fall below 1.
        val ratio = bitmap.width.toFloat() / bitmap.height
        val ratios = listOf(
            "1:1" to 1.0f,
            "4:5" to 0.8f,
            "5:4" to 1.25f,
            "3:4" to 0.75f,
            "4:3" to 1.333f,
            "9:16" to 0.5625f,
            "16:9" to 1.778f,
            "2:3" to 0.667f,
            "3:2" to 1.5f,
        )
        // Example: 1080x1350 gives 0.8, an exact 4:5 match. 1000x700 gives about 1.43. Its nearest
        // match is 3:2, about 0.07 away, which exceeds the 0.06 tolerance, so the result is null.
        val best = ratios.minByOrNull { abs(it.second - ratio) }
        return if (best != null && abs(best.second - ratio) < 0.06f) best.first else null
    }

    /** Draws the mask as a semi-transparent red overlay on top of the source. */
    private fun overlayMask(src: Bitmap, mask: Bitmap): Bitmap {
        val config = Bitmap.Config.ARGB_8888
        // A mutable ARGB copy is the returned image; the source bitmap itself is left untouched.
        val out = src.copy(config, true)!!
        val canvas = Canvas(out)
        val overlay = Bitmap.createBitmap(src.width, src.height, config)
        val overlayCanvas = Canvas(overlay)
        var scaledMask = mask
        // The mask is scaled to the source size so the overlay lines up pixel for pixel.
        if (scaledMask.width != src.width || scaledMask.height != src.height) {
            scaledMask = Bitmap.createScaledBitmap(scaledMask, src.width, src.height, true)
        }
        val paint = Paint()
        // Red output whose alpha follows the mask's red channel
        val matrix = ColorMatrix(
            floatArrayOf(
                0f, 0f, 0f, 0f, 255f,
                0f, 0f, 0f, 0f, 0f,
                0f, 0f, 0f, 0f, 0f,
                1f, 0f, 0f, 0f, 0f,
            )
        )
        // White mask areas become opaque red and black areas fully transparent, because alpha is
        // taken from the mask's red channel.
        paint.colorFilter = ColorMatrixColorFilter(matrix)
        overlayCanvas.drawBitmap(scaledMask, 0f, 0f, paint)
        val overlayPaint = Paint()
        // The overlay is drawn at alpha 150 out of 255, so the photo stays visible even under
        // fully marked areas.
        overlayPaint.alpha = 150
        canvas.drawBitmap(overlay, 0f, 0f, overlayPaint)
        overlay.recycle()
        return out
    }

    /** Parses "left,top,right,bottom"; null unless exactly four numbers are present. */
    private fun parseRect(value: String?): RectF? {
        if (value == null) return null
        // Parts that are not numbers are dropped before counting, so "1,x,2,3,4" still yields a
        // rect from its four numbers.
        val parts = value.split(',').mapNotNull { it.trim().toFloatOrNull() }
        return if (parts.size == 4) RectF(parts[0], parts[1], parts[2], parts[3]) else null
    }

    private suspend fun writeResult(bitmap: Bitmap, png: Boolean): File {
        // Each call creates a UUID-named file under cacheDir/work, so results never overwrite one
        // another. Quality 95 is passed to codec.save.
        val dir = File(context.cacheDir, "work").apply { mkdirs() }
        val file = File(dir, UUID.randomUUID().toString() + if (png) ".png" else ".jpg")
        return codec.save(file, bitmap, 95)
    }
}

/** Previews the editor shows without the cloud: auto enhance and each colour filter. */
val PREVIEW_OPERATIONS: List<EditOperation> = listOf(EditOperation(ActionType.AUTO_ENHANCE, null, emptyMap())) +
    PhotoFilter.entries.drop(1).map { EditOperation(ActionType.FILTER, null, mapOf("filter" to it.key)) }
