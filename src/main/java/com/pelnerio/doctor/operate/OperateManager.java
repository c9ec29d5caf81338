/*
 * Process-wide holder for the latest operate-info list and the switch that starts or stops
 * OperateService. OperateService writes the list through updateOperateInfoList after each load and
 * on a login-status change. Each write posts a DismissEvent on the default EventBus, so
 * subscribers can read getOperateInfoList again.
 */
package com.pelnerio.doctor.operate;

import android.content.Context;
import android.content.Intent;

import com.pelnerio.doctor.event.DismissEvent;
import com.pelnerio.doctor.restful.model.OperateInfo;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class OperateManager {

    /**
     * One list instance lasts the manager's lifetime. Updates clear and refill it instead of
     * replacing it, so references taken from getOperateInfoList stay current.
     */
    private List<OperateInfo> operateInfoList = new ArrayList<OperateInfo>();

    private Context context;
    private static volatile OperateManager instance;

    private OperateManager(Context context) {
        // Keeps the application context, so the singleton does not hold an activity or service
        // alive.
        this.context = context.getApplicationContext();
    }

    public static OperateManager getInstance(Context context) {
        // Double-checked locking: the volatile field makes the fully built instance visible to
        // other threads. Only the first caller's context is ever used.
        if (instance == null) {
            synchronized (OperateManager.class) {
                if (instance == null) {
                    instance = new OperateManager(context);
                }
            }
        }
        return instance;
    }

    public void startOperateService() {
        Intent intent = new Intent(context, OperateService.class);
        context.startService(intent);
    }

    public void updateOperateInfoList(List<OperateInfo> operateInfoList) {
        // refresh the list
        this.operateInfoList.clear();

        // A null list, as sent on a login change, leaves the list empty, and the dismiss event is
        // still posted.
        if (operateInfoList != null) {
            this.operateInfoList.addAll(operateInfoList);
        }

        // send a dismiss msg to notify them
        EventBus.getDefault().post(new DismissEvent());
    }

    public void stopOperateService() {
        Intent intent = new Intent(context, OperateService.class);
        context.stopService(intent);
    }

    public List<OperateInfo> getOperateInfoList() {
        // Returns the live list itself, not a copy.
        return this.operateInfoList;
    }

}
