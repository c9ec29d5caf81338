/*
 * Keeps a local ICD-10 table in step with the server and answers keyword searches by disease name
 * or its initials. search starts a background sync while the data is stale, then queues a query
 * task on a shared thread pool. The query waits on lock while a sync runs, reads the table through
 * DBFlow and posts each result to the main thread through handler. runSync fetches only rows newer
 * than the newest stored createTime, and each row gets firstSpell filled before it is saved.
 */
package com.pelnerio.doctor.repository;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.pelnerio.common.util.CollectionUtils;
import com.pelnerio.common.util.DateUtils;
import com.pelnerio.common.util.StringUtils;
import com.pelnerio.doctor.database.DateRecord;
import com.pelnerio.doctor.database.DatabaseOps;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.model.MetaInfoICD10;
import com.pelnerio.doctor.restful.model.MetaInfoICD10_Table;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class Icd10Repository {
    private Context context;
    /**
     * Main-looper handler, so every callback method runs on the main thread.
     */
    private Handler handler;
    /**
     * Set by sync() and cleared when runSync ends. Queries read it to decide whether to wait for the
     * sync.
     */
    private boolean syncing = false;
    /**
     * Stays true until one sync succeeds, so a failed sync is retried by the next search.
     */
    private boolean stale = true;
    /**
     * Static pool shared by every instance; it runs both sync and query tasks.
     */
    private static Executor executor = Executors.newCachedThreadPool();
    /**
     * Monitor that queries wait on while syncing is true and runSync signals when it ends.
     */
    private final Object lock = new Object();

    /**
     * Package-visible field that the injector fills; runSync needs it.
     */
    ApiService apiService;

    public Icd10Repository(Context context) {
        this.context = context.getApplicationContext();
        this.handler = new Handler(Looper.getMainLooper());
    }

    private void post(Runnable runnable) {
        handler.post(runnable);
    }

    /**
     * Runs inside the transaction started by runSync and saves each item through Icd10Saver; null
     * is returned as the DbTask result.
     */
    static Object saveAll(final List list) throws Exception {
        CollectionUtils.forEach(list, Icd10Saver.getInstance());
        return null;
    }

    final void    runSync() {
        try {
            String lastSyncTime = lastSyncTime();
            Log.i("Icd10", "开始同步->"+lastSyncTime);
            // lastSyncTime is null when the table is empty, so the server is asked for every
            // record.
            RestfulResponse<List<MetaInfoICD10>> response = apiService.syncIcd10MetaData(lastSyncTime).execute()
                                                                      .body();
            List<MetaInfoICD10> result = response.getResult();
            Log.i("Icd10", "开始保存数据->"+lastSyncTime);
            DatabaseOps.runTransaction(Icd10ResultCallback.create(result));
            Log.i("Icd10", "同步完成->"+lastSyncTime);
            stale = false;
        }
        catch (Exception e) {
            Log.e("Icd10", "同步失败", e);
            // 不抛异常，下次再同步
        }
        finally {
            // A failed request, including a null body, is only logged; syncing is still cleared
            // here before the waiting queries are woken.
            syncing = false;
        }
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    static void notifyDone(ResultCallback2 callback) {
        if (callback != null) {
            callback.onCompleted();
        }
    }

    static void notifyError(ResultCallback2 callback, Exception error) {
        if (callback != null) {
            callback.onFailure(error.getMessage());
        }
    }

    static void notifyResult(ResultCallback2 callback, List result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    /**
     * Fills firstSpell from StringUtils.toPinyinInitials of the disease name before saving, so
     * that query can match a keyword against those initials as well as the name.
     */
    static void saveWithSpell(MetaInfoICD10 icd) {
        String spell = StringUtils.toPinyinInitials(icd.getDiseaseName());
        icd.setFirstSpell(spell);
        icd.save();
    }

    private void query(final String keyword, final ResultCallback2<List<MetaInfoICD10>> callback) {
        try {
            // The callback receives onCompleted before its result or failure, since this is posted
            // first.
            post(Icd10EmptyNotifier.create(callback));
            Log.i("Icd10", "查询开始->"+keyword);
            // Wait for a running sync to finish before reading the table
            synchronized (lock) {
                if (syncing) {
                    lock.wait();
                }
            }
            // A null, empty or blank keyword selects every row.
            String trimmed = keyword == null? null : keyword.trim();
            List<MetaInfoICD10> result;
            if (TextUtils.isEmpty(trimmed)) {
                result = SQLite.select().from(MetaInfoICD10.class).queryList();
            }
            else {
                // A keyword of "  ab " gives the pattern %ab%, matched against either diseaseName
                // or firstSpell.
                String pattern = "%" + trimmed + "%";
                result = SQLite.select()
                               .from(MetaInfoICD10.class)
                               .where(MetaInfoICD10_Table.diseaseName.like(pattern))
                               .or(MetaInfoICD10_Table.firstSpell.like(pattern))
                               .queryList();
            }
            Log.i("Icd10", "查询结束->"+keyword+" result->"+result);
            post(Icd10ListNotifier.create(callback, result));

        }
        catch (Exception e) {
            Log.e("Icd10", "查询异常->"+keyword, e);
            post(Icd10ErrorNotifier.create(callback, e));
        }
    }

    // Latest stored createTime, sent to the server as the start of the incremental sync
    private String    lastSyncTime() {
        DateRecord lastSync =
            SQLite.select(Method.max(MetaInfoICD10_Table.createTime).as("date"))
                  .from(MetaInfoICD10.class)
                  .queryCustomSingle(DateRecord.class);
        // On an empty table the max is null, so null is returned.
        if (lastSync != null) {
            Date date = lastSync.getDate();
            if (date != null) {
                return DateUtils.format(date, "yyyy-MM-dd HH:mm:ss");
            }
        }
        return null;
    }

    final void    runQuery(String keyword, ResultCallback2 callback) {
        query(keyword, callback);
    }

    /**
     * Setting syncing under this object's monitor keeps a second call from starting another sync
     * while one runs.
     */
    public synchronized void sync() {
        if (!syncing) {
            syncing = true;
            executor.execute(Icd10SyncTask.create(this));
        }
    }

    /**
     * sync sets syncing before the query task is queued, so that query waits for the fresh data.
     */
    public synchronized void search(String keyword, ResultCallback2<List<MetaInfoICD10>> callback) {
        if (!syncing && stale) {
            // 没有在同步，且需要更新
            sync();
        }
        executor.execute(Icd10QueryTask.create(this, keyword, callback));
    }
}
