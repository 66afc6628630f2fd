/*
 * Drives a coupon-match panel that shows one of three states: a searching state with a frame
 * animation, a coupon card with a live countdown, or a no-coupon row, plus an optional reward-text
 * line. Either constructor looks up the same view ids and starts in the searching state; one looks
 * them up in an activity held weakly, the other in a given parent view. updateStatus picks the
 * state from a model and records when it ran. hiddenBom hides everything only once searching has
 * ended and a second has passed since that update, while hideBomForce hides at once. Taps on the
 * card or the row open the coupon URL through clickBtn, and releaseRes drops the context, the
 * countdown registration and most view references.
 */
package cn.cyteza.youquan.ui.coupon;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyteza.youquan.bean.CountdownBean;
import cn.cyteza.youquan.model.coupon.H5CouponModel;
import cn.cyteza.youquan.ui.BaseActivity;
import cn.cyteza.youquan.ui.FLWebActivity;
import cn.cyteza.youquan.ui.QuanTwoOneWebActivity;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.utils.ClickCheckUtil;
import cn.cyteza.youquan.view.CountdownHelper;
import cn.cyteza.youquan.view.ViewHelper;

import java.lang.ref.WeakReference;

public class H5CouponHelper {
    //匹配优惠券ui帮助
    private WeakReference<Context> wrContext;
    private LinearLayout defaultFind,couponInfo,noCouponC;
    private ImageView waiting;
    private TextView noCoupon,couponValue,day,hour,min,second,toGo,awardText;
    /**
     * Created lazily on the first coupon result and reused by later updates, so one object per
     * helper is registered with the shared CountdownHelper.
     */
    private CountdownBean countdownBean;
    /**
     * Wall-clock milliseconds of the last updateStatus that ran with a context; hiddenBom measures
     * its one-second wait from here.
     */
    private long updateTime;
    private View parentView;

    /**
     * The context must be a BaseActivity whose current layout contains the h5 views, because init
     * casts it and looks them up there.
     */
    public H5CouponHelper(Context context){
        wrContext = new WeakReference<>(context);
        init();
    }

    /**
     * No context is stored here, so updateStatus and clickBtn take no action for a helper built
     * this way.
     */
    public H5CouponHelper(View parentView){
        this.parentView = parentView;
        initByParentView();
    }

    private void initByParentView(){
        // With a null parent every view stays null; otherwise each id must resolve, since the
        // visibility calls below dereference the views.
        if(parentView != null){
            defaultFind = (LinearLayout)parentView.findViewById(R.id.h5DefaultFind);
            waiting = (ImageView)parentView.findViewById(R.id.h5Waiting);
            noCoupon = (TextView)parentView.findViewById(R.id.h5NoCoupon);
            couponInfo = (LinearLayout) parentView.findViewById(R.id.h5CouponInfo);
            couponValue = (TextView)parentView.findViewById(R.id.h5CouponValueText);
            day =(TextView) parentView.findViewById(R.id.h5Day);
            hour = (TextView)parentView.findViewById(R.id.h5Hour);
            min = (TextView)parentView.findViewById(R.id.h5Min);
            second = (TextView)parentView.findViewById(R.id.h5Second);
            toGo = (TextView)parentView.findViewById(R.id.h5ToGo);
            noCouponC = (LinearLayout)parentView.findViewById(R.id.h5NoCouponC);
            awardText = (TextView)parentView.findViewById(R.id.awardTextH5);
            noCouponC.setVisibility(View.GONE);
            defaultFind.setVisibility(View.VISIBLE);
            couponInfo.setVisibility(View.GONE);
            awardText.setVisibility(View.GONE);
            rotateImg();
        }
    }

    private void init(){
        // A cleared or collected context skips setup and leaves every view null.
        if(wrContext != null && wrContext.get() != null){
            BaseActivity activity = (BaseActivity) wrContext.get();
            defaultFind = (LinearLayout)activity.findViewById(R.id.h5DefaultFind);
            waiting = (ImageView)activity.findViewById(R.id.h5Waiting);
            noCoupon = (TextView)activity.findViewById(R.id.h5NoCoupon);
            couponInfo = (LinearLayout) activity.findViewById(R.id.h5CouponInfo);
            couponValue = (TextView)activity.findViewById(R.id.h5CouponValueText);
            day =(TextView) activity.findViewById(R.id.h5Day);
            hour = (TextView)activity.findViewById(R.id.h5Hour);
            min = (TextView)activity.findViewById(R.id.h5Min);
            second = (TextView)activity.findViewById(R.id.h5Second);
            toGo = (TextView)activity.findViewById(R.id.h5ToGo);
            noCouponC = (LinearLayout)activity.findViewById(R.id.h5NoCouponC);
            awardText = (TextView)activity.findViewById(R.id.awardTextH5);
            noCouponC.setVisibility(View.GONE);
            defaultFind.setVisibility(View.VISIBLE);
            couponInfo.setVisibility(View.GONE);
            awardText.setVisibility(View.GONE);
            rotateImg();
        }
    }

    /**
     * True once the searching state is no longer visible, that is after a result was shown or the
     * panel was hidden.
     */
    public boolean isCanHide(){
        return !(defaultFind.getVisibility() == View.VISIBLE);
    }

    /**
     * Sets the drawable and starts it on each call, so re-entering the searching state restarts
     * the animation; the cast needs anim_find_coupon to be an animation-list.
     */
    private void rotateImg(){
        waiting.setBackgroundResource(R.drawable.anim_find_coupon);
        AnimationDrawable drawable = (AnimationDrawable)waiting.getBackground();
        drawable.start();
    }

    public void initFindView(){
        // A shown coupon card or no-coupon row is kept as is; only otherwise does the panel fall
        // back to searching.
        if(!(noCouponC.getVisibility() == View.VISIBLE || couponInfo.getVisibility() == View.VISIBLE)
                ){//控制显示
            noCouponC.setVisibility(View.GONE);
            defaultFind.setVisibility(View.VISIBLE);
            couponInfo.setVisibility(View.GONE);
            awardText.setVisibility(View.GONE);
            rotateImg();
        }
    }

    /**
     * A missing model, content or URL shows the no-coupon row with no click handler attached.
     * Content with a URL first sets the reward line, then shows either the coupon card with its
     * countdown or the no-coupon row, both wired to open the same URL.
     */
    public void updateStatus(H5CouponModel model){
        if(wrContext != null && wrContext.get() != null){
            if(model == null || model.getContent() == null
                    || TextUtils.isEmpty(model.getContent().getUrl())){
                noCouponC.setVisibility(View.VISIBLE);
                defaultFind.setVisibility(View.GONE);
                couponInfo.setVisibility(View.GONE);
                awardText.setVisibility(View.GONE);
            }else {
                final H5CouponModel.Data content = model.getContent();
                if(TextUtils.isEmpty(content.getRewardCoinText())){
                    awardText.setVisibility(View.GONE);
                }else {
                    awardText.setVisibility(View.VISIBLE);
                    // For example, a reward text "5 coins" is displayed as "5 coins >".
                    awardText.setText(content.getRewardCoinText()+" >");
                }
                // Attached even when the reward line is hidden, and replaced on each update.
                awardText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewHelper.onTagClick("YQ183003");
                        Bundle bundle = new Bundle();
                        bundle.putString("url","http://app.shop-site.example/h5/mainActivity?activityId=38");
                        bundle.putString("pageTitle","购物奖券币说明");
                        FLWebActivity.startSelf(wrContext.get(),bundle);
                    }
                });
                if(content.isCoupon()){
                    noCouponC.setVisibility(View.GONE);
                    defaultFind.setVisibility(View.GONE);
                    couponInfo.setVisibility(View.VISIBLE);
                    couponValue.setText(content.getCouponValueNum()+"元优惠券");
                    if(countdownBean == null){
                        countdownBean = new CountdownBean(day,hour,min,second);
                    }
                    // The remaining time arrives in milliseconds and is stored in whole seconds;
                    // for example 90061500 ms becomes 90061, since integer division drops the
                    // rest.
                    countdownBean.setTime(content.getCouponRemainTime()/1000L);
                    countdownBean.setType(0);
                    // Unregisters from the shared ticker once the time reaches zero or the context
                    // is gone, so a finished or released panel stops receiving ticks.
                    countdownBean.setCountDownListener(new CountdownBean.CountDownListener() {
                        @Override
                        public void countDown(long time) {
                            if(wrContext == null || wrContext.get() == null
                                    || time <= 0){
                                CountdownHelper.instance().removeObj(countdownBean);
                            }
                        }
                    });
                    CountdownHelper.instance().setCountdownNum(countdownBean);
                    toGo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ViewHelper.onTagClick("YQ172013");
                            clickBtn(content);
                        }
                    });
                }else {
                    noCouponC.setVisibility(View.VISIBLE);
                    defaultFind.setVisibility(View.GONE);
                    couponInfo.setVisibility(View.GONE);
                    noCoupon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ViewHelper.onTagClick("YQ172018");
                            clickBtn(content);
                        }
                    });
                }
            }
            // Stamped for empty results too, so hiddenBom waits a second after any update.
            updateTime = System.currentTimeMillis();
        }
    }

    /**
     * For example, an update at time t followed by a call at t+600 ms leaves the panel visible,
     * while a call at t+1000 hides it; the countdown is unregistered in both cases.
     */
    public void hiddenBom(){//距上次更新满一秒才隐藏
        long curTime = System.currentTimeMillis();
        boolean isTimeEnough = (curTime - updateTime >= 1000);
        if(isCanHide() && isTimeEnough){
            noCouponC.setVisibility(View.GONE);
            defaultFind.setVisibility(View.GONE);
            couponInfo.setVisibility(View.GONE);
            awardText.setVisibility(View.GONE);
        }
        CountdownHelper.instance().removeObj(countdownBean);
    }

    /**
     * Skips both the searching check and the one-second wait of hiddenBom.
     */
    public void hideBomForce(){//立即隐藏
        noCouponC.setVisibility(View.GONE);
        defaultFind.setVisibility(View.GONE);
        couponInfo.setVisibility(View.GONE);
        awardText.setVisibility(View.GONE);
        CountdownHelper.instance().removeObj(countdownBean);
    }

    /**
     * Opens the URL in the app with the checked package when it is installed, casting the context
     * to BaseActivity. Otherwise it starts QuanTwoOneWebActivity with a bundle under the data
     * extra, holding the URL as couponUrl, type 1001 and showFindCoupon false.
     */
    private void clickBtn(H5CouponModel.Data content){
        if(wrContext != null && wrContext.get() != null){
            Context mContext = wrContext.get();
            if(ClickCheckUtil.isClientInstall(mContext,"com.taobao.taobao")){
                ViewHelper.openUrlByTaobao((BaseActivity)mContext,content.getUrl());
            }else {
                Bundle bundle = new Bundle();
                bundle.putString("couponUrl",content.getUrl());
                bundle.putInt("type", 1001);
                bundle.putBoolean("showFindCoupon",false);
                Intent intent = new Intent(mContext, QuanTwoOneWebActivity.class);
                intent.putExtra("data",bundle);
                mContext.startActivity(intent);
            }
        }
    }

    /**
     * The countdown is unregistered before its reference is dropped. Without a context, later
     * updateStatus and clickBtn calls do nothing.
     */
    public void releaseRes(){
        if(wrContext != null){
            wrContext = null;
        }
        if(countdownBean!=null){
            CountdownHelper.instance().removeObj(countdownBean);
            countdownBean=null;
        }
        defaultFind = null;//匹配
        waiting = null;
        noCoupon = null;
        couponInfo = null;//有优惠券
        noCouponC = null;//没有优惠券
        couponValue = null;
        day = null;//倒计时
        hour = null;
        min = null;
        second = null;
        toGo = null;//立即使用
    }
}
