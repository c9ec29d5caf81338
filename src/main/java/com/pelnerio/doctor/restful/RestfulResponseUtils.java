package com.pelnerio.doctor.restful;

import android.content.Context;
import android.text.TextUtils;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.error.ResultCodeException;
import com.pelnerio.doctor.error.RuntimeResultCodeException;
import com.pelnerio.doctor.exception.DoctorException;
import com.pelnerio.doctor.exception.DoctorRuntimeException;

import java.io.IOException;

import retrofit2.adapter.rxjava.HttpException;
import rx.Observable;

/**
 * Turns a RestfulResponse into the stream a chain goes on with: the response (or its result) when
 * the code is Ok, else an error RuntimeResultCodeException carrying the server's message and code.
 */
public class RestfulResponseUtils {

    private RestfulResponseUtils() {
    }

    /**
     * Emits the response itself when its code is Ok.
     */
    public static <T> Observable<RestfulResponse<T>> processorResponse(RestfulResponse<T> response) {
        if (response != null && ResultCode.Ok == response.getCode()) {
            return Observable.just(response);
        }
        return Observable.error(toException(response));
    }

    /**
     * Emits the response's result when its code is Ok.
     */
    public static <T> Observable<T> processorResult(RestfulResponse<T> response) {
        if (response != null && ResultCode.Ok == response.getCode()) {
            return Observable.just(response.getResult());
        }
        return Observable.error(toException(response));
    }

    private static RuntimeResultCodeException toException(RestfulResponse<?> response) {
        if (response == null) {
            return new RuntimeResultCodeException("empty response", ResultCode.DefaultError);
        }
        ResultCode code = response.getCode() == null ? ResultCode.DefaultError : response.getCode();
        return new RuntimeResultCodeException(response.getMessage(), code);
    }

    /**
     * The text to show for a failed call: the server's message for a result-code error, the
     * network-error text for an I/O or HTTP failure, else the throwable's own message.
     */
    public static String getErrorMessageFromThrowable(Context context, Throwable throwable) {
        String netError = context.getString(R.string.error_message_net_work_error);
        if (throwable == null) {
            return netError;
        }
        if (throwable instanceof RuntimeResultCodeException || throwable instanceof ResultCodeException
                || throwable instanceof DoctorException || throwable instanceof DoctorRuntimeException) {
            String message = throwable.getMessage();
            return TextUtils.isEmpty(message) ? netError : message;
        }
        if (throwable instanceof IOException || throwable instanceof HttpException) {
            return netError;
        }
        String message = throwable.getMessage();
        return TextUtils.isEmpty(message) ? netError : message;
    }
}
