/*
 * Downscales and re-encodes images, and reports image sizes in displayed orientation.
 * compressImage reads the EXIF rotation and decodes only the bounds. It then picks a whole sample
 * factor with calculateInSampleSize, decodes, turns the pixels upright when needed and writes a
 * JPEG through saveBitmap. getImageSize and fitSize work on [width, height] arrays.
 */
package com.pelnerio.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * Takes the smaller of the two rounded ratios, so at least one side stays close to its
     * requested size. For example, 4000x3000 against 1080x1920 gives a width ratio of
     * round(3.70)=4 and a height ratio of round(1.56)=2, so the result is 2. The options must
     * already hold bounds from a decode with inJustDecodeBounds.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    /**
     * Maps the EXIF orientation tag to 0, 90, 180 or 270 degrees; mirrored orientations, a missing
     * tag and read errors all give 0.
     */
    public static int readExifRotation(String path) {
        int rotation = 0;
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_NORMAL:
                    rotation = 0;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rotation;
    }

    public static File compressImage(File src, File outDir, int maxWidth, int maxHeight) throws IOException {
        if (!outDir.exists()) {
            outDir.mkdirs();
        }

        int rotation = readExifRotation(src.getAbsolutePath());

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(src.getAbsolutePath(), options);

        // For a quarter turn the stored image is sideways, so the limits are swapped. A stored
        // 4000x3000 photo with rotation 90 and a 720x1280 limit is checked against 1280x720,
        // giving min(round(3.13), round(4.17)) = 3.
        if (rotation == 90 || rotation == 270) {
            options.inSampleSize = calculateInSampleSize(options, maxHeight, maxWidth);
        } else {
            options.inSampleSize = calculateInSampleSize(options, maxWidth, maxHeight);
        }
        options.inJustDecodeBounds = false;

        // Sampling only divides by a whole factor, so the decoded bitmap can still be larger than
        // maxWidth or maxHeight; no further scaling is applied.
        Bitmap bitmap = BitmapFactory.decodeFile(src.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("Cannot decode image: " + src.getAbsolutePath());
        }
        Bitmap newBitmap;
        // The current-milliseconds prefix gives repeated compressions of the same source different
        // names.
        File outFile = new File(outDir, System.currentTimeMillis() + src.getName());
        if (outFile.exists()) {
            outFile.delete();
        }
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            // Rotates the whole bitmap with filtering into a new bitmap; both bitmaps are recycled
            // once the file is written.
            newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            saveBitmap(newBitmap, outFile);
            newBitmap.recycle();
        } else {
            saveBitmap(bitmap, outFile);
        }
        bitmap.recycle();
        return outFile;
    }

    /**
     * Replaces any existing file at out with a JPEG at quality 80.
     */
    public static void saveBitmap(Bitmap bitmap, File out) throws IOException {
        if (out.exists()) {
            out.delete();
        }
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(out));
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        bos.flush();
        bos.close();
    }

    /**
     * Reads only the header, then swaps width and height for a 90 or 270 degree EXIF rotation, so
     * the result is [width, height] as displayed.
     */
    public static int[] getImageSize(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);

        int w = options.outWidth;
        int h = options.outHeight;

        int rotation = readExifRotation(file.getAbsolutePath());
        if (rotation == 90 || rotation == 270) {
            return new int[]{h, w};
        } else {
            return new int[]{w, h};
        }
    }

    /**
     * Once either side reaches maxSide, scales so the longer side equals maxSide, keeping the
     * aspect ratio with integer division. For example, [2000, 1000] with 800 gives [800, 400].
     * Smaller sizes pass through unchanged, and when both sides are zero or less the result is a
     * maxSide square.
     */
    public static int[] fitSize(int[] src, int maxSide) {
        int w = src[0];
        int h = src[1];
        int w2 = w;
        int h2 = h;
        if (w <= 0 && h <= 0) {
            w2 = maxSide;
            h2 = maxSide;
        } else if (w >= maxSide || h >= maxSide) {
            if (h < w) {
                w2 = maxSide;
                h2 = (h * maxSide) / w;
            } else {
                w2 = (w * maxSide) / h;
                h2 = maxSide;
            }
        } else {
            w2 = w;
            h2 = h;
        }
        return new int[]{w2, h2};
    }

    /**
     * The older name of compressImage.
     */
    public static File compressPicture(File src, File outDir, int maxWidth, int maxHeight) throws IOException {
        return compressImage(src, outDir, maxWidth, maxHeight);
    }

    /**
     * The older name of getImageSize.
     */
    public static int[] getPictureSize(File file) {
        return getImageSize(file);
    }
}
