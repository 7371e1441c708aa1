// Stand-in for Retrofit's kotlinx-serialization converter (not served): bodies read and written through the real kotlinx-serialization Json, e.g. the JsonObject of ModelApi.
package retrofit2.converter.kotlinx.serialization;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.StringFormat;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class KotlinSerializationConverterFactory extends Converter.Factory {
    private final StringFormat format;
    private final MediaType contentType;

    private KotlinSerializationConverterFactory(StringFormat format, MediaType contentType) {
        this.format = format;
        this.contentType = contentType;
    }

    /** As the library's `Json.asConverterFactory(contentType)`. */
    public static Converter.Factory create(StringFormat format, MediaType contentType) {
        return new KotlinSerializationConverterFactory(format, contentType);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Looks the serializer up without the format's serializersModule, so contextual or
        // polymorphic types registered there are not found, unlike the library's factory.
        KSerializer<Object> serializer = SerializersKt.serializer(type);
        return body -> format.decodeFromString(serializer, body.string());
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        KSerializer<Object> serializer = SerializersKt.serializer(type);
        return value -> RequestBody.Companion.create(format.encodeToString(serializer, value), contentType);
    }
}
