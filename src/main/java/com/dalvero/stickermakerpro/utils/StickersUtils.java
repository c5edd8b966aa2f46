package com.dalvero.stickermakerpro.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.gson.Gson;
import com.dalvero.stickermakerpro.entity.StickerPack;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StickersUtils {

    /**
     * get a file for the given save path; the media and context are not used
     *
     * @param resource     the media
     * @param fileSavePath path of the file
     * @param context      context to easily manipulate things related to android
     * @return return the file
     */
    public static File getStickerFileFromMedia(String resource, String fileSavePath, Context context) {
        // Only builds a File object. Nothing is checked or created on disk.
        return new File(fileSavePath);
    }

    /**
     * get the WebP file from the bitmap
     *
     * @param bitmap       the file which has to be resize
     * @param fileSavePath Directory where to save the file
     * @return return the WebP file
     */
    public static File getStickerFileFromBitmap(Bitmap bitmap, String fileSavePath) {
        // fileSavePath is treated as a directory; the WebP file gets a generated name inside it.
        File file = new File(fileSavePath);
        Bitmap resized;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        if (width != height) {
            // A non-square image is center-cropped first, so the 512x512 scale below does not
            // stretch it.
            resized = getResizedBitmap(bitmap);
        } else {
            resized = bitmap;
        }

        Bitmap out = Bitmap.createScaledBitmap(resized, 512, 512, false);
        File webpFile = new File(file, FileUtils.generateUniqueWEBPName());

        try {
            if (!file.isDirectory()) {
                // The directory is created only now, after the bitmap work is done.
                file.mkdirs();
            }
            try (OutputStream fileOutputStream = new FileOutputStream(webpFile)) {
                out.compress(Bitmap.CompressFormat.WEBP, 80, fileOutputStream);
                fileOutputStream.flush();
            }
        } catch (IOException e) {
            // Write errors are only printed. The returned File is still given and may be missing
            // or partial.
            e.printStackTrace();
        }
        return webpFile;
    }

    /**
     * get the png file from the bitmap
     *
     * @param bitmap       the file which has to be resize
     * @param fileSavePath Directory where to save the file
     * @return return the png file
     */
    public static File getTrayFileFromBitmap(Bitmap bitmap, String fileSavePath) {
        File file = new File(fileSavePath);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap resized;

        if (width != height) {
            resized = getResizedBitmap(bitmap);
        } else {
            resized = bitmap;
        }

        // Tray icons are 96x96 PNG. The quality argument 50 has no effect on lossless PNG.
        Bitmap out = Bitmap.createScaledBitmap(resized, 96, 96, false);
        File pngFile = new File(fileSavePath, FileUtils.generateUniquePNGName());

        try {
            if (!file.isDirectory()) {
                file.mkdirs();
            }

            try (OutputStream fileOutputStream = new FileOutputStream(pngFile)) {
                out.compress(Bitmap.CompressFormat.PNG, 50, fileOutputStream);
                fileOutputStream.flush();
            }
        } catch (IOException e) {
            // Write errors are only printed. The returned path may not exist.
            e.printStackTrace();
        }
        return pngFile;
    }

    /**
     * create temporary file from bitmap
     *
     * @param bitmap  the file which has to be resize
     * @param context to easily manipulate things related to android
     * @return return the temporary file
     */
    public static File createTempFileFromBitmap(Bitmap bitmap, Context context) {
        // The output goes to the app's cache directory, which the system may clear.
        String fileSavePath = context.getCacheDir().getAbsolutePath();
        File file = new File(fileSavePath);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap resized;

        if (width != height) {
            resized = getResizedBitmap(bitmap);
        } else {
            resized = bitmap;
        }

        Bitmap out = Bitmap.createScaledBitmap(resized, 512, 512, false);
        File pngFile = new File(fileSavePath, FileUtils.generateUniquePNGName());

        try {
            if (!file.isDirectory()) {
                file.mkdirs();
            }

            try (OutputStream fileOutputStream = new FileOutputStream(pngFile)) {
                out.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
                fileOutputStream.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return pngFile;
    }

    /**
     * converts the bitmap into the square
     *
     * @param bitmap the file which has to be resize
     * @return return the square bitmap
     */
    public static Bitmap getResizedBitmap(Bitmap bitmap) {
        Bitmap newbm;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        if (width >= height) {
            // Center crop. For example, 800x600 takes a 600x600 square starting at x = 400 - 300 =
            // 100.
            newbm = Bitmap.createBitmap(bitmap, width / 2 - height / 2, 0, height, height);
        } else {
            // The same crop done vertically. For example, 600x800 starts at y = 100.
            newbm = Bitmap.createBitmap(bitmap, 0, height / 2 - width / 2, width, width);
        }
        return newbm;
    }
    /**
     * create the json file for the given sticker pack
     *
     * @param document the sticker pack to write
     * @param path Directory where to save the file
     * @return return value specifying if the json is created or not
     */
    public static Boolean createContentJSON(StickerPack document, String path) {

        File file = new File(path);
        Gson gson = new Gson();
        // The whole StickerPack is serialized with Gson's default field mapping.
        String json = gson.toJson(document);

        try {

            if (!file.isDirectory()) {
                file.mkdirs();
            }
            // now create new file
            try (FileWriter fw = new FileWriter(path + File.separator + Constants.CONTENT_FILE_NAME)) {
                // Any existing content.json in the directory is overwritten.
                fw.write(json);
            }
            return true;

        } catch (IOException e) {
            e.printStackTrace();
            // Only an IOException gives false. A failure elsewhere propagates.
            return false;
        }
    }

    /**
     * Copies file or files from assets to a directory on storage
     *
     * @param path    Path to the file or dir in /assets
     * @param dstPath Path to a directory on storage to save to
     */
    public static Boolean copyDirFileFromAssetManager(Context context, String path, String dstPath) {
        try {
            File dir = new File(dstPath); //create path directory if it does not exist
            createDir(dir);
            // An asset directory and an asset file are told apart only by whether list() returns
            // children.
            String[] children = context.getAssets().list(path);
            for (String child : children) {
                String childAssetPath = addTrailingSlash(path) + child;
                String[] grandChild = context.getAssets().list(childAssetPath);
                // An empty asset directory also lists no children, so it is handled as a file
                // here.
                boolean isFile = grandChild.length == 0;
                if (isFile) {
                    String dstChild = addTrailingSlash(dir.getAbsolutePath()) + child;
                    copyAssetFile(context, childAssetPath, dstChild);
                } else {
                    // A failed nested copy fails the whole copy.
                    if (!copyDirFileFromAssetManager(context, childAssetPath, addTrailingSlash(dstPath) + child)) {
                        return false;
                    }
                }
            }
            return true;
        } catch (Exception e) {
            // Any exception stops the copy and returns false. Files already copied stay in place.
            return false;
        }
    }

    //Opens the asset and copies its bytes into the destination file
    private static void copyAssetFile(Context context, String srcPath, String dstPath) throws IOException {
        try (InputStream in = context.getAssets().open(srcPath);
             OutputStream out = new FileOutputStream(dstPath)) {

            //Buffer size can be adjusted based on the amount of memory you wish to commit to the read
            byte[] buffer = new byte[1024];
            int read;

            // read returns -1 at end of stream, which ends the loop.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        }
    }

    private static String addTrailingSlash(String path) {
        // The path must be non-empty; an empty string throws StringIndexOutOfBoundsException.
        if (path.charAt(path.length() - 1) != '/') {
            path += "/";
        }
        return path;
    }

    private static String addLeadingSlash(String path) {
        // The path must be non-empty, because charAt(0) throws otherwise.
        if (path.charAt(0) != '/') {
            path = "/" + path;
        }
        return path;
    }

    //Makes sure the directory exists before writing to it
    private static void createDir(File dir) throws IOException {
        if (dir.exists()) {
            if (!dir.isDirectory()) {
                // An existing regular file at this path is an error, not something to replace.
                throw new IOException("Can't create directory, a file is in the way");
            }
        } else if (!dir.mkdirs()) {
            throw new IOException("Unable to create directory");
        }
    }

    /**
     * get Json From assets directory
     *
     * @param fileName  name of the file in assets
     * @param context   to easily manipulate things related to android
     * @return return the json in string format
     */

    public static String getJsonFromAssets(Context context, String fileName) {

        String jsonString;

        try {
            InputStream is = context.getAssets().open(fileName);
            // The buffer size comes from available(), and readFully reads until it is full.
            int size = is.available();
            byte[] buffer = new byte[size];
            new DataInputStream(is).readFully(buffer);
            is.close();

            jsonString = new String(buffer, "UTF-8");


        } catch (IOException e) {
            e.printStackTrace();
            // Callers must handle null, which is returned when the asset cannot be opened or read.
            return null;
        }

        return jsonString;

    }

}
