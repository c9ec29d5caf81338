/*
 * Parses the raw china XML resource once, on a background thread, into MapRegion objects plus the
 * rectangle that encloses them all, and hands both to callers through LoadCallback on the main
 * thread. The single instance starts loading as soon as it is created. load either posts delivery
 * at once when regions are set, or starts a thread that waits on lock until loadRegions reports it
 * has finished. The regions field and the loadFinished flag guarded by lock are shared between the
 * loading thread, waiting threads and the main thread.
 */
package com.pelnerio.doctor.ui.map;

import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.pelnerio.doctor.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class ChinaMapLoader {
    private static final Object lock = new Object();
    private static ChinaMapLoader instance;
    /**
     * Volatile and written last in loadRegions, after bounds, so a thread that reads it as
     * non-null also sees the matching bounds; it stays null if parsing fails.
     */
    private volatile List<MapRegion> regions;
    /**
     * Set under lock when loading ends, whether it succeeded or not, so waiters are released after
     * a failure too.
     */
    private boolean loadFinished;
    private RectF bounds;
    private Context appContext;
    private Handler handler;

    /**
     * Keeps only the application context and starts the background parse immediately.
     */
    private ChinaMapLoader(Context context) {
        this.appContext = context.getApplicationContext();
        this.handler = new Handler(Looper.getMainLooper());
        startLoading();
    }

    /**
     * The context is used only on the first call; later calls return the existing loader whatever
     * context they pass.
     */
    public static ChinaMapLoader getInstance(Context context) {
        if (instance == null) {
            synchronized (ChinaMapLoader.class) {
                if (instance == null) {
                    instance = new ChinaMapLoader(context);
                }
            }
        }
        return instance;
    }

    private void startLoading() {
        new Thread(LoadTask.create(this)).start();
    }

    final void loadRegions() {
        try {
            if (regions == null) {
                long startTime = System.currentTimeMillis();
                if (regions == null) {
                    List<MapRegion> loadedRegions = new ArrayList<>();
                    InputStream inputStream = appContext.getResources().openRawResource(R.raw.china);
                    XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                    XmlPullParser xmlPullParser = factory.newPullParser();
                    xmlPullParser.setInput(inputStream, "utf-8");
                    // -1 marks an edge not yet set: the first path copies its bounds and later
                    // paths widen them. For bounds (10,20,50,60) then (5,30,40,80) the result is
                    // left 5, top 20, right 50, bottom 80.
                    float maxLeft = -1;
                    float maxRight = -1;
                    float maxTop = -1;
                    float maxBottom = -1;
                    int event = xmlPullParser.getEventType();
                    while (event != XmlPullParser.END_DOCUMENT) {
                        switch (event) {
                            case XmlPullParser.START_TAG:
                                String name = xmlPullParser.getName();
                                if ("path".equals(name)) {
                                    MapRegion region;
                                    String id = xmlPullParser.getAttributeValue(null, "id");
                                    String title = xmlPullParser.getAttributeValue(null, "title");
                                    String data = xmlPullParser.getAttributeValue(null, "d");
                                    // Integer.valueOf throws on a missing or non-numeric id, which
                                    // ends the whole parse in the catch below.
                                    region = new MapRegion(Integer.valueOf(id), title, data);
                                    Path path = region.getPath();
                                    RectF bounds = new RectF();
                                    path.computeBounds(bounds, true);
                                    if (maxLeft == -1) {
                                        maxLeft = bounds.left;
                                    } else {
                                        maxLeft = Math.min(maxLeft, bounds.left);
                                    }
                                    if (maxRight == -1) {
                                        maxRight = bounds.right;
                                    } else {
                                        maxRight = Math.max(maxRight, bounds.right);
                                    }
                                    if (maxTop == -1) {
                                        maxTop = bounds.top;
                                    } else {
                                        maxTop = Math.min(maxTop, bounds.top);
                                    }
                                    if (maxBottom == -1) {
                                        maxBottom = bounds.bottom;
                                    } else {
                                        maxBottom = Math.max(maxBottom, bounds.bottom);
                                    }
                                    loadedRegions.add(region);
                                }
                                break;
                        }
                        xmlPullParser.next();
                        event = xmlPullParser.getEventType();
                    }
                    // With no path elements the rectangle stays (-1,-1,-1,-1).
                    bounds = new RectF(maxLeft, maxTop, maxRight, maxBottom);
                    regions = loadedRegions;
                }
                Log.i("ChinaMapView", "初始化结束->" + (System.currentTimeMillis() - startTime));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        synchronized (lock) {
            loadFinished = true;
            lock.notifyAll();
        }
    }

    final void deliver(LoadCallback callback) {
        callback.onRegionsLoaded(regions, bounds);
    }

    final void awaitLoadAndDeliver(LoadCallback callback) {
        try {
            synchronized (lock) {
                // Waits only while loading has neither set regions nor finished; notifyAll in
                // loadRegions ends the wait.
                if (regions == null && !loadFinished) {
                    lock.wait();
                }
            }
            // After a failed load the callback is not called.
            if (regions == null) {
                return;
            }
            // Posting runs the callback on the main thread.
            handler.post(DeliverLoadedTask.create(this, callback));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    final void deliverLoaded(LoadCallback callback) {
        callback.onRegionsLoaded(regions, bounds);
    }

    /**
     * In both branches the callback runs on the main thread. If loading completes between this
     * check and the waiting thread taking the lock, loadFinished stops that thread from blocking.
     */
    public void load(LoadCallback callback) {
        if (regions == null) {
            new Thread(AwaitLoadTask.create(this, callback)).start();
        } else {
            handler.post(DeliverTask.create(this, callback));
        }
    }

    public interface LoadCallback {
        void onRegionsLoaded(List<MapRegion> mapRegions, RectF rectF);
    }
}
