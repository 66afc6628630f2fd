/*
 * Hosts three sales panels (previous, current, next) that share one screen and switches between
 * them with a three-button radio group, moving an arrow marker under the checked button. The entry
 * type from the launching intent picks the first panel and button. After that, radio changes go
 * through showNowView, which hides all three panels, then either shows the chosen one for the
 * first time or refreshes it, and records it in mCurType. updateRadioTitle rewrites the three
 * button labels from one comma-separated string. Writing to the calendar on the next panel depends
 * on the writeCalendar flag and the WRITE_CALENDAR permission, requested through EasyPermissions.
 */
package cn.cyteza.youquan.ui.sales;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.ui.BaseListActivity;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.utils.DensityUtil;
import cn.cyteza.youquan.utils.MyLog;
import cn.cyteza.youquan.view.ViewHelper;

import com.alibaba.baichuan.trade.biz.core.config.AlibcConfigAdapter;
import com.gyf.barlibrary.ImmersionBar;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class SalesActivity extends BaseListActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Self-reference used as the click listener and as the Context for density conversion.
     */
    private SalesActivity activity = this;
    /**
     * Intent extra key whose value is one of PREVIOUS (-1), CURRENT (0) or NEXT (1); these
     * constants are the cases of every panel switch in this class.
     */
    public static final String ENTER_TYPE = "ENTER_TYPE";
    public static final int CURRENT = 0;
    public static final int PREVIOUS = -1;
    public static final int NEXT = 1;
    private PreviousSalesFragment mPrevious;
    private NextSalesFragment mNextFrag;
    private SalesFragment mCurFrag;
    private RadioButton mFirstRadio;
    private RadioButton mSecondRadio;
    private RadioButton mThirdRadio;
    private RadioGroup mRadioGroup;
    private RelativeLayout mContainer;
    private int mCurType;
    private View firstArrow;
    private View secondArrow;
    private View thirdArrow;
    private Toolbar toolBar;
    private boolean isRefreshPrevious;
    /**
     * Marks a pending calendar write; callers set it before calling reqCalendarPermission, and it
     * is cleared after a write or a denial.
     */
    private boolean writeCalendar = false;
    private static final int RQ_CALENDAR = 200;

    public static void startSelf(Context context) {
        Intent intent = new Intent(context, SalesActivity.class);
        context.startActivity(intent);
    }

    /**
     * type should be PREVIOUS, CURRENT or NEXT; any other value leaves every radio unchecked and
     * every panel hidden after init.
     */
    public static void startSelf(Context context, int type) {
        Intent intent = new Intent(context, SalesActivity.class);
        intent.putExtra(ENTER_TYPE, type);
        context.startActivity(intent);
    }

    private void getIntentData() {
        // With no extra, as from the one-argument startSelf, the default 0 selects CURRENT.
        mCurType = getIntent().getIntExtra(ENTER_TYPE, 0);
    }

    @Override
    protected void init() {
        super.init();
        getIntentData();
        ViewHelper.onTagClick("YQ74");
        getViewId(R.id.closed).setOnClickListener(activity);
        mPrevious = (PreviousSalesFragment) getViewId(R.id.previousFragment);
        mNextFrag = (NextSalesFragment) getViewId(R.id.nextFragment);
        mCurFrag = (SalesFragment) getViewId(R.id.curFragment);
        mFirstRadio = (RadioButton) getViewId(R.id.firstRadio);
        mSecondRadio = (RadioButton) getViewId(R.id.secondRadio);
        mThirdRadio = (RadioButton) getViewId(R.id.thirdRadio);
        mRadioGroup = (RadioGroup) getViewId(R.id.radioGroup);
        mContainer = (RelativeLayout) getViewId(R.id.container);
        firstArrow = getViewId(R.id.firstArrow);
        secondArrow = getViewId(R.id.secondArrow);
        thirdArrow = getViewId(R.id.thirdArrow);
        toolBar = (Toolbar) getViewId(R.id.toolBar);

        // 沉浸式
        ImmersionBar.with(this)
                .titleBar(toolBar)
                .statusBarDarkFont(true, Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? 0.7f : 0f)
                .statusBarColor(R.color._f8f8f8)
                .init();

        // The initial radio is checked before the change listener is registered below, so this
        // setChecked fires no listener, and showNowView has to be called explicitly afterwards.
        switch (mCurType) {
            case PREVIOUS:
                mFirstRadio.setChecked(true);
                firstArrow.setVisibility(View.VISIBLE);
                secondArrow.setVisibility(View.INVISIBLE);
                thirdArrow.setVisibility(View.INVISIBLE);
                break;
            case CURRENT:
                mSecondRadio.setChecked(true);
                firstArrow.setVisibility(View.INVISIBLE);
                secondArrow.setVisibility(View.VISIBLE);
                thirdArrow.setVisibility(View.INVISIBLE);
                break;
            case NEXT:
                mThirdRadio.setChecked(true);
                firstArrow.setVisibility(View.INVISIBLE);
                secondArrow.setVisibility(View.INVISIBLE);
                thirdArrow.setVisibility(View.VISIBLE);
                break;

        }
        showNowView(mCurType);
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each branch logs its own tag, shows the matching panel and makes only that
                // button's arrow visible.
                switch (checkedId) {
                    case R.id.firstRadio:
                        ViewHelper.onTagClick("YQ78");
                        showNowView(PREVIOUS);
                        firstArrow.setVisibility(View.VISIBLE);
                        secondArrow.setVisibility(View.INVISIBLE);
                        thirdArrow.setVisibility(View.INVISIBLE);
                        break;
                    case R.id.secondRadio:
                        ViewHelper.onTagClick("YQ79");
                        showNowView(CURRENT);
                        firstArrow.setVisibility(View.INVISIBLE);
                        secondArrow.setVisibility(View.VISIBLE);
                        thirdArrow.setVisibility(View.INVISIBLE);
                        break;
                    case R.id.thirdRadio:
                        ViewHelper.onTagClick("YQ80");
                        showNowView(NEXT);
                        firstArrow.setVisibility(View.INVISIBLE);
                        secondArrow.setVisibility(View.INVISIBLE);
                        thirdArrow.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    /**
     * No-op override; this activity issues no list request of its own.
     */
    @Override
    protected void doGetData(int type) {

    }

    @Override
    protected int showView() {
        return R.layout.activity_sales;
    }

    @Override
    public void doCompelt(ResultData result) {

    }

    /**
     * Expects exactly three comma-separated values, e.g. "a,b,c": "a" fills the previous_time
     * format, "b" current_time and "c" next_time; any other count leaves all labels unchanged.
     */
    public void updateRadioTitle(String times) {
        String[] split = times.split(",");
        if (split.length == 3) {
            // 设置日期
            AbsoluteSizeSpan titleSizeSpan = new AbsoluteSizeSpan(DensityUtil.dip2px(activity, 16));
            AbsoluteSizeSpan desSizeSpan = new AbsoluteSizeSpan(DensityUtil.dip2px(activity, 9));
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            String previous = String.format(mResources.getString(R.string.previous_time), split[0]);
            // Each formatted label is split at its first newline: e.g. for "12:00\nOn sale" the
            // characters 0–4 get 16dp bold and the rest from index 5 gets 9dp.
            int firstIndex = previous.indexOf("\n");
            SpannableString previousString = new SpannableString(previous);
            previousString.setSpan(titleSizeSpan, 0, firstIndex,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            previousString.setSpan(styleSpan, 0, firstIndex,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // EXCLUSIVE_INCLUSIVE makes the small-size span run to the end of the string, starting
            // at the newline.
            previousString.setSpan(desSizeSpan, firstIndex, previous.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            mFirstRadio.setText(previousString);
            String current = String.format(mResources.getString(R.string.current_time), split[1]);
            int secondIndex = current.indexOf("\n");
            SpannableString currentString = new SpannableString(current);
            currentString.setSpan(titleSizeSpan, 0, secondIndex,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            currentString.setSpan(styleSpan, 0, secondIndex,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            currentString.setSpan(desSizeSpan, secondIndex, current.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            mSecondRadio.setText(currentString);
            String next = String.format(mResources.getString(R.string.next_time), split[2]);
            int thirdIndex = next.indexOf("\n");
            SpannableString nextString = new SpannableString(next);
            nextString.setSpan(titleSizeSpan, 0, thirdIndex,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            nextString.setSpan(styleSpan, 0, thirdIndex,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            nextString.setSpan(desSizeSpan, thirdIndex, next.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            mThirdRadio.setText(nextString);
        }
    }

    /**
     * Hiding all three first guarantees only the chosen panel is visible; getIsInited decides
     * between the first-time viewShow and a later refreshView.
     */
    public void showNowView(int type) {
        hideNowView();
        switch (type) {
            case PREVIOUS:
                if (mPrevious.getIsInited()) {
                    mPrevious.refreshView();
                } else {
                    mPrevious.viewShow();
                }
                break;
            case CURRENT:
                if (mCurFrag.getIsInited()) {
                    mCurFrag.refreshView();
                } else {
                    mCurFrag.viewShow();
                }
                break;
            case NEXT:
                if (mNextFrag.getIsInited()) {
                    mNextFrag.refreshView();
                } else {
                    mNextFrag.viewShow();
                }
                break;
        }
        // Recorded even when type matched no case, so mCurType always holds the last requested
        // type.
        mCurType = type;
    }

    /**
     * Each of the three panels is hidden, not just the current one, so the call order from any
     * starting state gives the same result.
     */
    private void hideNowView() {
        mPrevious.hideView();
        mNextFrag.hideView();
        mCurFrag.hideView();
    }

    public boolean isRefreshPrevious() {
        return isRefreshPrevious;
    }

    public void setRefreshPrevious(boolean refreshPrevious) {
        isRefreshPrevious = refreshPrevious;
    }

    public boolean isWriteCalendar() {
        return writeCalendar;
    }

    public void setWriteCalendar(boolean writeCalendar) {
        this.writeCalendar = writeCalendar;
    }

    /**
     * The annotation makes EasyPermissions call this method again once RQ_CALENDAR is granted, so
     * the second pass finds the permission and performs the write.
     */
    @AfterPermissionGranted(RQ_CALENDAR)
    public void reqCalendarPermission() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_CALENDAR)) {
            // 执行需要权限的操作
            if (writeCalendar) {
                mNextFrag.writeCalendar();
                // Cleared right after writing so a later re-invocation through the annotation
                // cannot write twice.
                writeCalendar = false;
            }
        } else {
            // 未获取到权限，调用系统API进行请求授权
            if (writeCalendar) {
                MyLog.print(AlibcConfigAdapter.TAG, "cameraTask: 没有权限，需要申请权限");
                EasyPermissions.requestPermissions(this, getString(R.string.request_calendar_permission),
                        RQ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MyLog.print(AlibcConfigAdapter.TAG, "onRequestPermissionsResult: requestCode = " + requestCode);
        // Passing the result to EasyPermissions makes it dispatch to onPermissionsGranted or
        // onPermissionsDenied and to the RQ_CALENDAR-annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only logs; the actual write happens when EasyPermissions re-invokes
        // reqCalendarPermission.
        MyLog.print(AlibcConfigAdapter.TAG, "onPermissionsGranted:" + requestCode + ":" + perms.size());
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Denials are handled only while a calendar write is pending; otherwise nothing happens.
        if (writeCalendar) {
            MyLog.print(AlibcConfigAdapter.TAG, "onPermissionsDenied:" + requestCode + ":" + perms.size());
            /**
             * 若是在权限弹窗中，用户勾选了'NEVER ASK AGAIN.'或者'不在提示'，且拒绝权限。
             * 这时候，需要跳转到设置界面去，让用户手动开启。
             */
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                // A permanent denial can no longer be asked for in a dialog, so the user is sent
                // to app settings instead.
                new AppSettingsDialog.Builder(this)
                        .setRationale(getString(R.string.rationale_ask_again))
                        .setTitle(getString(R.string.title_settings_dialog))
                        .setPositiveButton(getString(R.string.setting))
                        .setNegativeButton(getString(R.string.cancel), null /* click listener */)
                        .build()
                        .show();
            }
            // Cleared whether or not the settings dialog was shown, so the next write attempt
            // starts with a fresh request.
            writeCalendar = false;
        }
    }

    @Override
    protected void onDestroy() {
        // The null checks cover a destroy that happens before init assigned the panels; resources
        // are released before the base teardown.
        if (mCurFrag != null) {
            mCurFrag.releaseRes();
        }
        if (mNextFrag != null) {
            mNextFrag.releaseRes();
        }
        super.onDestroy();
    }

    /**
     * Delegates to the previous panel's onRefresh with no check of isRefreshPrevious.
     */
    public void refreshPrevious() {
        mPrevious.onRefresh();
    }
}
