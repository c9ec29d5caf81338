/*
 * Keeps disease type metadata in a local DBFlow table and serves body-part and type lists from it
 * to callbacks on the main thread. Callers go through onBodiesLoaded and onTypesLoaded, which hand
 * work to a shared cached thread pool. When the table has no rows, those methods also schedule a
 * refresh through onCleared. Reads and the remote sync both hold one static lock, so a query never
 * runs while syncRemote holds it. syncRemote asks the server for changes since the newest cached
 * createTime. Results reach callbacks through a main-looper Handler: a start task first, then
 * either a list task or a dismiss task.
 */
package com.pelnerio.doctor.patientgroup;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.pelnerio.common.util.DateUtils;
import com.pelnerio.doctor.database.DateRecord;
import com.pelnerio.doctor.database.DiseaseBodyModel;
import com.pelnerio.doctor.database.DiseaseTypeModel;
import com.pelnerio.doctor.repository.DiseaseCallback;
import com.pelnerio.doctor.repository.ResultCallback;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.MetaInfoDiseaseType;
import com.pelnerio.doctor.restful.model.MetaInfoDiseaseType_Table;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public class DiseaseCache implements DiseaseCallback {
    /**
     * Static, so every DiseaseCache instance shares it; result queries and the remote sync never
     * hold it at the same time, even across instances.
     */
    private static final Object lock = new Object();
    /**
     * Shared cached pool, so the refresh and load tasks from one call can run at once on separate
     * threads and are ordered only by lock.
     */
    private static Executor executor = Executors.newCachedThreadPool();
    ApiService apiService;
    private Context context;
    private Handler mainHandler;
    /**
     * True while syncRemote runs; onCleared checks it and schedules no refresh during a sync.
     */
    private AtomicBoolean syncing;

    public DiseaseCache(Context context) {
        this.syncing = new AtomicBoolean(false);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.context = context.getApplicationContext();
    }

    private List<DiseaseTypeModel> queryDiseaseTypes(final DiseaseBodyModel diseaseBodyModel) {
        return com.raizlabs.android.dbflow.sql.language.SQLite.select(MetaInfoDiseaseType_Table.diseaseTypeId.as("id"),
                MetaInfoDiseaseType_Table.diseaseTypeName.as("name"))
                .from(MetaInfoDiseaseType.class)
                .where(new com.raizlabs.android.dbflow.sql.language.SQLCondition[]{MetaInfoDiseaseType_Table.diseaseBodyPartId.is(diseaseBodyModel.getId())})
                .queryCustomList(DiseaseTypeModel.class);
    }

    /**
     * Posts the start task before querying, so the main thread runs it ahead of the task
     * postResult posts. The query runs on the calling thread and waits while a sync holds lock.
     */
    void loadTypes(final ResultCallback<List<DiseaseTypeModel>> listResultCallback,
                           final DiseaseBodyModel diseaseBodyModel) {
        if (listResultCallback != null)
            this.mainHandler.post(ViewRefreshTask.create(listResultCallback));
        synchronized (lock) {
            this.postResult(this.queryDiseaseTypes(diseaseBodyModel), listResultCallback);
        }
    }

    static void deliverResult(ResultCallback resultCallback, List list) {
        resultCallback.onSuccess(list);
    }

    /**
     * Chooses one main-thread task. A non-empty list goes to PresenterListTask and an empty one to
     * PresenterDismissTask; a null callback posts nothing. The list must be non-null because
     * size() is called on it.
     */
    private <T> void postResult(final List<T> list, final ResultCallback<List<T>> listResultCallback) {
        if (list.size() > 0) {
            if (listResultCallback != null)
                this.mainHandler.post(PresenterListTask.create(listResultCallback, list));
            return;
        } else if (listResultCallback != null) {
            this.mainHandler.post(PresenterDismissTask.create(listResultCallback));
            return;
        }
    }

    static void notifyFailure(ResultCallback resultCallback) {
        resultCallback.onFailure("数据获取失败!");
    }

    static void ignoreList(List list) {
    }

    /**
     * Saves each row separately; a null or empty list saves nothing.
     */
    final void saveTypes(final List<MetaInfoDiseaseType> list) {
        if (list != null && list.size() > 0)
        {
            for (MetaInfoDiseaseType metaInfoDiseaseType : list) {
                metaInfoDiseaseType.save();
            }
        }
    }

    private boolean isCacheEmpty() {
        return com.raizlabs.android.dbflow.sql.language.SQLite.selectCountOf().from(MetaInfoDiseaseType.class).count() == 0L;
    }

    // Newest createTime among the cached disease types
    private Date lastSyncTime() {
        return com.raizlabs.android.dbflow.sql.language.SQLite.select(com.raizlabs.android.dbflow.sql.language.Method.max(
                new com.raizlabs.android.dbflow.sql.language.property.IProperty[]{MetaInfoDiseaseType_Table.createTime})
                .as("date")).from(MetaInfoDiseaseType.class)
                .queryCustomSingle(DateRecord.class).getDate();
    }

    /**
     * Grouping by body part id and name gives one row per distinct pair, e.g. ten type rows spread
     * over three body parts give three DiseaseBodyModel entries.
     */
    private List<DiseaseBodyModel> queryDiseaseBodies() {
        return com.raizlabs.android.dbflow.sql.language.SQLite.select(MetaInfoDiseaseType_Table.diseaseBodyPartId.as("id"),
                MetaInfoDiseaseType_Table.diseaseBodyPartName.as("name")).from(MetaInfoDiseaseType.class)
                .groupBy(new com.raizlabs.android.dbflow.sql.language.property.IProperty[]{MetaInfoDiseaseType_Table.diseaseBodyPartId,
                        MetaInfoDiseaseType_Table.diseaseBodyPartName}).queryCustomList(DiseaseBodyModel.class);
    }

    final void fetchDiseaseBodies(final ResultCallback<List<DiseaseBodyModel>> listResultCallback) {
        Log.i("morn", "get start");
        if (listResultCallback != null)
            this.mainHandler.post(ViewReloadTask.create(listResultCallback));
        synchronized (lock) {
            this.postResult(this.queryDiseaseBodies(), listResultCallback);
        }
        Log.i("morn", "get finished");
    }

    /**
     * The newest cached createTime, formatted as yyyy-MM-dd HH:mm:ss, is sent as the point to sync
     * from. lock is held while the chain is built and subscribed, so local reads wait until
     * subscribe returns.
     */
    final void syncRemote() {
        this.syncing.set(true);
        synchronized (lock) {
            // Exceptions from building or subscribing are printed and swallowed, so syncing is
            // still reset below; errors signalled inside the stream go to PrintStackTraceConsumer.
            try {
                Log.i("morn", "sync start");
                ((rx.Observable) this.apiService.syncMetaInfoDiseaseTypeRequest(DateUtils.format(this.lastSyncTime(), "yyyy-MM-dd HH:mm:ss")))
                        .flatMap(ResultProcessorFunc.getInstance())
                        .doOnNext(PresenterListConsumer.create(this)).subscribe(ListCacheConsumer.getInstance(), PrintStackTraceConsumer.getInstance());
                Log.i("morn", "sync finished");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        this.syncing.set(false);
    }

    @Override
    public void onCleared() {
        // While syncing is set, this call schedules nothing.
        if (!this.syncing.get())
            executor.execute(PatientGroupRefreshTask.create(this));
    }

    @Override
    public void onTypesLoaded(DiseaseBodyModel diseaseBodyModel, ResultCallback<List<DiseaseTypeModel>> listResultCallback) {
        // An empty table first schedules a refresh. Both tasks go to the pool and lock decides
        // which runs first, so the load can still read the empty table.
        if (this.isCacheEmpty())
            this.onCleared();
        DiseaseCache.executor.execute(PresenterModelTask.create(this, listResultCallback, diseaseBodyModel));
    }

    @Override
    public void onBodiesLoaded(ResultCallback<List<DiseaseBodyModel>> listResultCallback) {
        if (this.isCacheEmpty())
            this.onCleared();
        DiseaseCache.executor.execute(PresenterViewTask.create(this, listResultCallback));
    }
}
