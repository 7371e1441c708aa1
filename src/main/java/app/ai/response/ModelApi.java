package app.ai.response;

import W4.ApiResponse;

import Y4.o_2;
import Y4.y_2;

import kotlinx.serialization.json.JsonObject;

/**
 * Each call takes a trailing continuation argument, through which its ApiResponse is delivered.
 */
public interface ModelApi {
    @Y4.f_2
    Object getModel(@y_2 String url, V3.d_2<? super ApiResponse<JsonObject>> continuation);

    @o_2
    Object postModel(@y_2 String url, @Y4.a_2 JsonObject body, V3.d_2<? super ApiResponse<JsonObject>> continuation);
}
