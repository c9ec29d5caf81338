/*
 * Reads image file paths from the Android MediaStore, groups them into albums by parent folder
 * name, and lists the files that sit beside a given path. loadAlbums calls queryImagePaths and
 * takes each path's folder name from getFolderName. It then builds one LocalAlbumBean per distinct
 * name in sorted order and counts the matching paths, using the first match as the album
 * thumbnail. The application Context serves the content resolver query, and the external storage
 * path is read once at construction.
 */
package com.pelnerio.doctor.repository;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.pelnerio.doctor.model.LocalAlbumBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * LocalAlbumLoader
 * 加载本机相册 相册目录等信息
 */
public class LocalAlbumLoader {

    private String externalPath;

    private Context context;

    public LocalAlbumLoader(Context context) {
        // Keeping the application context avoids holding on to a caller's Activity.
        this.context = context.getApplicationContext();
        externalPath = Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * 查询目录
     */
    public ArrayList<String> listSiblingFiles(String filePath) {
        // Collects the absolute paths of regular files in filePath's directory, including filePath
        // itself when it is a file, and skips subdirectories. The order is whatever File.listFiles
        // returns.
        ArrayList<String> photos = new ArrayList<>();
        File parent = new File(filePath);
        parent = parent.getParentFile();

        // listFiles gives null when the parent is not a readable directory, and that case returns
        // an empty list.
        File[] files = parent.listFiles();
        if (files == null) {
            return photos;
        }
        for (File file : files) {
            if (file.isFile()) {
                photos.add(file.getAbsolutePath());
            }
        }
        return photos;
    }

    public List<LocalAlbumBean> loadAlbums() {
        List<LocalAlbumBean> buckets = new ArrayList<>();
        List<String> paths = queryImagePaths();
        List<String> bucketNames = new ArrayList<>();
        if (paths == null) {
            return buckets;
        }
        // TreeSet removes duplicate folder names and sorts them, so albums come out in natural
        // string order.
        Set<String> groupSet = new TreeSet<>();
        for (int i = 0; i < paths.size(); i++) {
            bucketNames.add(getFolderName(paths.get(i)));
        }
        for (int i = 0; i < bucketNames.size(); i++) {
            groupSet.add(bucketNames.get(i));
        }
        String[] bucketNameArray = groupSet.toArray(new String[]{});
        for (int i = 0; i < bucketNameArray.length; i++) {
            String bucketName = bucketNameArray[i];
            LocalAlbumBean localAlbumBean = new LocalAlbumBean();
            localAlbumBean.setName(bucketName);
            buckets.add(localAlbumBean);
        }
        // Scans every path for each album. For example, paths ".../DCIM/a.jpg", ".../Pics/b.jpg"
        // and ".../DCIM/c.jpg" give DCIM with count 2 and thumbnail a.jpg, and Pics with count 1
        // and thumbnail b.jpg.
        for (int j = 0; j < buckets.size(); j++) {
            for (int i = 0; i < paths.size(); i++) {
                if (buckets.get(j).getName().equals(getFolderName(paths.get(i)))) {
                    buckets.get(j).setCount(buckets.get(j).getCount() + 1);
                    // The count first reaching 1 marks the earliest matching path in query order,
                    // and that path becomes the thumbnail.
                    if (buckets.get(j).getCount() == 1) {
                        buckets.get(j).setThumbnail(paths.get(i));
                    }
                }
            }
        }
        return buckets;
    }

    /**
     * Returns the second-to-last "/" segment, which is the immediate parent directory:
     * "/sdcard/DCIM/a.jpg" gives "DCIM". A path with no slash splits into one element, and the
     * index -1 throws ArrayIndexOutOfBoundsException.
     */
    public String getFolderName(String path) {
        String[] parts = path.split("/");
        String folderName = null;
        if (parts != null) {
            folderName = parts[parts.length - 2];
        }
        return folderName;
    }

    public ArrayList<String> queryImagePaths() {
        // The Intent is built only to read the external images content URI from its data.
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        final Uri uri = pickIntent.getData();
        ArrayList<String> list = new ArrayList<String>();
        String[] projection = {MediaStore.Images.Media.DATA};
        // Projects only the DATA column with no selection or sort order, so rows arrive in the
        // provider's default order.
        final Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);


        while (cursor.moveToNext()) {
            String absolutePathImg = cursor.getString(0);
            File file = new File(absolutePathImg);
            list.add(file.getAbsolutePath());
        }
        cursor.close();
        return list;
    }
}
