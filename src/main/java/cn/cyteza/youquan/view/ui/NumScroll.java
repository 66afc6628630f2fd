/*
 * Shows an integer as a row of digit ViewFlippers, each holding TextViews for 0 to 9, and animates
 * only the digits that change. The constructor sizes the row from the digit count of maxValue and
 * builds hidden flippers. setNum compares the new value with curPos digit by digit from the right,
 * steps each changed digit's flipper up or down, and then stores the value in curPos. The
 * rightmost flipper holds the units digit. setIndexPos feeds setNum every value from 0 upward, so
 * each step changes the value by one.
 */
package cn.cyteza.youquan.view.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import cn.cyteza.youquan.ui.R;

public class NumScroll {

    private ViewGroup parent;
    private Context mContext;

    /**
     * Value currently shown. It starts at 0, and only setNum changes it.
     */
    private int curPos;

    private int length, inAnim, outAnim, indexPos;

    private ViewFlipper[] mFlippers;

    public NumScroll(ViewGroup parent,
                     Context mContext, int maxValue) {
        this.parent = parent;
        this.mContext = mContext;
        // The number of flippers equals the decimal digit count of maxValue; for example, 999
        // gives 3.
        this.length = (maxValue + "").length();
        if (length > 0) {
            initViewFlipper();
            inAnim = R.anim.scroll_up;
            outAnim = R.anim.scroll_down;
        }
    }

    public int getIndexPos() {
        return indexPos;
    }

    /**
     * Steps through 0..indexPos one value at a time. On a fresh instance, setNum(0) returns early
     * because curPos is already 0.
     */
    public void setIndexPos(int indexPos) {
        this.indexPos = indexPos;
        for (int i = 0; i <= indexPos; i++) {
            setNum(i);
        }
    }

    public int getCurPos() {
        return curPos;
    }

    private void initViewFlipper() {
        // Existing children of parent are removed so the row holds only these flippers.
        parent.removeAllViews();
        mFlippers = new ViewFlipper[length];
        for (int i = 0; i < length; i++) {
            ViewFlipper mViewFlipper = new ViewFlipper(mContext);
            for (int j = 0; j < 10; j++) {
                TextView mTextView = new TextView(mContext);
                mTextView.setText(j + "");
                mTextView.setIncludeFontPadding(false);
                mTextView.setTextSize(12);
                mTextView.setBackgroundResource(com.github.jdsjlzx.R.color.transparent);
                mTextView.setTextColor(mContext.getResources().getColor(com.github.jdsjlzx.R.color.white));
                mViewFlipper.addView(mTextView);
            }
            // Flippers stay hidden until setNum decides how many digits the value needs.
            mViewFlipper.setVisibility(View.GONE);
            mFlippers[i] = mViewFlipper;
            parent.addView(mViewFlipper);
        }
    }

    public synchronized void setNum(int position) {
        setNum(position, 1);
    }

    /**
     * Both setNum overloads are synchronized on this instance, so concurrent calls run one after
     * another. Any exception is printed, and curPos stays unchanged if the exception happens
     * before the update.
     */
    public synchronized void setNum(int position, int nums) {
        try {
            boolean up = false;

            // Digits are reversed so that index 0 is the units digit for both the old and the new
            // value.
            char[] d1 = new StringBuilder(curPos + "").reverse().toString()
                    .toCharArray();
            char[] d = new StringBuilder(position + "").reverse().toString()
                    .toCharArray();
            int curL = (curPos + "").length();
            int nextL = (position + "").length();

            if (position > curPos) {
                up = true;
            } else if (curPos > position) {
                inAnim = R.anim.scroll_top_mid;
                outAnim = R.anim.scroll_mid_down;
                up = false;
            } else {
                // An equal value needs no animation.
                return;
            }
            inAnim = up ? R.anim.scroll_down_mid : R.anim.scroll_top_mid;
            outAnim = up ? R.anim.scroll_mid_top : R.anim.scroll_mid_down;

            for (int i = length - 1; i >= 0; i--) {

                mFlippers[i].setInAnimation(mContext, inAnim);
                mFlippers[i].setOutAnimation(mContext, outAnim);

                // Only the rightmost nextL flippers are visible. For example, length 3 and
                // position 25 shows flippers 1 and 2 and hides flipper 0.
                if (i > length - nextL - 1) {
                    mFlippers[i].setVisibility(View.VISIBLE);
                } else {
                    mFlippers[i].setVisibility(View.GONE);
                }

            }

            // Example from curPos 19 to position 20: the reversed digits 91 and 02 differ in both
            // places. The units flipper steps forward from 9 and wraps to 0, and the tens flipper
            // steps from 1 to 2. A digit present in only one of the two values is always flipped.
            for (int i = 0; i < Math.max(nextL, curL); i++) {

                // 获取前后的position每一位尽心比较
                if (((i + 1) <= curL) && ((i + 1) <= nextL)
                        && (d[i] == d1[i])) {
                    continue;
                }
                scrollUpOrDown(up, mFlippers[(length - i - 1)], nums);

            }

            curPos = position;

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // 当某一位改变时的动画
    private void scrollUpOrDown(boolean up, ViewFlipper flipper) {

        if (flipper.isFlipping()) {
            flipper.stopFlipping();
        }

        if (up) {
            flipper.showNext();
        } else {
            flipper.showPrevious();
        }

    }

    // 当某一位改变时的动画，只有最低位会连续翻动多次
    private void scrollUpOrDown(boolean up, ViewFlipper flipper, int nums) {

        if (flipper.isFlipping()) {
            flipper.stopFlipping();
        }

        for (int i = 0; i < nums; i++) {
            if (up) {
                flipper.showNext();
            } else {
                flipper.showPrevious();
            }
            // Only the last flipper, the units digit, steps nums times; every other flipper steps
            // once.
            if (flipper != mFlippers[length - 1]) {
                break;
            }
        }

    }

}
