/*
 * Lets Retrofit turn JSON response bodies into objects and objects into JSON request bodies, using
 * one Gson. create builds that Gson with the date format. Each converter method looks up a Gson
 * TypeAdapter for the declared type when the converter is made, and the returned converter reuses
 * it on every conversion.
 */
package com.zalsator.store.base.retrofitconvert;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit的Gson转换，日期格式yyyy-MM-dd HH:mm:ss
 */
public class MyGsonConverterFactory extends Converter.Factory
{
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private final Gson gson;

    /**
     * Private, so every instance goes through create and gets the date format.
     */
    private MyGsonConverterFactory(Gson gson)
    {
        this.gson = gson;
    }

    public static MyGsonConverterFactory create()
    {
        return new MyGsonConverterFactory(new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit)
    {
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                try {
                    return adapter.read(gson.newJsonReader(value.charStream()));
                } finally {
                    // Closed in finally, so the body is released even when parsing throws.
                    value.close();
                }
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit)
    {
        final TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type));
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(Object value) throws IOException {
                Buffer buffer = new Buffer();
                // Writes UTF-8 into an in-memory okio Buffer. Closing the writer flushes it before
                // the bytes are read out.
                OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
                adapter.write(gson.newJsonWriter(writer), value);
                writer.close();
                // The media type declares UTF-8, matching the writer's encoding.
                return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
            }
        };
    }
}
