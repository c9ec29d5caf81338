/*
 * Keeps up to ten search keywords per key as a string set in the SearchHistoryV2 preferences file,
 * so separate keys hold separate histories.
 */
package com.pelnerio.doctor.repository;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SearchHistoryStore {

    private SharedPreferences preferences;
    private String key;

    public SearchHistoryStore(Context context, String key) {
        this.preferences = context.getSharedPreferences("SearchHistoryV2", Context.MODE_PRIVATE);
        this.key = key;
    }

    public Set<String> getHistory() {
        // Returns null until something has been added. The returned set belongs to
        // SharedPreferences and is not to be changed.
        return preferences.getStringSet(key, null);
    }

    public void addHistory(String keyword) {
        Set<String> history = preferences.getStringSet(key, null);
        if (history == null) {
            history = new HashSet<>();
        } else {
            // the set returned by SharedPreferences must not be modified in place
            history = new HashSet<>(history);
        }
        // At ten entries, one entry is dropped before the new one is added: the one the HashSet
        // iterates first, which does not depend on insertion order. Re-adding a keyword that is
        // already present still drops an entry, leaving nine.
        if(history.size() == 10) {
            List<String> entries = new ArrayList<String>(history);
            entries.remove(0);

            history = new HashSet<String>(entries);
        }
        history.add(keyword);
        preferences.edit().putStringSet(key, history).apply();
    }

    public void clearHistory() {
        preferences.edit().remove(key).apply();
    }
}
