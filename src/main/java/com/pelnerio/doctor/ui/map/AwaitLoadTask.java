/*
 * Runnable that ChinaMapLoader.load starts on a new thread when regions are not loaded yet; it
 * blocks in awaitLoadAndDeliver until parsing ends, and that method then posts delivery to the
 * main thread.
 */
package com.pelnerio.doctor.ui.map;

final class AwaitLoadTask implements Runnable {
    private final ChinaMapLoader.LoadCallback callback;
    private final ChinaMapLoader loader;

    private AwaitLoadTask(ChinaMapLoader chinaMapLoader, ChinaMapLoader.LoadCallback loadCallback) {
        loader = chinaMapLoader;
        callback = loadCallback;
    }

    public static Runnable create(ChinaMapLoader chinaMapLoader, ChinaMapLoader.LoadCallback loadCallback) {
        return new AwaitLoadTask(chinaMapLoader, loadCallback);
    }

    @Override
    public void run() {
        loader.awaitLoadAndDeliver(callback);
    }
}
