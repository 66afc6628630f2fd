/*
 * Writes a list of strings to a file as UTF-8 lines, reads a file back into a list of lines in a
 * given charset, and deletes a file. Null or empty paths give false or null instead of an
 * exception.
 */
package cn.cyteza.youquan.utils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件读写：一行一条
 */
public class FileIOUtils {

    /**
     * Only static methods, so no instance is made.
     */
    private FileIOUtils() {
    }

    /**
     * Writes the lines, one per line in UTF-8, replacing the file; missing parent folders are made.
     */
    public static boolean writeFile(String filePath, List<String> lines) {
        if (filePath == null || filePath.isEmpty() || lines == null) {
            return false;
        }
        File file = new File(filePath);
        File dir = file.getParentFile();
        // Fails only when the parent folder is missing and cannot be made.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        // The false flag truncates an existing file, and the writer is closed on every path.
        try (BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, false), StandardCharsets.UTF_8))) {
            for (String line : lines) {
                writer.write(line);
                // Every line, the last one included, ends with the platform line separator.
                writer.newLine();
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns the file's lines, or null when the file does not exist.
     */
    public static List<String> readFileToList(String filePath, String charsetName) throws IOException {
        if (filePath == null || filePath.isEmpty()) {
            return null;
        }
        File file = new File(filePath);
        // A directory at the path also gives null.
        if (!file.isFile()) {
            return null;
        }
        List<String> list = new ArrayList<>();
        // A charset name the platform does not know throws, as do read errors; neither is caught
        // here.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), charsetName))) {
            String line;
            while ((line = reader.readLine()) != null) {
                list.add(line);
            }
        }
        return list;
    }

    public static boolean deleteFile(String filePath) {
        if (filePath == null || filePath.isEmpty()) {
            return false;
        }
        File file = new File(filePath);
        // A file that is already absent counts as deleted.
        return !file.exists() || file.delete();
    }
}
