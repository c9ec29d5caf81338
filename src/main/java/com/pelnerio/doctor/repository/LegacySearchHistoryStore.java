/*
 * Keeps search keywords in one SharedPreferences string, newest first, separated by '#', with no
 * size limit.
 */
package com.pelnerio.doctor.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Deprecated
public class LegacySearchHistoryStore {

    private Context context;

    private SharedPreferences preferences;

    public LegacySearchHistoryStore(Context context) {
        this.context = context.getApplicationContext();
        preferences = this.context.getSharedPreferences("SearchHistoryProvider", Context.MODE_PRIVATE);
    }

    public List<String> getHistory() {
        // Returns null rather than an empty list when nothing has been stored. For example, the
        // stored string "b#a" gives the mutable list [b, a].
        String value = preferences.getString("search_history", null);
        if (value != null) {
            return new ArrayList<>(Arrays.asList(value.split("#")));
        } else {
            return null;
        }
    }

    public void addHistory(String keyword) {
        // Null or empty keywords are ignored.
        if (!TextUtils.isEmpty(keyword)) {

            if (getHistory() == null) {
                preferences.edit().putString("search_history", keyword).apply();
            } else if (!getHistory().contains(keyword)) {
                String oldHistory = preferences.getString("search_history", null);
                preferences.edit().putString("search_history", keyword + "#" + oldHistory).apply();
            }
        }
    }

    public void clearHistory() {
        // clear() wipes the whole SearchHistoryProvider file, not just the search_history key.
        preferences.edit().clear().apply();
    }
}
