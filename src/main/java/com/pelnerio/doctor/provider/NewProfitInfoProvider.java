/*
 * Wraps DBFlow access to stored profit push records in RxJava Observables that run on the database
 * scheduler from DatabaseExecutorFactory. Nothing executes until an Observable is subscribed, and
 * each subscription repeats the work. The writes (save and clear) then post a
 * DBNewProfitInfoPushInfoEvent so listeners can refresh. The reads either return the record count
 * or mark which entries of a fetched page are new.
 */
package com.pelnerio.doctor.provider;

import android.content.Context;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.pelnerio.doctor.database.DatabaseExecutorFactory;
import com.pelnerio.doctor.event.DBNewProfitInfoPushInfoEvent;
import com.pelnerio.doctor.push.bean.NewProfitInfoPushInfo;
import com.pelnerio.doctor.restful.model.PageResult;
import com.pelnerio.doctor.restful.model.ParticularsInfo;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class NewProfitInfoProvider {
    private Context mContext;

    @Inject
    public NewProfitInfoProvider(Context context) {
        this.mContext = context.getApplicationContext();
    }

    /**
     * 保存收益新消息
     */
    public Observable<Void> save(NewProfitInfoPushInfo newProfitInfoPushInfo){
        return Observable
                .create((Observable.OnSubscribe<Void>) subscriber -> {
                    newProfitInfoPushInfo.save();
                    subscriber.onNext(null);
                    subscriber.onCompleted();
                    // The event is posted only after onCompleted returns, so the subscriber has
                    // already finished before EventBus listeners are notified.
                    EventBus.getDefault().post(new DBNewProfitInfoPushInfoEvent());})
                .subscribeOn(DatabaseExecutorFactory.getSchedulers());
    }

    /**
     * 标记收益明细列表中的新消息
     */
    public Observable<PageResult<ParticularsInfo>> handlerNewParticularsInfo(PageResult<ParticularsInfo> pageResult){
        return Observable.create((Observable.OnSubscribe<PageResult<ParticularsInfo>>)subscriber -> {
                // Loads every stored record once per subscription. Each page entry is then
                // compared by recId against that whole list.
                List<NewProfitInfoPushInfo> newProfitInfoPushInfoList = SQLite.select()
                        .from(NewProfitInfoPushInfo.class)
                        .queryList();
                for(ParticularsInfo particularsInfo :pageResult.getDataList()){
                    for(NewProfitInfoPushInfo temp :newProfitInfoPushInfoList){
                        // Each comparison overwrites the flag, and the loop stops at the first
                        // match. An entry therefore ends true if any record shares its recId and
                        // false otherwise. When no records are stored, the flags are left as they
                        // were.
                        boolean isNew = temp.getRecId().equals(particularsInfo.getRecId());
                        particularsInfo.setNew(isNew) ;
                        if(isNew){
                            break;
                        }
                    }
                }
            // Emits the same page object it was given, now modified in place.
            subscriber.onNext(pageResult);
            subscriber.onCompleted();
        }).subscribeOn(DatabaseExecutorFactory.getSchedulers());
    }

    /**
     * 获取收益提醒
     */
    public Observable<Long> getNewProfitCount(){
        return Observable.create((Observable.OnSubscribe<Long>)subscriber ->{
            long count = SQLite.selectCountOf().from(NewProfitInfoPushInfo.class).count();
            subscriber.onNext(count);
            subscriber.onCompleted();
        }).subscribeOn(DatabaseExecutorFactory.getSchedulers());
    }

    /**
     * 清除未读收益提醒
     */
    public Observable<Void> cleanProfitTips(){
        return Observable.create((Observable.OnSubscribe<Void>)subscriber ->{
            // Deletes every stored profit record, which brings the count from getNewProfitCount
            // back to 0.
            SQLite.delete(NewProfitInfoPushInfo.class).execute();
            subscriber.onNext(null);
            subscriber.onCompleted();
            EventBus.getDefault().post(new DBNewProfitInfoPushInfoEvent());

        }).subscribeOn(DatabaseExecutorFactory.getSchedulers());

    }
}
