/*
 * Main-thread Runnable posted by ChinaMapLoader.load when regions are already set; it calls
 * deliver, which gives the cached regions and bounds to the callback with no waiting.
 */
package com.pelnerio.doctor.ui.map;

final class DeliverTask implements Runnable {
    private final ChinaMapLoader.LoadCallback callback;
    private final ChinaMapLoader loader;

    private DeliverTask(ChinaMapLoader chinaMapLoader, ChinaMapLoader.LoadCallback loadCallback) {
        loader = chinaMapLoader;
        callback = loadCallback;
    }

    public static Runnable create(ChinaMapLoader chinaMapLoader, ChinaMapLoader.LoadCallback loadCallback) {
        return new DeliverTask(chinaMapLoader, loadCallback);
    }

    @Override
    public void run() {
        loader.deliver(callback);
    }
}
