/*
 * Runs the daily sign-in screen. On start it requests the user's sign-in state and the six prize
 * wheel slots, and renders each reply only when its code is 200. The sign-in model in
 * mSignNewModel is read later by the wheel setup and by the coupon counter. A draw spins the wheel
 * while its request is out; LuckPanLayout then calls endAnimation, whose dialog reads resultModel
 * and, on confirm, animates the coupon total and resets the wheel. A paged award history list
 * lives in its own dialog, and onDestroy stops the wheel and nulls views, dialogs and models,
 * which several callbacks check before acting.
 */
package cn.cyteza.youquan.ui.mine;

import android.animation.ValueAnimator;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.model.BaseModel;
import cn.cyteza.youquan.model.logic.MineLogic;
import cn.cyteza.youquan.model.mine.AwardRecordModel;
import cn.cyteza.youquan.model.mine.JumpModel;
import cn.cyteza.youquan.model.mine.LottoResultModel;
import cn.cyteza.youquan.model.mine.SignNewModel;
import cn.cyteza.youquan.model.mine.TurntableModel;
import cn.cyteza.youquan.ui.BaseActivity;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.ToastUtils;
import cn.cyteza.youquan.ui.dialog.CustomDialog;
import cn.cyteza.youquan.ui.mine.adapter.SignAwardRecordAdapter;
import cn.cyteza.youquan.utils.AppUtils;
import cn.cyteza.youquan.utils.DensityUtil;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.utils.WindowUtils;
import cn.cyteza.youquan.utils.number.NumAnim;
import cn.cyteza.youquan.view.RefreshHeader;
import cn.cyteza.youquan.view.ViewHelper;
import cn.cyteza.youquan.view.turntable.LuckPanLayout;
import cn.cyteza.youquan.view.turntable.RotatePan;
import cn.cyteza.youquan.widget.CustomLinearManager;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 签到页面
 */
public class SignInActivity extends BaseActivity implements LuckPanLayout.AnimationEndListener {

    /**
     * Outer wheel layout that drives the spin, holds the start button and reports the end of a
     * spin through endAnimation; onDestroy sets it to null.
     */
    @BindView(R.id.turntableBg)
    LuckPanLayout turntableBg;
    /**
     * Rotating disc that draws the six slot labels from strings and turntableDesc; it is reset
     * with init after each prize dialog is confirmed.
     */
    @BindView(R.id.turntableCircleBg)
    RotatePan turntableCircleBg;
    /**
     * Progress bar whose width renderAty animates to 46 dp per signed day.
     */
    @BindView(R.id.signProgress)
    View signProgress;
    @BindView(R.id.signNum)
    TextView signNum;
    /**
     * Seven day markers in order; renderAty activates the first dayNum of them.
     */
    @BindViews({R.id.day1, R.id.day2, R.id.day3, R.id.day4, R.id.day5, R.id.day6, R.id.day7})
    List<View> dayViews;
    @BindView(R.id.day7Gif)
    ImageView day7Gif;
    @BindView(R.id.signMakeCoupon)
    View signMakeCoupon;
    @BindView(R.id.signExchange)
    View signExchange;
    @BindView(R.id.signSetStatus)
    View signSetStatus;
    @BindView(R.id.couponNum)
    TextView couponNum;
    /**
     * Draw start button, activated and enabled only while the sign-in reply reports draws left,
     * and deactivated again when a spin ends.
     */
    @BindView(R.id.lotto)
    ImageView lotto;
    /**
     * Shown in place of an active draw button when none are left; tapping it shows the
     * already-drawn toast.
     */
    @BindView(R.id.lottoToast)
    View lottoToast;
    @BindView(R.id.awardRecord)
    TextView awardRecord;

    /**
     * Each dialog field is set to null when its dialog is dismissed, so confirm handlers and
     * onDestroy never dismiss the same dialog twice.
     */
    CustomDialog dialogAward;
    CustomDialog dialogSuperGift;
    CustomDialog dialogAwardRecord;
    /**
     * recyclerView and noResult belong to the award record dialog and are assigned only when that
     * dialog is built and shown.
     */
    LRecyclerView recyclerView;
    TextView noResult;

    protected String getGoodsItemIds = "var itemIds = ''; \n" +
            "var arrlist = document.querySelectorAll(\".ft-del\");\n" +
            "\n" +
            "for(var i = 0;i < arrlist.length;i++){\n" +
            "   \n" +
            " if(arrlist[i].getAttribute(\"data-fordel\") == null) { continue; } ; var itemId = arrlist[i].getAttribute(\"data-fordel\");\n" +
            "    \n" +
            "\titemIds = itemIds + itemId + ',';\n" +
            "}\n" +
            "window.invokeAndroids.getGoodsId(itemIds);\n" +
            "\n";

    /**
     * Labels for the six wheel slots, filled by index from the turntable reply: the voucher number
     * in strings and the type text in turntableDesc.
     */
    String[] strings = new String[6];
    String[] turntableDesc = new String[6];
    /**
     * Signed days reported by the server; it stays 1 until the sign-in reply is rendered, and a
     * value of 7 makes every prize use the super gift dialog.
     */
    int dayNum = 1;
    /**
     * Next award record page to request; reset to 1 when the dialog opens and on pull-to-refresh,
     * and raised by one after each non-empty page.
     */
    int mPage = 1;
    /**
     * Pixel size of 1 dp, set in init and used to scale dialog sizes and the progress width.
     */
    private int dp1;
    /**
     * Last draw reply; the prize dialogs and scrollMyCouponNum read its content after the spin
     * stops.
     */
    LottoResultModel resultModel = null;
    /**
     * Last sign-in reply; renderTurntable reads its draw count and scrollMyCouponNum its coupon
     * total from before the prize.
     */
    SignNewModel mSignNewModel = null;
    /**
     * Created on first use in scrollMyCouponNum and released in onDestroy.
     */
    private NumAnim mAnim;

    SignAwardRecordAdapter mAdapter;

    /**
     * Launches the screen with a plain explicit intent carrying no extras.
     */
    public static void startSelf(Context context) {
        context.startActivity(new Intent(context, SignInActivity.class));
    }

    /**
     * Computes dp1 before anything is rendered, then sends the sign-in and turntable requests one
     * after the other without waiting for either reply.
     */
    @Override
    protected void init() {
        /**
         * 每日签到页面 访问量
         */
        ViewHelper.onTagClick("YQ61");
        dp1 = DensityUtil.dip2px(this, 1);
        requestSign();
        requestTurntableContent();
    }

    @Override
    protected void doGetData(int position) {

    }

    @Override
    public void doCompelt(ResultData result) {

    }

    /**
     * Routes clicks for every bound view; an exception thrown while handling one, such as from
     * launching another screen, is printed instead of propagated.
     */
    @OnClick({R.id.signMakeCoupon, R.id.back, R.id.lotto, R.id.signSetStatus,
            R.id.awardRecord, R.id.lottoToast, R.id.couponNum,
            R.id.signExchange, R.id.couponTitle})
    public void dealClickEvent(View view) {
        try {
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.lotto:
                    lotto();
                    break;
                case R.id.signExchange:
                    /**
                     * 签到页-立即兑换
                     */
                    ViewHelper.onTagClick("YQ127");
                    enterMarket(2);
                    break;
                case R.id.signMakeCoupon:
                    /**
                     * 签到页-制券
                     */
                    ViewHelper.onTagClick("YQ126");
                    clickToJump(new JumpModel(), 38);
                    break;
                case R.id.signSetStatus:
                    // On API 19 and above, when system notifications look disabled and the
                    // reminder is currently off, the settings prompt is shown; the toggle request
                    // below is sent either way.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && !isNotificationEnabled(this) && !signSetStatus.isActivated())
                        showGoToSetDialog();
                    clickSignSet();
                    break;
                case R.id.awardRecord:
                    showAwardRecordDialog();
                    break;
                case R.id.couponNum:
                case R.id.couponTitle:
                    CouponDetailActivity.startSelf(this);
                    break;
                case R.id.lottoToast:
                    ToastUtils.showToast(this, "今日已抽奖，明天再来哦~");
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server to flip the reminder: flag is 1, turn on, when the switch is currently off
     * and 0 otherwise. The switch changes only after a code 200 reply, so a failed or unparsable
     * reply leaves it as it was, and other codes show the server's message.
     */
    private void clickSignSet() {
        final int flag = signSetStatus.isActivated() ? 0 : 1;
        ITaskListener listener = new ITaskListener() {
            @Override
            public void taskFinished(ResultData result) {
                if (result == null || TextUtils.isEmpty(result.getOriginalJsonStr()))
                    return;
                BaseModel model = JsonUtil.toJavaModel(result.getOriginalJsonStr(), BaseModel.class);
                if (model == null)
                    return;
                if (model.getCode() == 200) {
                    signSetStatus.setActivated(flag == 1);
                    /**
                     * 签到页-签到提醒开关
                     */
                    ViewHelper.onTagClick(flag == 1 ? "YQ49" : "YQ50");
                    ToastUtils.showToast(SignInActivity.this, flag == 1 ? "设置成功" : "已取消");
                } else ToastUtils.showToast(SignInActivity.this, model.getMessage());
            }
        };
        MineLogic.reqSignSetting(flag, listener, null);
    }

    @Override
    protected int showView() {
        return R.layout.activity_sign_in;
    }

    /**
     * Proceeds only while AppUtils reports this activity class running and the disc still exists,
     * since onDestroy nulls it. Position 0, or a seventh signed day, opens the super gift dialog;
     * any other position opens the normal one with position minus one, e.g. position 3 on day 2
     * gives showAwardDialog(2).
     */
    @Override
    public void endAnimation(int position) {
        if (AppUtils.isClsRunning(this, getPackageName(), getClass().getName()) && turntableCircleBg != null) {
            // The day's draw is used up, so the button is switched off and the notice shown
            // without waiting for a new sign-in reply.
            lotto.setActivated(false);
            lottoToast.setVisibility(View.VISIBLE);
            if (dayNum == 7 || position == 0) {
                showSuperGiftDialog(position);
            } else showAwardDialog(position - 1);
        }
    }

    /**
     * Builds a non-cancelable 280 by 415 dp prize dialog whose text is the drawn number followed
     * directly by its type string, with the halo image spinning under rotate_anim while it is
     * open; a missing resource is printed and no dialog appears.
     */
    private void showAwardDialog(int pos) {
        try {
            if (AppUtils.isClsRunning(this, getPackageName(), getClass().getName())) {
                final Animation animation = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
                CustomDialog.Builder builder = new CustomDialog.Builder(this);
                LottoResultModel.Content content = resultModel.getContent();
                dialogAward = builder.width(dp1 * 280).height(dp1 * 415)
                        .cancel(false).view(R.layout.dialog_award_sign).themeResId(R.style.CustomDialogTheme)
                        .inflateTextView(R.id.couponNum, content.getLotteryNum() + content.getType(), null)
                        .inflateImageView(R.id.haloBg, new CustomDialog.OnInflateImageView() {
                            @Override
                            public void onInflate(ImageView imageView) {
                                imageView.setAnimation(animation);
                                animation.start();
                            }
                        }).addViewOnclick(R.id.confirm, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    case R.id.confirm:
                                        // The null check makes only the first confirm tap act; it
                                        // dismisses the dialog, stops the halo and then starts the
                                        // counter animation.
                                        if (dialogAward != null) {
                                            dialogAward.dismiss();
                                            dialogAward = null;
                                            animation.cancel();
                                            scrollMyCouponNum();
                                        }
                                        if (turntableCircleBg != null)
                                            turntableCircleBg.init();
                                        break;
                                }
                            }
                        }).build();
                dialogAward.show();
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as showAwardDialog but at full window width and 402 dp high with the super gift
     * layout; there is no running check here because endAnimation has made it already.
     */
    private void showSuperGiftDialog(int pos) {
        try {
            final Animation animation = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            LottoResultModel.Content content = resultModel.getContent();
            dialogSuperGift = builder.width(WindowUtils.getWindowWidth()).height(dp1 * 402)
                    .cancel(false).view(R.layout.dialog_super_gift).themeResId(R.style.CustomDialogTheme)
                    .inflateTextView(R.id.couponNum, content.getLotteryNum() + content.getType(), null)
                    .inflateImageView(R.id.haloBg, new CustomDialog.OnInflateImageView() {
                        @Override
                        public void onInflate(ImageView imageView) {
                            imageView.setAnimation(animation);
                            animation.start();
                        }
                    }).addViewOnclick(R.id.confirm, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.confirm:
                                    if (dialogSuperGift != null) {
                                        dialogSuperGift.dismiss();
                                        dialogSuperGift = null;
                                        animation.cancel();
                                        scrollMyCouponNum();
                                    }
                                    if (turntableCircleBg != null)
                                        turntableCircleBg.init();
                                    break;
                            }
                        }
                    }).build();
            dialogSuperGift.show();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Animates the coupon label between the pre-draw total and that total plus the prize, e.g. 120
     * held and a lottery number of "5" give num 125, passed to NumAnim with 120 and 300. A
     * non-numeric number or missing model throws, which is printed, and the label keeps its text.
     */
    private void scrollMyCouponNum() {
        try {
            int userVoucherNum = mSignNewModel.getContent().getUserVoucherNum();
            String lotteryNum = resultModel.getContent().getLotteryNum();
            int num = userVoucherNum + Integer.valueOf(lotteryNum);
            if (mAnim == null) {
                mAnim = new NumAnim();
            }
            mAnim.startAnim(couponNum, num, userVoucherNum, 300);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Its inflate callback resets mPage to 1 and sends the first page request before assigning
     * recyclerView and building the adapter, and noResult is looked up only after show, so the
     * reply handler relies on all three being set by the time it runs.
     */
    private void showAwardRecordDialog() {
        try {
            ViewHelper.onTagClick("YQ125");
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            dialogAwardRecord = builder.width(dp1 * 300).height(dp1 * 526)
                    .cancel(false).view(R.layout.dialog_sign_award_record).themeResId(R.style.CustomDialogTheme)
                    .inflateView(R.id.recyclerView, new CustomDialog.OnInflateView() {
                        @Override
                        public void onInflate(View view) {
                            mPage = 1;
                            requestAwardRecord();
                            recyclerView = (LRecyclerView) view;
                            initRecyclerView(recyclerView);
                        }
                    })
                    .addViewOnclick(R.id.cancel, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.cancel:
                                    if (dialogAwardRecord != null) {
                                        dialogAwardRecord.dismiss();
                                        dialogAwardRecord = null;
                                    }
                                    break;
                            }
                        }
                    }).build();
            dialogAwardRecord.show();
            noResult = (TextView) dialogAwardRecord.findViewById(R.id.noResult);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the list with an empty list owned by mAdapter, which replies fill through getDatas.
     * Pull-to-refresh restarts at page 1, while load-more asks for whatever mPage the last
     * non-empty reply left, e.g. page 3 after pages 1 and 2 have loaded.
     */
    private void initRecyclerView(LRecyclerView recyclerView) {
        recyclerView.setLayoutManager(new CustomLinearManager(this));
        recyclerView.setRefreshHeader(new RefreshHeader(this));
        List<AwardRecordModel.AwardRecord> datas = new ArrayList<>();
        mAdapter = new SignAwardRecordAdapter(this, datas, R.layout.item_award_record);
        recyclerView.setAdapter(new LRecyclerViewAdapter(mAdapter));
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                requestAwardRecord();
            }
        });
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                requestAwardRecord();
            }
        });

        // Repaints the list once, 500 ms after setup, through the same mAdapter the reply handler
        // fills.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        }, 500);
    }

    /**
     * Fetches the wheel slots; a missing, empty or non-200 reply leaves the wheel unlabeled, and
     * errors while rendering are printed rather than thrown.
     */
    private void requestTurntableContent() {
        try {
            MineLogic.requestTurntable(new ITaskListener() {
                @Override
                public void taskFinished(ResultData result) {
                    if (result == null || TextUtils.isEmpty(result.getOriginalJsonStr()))
                        return;
                    TurntableModel model = JsonUtil.toJavaModel(result.getOriginalJsonStr(), TurntableModel.class);
                    if (model != null && model.getCode() == 200) {
                        try {
                            renderTurntable(model);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies entry i of the reply into index i of both label arrays, so more than six entries
     * throw out of bounds and are caught by the caller. It then links layout, disc and start
     * button both ways and, when draws remain, starts the idle spin; that last step reads
     * mSignNewModel, so it depends on the sign-in reply having been parsed first.
     */
    private void renderTurntable(TurntableModel model) {
        TurntableModel.Content content = model.getContent();
        List<TurntableModel.LotteryContent> lotteryContent = content.getLotteryContent();
        for (int i = 0; i < lotteryContent.size(); i++) {
            TurntableModel.LotteryContent item = lotteryContent.get(i);
            strings[i] = item.getVoucherNum();
            turntableDesc[i] = item.getType();
        }
        turntableBg.setAnimationEndListener(this);
        turntableBg.setRotatePan(turntableCircleBg);
        turntableBg.setStartBtn(lotto);
        turntableCircleBg.setLuckPanLayout(turntableBg);
        turntableCircleBg.setStr(strings);
        turntableCircleBg.setStr2(turntableDesc);
        SignNewModel.Content c = mSignNewModel.getContent();
        if (c.getLotteryCount() > 0)
            turntableBg.rotateAllTime(40000, true);
    }

    private void lotto() {
        /**
         * 签到页-抽奖
         */
        ViewHelper.onTagClick("YQ124");
        // The idle spin is stopped and an open-ended spin is started before the request is sent,
        // so the pan keeps turning while waiting. A code 200 reply stops it and turns it onto
        // the won slot. Any other reply stops it and gives the start button back.
        turntableBg.endAllTime();
        turntableBg.rotateAllTime();
        MineLogic.requestLotto(new ITaskListener() {
            @Override
            public void taskFinished(ResultData result) {
                if (result == null || TextUtils.isEmpty(result.getOriginalJsonStr())) {
                    if (turntableBg != null) {
                        turntableBg.endAllTime();
                        turntableBg.setDelayTime(500);
                    }
                    return;
                }
                // resultModel is replaced on every reply, and the dialogs opened from endAnimation
                // read it after the spin stops, so it holds this draw's content by then.
                resultModel = JsonUtil.toJavaModel(result.getOriginalJsonStr(), LottoResultModel.class);
                if (resultModel != null && resultModel.getCode() == 200) {
                    LottoResultModel.Content content = resultModel.getContent();
                    turntableBg.endAllTime();
                    // The reply's id arrives as a string, is parsed with Integer.valueOf and is
                    // handed to rotate together with 0.
                    turntableBg.rotate(Integer.valueOf(content.getId()), 0);
                } else if (turntableBg != null) {
                    turntableBg.endAllTime();
                    turntableBg.setDelayTime(500);
                }
            }
        }, null);
    }

    /**
     * Fetches and stores the sign-in state; only a parsed code 200 reply is rendered, though
     * mSignNewModel is replaced by any parsed reply and later readers see it.
     */
    private void requestSign() {
        MineLogic.requestSign(new ITaskListener() {
            @Override
            public void taskFinished(ResultData result) {
                if (result == null || TextUtils.isEmpty(result.getOriginalJsonStr()))
                    return;
                mSignNewModel = JsonUtil.toJavaModel(result.getOriginalJsonStr(), SignNewModel.class);
                if (mSignNewModel != null && mSignNewModel.getCode() == 200) {
                    try {
                        renderAty();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, null);
    }

    /**
     * dayNum comes from the action count, e.g. 3 activates day1 to day3 and sets the progress
     * target to 3 × 46 × dp1, which is 414 px when dp1 is 3.
     */
    private void renderAty() {
        SignNewModel.Content content = mSignNewModel.getContent();
        if (content.isFirstSignin()) ToastUtils.showToast(this, "签到成功");
        dayNum = content.getActionCount();
        signNum.setText(dayNum + "");

        for (int i = 0; i < dayViews.size(); i++)
            dayViews.get(i).setActivated(i < dayNum);

        // The halo resource must be a frame animation, since the background is cast to
        // AnimationDrawable to start it.
        day7Gif.setBackgroundResource(R.drawable.day7_halo_anim);
        AnimationDrawable animationDrawable = (AnimationDrawable) day7Gif.getBackground();
        animationDrawable.start();
        int perDayWidth = 46;
        // The width grows from 0 to the target over 2000 ms, and a value of 0 is written as 1 px.
        ValueAnimator animator = ValueAnimator.ofInt(0, dayNum * perDayWidth * dp1);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams;
                layoutParams = signProgress.getLayoutParams();
                layoutParams.width = value != 0 ? value : 1;
                signProgress.setLayoutParams(layoutParams);
            }
        });
        animator.setDuration(2000);
        animator.start();

        // This is the pre-draw total to which scrollMyCouponNum later adds the prize.
        int couponCount = content.getUserVoucherNum();
        couponNum.setText(couponCount + "");

        // The server sends 1 when the reminder is on; any other value shows it off.
        int signStatusFlag = content.getUserNotice();
        signSetStatus.setActivated(signStatusFlag == 1);

        // Draws left enable the button and hide the notice; none disables it and shows the notice,
        // whose tap explains that today's draw is used.
        if (content.getLotteryCount() > 0) {
            lotto.setActivated(true);
            lotto.setEnabled(true);
            lottoToast.setVisibility(View.GONE);
        } else {
            lotto.setActivated(false);
            lotto.setEnabled(false);
            lottoToast.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requests page mPage; a missing, empty or non-200 reply changes nothing. An empty list on
     * page 1 hides the list and shows noResult, and on later pages marks the end. A non-empty list
     * replaces the data on page 1 or appends on later pages, reports the new total to
     * refreshComplete and moves mPage on, e.g. from 2 to 3.
     */
    private void requestAwardRecord() {
        ITaskListener listener = new ITaskListener() {
            @Override
            public void taskFinished(ResultData result) {
                if (result == null || TextUtils.isEmpty(result.getOriginalJsonStr()))
                    return;
                AwardRecordModel model = JsonUtil.toJavaModel(result.getOriginalJsonStr(), AwardRecordModel.class);
                if (model == null || model.getCode() != 200)
                    return;
                AwardRecordModel.Content content = model.getContent();
                List<AwardRecordModel.AwardRecord> lotteryList = content.getLotteryList();
                if (lotteryList.isEmpty()) {
                    if (mPage == 1) {
                        recyclerView.setVisibility(View.GONE);
                        noResult.setVisibility(View.VISIBLE);
                    } else recyclerView.setNoMore(true);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    noResult.setVisibility(View.GONE);
                    if (mPage == 1) mAdapter.getDatas().clear();
                    mAdapter.getDatas().addAll(lotteryList);
                    recyclerView.refreshComplete(mAdapter.getDatas().size());
                    mPage += 1;
                }
            }
        };
        MineLogic.requestAwardRecord(mPage, listener, null);
    }

    /**
     * Stops, releases and nulls the wheel, and nulls the disc and label arrays, so endAnimation
     * and the draw failure paths skip their work after the screen closes; open dialogs are
     * dismissed and both models dropped.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (turntableBg != null) {
            turntableBg.endAllTime();
            turntableBg.release();
            turntableBg = null;
        }
        turntableCircleBg = null;
        strings = null;
        turntableDesc = null;
        if (dialogAward != null) {
            dialogAward.dismiss();
            dialogAward = null;
        }
        if (dialogSuperGift != null) {
            dialogSuperGift.dismiss();
            dialogSuperGift = null;
        }
        if (dialogAwardRecord != null) {
            dialogAwardRecord.dismiss();
            dialogAwardRecord = null;
        }
        resultModel = null;
        mSignNewModel = null;
        if (mAnim != null) {
            mAnim.releaseRes();
        }
    }

    /**
     * Reads the notification app-op through reflection: looks up checkOpNoThrow(int, int, String)
     * and the static OP_POST_NOTIFICATION constant on AppOpsManager, then calls it with this app's
     * uid and package. Returns true only when the mode equals MODE_ALLOWED; any lookup or
     * invocation failure is printed and gives false, so the reminder click then shows the settings
     * prompt.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private boolean isNotificationEnabled(Context context) {
        String CHECK_OP_NO_THROW = "checkOpNoThrow";
        String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        Class appOpsClass = null;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);
            // The field is static, so the object passed to get is ignored.
            int value = (Integer) opPostNotificationValue.get(Integer.class);
            return ((Integer) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Opens the general system settings screen; a failure to start it is printed and ignored.
     */
    private void goToSet() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.BASE) {
                Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                startActivity(intent);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks whether to open system settings; only the positive button acts, and the negative one
     * just closes the prompt.
     */
    private void showGoToSetDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this)
                .setMessage("此功能需要开启系统通知，是否前往设置？")
                .setPositiveButton("前往", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        goToSet();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        dialog.create().show();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
