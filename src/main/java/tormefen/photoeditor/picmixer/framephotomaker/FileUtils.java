/*
 * Recursive deletion helpers for the local file system. deletePath and deleteDirectoryContents
 * call each other to walk subfolders depth first, and each call reports success as a boolean.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import java.io.File;

public class FileUtils {
    public static boolean deletePath(String path) {
        // The && short-circuits, so the directory itself is deleted only when all of its contents
        // were removed first.
        return deleteDirectoryContents(path) && new File(path).delete();
    }

    public static boolean deleteFile(String filePath) {
        boolean flag = false;
        File file = new File(filePath);
        // Directories and missing paths both fall through and return false.
        if (file.isFile() && file.exists()) {
            return file.delete();
        }
        return flag;
    }

    public static boolean deleteDirectoryContents(String path) {
        // A trailing separator is added first, so "a/b" and "a/b/" are handled the same way.
        if (!path.endsWith(File.separator)) {
            path = path + File.separator;
        }
        File dirFile = new File(path);
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        boolean flag = true;
        File[] files = dirFile.listFiles();
        // The loop stops at the first failure and returns false, so any entries after it stay on
        // disk. An empty directory skips the loop and returns true.
        for (int i = 0; i < files.length; i++) {
            if (files[i].isFile()) {
                flag = deleteFile(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            } else {
                flag = deletePath(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            }
        }
        return flag;
    }
}
