/*
 * Compresses and expands byte arrays in zlib format with the JDK's Deflater and Inflater, copying
 * the output through a 1024-byte buffer into a growing stream.
 */
package cn.cyteza.youquan.utils;

import java.io.ByteArrayOutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

/**
 * zlib (deflate with its header) for ExtDefaultEncryptor's compressed mode.
 */
public class ZipUtil {

    public static byte[] compressZlib(byte[] data) {
        Deflater deflater = new Deflater();
        deflater.setInput(data);
        deflater.finish();
        // The input length only sets the starting capacity; the stream grows as needed.
        ByteArrayOutputStream out = new ByteArrayOutputStream(data.length);
        byte[] buf = new byte[1024];
        while (!deflater.finished()) {
            out.write(buf, 0, deflater.deflate(buf));
        }
        // end frees the native zlib memory; the deflater cannot be used after this.
        deflater.end();
        return out.toByteArray();
    }

    /** The inflated bytes, or null when data is not zlib. */
    public static byte[] uncompressZlib(byte[] data) {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream(data.length);
        byte[] buf = new byte[1024];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buf);
                // Getting no output while the inflater wants more input or a preset dictionary
                // means the data is cut short or needs a dictionary; returning null here keeps the
                // loop from spinning forever.
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    return null;
                }
                out.write(buf, 0, n);
            }
        } catch (DataFormatException e) {
            return null;
        } finally {
            // Runs on every path, including the early null returns, so the native memory is always
            // freed.
            inflater.end();
        }
        return out.toByteArray();
    }
}
