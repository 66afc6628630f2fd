/*
 * Manages the app's files on disk. A static initializer resolves the image, apk, config and temp
 * directory paths against external storage when it is mounted, and creates those directories.
 * Later calls build file paths from those static fields. Image bytes are cached under the image
 * directory by the last path segment of their URL and read back as bitmaps. JSON strings are
 * written to and read from given file paths. Glide's disk cache directory is emptied either when
 * its measured size reaches 150 or on demand. Apk output records its path in static state that
 * getTmpaPath reads back.
 */
package cn.cyteza.youquan.biz;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import cn.cyteza.mycoupon.ui.YouquanApplication;
import cn.cyteza.youquan.view.WaitingDialog;

import com.bumptech.glide.Glide;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

/**
 * 本地存储<br>
 */
public class LocalFileStore {

	/** 主页json */
	public static String HOME_JSON = "//data/data/cn.cyteza.youquan.ui/youquanjs";
	/** 加载页json */
	public static String LOADING_JSON = "//data/data/cn.cyteza.youquan.ui/loadingjs";
	/**惊喜商品*/
	public static String SURPRISE_JSON = "//data/data/cn.cyteza.youquan.ui/surprise";

	/**
	 * Set once in the static initializer; it gates avatar deletion, bitmap reads and image cache
	 * writes.
	 */
	private static boolean isSDCardExist;
	/**
	 * Stays null until getTmpaFileOutput runs; it then holds the path from its most recent call.
	 */
	private static String tmpPath;
	/**
	 * Prefixed with the storage root only when storage is mounted; otherwise it keeps this
	 * relative value.
	 */
	public static String DIR_IMG = "/.youquan/images/";
	private static String DIR_APK = "/downapk/";
	private static String DIR_ROOT = "/.youquan/";
	private static String DIR_CONF = "/.youquan/conf/";
	private static String DIR_TMP = "/.youquan/tmp/";

	private static String AVATER_IMG = "/.youquan/tmp/temp.jpg";

	public static String sHistorySearchFilePath = "";

	private LocalFileStore() {
	}

	static {
		try {
			// Only the mounted state counts as present, so a read-only mount leaves every path
			// unprefixed.
			isSDCardExist = Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED);
			if (isSDCardExist) {
				String SDPATH = Environment.getExternalStorageDirectory()
						.getPath();
				DIR_APK = SDPATH + DIR_APK;
				DIR_ROOT = SDPATH + DIR_ROOT;
				DIR_TMP = SDPATH + DIR_TMP;
				DIR_IMG = SDPATH + DIR_IMG;
				DIR_CONF = SDPATH + DIR_CONF;
				// DIR_ROOT is not passed here, but mkdirs creates it as the parent of the
				// directories below.
				initCacheDir(DIR_APK);
				initCacheDir(DIR_TMP);
				initCacheDir(DIR_IMG);
				initCacheDir(DIR_CONF);
				AVATER_IMG = SDPATH + AVATER_IMG;
			}
		} catch (Exception e) {
			// A failure is only logged, so fields may be left partly prefixed.
			e.printStackTrace();
		}
	}

	/**
	 * 在后台线程检查图片缓存大小，达到150就清空其中的文件
	 */
	public static void checkCacheData() {

		// Runs the same size check as checkAndClearCacheData on a new thread, so the caller
		// returns at once.
		new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					// 缓存路径
					String path = YouquanApplication.getInstance().getCacheDir() + "/image_manager_disk_cache";

					File file = new File(path);

					if (file.exists()) {
						// The threshold of 150 is compared with whatever
						// DataCleanManager.getDirSize returns.
						double size = DataCleanManager.getDirSize(file);
						if (size >= 150) {
							// deleteAllFile removes only files, so the cache directory itself
							// stays in place.
							deleteAllFile(new File(path));
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		}).start();

	}

	/**
	 * 检查图片缓存大小，达到150就清空其中的文件
	 */
	public static void checkAndClearCacheData() {
		try {
			// 缓存路径
			String path = YouquanApplication.getInstance().getCacheDir() + "/image_manager_disk_cache";

			File file = new File(path);
			if (file.exists()) {
				double size = DataCleanManager.getDirSize(file);
				if (size >= 150) {
					deleteAllFile(new File(path));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 获取上传头像的 临时存放的uri
	 */
	public static Uri getAvaterTemp() {
		// Creates an empty file on first use; the URI is null only if it still does not exist
		// after createNewFile.
		File file = new File(AVATER_IMG);
		try {
			if (!file.exists()) {
				file.createNewFile();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return file.exists() ? Uri.fromFile(file) : null;
	}

	/**
	 * 刪除上传头像的 临时文件
	 */
	public static void deletAvaterTemp() {

		// Skipped when storage is not mounted, although getAvaterTemp makes no such check.
		if (isSDCardExist) {
			File file = new File(AVATER_IMG);

			if (file.exists()) {
				file.delete();
			}
		}

	}

	public static void deletCache(final Activity context) {
		// The dialog is shown before the worker starts and is hidden only in the UI-thread
		// callback, after every deletion is done.
		WaitingDialog.show(context);
		new Thread(new Runnable() {

			@Override
			public void run() {
				deleteAllFile(new File(DIR_IMG));
				// 缓存路径
				String path = YouquanApplication.getInstance().getCacheDir() + "/image_manager_disk_cache";

				File file = new File(path);

				deleteAllFile(file);
				// Glide requires clearDiskCache to run off the main thread, which is why it sits
				// inside this worker.
				Glide.get(context).clearDiskCache();

				// The toast and dialog must be touched on the UI thread.
				context.runOnUiThread(new Runnable() {

					@Override
					public void run() {
						Toast.makeText(context, "缓存已清理", Toast.LENGTH_SHORT)
								.show();
						WaitingDialog.hide();
					}
				});

			}
		}).start();

	}

	/**
	 * Recursively deletes regular files but leaves every directory, empty or not, in place; a
	 * missing path or an empty directory returns with nothing done.
	 */
	public static void deleteAllFile(File file) {
		if (file.exists()) {
			if (file.isFile()) {
				file.delete();
			} else if (file.isDirectory()) {
				File files[] = file.listFiles();
				if (files == null || files.length == 0) {
					return;
				}
				int len = files.length;
				for (int i = 0; i < len; i++) {
					deleteAllFile(files[i]);
				}
			}
		}
	}

	/**
	 * Unlike deleteAllFile, this removes each directory after its contents, depth first, so the
	 * directory is already empty when its own delete runs.
	 */
	public static void deleteFile(File file) {

		if (file.exists()) {
			if (file.isFile()) {
				file.delete();
			} else if (file.isDirectory()) {
				File files[] = file.listFiles();
				int len = files.length;
				for (int i = 0; i < len; i++) {
					deleteFile(files[i]);
				}
				file.delete();
			}

		}
	}

	/**
	 * The result of mkdirs is not checked.
	 */
	private static void initCacheDir(String dir) {
		File f = new File(dir);
		if (!f.exists()) {
			f.mkdirs();
		}
	}

	/**
	 * Resolves fileName under DIR_ROOT; any failure, such as a missing file, returns null.
	 */
	public InputStream getMSSTmpFileInput(String fileName) {
		InputStream input = null;
		try {
			File file = new File(new File(DIR_ROOT), fileName);
			input = new FileInputStream(file);
		} catch (Exception e) {
		}
		return input;
	}

	public static String getImagePath() {
		return DIR_IMG;
	}

	/**
	 * Returns null when storage is absent, when the file is missing, or when decodeFile cannot
	 * decode it.
	 */
	public static Bitmap getBitmapFromSd(String url) {
		Bitmap bitmap = null;

		if (!isSDCardExist) {
			return bitmap;
		}
		try {

			String picName = getPicName(url);
			String filePath = DIR_IMG + picName;
			bitmap = BitmapFactory.decodeFile(filePath);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	/**
	 * 根据 路径名 url 返回 图片名
	 */
	protected static String getPicName(String url) {
		int i = url.lastIndexOf("/");
		String picStr = url.substring(i + 1);
		return picStr;
	}

	public static void saveCachedFile(String url, byte[] fileData) {
		if (isSDCardExist) {
			try {
				// Two URLs with the same last segment map to the same file, and the later save
				// overwrites the earlier one.
				String picName = getPicName(url);
				FileOutputStream outStream = new FileOutputStream(DIR_IMG
						+ picName);
				outStream.write(fileData);
				outStream.flush();
				outStream.close();
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	public OutputStream getMSSResourceFileOutput(String fileName) {
		OutputStream output = null;
		try {
			File file = new File(new File(DIR_ROOT), fileName);
			output = new FileOutputStream(file);
		} catch (Exception e) {
		}
		return output;
	}

	public File getMSSResourceFile(String fileName) {
		File file = null;
		try {
			file = new File(new File(DIR_ROOT), fileName);
		} catch (Exception e) {
		}
		return file;
	}

	public static String getTmpaPath() {
		return tmpPath;
	}

	public static OutputStream getTmpaFileOutput(String fileName) {
		OutputStream output = null;
		try {
			File file = new File(new File(DIR_APK), fileName);
			// The path is recorded before the stream opens, so getTmpaPath returns it even if
			// opening fails and this method returns null.
			tmpPath = file.getAbsolutePath();
			output = new FileOutputStream(file);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return output;
	}

	/**
	 * The parent directory must already exist, or createNewFile throws and the error is only
	 * logged; FileWriter replaces any previous content.
	 */
	public static void saveJsonToFile(String jsonStr, String file) {
		try {
			File writename = new File(file);
			if (!writename.exists()) {
				writename.createNewFile();
			}
			BufferedWriter out = new BufferedWriter(new FileWriter(writename));
			out.write(jsonStr);
			out.flush();
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns "" for a missing file and whatever was read before an error. readLine drops line
	 * breaks, so "a\nb" comes back as "ab".
	 */
	public static String readJsonFromFile(String file) {
		String line = "";
		StringBuilder result = new StringBuilder(line);
		try {
			File filename = new File(file);
			if (!filename.exists()) {
				return "";
			}
			InputStreamReader reader = new InputStreamReader(
					new FileInputStream(filename));
			BufferedReader br = new BufferedReader(reader);
			while ((line = br.readLine()) != null) {
				result.append(line);
			}
			br.close();
			reader.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result.toString();
	}
}
