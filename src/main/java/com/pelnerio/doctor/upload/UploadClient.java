/*
 * Uploads files with one shared OkHttp client in three ways: upload enqueues the call and reports
 * through an UploadCallback on the main thread, executeSync blocks and throws ResultCodeException
 * on any failure, and observeUpload wraps a compressed picture upload in an Observable that emits
 * the returned URL. All three build the same multipart POST through buildRequest and parse the
 * body with the request's parseResponse.
 */
package com.pelnerio.doctor.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.pelnerio.common.util.BitmapUtils;
import com.pelnerio.doctor.error.ResultCodeException;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.ResultCode;
import com.pelnerio.doctor.restful.model.UploadFileResult;
import com.pelnerio.doctor.restful.model.UploadPictureResult;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dispatcher;
import okhttp3.Headers;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UploadClient {
    private OkHttpClient httpClient;
    /**
     * Bound to the main looper, so posted notifiers run on the UI thread in the order they were
     * posted.
     */
    Handler mainHandler;
    private Context context;
    private static volatile UploadClient instance;

    private UploadClient(Context context) {
        this.context = context.getApplicationContext();
        Dispatcher dispatcher = new Dispatcher();
        // OkHttp runs at most three enqueued calls at once, and further upload calls wait in the
        // dispatcher queue; synchronous execute calls are not counted.
        dispatcher.setMaxRequests(3);
        httpClient = new OkHttpClient.Builder()
                .dispatcher(dispatcher)
                .build();

        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static UploadClient getInstance(Context context) {
        // Double-checked locking on a volatile field; the context argument only matters for the
        // call that creates the instance.
        if (instance == null) {
            synchronized (UploadClient.class) {
                if (instance == null) {
                    instance = new UploadClient(context);
                }
            }
        }
        return instance;
    }

    // Compresses the image, uploads it and emits the returned URL.
    final void uploadForUrl(File file, long userId, rx.Subscriber s) {
        try {
            UploadClient client = getInstance(context);
            file = BitmapUtils.compressImage(file, context.getCacheDir(), 1024, 1024);
            RestfulResponse<UploadPictureResult> response = client.executeSync(new PictureUploadRequest(file, userId));

            String url = response.getResult().getReturnUrl();
            // isEmpty is true for both null and an empty string, so either turns a Success
            // response into an error for the subscriber.
            if (TextUtils.isEmpty(url)) {
                throw new ResultCodeException("upload return url is null!", ResultCode.DefaultError);
            }
            s.onNext(url);
            s.onCompleted();
        } catch (Exception e) {
            s.onError(e);
        }
    }


    private Request buildRequest(UploadRequest<?> uploadRequest) {
        File file = uploadRequest.getFile();
        // Builds one form part named "file" with the file's name; the null media type leaves the
        // part without a Content-Type header.
        RequestBody multipartRequestBody =
                new MultipartBody.Builder()
                        .addFormDataPart("file",
                                file.getName(),
                                RequestBody.create(null, file))
                        .build();
        return new Request.Builder()
                .url(uploadRequest.getUrl())
                .headers(Headers.of(uploadRequest.getHeaders()))
                .post(multipartRequestBody)
                .build();
    }

    /**
     * Returns at once, and onStart runs synchronously on the calling thread before the call is
     * enqueued.
     */
    public synchronized <Result extends UploadFileResult> UploadCancelable upload(UploadRequest<Result> uploadRequest, UploadCallback<Result> callback) {
        Request request = buildRequest(uploadRequest);
        Call call = httpClient.newCall(request);
        callback.onStart();
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(FailureNotifier.create(callback, e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String body = response.body().string();
                    RestfulResponse<Result> restfulResponse = uploadRequest.parseResponse(body);
                    ResultCode code = restfulResponse.getCode();

                    // Only Success counts; any other parsed code becomes onError with that code
                    // and the server's message.
                    if (code == ResultCode.Success) {
                        Result result = restfulResponse.getResult();
                        mainHandler.post(SuccessNotifier.create(callback, result));
                    } else {
                        mainHandler.post(ErrorNotifier.create(callback, code, restfulResponse));
                    }
                } else {
                    mainHandler.post(HttpErrorNotifier.create(callback, response));
                }
                // Posted after the outcome notifier, so onFinish follows onSuccess or onError on
                // the main looper; the failure path has no such post because notifyFailure calls
                // onFinish itself.
                mainHandler.post(FinishNotifier.create(callback));
            }
        });
        return new OkHttpUploadCancelable(call);
    }

    // Callback notifications, posted to the main thread by the notifier runnables.
    static void notifySuccess(UploadCallback callback, UploadFileResult result) {
        callback.onSuccess(result);
    }

    static void notifyFailure(UploadCallback callback, IOException e) {
        // Transport failures carry DefaultError and the exception message.
        callback.onError(ResultCode.DefaultError, e.getMessage());
        callback.onFinish();
    }

    static void notifyHttpError(UploadCallback callback, Response response) {
        callback.onError(ResultCode.DefaultError, "http status -- " + response.code());
    }

    static void notifyErrorResponse(UploadCallback callback, ResultCode code, RestfulResponse response) {
        callback.onError(code, response.getMessage());
    }

    /**
     * Blocks the calling thread until the reply is parsed, so it cannot run on Android's main
     * thread; it returns only Success responses, and every failure surfaces as
     * ResultCodeException.
     */
    public <Result extends UploadFileResult> RestfulResponse<Result> executeSync(UploadRequest<Result> uploadRequest) throws ResultCodeException {
        try {
            Request request = buildRequest(uploadRequest);
            Call call = httpClient.newCall(request);
            Response response = call.execute();

            if (!response.isSuccessful()) {
                // A non-2xx status falls to the generic catch below and is wrapped with
                // DefaultError.
                throw new Exception("httpCode = " + response.code());
            }

            String body = response.body().string();

            RestfulResponse<Result> restfulResponse = uploadRequest.parseResponse(body);
            ResultCode code = restfulResponse.getCode();
            if (code != ResultCode.Success) {
                throw new ResultCodeException(restfulResponse.getMessage(), code);
            }

            return restfulResponse;
        } catch (ResultCodeException e) {
            throw e;
        } catch (Exception e) {
            throw new ResultCodeException(e, ResultCode.DefaultError);
        }

    }

    /**
     * Each subscription runs a fresh compress-and-upload on the subscribing thread, and nothing is
     * sent before subscribe.
     */
    public rx.Observable<String> observeUpload(long userId, File file) {
        return rx.Observable.create(UploadAction.create(this, file, userId));
    }
}
