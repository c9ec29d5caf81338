/*
 * Shared base for RecyclerView adapters that keeps the row data in a private list and a
 * LayoutInflater created once from the constructor's context. Subclasses supply view holders and
 * binding, and read rows through getData and getDataList.
 */
package com.pelnerio.doctor.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private List<T> dataList = new ArrayList<>();

    private LayoutInflater mLayoutInflater;

    public BaseAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setDataList(@Nullable List<T> items) {
        // Builds a fresh list, so later edits to the caller's list don't reach the adapter; null
        // gives an empty list. Each call redraws every row.
        dataList = new ArrayList<>();
        if (items != null) {
            dataList.addAll(items);
        }
        notifyDataSetChanged();
    }

    public LayoutInflater getLayoutInflater() {
        return mLayoutInflater;
    }

    @NonNull
    public List<T> getDataList() {
        // This is the live backing list, so edits made through it are not shown until a notify
        // call.
        return dataList;
    }

    public T getData(int position) {
        return dataList.get(position);
    }
}
