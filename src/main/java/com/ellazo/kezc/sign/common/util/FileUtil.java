/*
 * Static helpers on java.io.File for creating one directory level or an empty file, recursive
 * deletion, existence checks, extension lookup and reading a whole file into bytes. Most failures
 * come back as false or null; getByteArrayFormFile instead rethrows I/O errors unchecked.
 */
package com.ellazo.kezc.sign.common.util;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * FileUtil class
 */
public class FileUtil {

    /**
     * Default constructor of FileUtil.
     */
    public FileUtil() {
        super();
    }


    public static File makeDirectory(String path, String dirName) {
        return makeDirectory(new File(path), dirName);
    }

    public static File makeDirectory(File file, String dirName) {
        File dir = null;
        // mkdir creates only this last level, so the parent must already exist; null is returned
        // only when that mkdir fails.
        dir = new File(file.getAbsolutePath(), dirName);
        if (!dir.exists()) {
            if (!dir.mkdir()) { // 실패
                dir = null; // return null
            }
        }
        return dir;
    }

    public static boolean deleteDirectory(String path) {
        File file = new File(path);
        if (file.exists())
            return deleteDirectory(file);

        return false;
    }

    public static boolean deleteDirectory(File path) {
        if (path != null) {

            // Children go first because a non-empty directory cannot be deleted; their results are
            // ignored, so the return value reflects only this path's own delete.
            if (path.isDirectory()) {
                File[] child = path.listFiles();
                if (child != null) {
                    for (File file : child) {
                        deleteDirectory(file);
                    }
                }

            }
            return path.delete();
        }
        return false;
    }

    /**
     * 파일 또는 디렉토리가 존재하는지 확인한다.
     *
     * @param mnttPath
     */
    public static boolean isFileExist(String mnttPath) {
        File file = new File(mnttPath);
        return file.exists();
    }

    /**
     * 파일을 생성한다.
     *
     * @param mnttPath
     */
    public static boolean createFile(String mnttPath) {
        boolean result = true;
        File file = new File(mnttPath);
        try {
            // Returns false when the file already exists, and also when an IOException occurs,
            // such as a missing parent directory.
            result = file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            result = false;
        }

        return result;
    }


    /**
     * 파일 확장자를 구한다.
     *
     * @param file
     */
    public static String getFileExtension(File file) {

        String fileName = file.getName();

        // Index 0 means a hidden name with no extension. For example, "a.tar.gz" gives "gz",
        // ".profile" gives "" and "name." gives "" because the substring starts at the end.
        if (fileName.lastIndexOf(".") != -1 && fileName.lastIndexOf(".") != 0)
            return fileName.substring(fileName.lastIndexOf(".") + 1);
        else
            return "";
    }

    /**
     * 파일에서 바이트 데이터를 얻어낸다.
     * I/O 예외는 검사되지 않은 채로 다시 던진다.
     *
     * @param file
     */
    public static byte[] getByteArrayFormFile(File file) {
        try {
            // The buffer is sized from the file length; readFully fills it exactly and throws
            // EOFException if fewer bytes are present.
            byte[] byteData = new byte[(int) file.length()];

            try (DataInputStream dis = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
                dis.readFully(byteData);
            }

            return byteData;
        } catch (Throwable t) {
            // rethrow never returns; this throw only satisfies the compiler, so a checked
            // FileNotFoundException escapes undeclared.
            throw rethrow(t);
        }
    }

    /**
     * 파일에서 바이트 데이터를 얻어낸다.
     *
     * @param pathName
     */
    public static byte[] getByteArrayFormFile(String pathName) {

        File file = new File(pathName);

        return getByteArrayFormFile(file);
    }

    /**
     * 디렉토리와 하위 파일을 모두 삭제
     *
     * @param path
     */
    public static void removeDir(String path) {
        File file = new File(path);
        File[] childFileList = file.listFiles();
        // listFiles returns null for a missing path or a plain file, so nothing is deleted then.
        if (childFileList == null) {
            return;
        }

        for (File childFile : childFileList) {
            if (childFile.isDirectory()) {
                removeDir(childFile.getAbsolutePath());
            } else {
                childFile.delete();
            }
        }
        file.delete();
    }

    /*************************************************************
     * 기능 : 특정 파일을 삭제.
     *************************************************************/
    public static boolean deleteFile(String mPath) {
        boolean blnExist = false;
        try {
            File aFile = new File(mPath);
            if (aFile.exists()) {
                blnExist = aFile.delete();
            }
        } catch (Exception e) {

        }

        return blnExist;

    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
