/*
 * Keeps a local DBFlow table of disease-type records in step with a remote API and answers
 * body-part and disease-type lookups from it on worker threads. startSyncData requests the records
 * newer than the latest stored createTime and saves each one. Both lookups first start a sync when
 * the table has no rows, then query while holding the same static lock the sync holds while it
 * issues its request. Start, success and failure notices reach the callback on the main looper,
 * and an empty result is reported as a failure.
 */
package com.pelnerio.doctor.provider.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.pelnerio.common.util.DateUtils;
import com.pelnerio.doctor.database.DateModel;
import com.pelnerio.doctor.database.DiseaseBodyModel;
import com.pelnerio.doctor.database.DiseaseTypeModel;
import com.pelnerio.doctor.provider.DiseaseDataManger;
import com.pelnerio.doctor.provider.GetDataAsyncCallback;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.MetaInfoDiseaseType;
import com.pelnerio.doctor.restful.been.MetaInfoDiseaseType_Table;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

public class DiseaseDataMangerImpl implements DiseaseDataManger {

    private Context mContext;
    /**
     * Posts every callback onto the main thread, whichever worker thread ran the query.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Static, so all instances share one cached pool, which adds threads as needed; sync and reads
     * run on separate threads and take turns only through lock.
     */
    private static Executor executor = Executors.newCachedThreadPool();
    /**
     * True while a sync task is running; startSyncData submits no new task while it is set.
     */
    private AtomicBoolean isSync = new AtomicBoolean(false);
    @Inject
    ApiService mApiService;

    /**
     * Static, so syncs and reads from any instance take turns on this one monitor.
     */
    private static final Object lock = new Object();

    @Inject
    public DiseaseDataMangerImpl(Context context) {
        // Keeps the application context rather than the one passed in, so an Activity handed in is
        // not kept alive by this object.
        this.mContext = context.getApplicationContext();
    }

    @Override
    public void startSyncData() {
        if (!isSync.get()) {
            executor.execute(() -> {
                isSync.set(true);
                synchronized (lock) {
                    try {
                        Log.i("morn", "sync start");
                        // Asks for changes since the newest stored createTime, formatted
                        // "yyyy-MM-dd HH:mm:ss"; processorResult turns each response into a list,
                        // saveList stores it, and stream errors are printed, not rethrown.
                        mApiService.syncMetaInfoDiseaseTypeRequest(DateUtils.formatDate(getLastSyncTime(), "yyyy-MM-dd HH:mm:ss"))
                                .flatMap(RestfulResponseUtils::processorResult)
                                .doOnNext(this::saveList)
                                .subscribe(v -> {
                                }, throwable -> throwable.printStackTrace());
                        Log.i("morn", "sync finished");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Cleared only after the lock is released, so a later call can submit another
                // sync.
                isSync.set(false);
            });
        }
    }

    /**
     * Counts the rows on the caller's thread; zero rows is the cue for the lookups to start a
     * sync.
     */
    private boolean isEmpty() {
        return SQLite.selectCountOf()
                .from(MetaInfoDiseaseType.class)
                .count() == 0;
    }

    @Override
    public void getDiseaseBodyListAsync(GetDataAsyncCallback<List<DiseaseBodyModel>> callback) {
        if (isEmpty()) {
            startSyncData();
        }
        executor.execute(() -> {
            Log.i("morn", "get start");
            // onStart is posted before the query's result, and the handler runs posts in order, so
            // onStart always runs first.
            if (callback != null)
                mainHandler.post(callback::onStart);
            synchronized (lock) {
                List<DiseaseBodyModel> list = getDiseaseBodyList();
                handlerResult(list, callback);
            }
            Log.i("morn", "get finished");
        });
    }

    @Override
    public void getDiseaseTypeByBodyAsync(DiseaseBodyModel diseaseBodyModel, GetDataAsyncCallback<List<DiseaseTypeModel>> callback) {
        if (isEmpty()) {
            startSyncData();
        }
        executor.execute(() -> {
            if (callback != null)
                mainHandler.post(callback::onStart);
            synchronized (lock) {
                List<DiseaseTypeModel> list = getDiseaseTypeByBody(diseaseBodyModel);
                handlerResult(list, callback);
            }
        });
    }

    /**
     * A non-empty list goes to onSuccess and an empty one to onFailed with a fixed message; with a
     * null callback the query still runs but nothing is posted.
     */
    private <T> void handlerResult(List<T> list, GetDataAsyncCallback<List<T>> callback) {
        if (list.size() > 0) {
            if (callback != null)
                mainHandler.post(() -> callback.onSuccess(list));
        } else {
            if (callback != null)
                mainHandler.post(() -> callback.onFailed("数据获取失败!"));
        }
    }

    private Date getLastSyncTime() {
        // The alias "date" names the column that queryCustomSingle maps into DateModel.
        DateModel dateModel = SQLite.select(Method.max(MetaInfoDiseaseType_Table.createTime).as("date"))
                .from(MetaInfoDiseaseType.class)
                .queryCustomSingle(DateModel.class);
        return dateModel.getDate();
    }

    /**
     * A null or empty list does nothing; each record is saved with its own save call.
     */
    final void saveList(List<MetaInfoDiseaseType> list){
        if (list != null && list.size() > 0) {
            for (MetaInfoDiseaseType temp : list) {
                temp.save();
            }
        }
    }

    private List<DiseaseBodyModel> getDiseaseBodyList() {
        // Returns one entry per distinct body-part id and name pair, aliased id and name for
        // DiseaseBodyModel: five rows with parts (1,head) ×3 and (2,chest) ×2 give two models.
        return SQLite.select(MetaInfoDiseaseType_Table.diseaseBodyPartId.as("id"), MetaInfoDiseaseType_Table.diseaseBodyPartName.as("name"))
                .from(MetaInfoDiseaseType.class)
                .groupBy(MetaInfoDiseaseType_Table.diseaseBodyPartId, MetaInfoDiseaseType_Table.diseaseBodyPartName)
                .queryCustomList(DiseaseBodyModel.class);
    }

    private List<DiseaseTypeModel> getDiseaseTypeByBody(DiseaseBodyModel diseaseBodyModel) {
        // Takes every row whose body-part id equals the model's id, without grouping, so repeated
        // type rows come back repeated; diseaseBodyModel must not be null.
        return SQLite.select(MetaInfoDiseaseType_Table.diseaseTypeId.as("id"), MetaInfoDiseaseType_Table.diseaseTypeName.as("name"))
                .from(MetaInfoDiseaseType.class)
                .where(MetaInfoDiseaseType_Table.diseaseBodyPartId.is(diseaseBodyModel.getId()))
                .queryCustomList(DiseaseTypeModel.class);
    }

}
