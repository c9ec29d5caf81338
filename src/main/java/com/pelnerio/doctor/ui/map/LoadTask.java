/*
 * Background Runnable started by the ChinaMapLoader constructor; it runs loadRegions, which parses
 * the map resource and then wakes any waiting deliveries.
 */
package com.pelnerio.doctor.ui.map;

final class LoadTask implements Runnable {
    private final ChinaMapLoader loader;

    private LoadTask(ChinaMapLoader chinaMapLoader) {
        loader = chinaMapLoader;
    }

    public static Runnable create(ChinaMapLoader chinaMapLoader) {
        return new LoadTask(chinaMapLoader);
    }

    @Override
    public void run() {
        loader.loadRegions();
    }
}
