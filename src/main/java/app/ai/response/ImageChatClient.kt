/*
 * Sends chat, image-generation and model-catalog requests to an HTTP model API and turns the JSON
 * replies into result objects. Each public call builds a JSON body once, then passes a posting
 * lambda to withRetry, which maps thrown exceptions and non-2xx codes to AnalysisException
 * subtypes and repeats the call only for errors that isRetryable accepts. A successful reply that
 * still holds an "error" field becomes a ServerException with code 400. Otherwise text, images,
 * cost and token counts are read with fallbacks. The lambda calls buildUrl on every attempt, so
 * the base URL is read again from settings each time.
 */
package app.ai.response

import app.editor.ImageUtils
import app.editor.JsonFields
import app.storage.SettingsRepository
import domain.ChatMessage
import domain.ChatResult
import settings.ClientSettings
import domain.ImageRef
import domain.ImageResult
import kotlinx.coroutines.delay
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlinx.serialization.SerializationException
import photo.analysis.AnalysisException
import photo.analysis.ApiMode
import photo.analysis.BadResponseException
import photo.analysis.ChainedException
import photo.analysis.ModelInfo
import photo.analysis.ModelUnavailableException
import photo.analysis.NoNetworkException
import photo.analysis.RequestTimeoutException
import photo.analysis.RetryableException
import photo.analysis.ServerException
import retrofit2.Response
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Base64
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException

/**
 * Holds no mutable state of its own. The API key and base URL are read from settings for each
 * request, and downloadClient is used only to fetch images the service returns as plain URLs.
 */
class ImageChatClient(
    private val api: ModelApi,
    private val downloadClient: OkHttpClient,
    private val settings: ClientSettings,
) {
    // ---- Retry с backoff-ом ----

    suspend fun withRetry(
        maxRetries: Int,
        block: suspend () -> Response<JsonObject>,
    ): JsonObject {
        // The loop makes at most maxRetries + 1 calls. For example, maxRetries = 2 allows three
        // calls.
        var attempt = 0
        var lastError: AnalysisException? = null
        while (attempt <= maxRetries) {
            // Every failure path produces an AnalysisException. A non-2xx status is mapped by
            // ApiErrorMapper, a thrown AnalysisException is kept as it is, and any other exception
            // goes through classify.
            val error: AnalysisException = try {
                val response = block()

                if (response.isSuccessful) {
                    // A 2xx reply with no body is thrown inside the try. The AnalysisException
                    // branch catches it, so it goes through the same retry check as other errors.
                    return response.body()
                        ?: throw BadResponseException("пустой ответ")
                }

                // The mapped error is the value of the try expression. It is not thrown here, so
                // the retry check below decides what happens to it.
                ApiErrorMapper.toApiError(response.code(), response.errorBody()?.string())

            } catch (e: CancellationException) {
                // Cancellation is rethrown before the general Exception branch. Without this, a
                // cancelled coroutine would be classified and possibly retried after a delay.
                throw e
            } catch (e: AnalysisException) {
                e
            } catch (e: Exception) {
                classify(e)
            }
            lastError = error

            // A non-retryable error, or any error on the last allowed attempt, is thrown at once
            // with no pause.
            if (!isRetryable(error) || attempt == maxRetries) {
                throw error
            }

            // экспоненциальная пауза (не больше 8 с) плюс случайный разброс до 300 мс
            val backoff = minOf(1000L shl attempt, 8000L)
            val jitter = (0L..300L).random()
            // The pause doubles from 1000 ms and is capped at 8000 ms, plus 0–300 ms of jitter.
            // Attempt 0 waits about 1 s, attempt 1 about 2 s, attempt 2 about 4 s, and attempt 3
            // or later about 8 s.
            delay(backoff + jitter)
            attempt++
        }
        // This line is reached only when maxRetries is negative, because otherwise the loop always
        // returns or throws. In that case lastError is still null.
        throw lastError ?: BadResponseException("нет ответа")
    }

    // ---- Чат (vision) ----

    suspend fun chatCompletion(
        model: String,
        messages: List<ChatMessage>,
        jsonMode: Boolean = false,
        maxTokens: Int?,
        temperature: Double = 0.0,
    ): ChatResult {
        val body = buildJsonObject {
            put("model", model)
            put("temperature", temperature)

            // max_tokens is left out entirely when it is null, rather than sent as null.
            if (maxTokens != null) {
                put("max_tokens", maxTokens)
            }

            // JSON mode only adds response_format. The reply text is still returned unparsed.
            if (jsonMode) {
                put(
                    "response_format",
                    buildJsonObject { put("type", "json_object") }
                )
            }

            put("messages", buildJsonArray {
                messages.forEach { message ->
                    add(buildJsonObject {
                        // Every message is sent with the role "user", whatever it contains.
                        put("role", "user")
                        // A text-only message sends content as a plain string. A message with
                        // images sends an array: one text part first, then one image_url part per
                        // image, in list order.
                        if (message.images.isEmpty()) {
                            put("content", message.text)
                        } else {
                            put("content", buildJsonArray {
                                add(buildJsonObject {
                                    put("type", "text")
                                    put("text", message.text)
                                })

                                // Each image is inlined as a base64 data URL. For example,
                                // mimeType image/jpeg gives "data:image/jpeg;base64,..." followed
                                // by the encoded bytes.
                                message.images.forEach { img ->
                                    val dataUrl = "data:${img.mimeType};base64," +
                                            Base64.getEncoder().encodeToString(img.bytes)

                                    add(buildJsonObject {
                                        put("type", "image_url")
                                        put("image_url", buildJsonObject {
                                            put("url", dataUrl)
                                        })
                                    })
                                }
                            })
                        }
                    })
                }
            })
        }

        // The same body object is reused on every attempt, up to three calls in total.
        val response = withRetry(
            maxRetries = 2,
            block = {
                api.post(
                    url = buildUrl(this, "chat/completions"),
                    key = settings.apiKey,
                    body = body,
                    mode = ApiMode.CHAT,
                )
            }
        )

        // This check runs after withRetry returns, so an error object inside a 2xx reply is never
        // retried. Its message comes from error.message, or from the raw JSON of the field if
        // there is none.
        response["error"]?.let {
            throw ServerException(
                400,
                JsonFields.stringOrNull((it as? JsonObject)?.get("message")) ?: it.toString()
            )
        }

        // Only the first choice is read. Any other choices are ignored.
        val choice = (response["choices"] as? JsonArray)?.firstOrNull() as? JsonObject
        val content = (choice?.get("message") as? JsonObject)
            ?.get("content")

        // Content may be a string or an array of parts. For an array, the text of each part is
        // joined with newlines and non-text parts are dropped. An array with no text parts
        // therefore gives an empty string, not an exception.
        val text = when (content) {
            is JsonArray -> content
                .mapNotNull { part ->
                    JsonFields.stringOrNull((part as? JsonObject)?.get("text"))
                }
                .joinToString("\n")

            else -> JsonFields.stringOrNull(content)
        } ?: throw BadResponseException("нет текста в ответе")

        val usage = response["usage"] as? JsonObject

        // Cost prefers "cost", then "cost_rub", and otherwise 0.0. Token counts default to 0. The
        // model name reported by the reply wins over the requested one.
        return ChatResult(
            text = text,
            costRub = (
                    JsonFields.doubleOrNull(usage?.get("cost"))
                        ?: JsonFields.doubleOrNull(usage?.get("cost_rub"))
                        ?: 0.0
                    ),
            promptTokens = JsonFields.intOrNull(usage?.get("prompt_tokens")) ?: 0,
            completionTokens = JsonFields.intOrNull(usage?.get("completion_tokens")) ?: 0,
            model = JsonFields.stringOrNull(response["model"]) ?: model,
        )
    }

    // ---- Генерация ----

    suspend fun generateImages(
        model: String,
        info: ModelInfo?,
        prompt: String,
        references: List<ImageRef>,
        aspectRatio: String?,
        imageSize: String?,
    ): ImageResult {
        // CHAT mode is chosen only when info lists both "image" and "text" as input modalities. A
        // null info or missing modalities falls back to the images endpoint.
        val mode = if (
            info?.inputModalities?.let {
                "image" in it && "text" in it
            } == true
        ) {
            ApiMode.CHAT
        } else {
            ApiMode.IMAGES
        }

        val path: String
        val body: JsonObject

        if (mode == ApiMode.CHAT) {
            val parts = buildJsonArray {
                add(buildJsonObject {
                    put("type", "text")
                    put("text", prompt)
                })

                references.forEach { ref ->
                    add(ImageUtils.toContentPart(ref))
                }
            }

            body = buildJsonObject {
                put("model", model)
                put("messages", buildJsonArray {
                    add(buildJsonObject {
                        put("role", "user")
                        put("content", parts)
                    })
                })

                // Asks the chat endpoint to return both image and text output.
                put("modalities", buildJsonArray {
                    add(JsonPrimitive("image"))
                    add(JsonPrimitive("text"))
                })

                val resolvedSize = ImageUtils.resolveImageSize(imageSize, info)

                // A blank or "auto" ratio is dropped. Otherwise the ratio is kept when info gives
                // no list or an empty one, and must appear in the list when one is given. For
                // example, "16:9" against ["1:1"] is dropped, while with a null info it is sent.
                val ratio = aspectRatio
                    ?.takeIf { it.isNotBlank() && it != "auto" }
                    ?.takeIf {
                        info?.aspectRatios
                            ?.takeIf { values -> values.isNotEmpty() }
                            ?.contains(it)
                            ?: true
                    }

                // image_config is added only when at least one of its two fields has a value.
                if (ratio != null || resolvedSize != null) {
                    put("image_config", buildJsonObject {
                        ratio?.let { put("aspect_ratio", it) }
                        resolvedSize?.let { put("image_size", it) }
                    })
                }
            }

            path = "chat/completions"

        } else {
            // A null set means there is nothing to filter by, so every optional field below is
            // sent.
            val supported = info?.supportedParameters
                ?.takeIf { it.isNotEmpty() }
                ?.toSet()

            body = buildJsonObject {
                put("model", model)
                put("prompt", prompt)
                // Exactly one image is requested per call.
                put("n", 1)

                aspectRatio
                    ?.takeIf { it.isNotBlank() && it != "auto" }
                    ?.takeIf {
                        supported == null || "aspect_ratio" in supported
                    }
                    ?.let { put("aspect_ratio", it) }

                // The same resolved size is sent as "resolution" here, but as "image_size" in chat
                // mode.
                ImageUtils.resolveImageSize(imageSize, info)
                    ?.takeIf {
                        supported == null || "resolution" in supported
                    }
                    ?.let { put("resolution", it) }

                if (references.isNotEmpty()) {
                    put("input_references", buildJsonArray {
                        references.forEach {
                            add(ImageUtils.toContentPart(it))
                        }
                    })
                }
            }

            path = "images"
        }

        val request = GenerationRequest(path, body, mode)

        // With maxRetries = 1, generation makes at most two calls. The lambda reads path, body and
        // mode from request on every attempt.
        val response = withRetry(
            maxRetries = 1,
            block = {
                api.post(
                    url = buildUrl(this, request.path),
                    key = settings.apiKey,
                    body = request.body,
                    mode = request.mode,
                )
            }
        )

        response["error"]?.let {
            throw ServerException(
                400,
                JsonFields.stringOrNull((it as? JsonObject)?.get("message")) ?: it.toString()
            )
        }

        val images = mutableListOf<ImageRef>()

        // Items in data[] that carry b64_json are decoded directly and skip the url check. Items
        // with only a url are downloaded through download.
        if (request.mode == ApiMode.IMAGES) {
            (response["data"] as? JsonArray)?.forEach { el ->
                val item = el as? JsonObject ?: return@forEach

                JsonFields.stringOrNull(item["b64_json"])?.let {
                    images += ImageUtils.fromBase64(it)
                    return@forEach
                }

                JsonFields.stringOrNull(item["url"])?.let {
                    images += ImageUtils.fromUrl(it, ::download)
                }
            }

        } else {
            val choice = (response["choices"] as? JsonArray)?.firstOrNull() as? JsonObject
            val message = choice?.get("message") as? JsonObject

            (message?.get("images") as? JsonArray)?.forEach { el ->
                val item = el as? JsonObject ?: return@forEach

                // Sources are tried in order: image_url.url, then url, then b64_json. b64_json is
                // wrapped as a PNG data URL. An item with none of these is skipped.
                val urlStr = JsonFields.stringOrNull((item["image_url"] as? JsonObject)?.get("url"))
                    ?: JsonFields.stringOrNull(item["url"])
                    ?: JsonFields.stringOrNull(item["b64_json"])
                        ?.let { "data:image/png;base64,$it" }
                    ?: return@forEach

                images += ImageUtils.fromUrl(urlStr, ::download)
            }

            // Image parts inside content are read only when the images field yielded nothing.
            if (images.isEmpty()) {
                val content = message?.get("content") as? JsonArray

                content?.forEach { el ->
                    val part = el as? JsonObject ?: return@forEach
                    val urlStr = JsonFields.stringOrNull((part["image_url"] as? JsonObject)?.get("url"))
                        ?: return@forEach

                    images += ImageUtils.fromUrl(urlStr, ::download)
                }
            }

            // When content is a string, its first 200 characters are appended to the error message
            // to show what the model said instead.
            if (images.isEmpty()) {
                throw BadResponseException(
                    "модель не вернула изображение${
                        JsonFields.stringOrNull(message?.get("content"))
                            ?.take(200)
                            ?.let { ": $it" }
                            .orEmpty()
                    }"
                )
            }
        }

        // In CHAT mode an empty list has already been thrown above, so this only triggers when
        // IMAGES mode finds no usable data item.
        if (images.isEmpty()) {
            throw BadResponseException("сервис не вернул изображение")
        }

        val usage = response["usage"] as? JsonObject

        return ImageResult(
            images = images,
            costRub = (
                    JsonFields.doubleOrNull(usage?.get("cost"))
                        ?: JsonFields.doubleOrNull(usage?.get("cost_rub"))
                        ?: 0.0
                    ),
            model = JsonFields.stringOrNull(response["model"]) ?: model,
        )
    }

    // ---- Каталог моделей ----

    suspend fun fetchModels(): List<ModelInfo> {
        // The query string asks the catalog to include models of every output modality.
        val response = withRetry(
            maxRetries = 2,
            block = {
                api.get(
                    buildUrl(this, "models?output_modalities=all"),
                    settings.apiKey,
                )
            }
        )

        return ModelParser.parseModels(response)
    }

    // ---- Утилиты ----

    // Скачивает изображение по URL, который вернул сервис
    private fun download(url: String): ByteArray =
        downloadClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
            checkNotNull(response.body).bytes()
        }

    /**
     * Branch order matters. SocketTimeoutException extends InterruptedIOException, and both, along
     * with UnknownHostException and SSLException, extend IOException. They must be tested before
     * the generic IOException branch.
     */
    private fun classify(e: Throwable): AnalysisException {
        return when (e) {
            is AnalysisException -> e

            is CancellationException -> ChainedException("cancelled", null)

            is SocketTimeoutException,
                is InterruptedIOException -> RequestTimeoutException(e)

            is UnknownHostException,
                is SSLException,
                    -> NoNetworkException(e)

            is IOException -> if (
                e.message?.contains("timeout", ignoreCase = true) == true
            ) {
                // Other IOExceptions whose message mentions "timeout", matched without regard to
                // case, are treated as timeouts.
                RequestTimeoutException(e)
            } else {
                // Any remaining IOException is reported as a network failure, which isRetryable
                // accepts.
                NoNetworkException(e)
            }

            is SerializationException -> BadResponseException(e.message ?: "", e)

            else -> BadResponseException(
                e.message ?: e.javaClass.simpleName,
                e
            )
        }
    }

    companion object {
        /**
         * Only these types are retried: RetryableException, timeouts, network failures,
         * ServerException with status 500 or higher, and ModelUnavailableException. A 4xx
         * ServerException is not retried.
         */
        private fun isRetryable(error: AnalysisException): Boolean {
            return error is RetryableException ||
                    error is RequestTimeoutException ||
                    error is NoNetworkException ||
                    when (error) {
                        is ServerException -> error.statusCode >= 500
                        is ModelUnavailableException -> true
                        else -> false
                    }
        }

        fun buildUrl(
            client: ImageChatClient,
            path: String,
        ): String {
            // Requires settings to be a SettingsRepository, or the cast fails. The base URL is
            // read from the store's current state on each call.
            val base = (client.settings as SettingsRepository).store.state.value.baseUrl

            // Exactly one slash is kept at the join. For example, base "v1/" with path "/images"
            // gives "v1/images".
            return "${base.trimEnd('/')}/${path.trimStart('/')}"
        }
    }
}
