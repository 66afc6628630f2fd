/*
 * Drives once-per-second countdown displays for registered CountdownBean entries. A background
 * thread wakes about every second and posts to a handler. On the handler's thread, doTextChange
 * splits each bean's remaining seconds into day, hour, minute and second strings, writes them to
 * that bean's views by its type, then decrements the time. The instance from instance() holds the
 * shared list. destory stops the loop and drops both the list and the instance, so a later
 * instance() call builds a fresh helper with a new thread.
 */
package cn.cyteza.youquan.view;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.View;

import cn.cyteza.youquan.bean.CountdownBean;

import java.util.ArrayList;
import java.util.List;

public class CountdownHelper {
    /**
     * Lazily created shared instance; instance() checks and sets it without any locking.
     */
    private static CountdownHelper countdownHelper;
    private List<CountdownBean> list;
    /**
     * Loop flag for the ticker thread: init sets it true, the thread runs while it stays true, and
     * destory sets it false.
     */
    private boolean destory = false;

    public CountdownHelper() {
        init();
    }

    public static CountdownHelper instance() {
        if (countdownHelper == null)
            countdownHelper = new CountdownHelper();

        return countdownHelper;
    }

    public static void releseThread() {
        if (countdownHelper != null)
            countdownHelper.destory();
    }

    public void init() {
        list = new ArrayList<>();
        destory = true;
        Runnable able = new Runnable() {
            @Override
            public void run() {
                while (destory) {
                    try {
                        Thread.sleep(999);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Each pass posts a trimming task and then an empty message to the same
                    // handler, so trimming runs before that tick's display update.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (list != null && list.size() > 10) {//如果需要计算的时间过多就清除掉一些
                                // Removes indices from size minus 10 down to 1. With 13 entries it
                                // removes 3, 2 and 1, leaving index 0 and the last nine, so 10
                                // remain.
                                for (int j = list.size() - 10; j > 0; j--) {
                                    list.remove(j);
                                }
                            }
                        }
                    });
                    handler.sendEmptyMessage(0);
                }
            }
        };
        // The handler field initializer has already run by the time the constructor body calls
        // init, so the thread never posts to a null handler.
        new Thread(able).start();
    }

    /**
     * Built without a Looper, so it dispatches on the thread that creates the helper, and the list
     * reads and view updates run there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            doTextChange();
            super.handleMessage(msg);
        }
    };

    private void doTextChange() {
        if (list != null) {
            // Walks backwards so removing a null entry does not shift any index still to be
            // visited.
            for (int i = list.size() - 1; i >= 0; i--) {
                CountdownBean bean = list.get(i);
                if (bean == null) {
                    list.remove(i);
                    continue;
                }
                long time = bean.getTime();
                // Time is in seconds; 90061 gives 1 day, 1 hour, 1 minute and 1 second.
                long day = time / (60 * 60 * 24);
                String d = day + "";
                long hours = (time % (60 * 60 * 24) / (60 * 60));
                String h = hours + "";
                long minutes = (time % (60 * 60 * 24) % (60 * 60) / 60);
                String m = minutes + "";
                long seconds = (time % (60 * 60 * 24) % (60 * 60) % 60);
                String s = seconds + "";

                if (d.length() == 1) {
                }

                // Hours stay below 24, and minutes and seconds below 60. Padding therefore makes
                // h, m and s exactly two characters each, which setHours and setMins rely on when
                // they read both characters. The day string is not padded.
                if (h.length() == 1) {
                    h = "0" + h;
                }

                if (m.length() == 1) {
                    m = "0" + m;
                }

                if (s.length() == 1) {
                    s = "0" + s;
                }
                // An exception from a bean's views is printed, and the loop moves on to the next
                // bean, skipping that bean's decrement.
                try {
                    // Types 0 to 4 choose the view set; any other type skips display but still
                    // counts down.
                    switch (bean.getType()) {
                        case 0:
                            setDays(d, h, m, s, bean);
                            break;
                        case 1:
                            setHours(h, m, s, bean);
                            break;
                        case 2:
                            setMins(m, s, bean);
                            break;
                        case 3:
                            setHourWithSingle(h, m, s, bean);
                            break;
                        case 4:
                            showOnTV(h, m, s, bean);
                            break;
                        default:
                            break;
                    }

                    // The value shown this tick is the one before decrementing. At zero or below,
                    // the time is pinned to 0 and the listener is not called.
                    if (time <= 0) {
                        list.get(i).setTime(0);
                        continue;
                    }
                    list.get(i).setTime(time - 1);
                    if (list.get(i).getCountDownListener() != null)
                        list.get(i).getCountDownListener().countDown(time - 1l);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    private void showOnTV(String h, String m, String s, CountdownBean bean) {
        if (bean == null || bean.isReleased()) {
            return;
        }
        String result = h + " : " + m + " : " + s;
        bean.getDownTime().setText(result);
    }

    private void setDays(String d, String h, String m, String s, CountdownBean bean) {
        if (bean == null || bean.isReleased()) {
            return;
        }

        // The day and pop views are hidden only when d equals "00" and a pop view exists;
        // otherwise the day text is written.
        if (bean.getTxDay() != null) {
            if (d.equals("00")) {
                if (bean.getPopTvView() != null) {
                    bean.getPopTvView().setVisibility(View.GONE);
                    bean.getTxDay().setVisibility(View.GONE);
                }
            } else
                bean.getTxDay().setText(d);
        }
        if (bean.getTxHour() != null)
            bean.getTxHour().setText(h);
        if (bean.getTxMin() != null)
            bean.getTxMin().setText(m);
        if (bean.getTxSecond() != null)
            bean.getTxSecond().setText(s);

    }

    @SuppressLint("SetTextI18n")
    private void setHours(String h, String m, String s, CountdownBean bean) {
        if (bean == null || bean.isReleased()) {
            return;
        }

        // Splits each two-character value into separate digit views; for example, "07" puts 0 in
        // the first hour view and 7 in the second.
        char[] hourChars = h.toCharArray();
        bean.getFirstHour().setText(hourChars[0] + "");
        bean.getSecondHour().setText(hourChars[1] + "");

        char[] minChars = m.toCharArray();
        bean.getFirstMin().setText(minChars[0] + "");
        bean.getSecondMin().setText(minChars[1] + "");

        char[] secondsChars = s.toCharArray();
        bean.getFirstSec().setText(secondsChars[0] + "");
        bean.getSecondSec().setText(secondsChars[1] + "");
    }

    @SuppressLint("SetTextI18n")
    private void setMins(String m, String s, CountdownBean bean) {
        if (bean == null || bean.isReleased()) {
            return;
        }

        // Hides the hour digits and unit and shows the minute and second views, so this layout
        // shows only minutes and seconds. The seconds unit view is optional.
        bean.getFirstHour().setVisibility(View.GONE);
        bean.getSecondHour().setVisibility(View.GONE);
        bean.getHourUnit().setVisibility(View.GONE);

        char[] minChars = m.toCharArray();
        bean.getFirstMin().setVisibility(View.VISIBLE);
        bean.getSecondMin().setVisibility(View.VISIBLE);
        bean.getMinUnit().setVisibility(View.VISIBLE);
        bean.getFirstMin().setText(minChars[0] + "");
        bean.getSecondMin().setText(minChars[1] + "");

        char[] secondsChars = s.toCharArray();
        bean.getFirstSec().setVisibility(View.VISIBLE);
        bean.getSecondSec().setVisibility(View.VISIBLE);
        if (bean.getSecondsUnit() != null)
            bean.getSecondsUnit().setVisibility(View.VISIBLE);
        bean.getFirstSec().setText(secondsChars[0] + "");
        bean.getSecondSec().setText(secondsChars[1] + "");
    }

    private void setHourWithSingle(String h, String m, String s, CountdownBean bean) {
        if (bean == null || bean.isReleased()) {
            return;
        }

        // Writes each two-digit string whole into a single view per field.
        bean.getHour().setVisibility(View.VISIBLE);
        bean.getHour().setText(h);
        bean.getMinute().setVisibility(View.VISIBLE);
        bean.getMinute().setText(m);
        bean.getSeconds().setVisibility(View.VISIBLE);
        bean.getSeconds().setText(s);
    }

    /**
     * No duplicate check is made, so a bean added twice is decremented twice per tick.
     */
    public void setCountdownNum(CountdownBean bean) {
        list.add(bean);
    }

    /**
     * 释放资源啊
     */
    public void removeObj(CountdownBean bean) {
        if (bean != null) {
            bean.release();
        }
        if (countdownHelper != null && list != null)
            list.remove(bean);
    }

    public void clearData() {
        list.clear();
    }

    /**
     * After this, the instance's list is null, so setCountdownNum and clearData on it reach a null
     * list. instance() then builds a new helper.
     */
    public void destory() {
        destory = false;
        if (list != null) {
            list.clear();
            list = null;
        }
        countdownHelper = null;
    }
}
