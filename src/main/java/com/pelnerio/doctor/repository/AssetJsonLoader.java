/*
 * Reads a JSON file from the app's assets and parses it with the shared Gson into the given Type,
 * which may be a generic type.
 */
package com.pelnerio.doctor.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.pelnerio.doctor.restful.GsonCreator;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

public class AssetJsonLoader {

    public static <T> T loadFromAssets(Context context, String fileName, Type typeOfT) {
        Gson gson = GsonCreator.getGson();
        InputStream stream = null;
        T result = null;
        try {
            stream = context.getAssets().open(fileName);
            result = gson.fromJson(new InputStreamReader(stream), typeOfT);
        }
        catch (Exception e) {
            // Any failure, such as a missing asset or bad JSON, is only printed, and the caller
            // gets null.
            e.printStackTrace();
        }
        finally {
            // The finally block runs whether parsing worked or not; stream is null only when
            // open() threw.
            if (stream != null) {
                try {
                    stream.close();
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }
}
