package com.gartevex.cloak.net;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * An API call's failure, by kind: an HTTP answer other than 2xx (its body can be read as the API's
 * error model), a network failure, or anything unexpected. The original error stays the cause.
 */
public class RetrofitException extends RuntimeException {

    private final Response<?> response;
    private final String errorKind;
    private final Retrofit retrofit;

    RetrofitException(String message, Response<?> response, String errorKind, Throwable exception,
                      Retrofit retrofit) {
        super(message, exception);
        this.response = response;
        this.errorKind = errorKind;
        this.retrofit = retrofit;
    }

    public static RetrofitException httpError(String url, Response<?> response, Retrofit retrofit) {
        String message = response.code() + " " + response.message() + " " + url;
        return new RetrofitException(message, response, "error_http", null, retrofit);
    }

    public static RetrofitException networkError(IOException exception) {
        return new RetrofitException(exception.getMessage(), null, "error_network", exception, null);
    }

    public static RetrofitException unexpectedError(Throwable exception) {
        return new RetrofitException(exception.getMessage(), null, "error_unexpected", exception, null);
    }

    public String getErrorKind() {
        return errorKind;
    }

    /**
     * The HTTP error body converted to the given type; null when there is no body.
     */
    public <T> T getErrorBodyAs(Class<T> type) throws IOException {
        if (response == null || response.errorBody() == null) {
            return null;
        }
        Converter<ResponseBody, T> converter = retrofit.responseBodyConverter(type, new Annotation[0]);
        return converter.convert(response.errorBody());
    }
}
