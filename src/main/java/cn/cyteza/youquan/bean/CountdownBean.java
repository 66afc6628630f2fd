/*
 * Holds the views and state for one countdown display, so code that ticks a timer can write digits
 * into whichever widgets a layout provides. Each constructor fills a different group of view
 * fields: per-digit hour, minute and second TextViews with unit labels or unit layouts, single
 * hour, minute and second fields, day-to-second fields, or one downTime field. Fields a
 * constructor leaves out stay null. Alongside the views it carries the remaining time, an id, a
 * type and an optional listener. release drops every view and the listener and sets a flag that
 * callers can test with isReleased before updating.
 */
package cn.cyteza.youquan.bean;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CountdownBean {
    private TextView tv;
    private TextView firstHour;
    private TextView secondHour;
    private TextView hourUnit;
    // firstMin secondMin分钟显示
    private TextView firstMin;
    private TextView secondMin;
    private TextView minUnit;
    // 秒钟显示
    private TextView firstSec;
    private TextView secondSec;
    private TextView secondsUnit;

    /**
     * Countdown value, set and read by callers; release does not clear it.
     */
    private long time;
    private int id;

    /**
     * Generic view slot with its own getter and setter; release clears it.
     */
    private View view;
    /**
     * Public, unlike the other views; it can also be reached through getPopTvView and
     * setPopTvView.
     */
    public TextView daystr;
    /** 时间 18:02:10 **/
    private TextView tx_day, tx_hour, tx_min, tx_second;
    // 时
    private LinearLayout hourUnitLinear;
    // 分
    private LinearLayout minUnitLinear;

    private TextView hour;
    private TextView minute;
    private TextView seconds;

    /**
     * Callback type declared below; release clears it.
     */
    private CountDownListener countDownListener;

    /**
     * Set only by release and never reset, so a released bean stays released even if views are set
     * again.
     */
    private boolean released;
    /**
     * Target of the single-TextView constructor.
     */
    private TextView downTime;
    /**
     * Integer tag for callers; this class only stores it.
     */
    private int type;

    /**
     * Leaves every view null; views are then set through the setters.
     */
    public CountdownBean() {

    }

    public CountdownBean(TextView downTime) {
        this.downTime = downTime;
    }

    /**
     * Digit-by-digit layout: two TextViews for each unit, plus TextView unit labels.
     */
    public CountdownBean(TextView firstHour, TextView secondHour,
                         TextView hourUnit, TextView firstMin, TextView secondMin,
                         TextView minUnit, TextView firstSec, TextView secondSec,
                         TextView secondsUnit) {
        super();
        this.firstHour = firstHour;
        this.secondHour = secondHour;
        this.hourUnit = hourUnit;
        this.firstMin = firstMin;
        this.secondMin = secondMin;
        this.minUnit = minUnit;
        this.firstSec = firstSec;
        this.secondSec = secondSec;
        this.secondsUnit = secondsUnit;
    }

    /**
     * Same digit-by-digit layout, but the hour and minute units are LinearLayout containers
     * instead of TextView labels, and secondsUnit stays null.
     */
    public CountdownBean(TextView firstHour, TextView secondHour,
                         LinearLayout hourUnitLinear, TextView firstMin, TextView secondMin,
                         LinearLayout minUnitLinear, TextView firstSec, TextView secondSec) {
        super();
        this.firstHour = firstHour;
        this.secondHour = secondHour;
        this.hourUnitLinear = hourUnitLinear;
        this.firstMin = firstMin;
        this.secondMin = secondMin;
        this.minUnitLinear = minUnitLinear;
        this.firstSec = firstSec;
        this.secondSec = secondSec;
    }

    /**
     * One TextView for each unit, with unit containers for hours and minutes.
     */
    public CountdownBean(TextView hour, TextView minute, TextView seconds,
                         LinearLayout hourUnitLinear, LinearLayout minUnitLinear) {
        super();
        this.seconds = seconds;
        this.hourUnitLinear = hourUnitLinear;
        this.minUnitLinear = minUnitLinear;
        this.hour = hour;
        this.minute = minute;
    }

    public CountdownBean(TextView hour, TextView minute, TextView seconds) {
        super();
        this.seconds = seconds;
        this.hour = hour;
        this.minute = minute;
    }

    /**
     * Day, hour, minute and second fields; setTv can later replace the same four.
     */
    public CountdownBean(TextView tx_day, TextView tx_hour, TextView tx_min,
                         TextView tx_second) {
        super();
        this.tx_day = tx_day;
        this.tx_hour = tx_hour;
        this.tx_min = tx_min;
        this.tx_second = tx_second;
    }

    /**
     * This four-argument overload sets the tx_ fields; the one-argument setTv below sets the
     * separate tv field.
     */
    public void setTv(TextView tx_day, TextView tx_hour, TextView tx_min,
                      TextView tx_second) {
        this.tx_day = tx_day;
        this.tx_hour = tx_hour;
        this.tx_min = tx_min;
        this.tx_second = tx_second;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public TextView getFirstHour() {
        return firstHour;
    }

    public void setFirstHour(TextView firstHour) {
        this.firstHour = firstHour;
    }

    public TextView getSecondHour() {
        return secondHour;
    }

    public void setSecondHour(TextView secondHour) {
        this.secondHour = secondHour;
    }

    public TextView getHourUnit() {
        return hourUnit;
    }

    public void setHourUnit(TextView hourUnit) {
        this.hourUnit = hourUnit;
    }

    public TextView getFirstMin() {
        return firstMin;
    }

    public void setFirstMin(TextView firstMin) {
        this.firstMin = firstMin;
    }

    public TextView getSecondMin() {
        return secondMin;
    }

    public void setSecondMin(TextView secondMin) {
        this.secondMin = secondMin;
    }

    public TextView getMinUnit() {
        return minUnit;
    }

    public void setMinUnit(TextView minUnit) {
        this.minUnit = minUnit;
    }

    public TextView getFirstSec() {
        return firstSec;
    }

    public void setFirstSec(TextView firstSec) {
        this.firstSec = firstSec;
    }

    public TextView getSecondSec() {
        return secondSec;
    }

    public void setSecondSec(TextView secondSec) {
        this.secondSec = secondSec;
    }

    public TextView getSecondsUnit() {
        return secondsUnit;
    }

    public void setSecondsUnit(TextView secondsUnit) {
        this.secondsUnit = secondsUnit;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public TextView getTv() {
        return tv;
    }

    public void setTv(TextView tv) {
        this.tv = tv;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public TextView getTxDay() {
        return tx_day;
    }

    public TextView getTxHour() {
        return tx_hour;
    }

    public TextView getTxMin() {
        return tx_min;
    }

    public TextView getTxSecond() {
        return tx_second;
    }

    /**
     * Accessor pair for the public daystr field.
     */
    public TextView getPopTvView() {
        return daystr;
    }

    public void setPopTvView(TextView daystr) {
        this.daystr = daystr;
    }

    public LinearLayout getHourUnitLinear() {
        return hourUnitLinear;
    }

    public void setHourUnitLinear(LinearLayout hourUnitLinear) {
        this.hourUnitLinear = hourUnitLinear;
    }

    public LinearLayout getMinUnitLinear() {
        return minUnitLinear;
    }

    public void setMinUnitLinear(LinearLayout minUnitLinear) {
        this.minUnitLinear = minUnitLinear;
    }

    public TextView getHour() {
        return hour;
    }

    public void setHour(TextView hour) {
        this.hour = hour;
    }

    public TextView getMinute() {
        return minute;
    }

    public void setMinute(TextView minute) {
        this.minute = minute;
    }

    public TextView getSeconds() {
        return seconds;
    }

    public void setSeconds(TextView seconds) {
        this.seconds = seconds;
    }

    public CountDownListener getCountDownListener() {
        return countDownListener;
    }

    public void setCountDownListener(CountDownListener countDownListener) {
        this.countDownListener = countDownListener;
    }

    public TextView getDownTime() {
        return downTime;
    }

    public void setDownTime(TextView downTime) {
        this.downTime = downTime;
    }

    /**
     * Implemented by callers that want the remaining time on each tick; this class only stores the
     * listener and never calls it.
     */
    public interface CountDownListener {
        void countDown(long time);
    }

    /**
     * Nulls every view and the listener so the bean no longer holds them; time, id and type keep
     * their values.
     */
    public void release() {
        daystr = null;
        view = null;
        tv = null;
        tx_day = null;
        tx_hour = null;
        tx_min = null;
        tx_second = null;
        firstHour = null;
        secondHour = null;
        hourUnit = null;
        firstMin = null;
        secondMin = null;
        minUnit = null;
        firstSec = null;
        secondSec = null;
        secondsUnit = null;
        hourUnitLinear = null;
        minUnitLinear = null;
        hour = null;
        minute = null;
        seconds = null;
        downTime = null;
        countDownListener = null;
        released = true;
    }

    /**
     * True once release has run.
     */
    public boolean isReleased() {
        return released;
    }
}
