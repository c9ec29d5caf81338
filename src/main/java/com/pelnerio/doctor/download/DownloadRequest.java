/*
 * Value object naming one download: the URL to fetch, the target directory (stored in the field
 * called file) and the final file name within it.
 */
package com.pelnerio.doctor.download;

import java.io.File;

public class DownloadRequest {

    private String url;
    private File file;
    private String fileName;
    public DownloadRequest(String url, File dir, String fileName) {
        this.url = url;
        this.file = dir;
        this.fileName = fileName;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public File getFile() {
        return file;
    }

    /**
     * Equality compares all three fields null-safely and must stay in step with hashCode, so that
     * equal requests land in the same slot when used as map keys or set entries.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DownloadRequest that = (DownloadRequest) o;

        if (url != null ? !url.equals(that.url) : that.url != null) return false;
        if (file != null ? !file.equals(that.file) : that.file != null) return false;
        return !(fileName != null ? !fileName.equals(that.fileName) : that.fileName != null);

    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination of the same three fields; a null field contributes 0.
        int result = url != null ? url.hashCode() : 0;
        result = 31 * result + (file != null ? file.hashCode() : 0);
        result = 31 * result + (fileName != null ? fileName.hashCode() : 0);
        return result;
    }
}
