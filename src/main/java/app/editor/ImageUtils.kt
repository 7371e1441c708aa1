/*
 * Converts images between ImageRef and the forms used in the service's JSON. Outgoing images
 * become base64 data-URL content parts. Incoming ones arrive as raw base64, data URLs or plain
 * URLs; their MIME type is taken from the data URL, or else sniffed from the leading bytes.
 * resolveImageSize picks the size to request from a model's list.
 */
package app.editor

import app.ai.response.ModelParser
import domain.ImageRef
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import photo.analysis.ModelInfo
import java.util.Base64

/** Images in and out of the service's JSON: data URLs, base64 and the size a model accepts. */
object ImageUtils {

    /** {"type":"image_url","image_url":{"url":"data:<mime>;base64,<bytes>"}} */
    fun toContentPart(ref: ImageRef): JsonObject = buildJsonObject {
        put("type", "image_url")
        putJsonObject("image_url") {
            put("url", "data:" + ref.mimeType + ";base64," + Base64.getEncoder().encodeToString(ref.bytes))
        }
    }

    /**
     * The size to ask for: none when none is wanted; the wanted one when the model lists no sizes
     * or lists it; else the smallest listed size not below it, or the largest listed size.
     */
    fun resolveImageSize(imageSize: String?, info: ModelInfo?): String? {
        // Example: " 2k " becomes "2K"; a null or blank size returns null at once.
        val wanted = imageSize?.trim()?.uppercase()?.takeIf { it.isNotEmpty() } ?: return null
        val sizes = info?.imageSizes.orEmpty()
        if (sizes.isEmpty() || wanted in sizes) return wanted
        // If ModelParser.imageSizes does not know the wanted size, rank is -1 and the first listed
        // size is taken. Listed sizes it does not know have index -1, so they are skipped when
        // rank is 0 or more. The pick follows the model's list order.
        val rank = ModelParser.imageSizes.indexOf(wanted)
        return sizes.firstOrNull { ModelParser.imageSizes.indexOf(it) >= rank } ?: sizes.last()
    }

    /** Raw base64 image bytes; the type is read from the bytes. */
    fun fromBase64(data: String): ImageRef {
        // The MIME decoder skips line breaks and other characters outside the base64 alphabet.
        val bytes = Base64.getMimeDecoder().decode(data)
        return ImageRef(mimeOf(bytes), bytes)
    }

    /** A data: URL is decoded in place; any other URL is fetched with download. */
    fun fromUrl(url: String, download: (String) -> ByteArray): ImageRef {
        if (url.startsWith("data:")) {
            val comma = url.indexOf(',')
            val bytes = Base64.getMimeDecoder().decode(url.substring(comma + 1))
            // Example: "data:image/png;base64,..." gives "image/png". "data:;base64,..." leaves
            // the type empty, so it is sniffed from the bytes.
            val mime = url.substring(5, comma).substringBefore(';').ifEmpty { mimeOf(bytes) }
            return ImageRef(mime, bytes)
        }
        val bytes = download(url)
        return ImageRef(mimeOf(bytes), bytes)
    }

    /**
     * Anything not matched is labelled image/jpeg, including arrays too short to check.
     */
    private fun mimeOf(bytes: ByteArray): String = when {
        bytes.size > 3 && bytes[0] == 0x89.toByte() && bytes[1] == 'P'.code.toByte() -> "image/png"
        bytes.size > 11 && String(bytes, 8, 4, Charsets.US_ASCII) == "WEBP" -> "image/webp"
        else -> "image/jpeg"
    }
}
