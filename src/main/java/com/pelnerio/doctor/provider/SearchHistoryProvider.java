/*
 * Keeps search terms in a private SharedPreferences file as one string joined by '#', newest
 * first. getHistory splits it into a list, and saveHistory puts a new term at the front unless
 * that term is already present.
 */
package com.pelnerio.doctor.provider;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * 搜索历史
 */
public class SearchHistoryProvider {
    private static final String SEARCH_HISTORY_FILE_NAME = "SearchHistoryProvider";
    private static final String SEARCH_HISTORY = "search_history";//搜索历史存贮字段
    /**
     * Holds the application context, so the provider does not keep an Activity reference.
     */
    private Context mContext;
    private SharedPreferences sharedPreferences;

    /**
     * Example:
     * <p>
     * 创建出来
     * <p>
     * SearchHistoryProvider searchHistoryProvider = new SearchHistoryProvider(context句柄)
     */
    @Inject
    public SearchHistoryProvider(Context context) {
        mContext = context.getApplicationContext();
        sharedPreferences = mContext.getSharedPreferences(SEARCH_HISTORY_FILE_NAME,
                Activity.MODE_PRIVATE);
    }

    /**
     * 获取历史数据
     *
     * @return 没有历史时返回null
     */
    public List<String> getHistory() {
        // null when nothing has been saved yet, which getHistory passes on as a null list.
        String history = sharedPreferences.getString(SEARCH_HISTORY, null);
        List<String> historyList = null;
        if (history != null) {
            // Copied into an ArrayList because Arrays.asList is fixed-size. For example, "b#a"
            // gives [b, a], and a term that itself contains '#' comes back split into parts.
            historyList = new ArrayList<>(Arrays.asList(history.split("#")));
        }
        return historyList;
    }

    public void saveHistory(String str) {
        // Null or empty terms are never stored.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        if (getHistory() == null) {
            sharedPreferences.edit().putString(SEARCH_HISTORY, str).apply();
        } else if (!getHistory().contains(str)) {
            String history = sharedPreferences.getString(SEARCH_HISTORY, null);
            sharedPreferences.edit().putString(SEARCH_HISTORY, str + "#" + history).apply();
        }
    }

}
