/*
 * Static file helpers for removing, copying, creating, listing, reading and writing files on
 * device storage. Most methods catch I/O errors and print or log them, so callers get no failure
 * signal; writeToFile is the only one that passes IOException on. Storage-dependent methods check
 * whether external storage is mounted before choosing a location.
 */
package com.dorritor.common.util;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class FileUtil {
    /**
     * 递归删除文件夹目录
     */
    public static void RecursionDeleteFile(File file){
        LOG.info("---删除"+file);
        // Depth-first: children are removed before their directory, because a directory that still
        // has entries cannot be deleted.
        if(file.isFile()){
            file.delete();
            return;
        }
        if(file.isDirectory()){
            File[] childFile = file.listFiles();
            // A null listing, from an I/O error, is handled like an empty directory.
            if(childFile == null || childFile.length == 0){
                file.delete();
                return;
            }
            for(File childFiles : childFile){
                RecursionDeleteFile(childFiles);
            }
            file.delete();
        }
    }

    public static void copyFile(String oldPath, String newPath) {
        try {
            int byteread = 0;
            File oldfile = new File(oldPath);
            // A missing source does nothing, and an existing target is overwritten.
            if (oldfile.exists()) { //文件存在时
                InputStream inStream = new FileInputStream(oldPath); //读入原文件
                FileOutputStream fs = new FileOutputStream(newPath);
                // The streams are closed only after a full copy; an exception skips both close
                // calls.
                byte[] buffer = new byte[1444];
                while ( (byteread = inStream.read(buffer)) != -1) {
                    fs.write(buffer, 0, byteread);
                }
                inStream.close();
                fs.close();
            }
        }
        catch (Exception e) {
            System.out.println("复制单个文件操作出错");
            e.printStackTrace();
        }
    }

    /**
     * 创建文件夹
     */
    public static void createDir(String dirName) {

        File file = new File(dirName);  // 路径

        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * 在SD卡上创建文件及其所在文件夹
     */
    public static void createFile(String dirName) {
        String sDStateString = android.os.Environment.getExternalStorageState();//判断SD卡是否存在
        if (!sDStateString.equals(android.os.Environment.MEDIA_MOUNTED)) {
            return;
        }
        // Everything up to and including the last '/' is the parent directory, e.g.
        // "/sdcard/a/b.txt" gives "/sdcard/a/".
        int index = dirName.lastIndexOf("/");
        String filePatn = dirName.substring(0, index + 1);
        File dirFile = new File(filePatn);
        File file = new File(dirName);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 删除文件
     */
    public static void deleteFile(String filePath) {
        if (filePath == null || filePath == "") {
            return;
        }
        File file = new File(filePath);
        // Only regular files are deleted; directories are left in place.
        if (file.isFile()) {
            file.delete();
        }
        file.exists();
    }


    /**
     * 是否存在
     */
    public static boolean fileIsExists(String strFile) {
        try {
            File f = new File(strFile);
            if (!f.exists()) {
                return false;
            }

        } catch (Exception e) {

            return false;
        }

        return true;
    }


    /**
     * 获取文件夹下所有文件的名称
     */
    public static List<String> getFilesAllName(String path) {
        File file = new File(path);
        // A missing directory is created first, so an unknown path comes back as an empty list
        // rather than null.
        if (!file.exists()) {
            file.mkdirs();
        }
        File[] files = file.listFiles();
        // listFiles returns null when the path is not a directory, e.g. when it names a regular
        // file.
        if (files == null) {
            Log.e("error", "空目录");
            return null;
        }
        List<String> s = new ArrayList<>();
        for (int i = 0; i < files.length; i++) {
            s.add(files[i].getName());
        }
        return s;
    }


    /**
     * 获取SD内存卡路径
     */
    public static String getSDCardPath() {
        File sdcardDir = null;
        //判断sd卡是否存在
        boolean sdcardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdcardExist) {
            //获取根目录
            sdcardDir = Environment.getExternalStorageDirectory();
        } else {
            sdcardDir = Environment.getDataDirectory();
        }
        return sdcardDir.getAbsolutePath();
    }


    /**
     * 获取SD卡路径
     */
    public static String[] getSDCardPaths() {
        // Only one slot is filled: index 1 holds the external storage root when mounted, otherwise
        // index 0 holds the data directory, and the other slot stays null.
        String[] sdcardDir = new String[2];
        //判断sd卡是否存在
        boolean sdcardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdcardExist) {
            //获取根目录
            sdcardDir[1] = Environment.getExternalStorageDirectory().getAbsolutePath();
        } else {
            sdcardDir[0] = Environment.getDataDirectory().getAbsolutePath();
        }
        return sdcardDir;
    }

    /**
     * 读文件
     */
    public static String readAsString(String fileName, String charset) {
        File f = new File(fileName);
        if (!f.exists()) {
            // Returns null for a missing file but "" for an empty one; after a read error it
            // returns whatever was read so far.
            return null;
        }
        StringBuilder sb = new StringBuilder();
        if (TextUtils.isEmpty(charset)) {
            charset = "UTF-8";
        }

        InputStream is = null;
        BufferedReader br = null;
        String line;

        try {
            is = new FileInputStream(f);
            br = new BufferedReader(new InputStreamReader(is, charset));
            while ((line = br.readLine()) != null) {
                sb.append(line);
                // Every line gets a trailing "\n", including the last, so "a\nb" comes back as
                // "a\nb\n".
                sb.append("\n");
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (br != null) {
                    br.close();
                }
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }


    /**
     * 写文件
     */
    public static void writeToFile(String filePath, String content) throws IOException {
        // Null or empty content writes nothing, so an existing file is not truncated to empty.
        if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(content)) {
            return;
        }

        File destFile = new File(filePath);
        if (!destFile.exists()) {
            boolean result = destFile.createNewFile();
            if (!result) {
                LOG.error("writeTo: create dest file failed, path = " + filePath);
                return;
            }
        }

        // FileWriter replaces the whole file, and try-with-resources closes it even if the write
        // throws.
        try (FileWriter fw = new FileWriter(filePath)) {
            fw.write(content);
            fw.flush();
        }
    }

}
