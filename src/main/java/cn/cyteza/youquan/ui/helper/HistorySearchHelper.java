/*
 * Keeps recent search keywords in one local file, oldest first and newest last. Saving reads the
 * whole list, moves or appends the key to the end, and rewrites the file on a background executor.
 * Reading and clearing work on the file directly on the calling thread.
 */
package cn.cyteza.youquan.ui.helper;

import android.text.TextUtils;

import cn.cyteza.youquan.biz.LocalFileStore;
import cn.cyteza.youquan.data.ExecutorServiceManager;
import cn.cyteza.youquan.utils.FileIOUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.util.ArrayList;
import java.util.List;

public class HistorySearchHelper {

    private HistorySearchHelper() {
    }

    public static void saveSearchKey(String searchKey) {


        if (!TextUtils.isEmpty(searchKey)) {
            List<String> list = new ArrayList<>();
            list.add(searchKey);
            List<String> searchKeys = readSearchKey();
            if (searchKeys != null && !searchKeys.isEmpty()) {
                //已经存在的去掉，添加到最后，使得最后的就是最新的搜索
                searchKeys.removeAll(list);
                // For example, saving a into [a, b, a] gives [b, a]: every earlier copy is removed
                // and one is appended.
                searchKeys.add(searchKey);
            } else {
                searchKeys = list;
            }
            // An effectively final copy is needed so the lambda can capture it.
            List<String> finalSearchKeys = searchKeys;
            try {
                ExecutorServiceManager.execute(() -> FileIOUtils.writeFile(LocalFileStore.sHistorySearchFilePath, finalSearchKeys));
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
    }

    public static List<String> readSearchKey() {
        List<String> list = null;
        try {
            list = FileIOUtils.readFileToList(LocalFileStore.sHistorySearchFilePath, "utf-8");
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        return list;
    }

    public static void clearSearchKey() {
        FileIOUtils.deleteFile(LocalFileStore.sHistorySearchFilePath);
    }
}
