package com.pelnerio.doctor.ui.map;

import android.graphics.Path;
import android.support.v4.graphics.PathParser;

/**
 * One region of the map resource: its numeric code, its name and its outline, given as SVG path
 * data and turned into a Path when made.
 */
class MapRegion {
    private final int code;
    private final String name;
    private final Path path;

    MapRegion(int code, String name, String pathData) {
        this.code = code;
        this.name = name;
        this.path = PathParser.createPathFromPathData(pathData);
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public Path getPath() {
        return path;
    }
}
