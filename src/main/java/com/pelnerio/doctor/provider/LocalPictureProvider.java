/*
 * Builds a list of local photo albums by asking the MediaStore for every image path, grouping the
 * paths by the name of their parent folder, and counting each group. listAlldir supplies the
 * paths, getfileinfo turns a path into its folder name, and getLocalAlbum combines them. getImages
 * separately lists the files that sit beside a given image. Each call queries or scans afresh,
 * with no cached results.
 */
package com.pelnerio.doctor.provider;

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

import javax.inject.Inject;

/**
 * 获取图片相关
 *  1.获取本地相册
 */
public class LocalPictureProvider {


    private Context mContext;
    private  String basePath;

    @Inject
    public LocalPictureProvider(Context context){
        mContext = context.getApplicationContext();
        basePath = Environment.getExternalStorageDirectory()
                .getAbsolutePath();
    }




    /**
     * 获取本地相册
     */
    public List<LocalAlbumBean> getLocalAlbum(){

        List<LocalAlbumBean> allAlbums = new ArrayList<>();
        List<String>allimglist = listAlldir();
        List<String> retulist = new ArrayList<>();
        if(allimglist==null){

        }else {
            // The TreeSet drops duplicate folder names and sorts them, so albums come out in
            // string order, not in query order.
            Set set = new TreeSet();
            for (int i = 0; i < allimglist.size(); i++) {

                retulist.add(getfileinfo(allimglist.get(i)));
            }

            for (int i = 0; i < retulist.size(); i++) {
                set.add(retulist.get(i));
            }

            String[] albumNames = (String[]) set.toArray(new String[0]);

            for (int j = 0; j < albumNames.length; j++) {

                String filename = albumNames[j];
                LocalAlbumBean localAlbumBean = new LocalAlbumBean();
                localAlbumBean.setName(filename);
                allAlbums.add(localAlbumBean);
            }

            // For each album, every path is rescanned and matched by folder name. The thumbnail is
            // set on the match that brings the count to one, which is the first hit in query
            // order. Example: /s/DCIM/a.jpg, /s/Pics/b.jpg and /s/DCIM/c.jpg give DCIM with count
            // 2 and thumbnail a.jpg, then Pics with count 1 and thumbnail b.jpg. Folders with the
            // same name under different parents merge into one album.
            for(int i=0;i<allAlbums.size();i++){
                for(int j=0;j<allimglist.size();j++){
                    if(allAlbums.get(i).getName().equals(getfileinfo(allimglist.get(j)))){
                        allAlbums.get(i).setCount(allAlbums.get(i).getCount()+1);
                        if(allAlbums.get(i).getCount()==1){
                            allAlbums.get(i).setThumbnail(allimglist.get(j));

                        }
                    }
                }
            }

        }
        return  allAlbums;

    }

    public ArrayList<String> getImages(String path){

        ArrayList<String> images = new ArrayList<>();

        File productDir = new File(path);

        // Lists the folder that holds the given file and returns every regular file in it, with no
        // filter on type; subfolders are skipped.
        File fileDir = productDir.getParentFile();
        File[] listFiles = fileDir.listFiles();
        for(File file : listFiles ){
            if (file.isFile()) {
                String parentPath = file.getAbsolutePath();
                images.add(parentPath);
            }
        }

        return images;
    }

    public ArrayList<String> listAlldir() {
        ArrayList<String> list = new ArrayList<String>();
        // The intent only carries the external images content URI for the query; it is never
        // started.
        Intent picture = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Uri u = picture.getData();
        String[] proj = { MediaStore.Images.Media.DATA };
        Cursor cursor = mContext.getContentResolver().query(u, proj, null,
                null, null);
        while (cursor.moveToNext()) {
            String path = cursor.getString(0);
            File file = new File(path);
            path = file.getAbsolutePath();
            list.add(path);

        }
        cursor.close();
        return list;
    }

    public String getfileinfo(String data){

        // Returns the second-to-last segment of the path, which is its parent folder name; for
        // "/s/DCIM/a.jpg" that is "DCIM". Callers must pass a path with at least one slash before
        // the file name.
        String[] filename = data.split("/");
        if(filename!=null){
            return filename[filename.length-2];
        }else{
            return null;
        }


    }


}
