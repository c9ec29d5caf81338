/*
 * Main-thread Runnable posted by ChinaMapLoader.awaitLoadAndDeliver after the wait; it calls
 * deliverLoaded so the callback receives the regions and bounds on the main looper.
 */
package com.pelnerio.doctor.ui.map;

final class DeliverLoadedTask implements Runnable {
    private final ChinaMapLoader.LoadCallback callback;
    private final ChinaMapLoader loader;

    private DeliverLoadedTask(ChinaMapLoader chinaMapLoader, ChinaMapLoader.LoadCallback loadCallback) {
        loader = chinaMapLoader;
        callback = loadCallback;
    }

    public static Runnable create(ChinaMapLoader chinaMapLoader, ChinaMapLoader.LoadCallback loadCallback) {
        return new DeliverLoadedTask(chinaMapLoader, loadCallback);
    }

    @Override
    public void run() {
        loader.deliverLoaded(callback);
    }
}
