/*
 * Declares the Retrofit endpoints for reading and sending model data as JSON objects. Each call
 * takes a full request URL and an Authorization header value, and suspends through a Kotlin
 * continuation.
 */
package app.ai.response;

import retrofit2.Response;

import retrofit2.http.POST;
import retrofit2.http.Url;

import kotlinx.serialization.json.JsonObject;

public interface ModelApi {
    @retrofit2.http.GET
    Object getModel(@Url String url, @retrofit2.http.Header("Authorization") String authorization, kotlin.coroutines.Continuation<? super Response<JsonObject>> continuation);

    /**
     * Sends the given JSON object as the request body.
     */
    @POST
    Object postModel(@Url String url, @retrofit2.http.Header("Authorization") String authorization, @retrofit2.http.Body JsonObject body, kotlin.coroutines.Continuation<? super Response<JsonObject>> continuation);
}
