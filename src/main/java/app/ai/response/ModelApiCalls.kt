/*
 * Extension helpers on ModelApi that turn an optional key into a header value and forward to
 * getModel or postModel. Key "k1" becomes "Bearer k1", and a null key gives a null header
 * argument.
 */
package app.ai.response

import kotlinx.serialization.json.JsonObject
import photo.analysis.ApiMode
import retrofit2.Response

/*
 * The calls ImageChatClient makes on ModelApi. The key goes out as "Authorization: Bearer <key>";
 * with no key the header is left out and the service answers 401. The mode does not reach the
 * wire.
 */

suspend fun ModelApi.get(url: String, key: String?): Response<JsonObject> = getModel(url, bearer(key))

suspend fun ModelApi.post(url: String, key: String?, body: JsonObject, mode: ApiMode): Response<JsonObject> =
    postModel(url, bearer(key), body)

private fun bearer(key: String?): String? = key?.let { "Bearer $it" }
