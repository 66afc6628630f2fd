/*
 * Shows dialogs one at a time in ascending level order through a single shared instance. addDialog
 * registers a dialog and its callback under a level and starts a scan. The scan shows the lowest
 * pending level, and each dismissal removes that entry, runs its callback and scans onward.
 */
package cn.cyteza.youquan.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 分级管理弹窗展示和消失
 */

public class LevelDialogManager {
    private int level = 1;
    /**
     * Holds one dialog per level; adding to an occupied level replaces the earlier dialog and its
     * callback.
     */
    private Map<Integer, Dialog> dialogMap = new HashMap<>();
    private Map<Integer, OnPreDismiss> preDismissMap = new HashMap<>();
    /**
     * False while a dialog from this manager is on screen, which stops the scan loop.
     */
    private boolean canShow = true;
    private int maxLevel = level;

    /**
     * Holder class, so the instance is created by class initialisation on the first getInstance
     * call.
     */
    private static class LevelDialogManagerInstance{
        private static final LevelDialogManager instance = new LevelDialogManager();
    }

    private LevelDialogManager(){}

    public static LevelDialogManager getInstance(){
        return LevelDialogManagerInstance.instance;
    }

    public void addDialog (int showLevel, Dialog dialog, OnPreDismiss preDismiss) {
        dialogMap.put(showLevel, dialog);
        preDismissMap.put(showLevel, preDismiss);
        maxLevel = Math.max(maxLevel, showLevel);
        // Restarts the scan from level 1 so a newly added lower level is not skipped. If a dialog
        // is showing, the scan waits until that dialog is dismissed.
        level = 1;
        showDialog();
    }

    /**
     * 按level依次遍历哪个level有dialog,有就直接展示,没有就向下遍历
     */
    private void showDialog () {
        if (dialogMap.size() > 0) {
            while (level <= maxLevel && canShow) {
                int shownLevel = level;
                // level moves past the shown entry, so after dismissal the scan continues upward.
                // For example, with levels 1 and 3, dismissing 1 checks 2 and then shows 3.
                level++;
                Set<Integer> keys = dialogMap.keySet();
                if (keys.contains(shownLevel)) {
                    Dialog dialog = dialogMap.get(shownLevel);
                    dialog.show();
                    canShow = false;
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            // The entry is removed before rescanning so the same dialog is not
                            // shown again.
                            dialogMap.remove(shownLevel);
                            if (preDismissMap.get(shownLevel) != null) {
                                preDismissMap.get(shownLevel).preDismiss();
                                preDismissMap.remove(shownLevel);
                            }
                            canShow = true;
                            showDialog();
                        }
                    });
                    break;
                }
            }

        }
    }
    public interface OnPreDismiss{
         void preDismiss();
    }
}
