/*
 * Polls the server for operate info on a background HandlerThread. Start commands and login-status
 * events queue message 1, and the handler then runs loadOperateInfo. That method maps the current
 * user id to an API request, then to a result-processing step. On success the list goes to
 * OperateManager and the next poll is scheduled at the server's interval, but never sooner than
 * one minute. On failure a retry is scheduled after five minutes, and quitting the looper in
 * onDestroy drops any pending poll.
 */
package com.pelnerio.doctor.operate;

import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.event.FlagHolder;
import com.pelnerio.doctor.inject.InjectService;
import com.pelnerio.doctor.inject.component.ServiceInjector;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.GetOperateInfoListResult;
import com.pelnerio.doctor.restful.model.UserRole;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OperateService extends InjectService {
    /**
     * Five minutes in milliseconds (300000), the wait after a failed load.
     */
    private long retryIntervalMillis = 5 * 60 * 1000;

    /**
     * Package-private so a members injector in the same package can assign it. It stays null until
     * injection has run.
     */
    ApiService apiService;

    DoctorAccountManger doctorAccountManager;

    private OperateManager operateManager;

    private volatile Looper looper;
    private Handler handler;

    @Override
    protected void initInject(ServiceInjector injector) {
        injector.injectOperateService(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        operateManager = OperateManager.getInstance(this);

        // A dedicated thread, so loads are started off the main thread. Its looper backs
        // OperateHandler.
        HandlerThread handlerThread = new HandlerThread("OperateService");
        handlerThread.start();

        looper = handlerThread.getLooper();
        handler = new OperateHandler(this, looper);

        // Registers only after the handler exists, because onLoginStatusChanged uses it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);

        // Ends the handler thread. Queued and delayed messages are discarded, and later sends to
        // this handler fail.
        looper.quit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChanged(FlagHolder flagHolder) {
        // Clears the stored list first, which also posts a DismissEvent, so data loaded under the
        // earlier login state is not shown.
        operateManager.updateOperateInfoList(null);

        // Removing pending message 1 before sending cancels any scheduled poll, so one immediate
        // load replaces it instead of two running.
        handler.removeMessages(1);
        handler.sendEmptyMessage(1);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Same reset as on a login change: every start command triggers an immediate load and
        // drops the delayed one.
        handler.removeMessages(1);
        handler.sendEmptyMessage(1);
        return super.onStartCommand(intent, flags, startId);
    }

    rx.Observable fetchOperateInfoList(Long uid) {
        return apiService.getOperateInfoList(uid, 1,
                UserRole.Doctor.code(), "3.7.8");
    }

    private void loadOperateInfo() {
        // Runs on the handler thread. The chain emits the user id (1L is passed as the default),
        // turns it into the request observable, then post-processes the response before one of the
        // two actions reports back here.
        doctorAccountManager.getUserIdObserverWithDefaultId(1L)
                .flatMap(FetchOperateInfoFunc.create(this))
                .flatMap(ProcessResultFunc.getInstance())
                .subscribe(OperateInfoResultAction.create(this), OperateErrorAction.create(this));
    }

    void onOperateInfoLoaded(GetOperateInfoListResult result) {
        // The server value is treated as seconds. For example, 30 gives 30000 ms, which is raised
        // to the 60000 ms floor, while 120 gives 120000 ms.
        int nextInMills = result.getNextRequestTime() * 1000;
        nextInMills = nextInMills >= 60 * 1000 ? nextInMills : 60 * 1000;
        operateManager.updateOperateInfoList(result.getOperateInfoList());
        //按服务端给出的间隔（至少1分钟）再拉取一次
        handler.sendEmptyMessageDelayed(1, nextInMills);
    }

    /**
     * The throwable is not inspected; every failure waits the fixed retryIntervalMillis.
     */
    void onLoadFailed(Throwable throwable) {
        //请求失败5分钟后再拉去一次
        handler.sendEmptyMessageDelayed(1, retryIntervalMillis);
    }

    /**
     * Static, with a weak reference, so queued messages do not keep a destroyed service reachable.
     */
    private static class OperateHandler extends Handler {
        private WeakReference<OperateService> serviceRef;

        public OperateHandler(OperateService service, Looper looper) {
            super(looper);
            this.serviceRef = new WeakReference<OperateService>(service);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            int what = msg.what;
            OperateService service = serviceRef.get();
            // If the service has been collected, the message is dropped and no further poll is
            // scheduled from here.
            if (service == null) {
                return;
            }

            switch (what) {
                case 1:
                    //开始拉去数据
                    service.loadOperateInfo();
                    break;
                default:
                    break;
            }
        }
    }
}
