/*
 * Builds the one shared OkHttp client and Retrofit instance from which service interfaces are
 * created, plus Gson conversion helpers. When a response body parses to error code "1003" and an
 * auth code is held, TokenInterceptor asks LoginServices for a fresh token and resends the request
 * with it. UID and AUTH_CODE are static state set from outside through initServiceGenerator and
 * updateAuthCode.
 */
package com.zalsator.store.model;

import android.os.Environment;
import android.util.Log;

import com.zalsator.store.base.retrofitconvert.MyGsonConverterFactory;
import com.zalsator.store.model.loginmodel.data.RefreshTokenBean;
import com.zalsator.store.model.loginmodel.netmodel.LoginServices;
import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.RealResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Call;
import retrofit2.Retrofit;

public class ServiceGenerator
{
    private static final String TAG = "ServiceGenerator";
    /**
     * Caps refreshes together with REFRESH_TOKEN_TIME_INTERVAL (milliseconds). tokenReqCount
     * counts attempts since LAST_VALID_REFRESH_TOKEN_TIME, and that window restarts once more than
     * 30000 ms have passed.
     */
    private static final int REFRESH_TOKEN_MAX_COUNT = 2;
    private static final int REFRESH_TOKEN_TIME_INTERVAL = 30000;
    private static AtomicInteger tokenReqCount = new AtomicInteger(0);
    private static long LAST_VALID_REFRESH_TOKEN_TIME = System.currentTimeMillis();
    private static String UID = "";
    /**
     * Reads UID on every request, so a later initServiceGenerator call applies to the requests
     * after it. Until then the "uid" header is empty.
     */
    private static Interceptor headerInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Request newReq = request.newBuilder()
                                    .addHeader("version", "v2")
                                    .addHeader("client", "110")
                                    .addHeader("source", "0X010102")
                                    .addHeader("uid", UID)
                                    .build();
            return chain.proceed(newReq);
        }
    };
    private static Retrofit.Builder builder;
    private static OkHttpClient okHttpClient;
    private static Retrofit retrofit;
    private static String AUTH_CODE;

    public static void initServiceGenerator(String uid) {
        if (uid != null)
            UID = uid;
    }

    static {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(30, TimeUnit.SECONDS);
        httpClient.writeTimeout(20, TimeUnit.SECONDS);
        httpClient.readTimeout(20, TimeUnit.SECONDS);
        // Stores the response cache in the device data directory, limited to 80,000,000 bytes.
        httpClient.cache(new Cache(Environment.getDataDirectory(), 80 * 1000 * 1000));
        // Added first, so TokenInterceptor is outermost: its proceed calls pass through
        // headerInterceptor, and a resent request gets the same headers.
        httpClient.addInterceptor(new TokenInterceptor());
        httpClient.addInterceptor(headerInterceptor);
        okHttpClient = httpClient.build();
        // The base URL comes from the "store.server.url" system property, with a built-in default
        // when it is unset.
        builder = new Retrofit.Builder().baseUrl(System.getProperty("store.server.url", "http://203.0.113.10"))
                                        .addConverterFactory(MyGsonConverterFactory.create());
        retrofit = builder.client(okHttpClient).build();
    }

    public static <S> S createService(Class<S> serviceClass){
        return retrofit.create(serviceClass);
    }

    public static okhttp3.HttpUrl getBaseUrl() {
        return retrofit.baseUrl();
    }

    public static <T> String objToJson(T t) {
        String objectGson = null;
        try {
            // Returns null when Gson raises JsonIOException.
            Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
            objectGson = gson.toJson(t);
        } catch (JsonIOException e) {
            Log.d(TAG, "objToJson: JsonIOException error");
        }
        return objectGson;
    }

    public static <T> T jsonToObj(String json, Class<T> tClass)
    {
        T item = null;
        try {
            // Dates must match "yyyy-MM-dd HH:mm:ss". Malformed JSON is logged and yields null
            // instead of throwing.
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").enableComplexMapKeySerialization().create();
            item = gson.fromJson(json, tClass);
        } catch (JsonSyntaxException e) {
            Log.d(TAG, "jsonToList: JsonSyntaxException error");
        } catch (JsonParseException e) {
            Log.d(TAG, "jsonToList: JsonParseException error");
        }
        return item;
    }

    public static <T> List<T> jsonToList(String json, Class<T> tClass) {
        List<T> result = null;
        try {
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").enableComplexMapKeySerialization().create();
            // The parameterized ArrayList type makes Gson build elements of tClass rather than
            // generic maps.
            result = (List<T>)gson.fromJson(json, TypeToken.getParameterized(ArrayList.class, tClass).getType());
        } catch (JsonSyntaxException e) {
            Log.d(TAG, "jsonToList: JsonSyntaxException error");
        } catch (JsonParseException e) {
            Log.d(TAG, "jsonToList: JsonParseException error");
        }
        return result;
    }

    // 收到token失效(1003)时用authCode刷新token并重发请求
    public static class TokenInterceptor implements Interceptor
    {
        public static final Charset UTF8 = Charset.forName("UTF-8");

        @Override
        public Response intercept(Chain chain) throws IOException
        {
            Request request = chain.request();
            Response originalResponse = chain.proceed(request);
            // The body is peeked, not consumed, so originalResponse can still be returned. A body
            // that is not valid JSON gives null and skips the refresh.
            NetBaseWrapper result = parseResponseBody(originalResponse.body());
            // For example, refreshes at 0 s and 5 s use up the count of 2. A third expired token
            // at 20 s is passed through, and the first response after 30 s clears the count.
            if ((System.currentTimeMillis() - LAST_VALID_REFRESH_TOKEN_TIME) > REFRESH_TOKEN_TIME_INTERVAL)
            {
                tokenReqCount.set(0);
                LAST_VALID_REFRESH_TOKEN_TIME = System.currentTimeMillis();
            }
            if (result != null && "1003".equals(result.getNetErrCode()) && tokenReqCount.get() < REFRESH_TOKEN_MAX_COUNT && !Strings.isNullOrEmpty(getAuthCode()))
            {
                tokenReqCount.addAndGet(1);
                // The refresh call uses this same client, so it also passes through this
                // interceptor. The counter, raised before the call, bounds that nesting.
                LoginServices service = createService(LoginServices.class);
                Call<NetBeanWrapper<RefreshTokenBean>> call = service.getToken(getAuthCode());
                // Runs synchronously. A null body, as for a non-2xx status, leaves the original
                // response in place.
                NetBeanWrapper<RefreshTokenBean> newToken = call.execute().body();
                if (newToken != null && newToken.isAllSuccess() && newToken.isDataOK())
                {
                    // header() replaces any existing "token" value. The old body is closed before
                    // the resend.
                    Request newRequest = request.newBuilder()
                                                .header("token", newToken.getData().getToken())
                                                .build();
                    originalResponse.body().close();
                    tokenReqCount.set(0);
                    originalResponse = chain.proceed(newRequest);
                }
                else if (newToken != null && "1002".equals(newToken.getNetErrCode()))
                {
                    // 用刷新token的返回替换原响应体
                    Buffer buffer = new Buffer();
                    // The caller then receives the refresh call's own result, as JSON under the
                    // original headers, instead of the original body.
                    buffer.write(objToJson(newToken).getBytes());
                    RealResponseBody newBody = new RealResponseBody(originalResponse.headers(), buffer);
                    originalResponse.body().close();
                    originalResponse = originalResponse.newBuilder().body(newBody).build();
                }
            }
            return originalResponse;
        }

        // 读取响应体副本，不消耗原响应
        public static NetBaseWrapper parseResponseBody(ResponseBody responseBody) throws IOException {
            BufferedSource source = responseBody.source();
            // Requesting Long.MAX_VALUE buffers the whole body. Reading from a clone leaves the
            // buffered bytes for the next reader.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            Charset charset = UTF8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null)
                charset = contentType.charset(UTF8);
            String bodyString = buffer.clone().readString(charset);
            return jsonToObj(bodyString, NetBaseWrapper.class);
        }
    }

    /**
     * AUTH_CODE is shared with the interceptor's thread, so all access synchronizes on the class.
     * A null or empty value disables refresh.
     */
    public static synchronized void updateAuthCode(String authCode) {
        AUTH_CODE = authCode;
    }

    public static synchronized void clearAuthCode() {
        AUTH_CODE = null;
    }

    public static synchronized String getAuthCode() {
        return AUTH_CODE;
    }
}
