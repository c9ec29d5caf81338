/*
 * Singleton that posts a request's file as a multipart form to the request's URL through one
 * shared OkHttp client. It offers a blocking call that returns the parsed response or throws
 * DoctorException. It also offers RxJava Observables that run that blocking call when subscribed;
 * one of them compresses an image first and emits only the returned URL. Finally, it offers an
 * enqueued call whose callbacks are posted to the main thread. Every path builds its request
 * through createHttpRequest.
 */
package com.pelnerio.doctor.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.pelnerio.common.util.BitmapUtils;
import com.pelnerio.doctor.exception.DoctorException;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.ResultCode;
import com.pelnerio.doctor.restful.model.UploadFileResult;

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

import rx.Observable;
import rx.Subscriber;

public class UploadManager {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile UploadManager instance;
    private OkHttpClient httpClient;
    /**
     * Application context, so the process-wide singleton does not keep the first caller's context
     * alive.
     */
    private Context mContext;



    /**
     * Bound to the main looper; all later UploadCallback calls of the async upload run through it.
     */
    Handler mHandler;
    private UploadManager(Context context) {
        this.mContext = context.getApplicationContext();
        Dispatcher dispatcher = new Dispatcher();
        // Caps running enqueued calls at three; further enqueued uploads wait in the dispatcher
        // queue, and blocking execute() calls are not held by this cap.
        dispatcher.setMaxRequests(3);
        httpClient = new OkHttpClient.Builder().dispatcher(dispatcher).build();
        mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * The context matters only on the first call; later calls return the existing instance.
     */
    public static UploadManager getInstance(Context context) {
        //判断后一个实例是否存在，不存在则创建，以榜上线程安全
        if (instance == null) {
            synchronized (UploadManager.class) {
                //再次判断是否存在，不存在则创建一个实例后再返回
                if (instance == null) {
                    instance = new UploadManager(context);
                }
            }
        }
        return instance;
    }



    private Request createHttpRequest(UploadRequest<?> request){
        File file = request.getFile();
        MultipartBody.Builder bodyBuild = new MultipartBody.Builder();
        // A single form part named "file" carrying the file under its own name, with a null media
        // type on the part.
        bodyBuild.addFormDataPart("file", file.getName(),
                RequestBody.create(null, file));

        RequestBody fileBody = bodyBuild.build();

        Request.Builder reqBuild = new Request.Builder();
        // getHeaders runs the subclass's inflateHeader, so the headers reflect the request's
        // fields at build time.
        Request  httpRequest = reqBuild.url(request.getUrl())
                .headers(Headers.of(request.getHeaders()))
                .post(
                       fileBody
                )
                .build();


        return httpRequest;
    }


    /*****
     * 同步，阻塞调用，不可在UI线程运行
     * @param request
     */
    public <Result extends UploadFileResult> RestfulResponse<Result> uploadFile(UploadRequest<Result> request) throws DoctorException {
        try {
            Request httpRequest = createHttpRequest(request);
            Call call = httpClient.newCall(httpRequest);
            okhttp3.Response response = call.execute();
            // A 2xx reply whose parsed code is not Success becomes a DoctorException with the
            // server's code and message. A non-2xx reply becomes a plain Exception that the catch
            // below turns into DefaultError; for example, HTTP 500 ends as
            // DoctorException(DefaultError) wrapping "httpCode = 500".
            if (response.isSuccessful()) {
                String jsonStr = response.body().string();
                // A body that Gson cannot parse throws here and also ends as DefaultError.
                RestfulResponse<Result> res = request.handlerResponse(jsonStr);
                ResultCode resultCode = res.getCode();
                if (resultCode == ResultCode.Success) {
                    return res;
                } else {
                    throw new DoctorException(res.getMessage(), resultCode);
                }
            } else {
                //status code 不是2xx的情况
                throw new Exception("httpCode = " + response.code());
            }
        } catch (DoctorException doctorException) {
            // Rethrown unchanged so the server's result code is not replaced by DefaultError in
            // the general catch.
            throw doctorException;
        } catch (Exception exe) {
            //任何其他情况均为DefaultError
            throw new DoctorException(exe, ResultCode.DefaultError);
        }

    }



    public <Result extends UploadFileResult> Observable<RestfulResponse<Result>> uploadFileObservable(UploadRequest<Result> request) {

        // Nothing is sent until subscription; each subscriber triggers its own blocking upload on
        // the subscribing thread.
        Observable<RestfulResponse<Result>>  observable =  Observable.create(new Observable.OnSubscribe<RestfulResponse<Result>>(){

            @Override
            public void call(Subscriber<? super RestfulResponse<Result>> subscriber) {

                try {
                    RestfulResponse<Result>  ret = uploadFile(request);
                    subscriber.onNext(ret);
                    subscriber.onCompleted();
                } catch (DoctorException e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }

            }

        });

        return observable;
    }

    /**
     *  图片压缩 ，上传 ，
     * @param file
     * @return
     */
    public Observable<String> uploadImageObservable(long userId,File file) {
            return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
              try {
                  UploadManager uploadManager =  UploadManager.getInstance(mContext);
                  // 图片压缩
                  File f = BitmapUtils.compressPicture(file, mContext.getCacheDir(), 1024,1024);
                  UploadImageRequest uploadRequest = new UploadImageRequest(f,userId);
                  RestfulResponse<? extends UploadFileResult> uploadFileResult = uploadManager.uploadFile(uploadRequest);
                  String returnUrl = uploadFileResult.getResult().getReturnUrl();
                  // A null result or an empty URL ends in onError, so subscribers never receive an
                  // empty string.
                  if (TextUtils.isEmpty(returnUrl)) {
                      throw new DoctorException("upload return url is null!", ResultCode.DefaultError);
                  }
                  subscriber.onNext(returnUrl);
                  subscriber.onCompleted();
              }
              catch (Exception e)
              {
                  // Any failure, compression included, reaches onError instead of escaping create.
                  subscriber.onError(e);
              }
            });
    }

/**
     * 异步的上传一个文件，其回调在UI线程执行。 可以取消
     * 此方法依赖了http的线程池，最多三个并发，其余的在排队
     * @param request
     * @param uploadCallback
     */
    public synchronized <Result extends UploadFileResult> Cancelable uploadFile(UploadRequest<Result> request, UploadCallback<Result> uploadCallback) {
        Request httpRequest = createHttpRequest(request);
        Call call = httpClient.newCall(httpRequest);
        // onStart runs on the calling thread before the call is enqueued; every later callback is
        // posted to the main thread.
        uploadCallback.onStart();
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network errors, and OkHttp's report of a cancelled call, arrive here as
                // IOException and surface as DefaultError with the exception message.
                mHandler.post(() -> {
                    uploadCallback.onError(ResultCode.DefaultError, e.getMessage());
                    uploadCallback.onFinish();
                });

            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                if (response.isSuccessful()) {
                    String jsonStr = response.body().string();
                    RestfulResponse res = request.handlerResponse(jsonStr);
                    ResultCode resultCode = res.getCode();
                    if (resultCode == ResultCode.Success) {
                        // The cast relies on getResponseType naming the same result type as the
                        // request's type parameter.
                        Result result = (Result)res.getResult();
                        mHandler.post(() -> {
                            uploadCallback.onSuccess(result);
                        });

                    } else {
                        mHandler.post(() -> {
                            uploadCallback.onError(resultCode, res.getMessage());
                        });
                    }

                } else {
                    mHandler.post(() -> {
                        uploadCallback.onError(ResultCode.DefaultError, "http status -- "+response.code());
                    });

                }
                // Posted after the success or error runnable, so the main looper runs onFinish
                // after it.
                mHandler.post(() -> {
                    uploadCallback.onFinish();
                });

            }
        });

        return new OkHttpCancelable(call);

    }
}
