/*
 * Stand-in for Fast Android Networking (not served on Maven Central): a built request. Each getAs... call sends it
 * once over OkHttp and hands the reply, or an ANError, to the listener on the main thread.
 */
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class ANRequest {
    private final Builder<?> builder;

    public ANRequest(GetRequestBuilder builder) {
        this.builder = builder;
    }

    public ANRequest(PostRequestBuilder builder) {
        this.builder = builder;
    }

    public void getAsJSONObject(JSONObjectRequestListener listener) {
        send(JSONObject::new, listener::onResponse, listener::onError);
    }

    public void getAsString(StringRequestListener listener) {
        send(body -> body, listener::onResponse, listener::onError);
    }

    public <T> void getAsObject(Class<T> objectClass, ParsedRequestListener<T> listener) {
        send(body -> fromJson(body, objectClass), listener::onResponse, listener::onError);
    }

    private interface Parser<T> {
        T parse(String body) throws Exception;
    }

    private static <T> T fromJson(String body, Type type) {
        T result = new Gson().fromJson(body, type);
        if (result == null) {
            throw new IllegalStateException("empty reply");
        }
        return result;
    }

    private <T> void send(Parser<T> parser, Consumer<T> onResponse, Consumer<ANError> onError) {
        Request request;
        try {
            request = builder.toRequest();
        } catch (RuntimeException e) {
            // A missing or malformed URL fails like an unreachable one.
            deliver(() -> onError.accept(new ANError(e)));
            return;
        }
        AndroidNetworking.client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(() -> onError.accept(new ANError(e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                try (ResponseBody responseBody = response.body()) {
                    body = responseBody == null ? "" : responseBody.string();
                } catch (IOException e) {
                    deliver(() -> onError.accept(new ANError(e)));
                    return;
                }
                if (!response.isSuccessful()) {
                    // The reply's body is read but not kept here, whereas the library's ANError
                    // for a server error carries it as the error body.
                    ANError error = new ANError("responseFromServerError", response.code(), null);
                    deliver(() -> onError.accept(error));
                    return;
                }
                T result;
                try {
                    result = parser.parse(body);
                } catch (Exception e) {
                    ANError error = new ANError("parseError", response.code(), e);
                    deliver(() -> onError.accept(error));
                    return;
                }
                deliver(() -> onResponse.accept(result));
            }
        });
    }

    private static void deliver(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    /** What the GET and POST builders share: the URL, headers, query parameters and priority. */
    abstract static class Builder<B extends Builder<B>> {
        private final String url;
        private final Headers.Builder headers = new Headers.Builder();
        private final Map<String, String> queryParameters = new LinkedHashMap<>();
        private Priority priority = Priority.MEDIUM;

        Builder(String url) {
            this.url = url;
        }

        @SuppressWarnings("unchecked")
        public B addHeaders(String key, String value) {
            headers.add(key, value);
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        public B addQueryParameter(String key, String value) {
            queryParameters.put(key, value);
            return (B) this;
        }

        /**
         * The priority is stored but toRequest never reads it, so it changes no order here; the
         * library queues its requests by priority.
         */
        @SuppressWarnings("unchecked")
        public B setPriority(Priority priority) {
            this.priority = priority;
            return (B) this;
        }

        public abstract ANRequest build();

        abstract RequestBody body();

        final Request toRequest() {
            HttpUrl.Builder httpUrl = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, String> parameter : queryParameters.entrySet()) {
                httpUrl.addQueryParameter(parameter.getKey(), parameter.getValue());
            }
            RequestBody body = body();
            return new Request.Builder().url(httpUrl.build()).headers(headers.build()).method(body == null ? "GET" : "POST", body).build();
        }
    }

    public static class GetRequestBuilder extends Builder<GetRequestBuilder> {
        public GetRequestBuilder(String url) {
            super(url);
        }

        @Override
        public ANRequest build() {
            return new ANRequest(this);
        }

        @Override
        RequestBody body() {
            return null;
        }
    }

    /** A POST whose body is the form (x-www-form-urlencoded) of the parameters added. */
    public static class PostRequestBuilder extends Builder<PostRequestBuilder> {
        private final FormBody.Builder bodyParameters = new FormBody.Builder();

        public PostRequestBuilder(String url) {
            super(url);
        }

        public PostRequestBuilder addBodyParameter(String key, String value) {
            bodyParameters.add(key, value);
            return this;
        }

        @Override
        public ANRequest build() {
            return new ANRequest(this);
        }

        @Override
        RequestBody body() {
            return bodyParameters.build();
        }
    }
}
