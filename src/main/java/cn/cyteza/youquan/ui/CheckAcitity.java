/*
 * Drives a daily sign-in screen built as a three-type list: one top row with the user's score,
 * today's sign state, a horizontal strip of daily entries and a tip text, then recommended goods
 * rows, then a load-more footer. doGetData requests the sign status, doCompelt parses it into
 * data, signList, checkday and haveChecktip, and only then does getListData fetch a goods page,
 * whose handler fills list and redraws through loadEnd. Tapping the sign control calls
 * doCheckData, which stores the reply in checkData and redraws. The signed top row then runs the
 * circle animation, whose callback passes checkData to showCheckSuccesPop. Row count and row types
 * are derived from data and list together, so both are read on every redraw.
 */
package cn.cyteza.youquan.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyteza.mycoupon.ui.YouquanApplication;
import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.bean.event.EventModel;
import cn.cyteza.youquan.model.EventActions;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.biz.ListenerFactory;
import cn.cyteza.youquan.conf.GlideRequestOptionHelper;
import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.model.BaseModel;
import cn.cyteza.youquan.model.RegisterModel;
import cn.cyteza.youquan.model.logic.MineLogic;
import cn.cyteza.youquan.model.mine.JumpModel;
import cn.cyteza.youquan.model.mine.SignGoodsModel;
import cn.cyteza.youquan.model.mine.SignModel;
import cn.cyteza.youquan.ui.mine.CouponDetailActivity;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.utils.SPUtil;
import cn.cyteza.youquan.utils.StringUtil;
import cn.cyteza.youquan.view.CircleLoadView;
import cn.cyteza.youquan.view.ViewHelper;
import cn.cyteza.youquan.view.list.XListView;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CheckAcitity extends BaseListActivity {
    /**
     * View type ids returned by getFunItemViewType; they must stay within 0..2 because
     * getFunViewTypeCount reports 3 types, and an adapter type outside that range breaks ListView
     * recycling.
     */
    private final int ITEM_TOP = 0;
    private final int ITEM_ITEM = 1;
    private final int ITEM_BOM = 2;
    private BaseActivity.ModelAdapter adapter;
    private XListView mListView;
    /**
     * Kept so anonymous listeners and posted runnables can pass the activity without writing
     * CheckAcitity.this.
     */
    private CheckAcitity activity = this;
    /**
     * Shared across rows: drawItemView reassigns it on every call, so it only refers to the holder
     * of the row currently being bound.
     */
    private ViewHolder mHolder;
    private int page = 1;
    /**
     * True whenever the server's actionNotice is anything but "0"; it picks the tip icon and
     * decides which setting doCheckTipData sends.
     */
    private boolean haveChecktip = false;
    private boolean clickCheck = false;
    private List<SignModel.SignAction> signList;
    private SignModel.SignContent data;          //主页面数据
    /**
     * Stays null until a sign request succeeds in doCheckData, and is set back to null when the
     * success dialog is dismissed.
     */
    private SignModel.SignContent checkData;     //用户签到之后领取奖励变量
    private List<SignGoodsModel.SignRecommendGoods> list;//为你推荐的商品
    private LinearLayout close;
    /**
     * Parsed from actionCount in doCompelt and only read by scroToTop to decide whether and how
     * far to scroll the day strip.
     */
    private int checkday;
    /**
     * Set inside the posted scroll runnable, so the strip auto-scrolls at most once per activity
     * instance even though the top row is redrawn on every notifyDataSetChanged.
     */
    private boolean isScroOver = false;

    @Override
    protected void init() {
        signList = new ArrayList<>();
        list = new ArrayList<>();
        adapter = new BaseActivity.ModelAdapter();
        mListView = (XListView) findViewById(R.id.xlistview);
        mListView.setPullLoadEnable(false);
        mListView.setPullRefreshEnable(false);
        mListView.setXListViewListener(this);
        mListView.setAdapter(adapter);
        mListView.setDivider(null);
        close = getViewId(R.id.closed);
        // Routing the close button through onBackPressed means closing also posts the
        // ENTER_SIGN_ATY event.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ViewHelper.onTagClick("YQ61");
    }


    @Override
    protected void doGetData(int loadT) {
        // loadT is not used; the status request always passes 0, while doCheckData passes 1 for
        // the sign action itself.
        MineLogic.reqSign(0, ListenerFactory.createListener(this), activity);
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Refetches the status each time the activity returns from the stopped state, so the top
        // row is rebuilt from fresh data.
        doGetData(0);
    }

    private void getListData() {
        ITaskListener iTask = new ITaskListener() {
            @Override
            public void taskFinished(ResultData result) {
                doListDataCompelt(result);
            }
        };
        // Requests the page held in the page field; onRefresh resets it to 1 and onLoadMore
        // increments it before calling here.
        MineLogic.reqSignRecommendGoods(page, iTask, null);
    }

    private void doListDataCompelt(ResultData result) {
        // Cleared before any parsing, so a failed or empty reply still lets onLoadMore start the
        // next request.
        isLoadNextData = false;
        if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
            SignGoodsModel listModel = JsonUtil.toJavaModel(result.getOriginalJsonStr(), SignGoodsModel.class);
            // A non-200 code leaves list and the footer state untouched and skips loadEnd, so
            // nothing is redrawn.
            if (listModel.getCode() == 200) {
                List<SignGoodsModel.SignRecommendGoods> list_tmp = listModel.getContent();
                // Page 1 replaces the list, later pages append to it.
                if (page == 1) {
                    list.clear();
                }
                if (!list_tmp.isEmpty()) {
                    list.addAll(list_tmp);
                    // Ends paging once the accumulated list is under 10 items; for example, page 1
                    // returning 6 items gives size 6 and stops, while 20 items leave isMoreData as
                    // it was. An empty page also stops paging.
                    if (list.size() < 10) {
                        isMoreData = true;
                        mListView.setPullLoadEnable(false);
                    }
                } else {
                    isMoreData = true;
                    mListView.setPullLoadEnable(false);
                }
                loadEnd();
            }
        }
    }


    @Override
    public void doCompelt(ResultData resultData) {
        // Parses the status reply; a missing body or a non-200 code leaves data, signList and the
        // goods list unchanged and fetches nothing.
        if (resultData != null && !TextUtils.isEmpty(resultData.getOriginalJsonStr())) {
            SignModel result = JsonUtil.toJavaModel(resultData.getOriginalJsonStr(), SignModel.class);
            if (result.getCode() == 200) {
                data = result.getContent();
                if (signList != null) {
                    signList.clear();
                }
                SignModel.SignContent content = result.getContent();
                // The old list object is cleared, then the field is pointed at the list from this
                // reply, which drives the day strip.
                signList = content.getActionList();
                SignModel.SignInfo bean0 = content.getSign();
                //本月签到天数
                if (!TextUtils.isEmpty(bean0.getActionCount())) {
                    // actionCount must be a decimal integer string, or Integer.valueOf throws; an
                    // empty value keeps the previous checkday.
                    checkday = Integer.valueOf(bean0.getActionCount());
                }
                //消息提醒
                if (bean0.getActionNotice().equals("0")) {
                    haveChecktip = false;
                } else {
                    haveChecktip = true;
                }
                // Goods are requested only after the status parsed successfully, so the goods rows
                // never appear without the top row.
                getListData();
            }
        }

    }

    /**
     * Ends both XListView indicators and rebuilds every visible row, including the top row, from
     * the current fields.
     */
    private void loadEnd() {
        mListView.stopRefresh();
        mListView.stopLoadMore();
        adapter.notifyDataSetChanged();
    }


    @Override
    protected int getFunViewTypeCount() {
        return 3;
    }

    @Override
    protected int getFunCount() {
        // With no goods the list shows only the top row once data exists. With goods it shows top
        // plus goods plus footer; for example, 5 goods give 7 rows. Only that branch updates
        // listCount.
        if (list.size() == 0) {
            return data == null ? 0 : 1;
        } else {
            listCount = list.size() + 2;
            return listCount;
        }

    }

    @Override
    protected int getFunItemViewType(int position) {
        // Relies on listCount cached by getFunCount; with 5 goods (listCount 7), position 0 is the
        // top row, 1..5 are goods and 6 is the footer.
        return position == 0 ? ITEM_TOP : listCount - 1 == position ? ITEM_BOM : ITEM_ITEM;
    }

    @Override
    protected View drawItemView(final int position, View convertView, ViewGroup parent) {
        int viewType = getFunItemViewType(position);
        // Standard holder recycling: a new holder is inflated only when no view is offered, and a
        // recycled view is always of the same type, so its tagged holder has the matching fields.
        if (convertView == null) {
            mHolder = new ViewHolder();
            switch (viewType) {
                case ITEM_TOP:
                    convertView = inflater.inflate(R.layout.check_topitem, parent, false);
                    mHolder.mydou = (TextView) convertView.findViewById(R.id.mydou);
                    mHolder.checkbtn = (TextView) convertView.findViewById(R.id.checkbtn);
                    mHolder.checkdaynum = (TextView) convertView.findViewById(R.id.checkdaynum);
                    mHolder.checktipicon = convertView.findViewById(R.id.checktipicon);
                    mHolder.checkbg = (View) convertView.findViewById(R.id.checkbg);
                    mHolder.havechecklayout = (LinearLayout) convertView.findViewById(R.id.havechecklayout);
                    mHolder.daymove_layout = (LinearLayout) convertView.findViewById(R.id.daymove_layout);
                    mHolder.circleloadview = (CircleLoadView) convertView.findViewById(R.id.circleloadview);
                    mHolder.checktip = (TextView) convertView.findViewById(R.id.checktip);
                    mHolder.checkdays = (TextView) convertView.findViewById(R.id.checkdays);
                    mHolder.doudes = (TextView) convertView.findViewById(R.id.doudes);
                    mHolder.horizontallview = (HorizontalScrollView) convertView.findViewById(R.id.horizontallview);
                    mHolder.bomtitle = (TextView) convertView.findViewById(R.id.bomtitle);
                    break;
                case ITEM_ITEM:
                    convertView = inflater.inflate(R.layout.check_item, parent, false);
                    mHolder.space = convertView.findViewById(R.id.space);
                    mHolder.itempic = (ImageView) convertView.findViewById(R.id.itempic);
                    mHolder.name = (TextView) convertView.findViewById(R.id.name);
                    mHolder.shoptype = convertView.findViewById(R.id.shoptype);
                    mHolder.price = (TextView) convertView.findViewById(R.id.price);
                    mHolder.tipmoney = (TextView) convertView.findViewById(R.id.tipmoney);
                    mHolder.quanprice = (TextView) convertView.findViewById(R.id.quanprice);
                    break;
                case ITEM_BOM:
                    convertView = inflater.inflate(R.layout.list_bom_load, parent, false);
                    mHolder.loading = (ImageView) convertView.findViewById(R.id.loading);
                    mHolder.tx_notip = (TextView) convertView.findViewById(R.id.tx_notip);
                    // The footer layout's background is forced to opaque white here for this
                    // screen.
                    convertView.findViewById(R.id.bglayout).setBackgroundColor(0xFFFFFFFF);
                    break;
            }
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        switch (viewType) {
            case ITEM_TOP:
                drawTopItemView(mHolder, convertView);
                break;
            case ITEM_ITEM:
                // Shifts by one because row 0 is the top row, so position 1 maps to list index 0.
                convertView = drawBomItemView(mHolder, convertView, position - 1);
                break;
            case ITEM_BOM:
                // One holder class serves all three layouts, and only the fields of the inflated
                // layout are set, so this null check confirms a footer holder.
                if (mHolder.tx_notip != null) {
                    // In this class isMoreData true means paging has ended: the footer shows the
                    // no-more text and the loading image is hidden and its animation cleared;
                    // otherwise the loading animation runs.
                    if (isMoreData) {
                        mHolder.tx_notip.setVisibility(View.VISIBLE);
                        mHolder.loading.setVisibility(View.GONE);
                        mHolder.loading.clearAnimation();
                    } else {
                        loadAnim(mHolder.loading);
                    }
                }
                break;

        }
        return convertView;
    }

    private View drawTopItemView(ViewHolder mHolder, View convertView) {

        // While data is null the top row is returned unchanged, with no text or listeners bound.
        if (data != null) {
            SignModel.SignInfo bean = data.getSign();
            // The recommend title is shown only when at least one goods item is loaded.
            if (list.size() == 0) {
                mHolder.bomtitle.setVisibility(View.GONE);
            } else {
                mHolder.bomtitle.setVisibility(View.VISIBLE);
            }
            mHolder.mydou.setText(bean.getScore());
            if (bean.getActionStatus().equals("0")) {//未签到
                mHolder.checkbg.setBackgroundResource(R.drawable.bg_circle_check);
                mHolder.checkbtn.setVisibility(View.VISIBLE);
                mHolder.havechecklayout.setVisibility(View.GONE);
                mHolder.circleloadview.setVisibility(View.GONE);
            } else { //已签到
                mHolder.checkbg.setBackgroundResource(R.drawable.checkiconbg13);
                mHolder.checkbtn.setVisibility(View.GONE);
                mHolder.havechecklayout.setVisibility(View.VISIBLE);
                mHolder.checkdaynum.setText(bean.getActionCount());
                mHolder.circleloadview.setVisibility(View.VISIBLE);
                // The circle load value is 12 per signed day, for example 5 days give 60. Its
                // callback passes checkData, which is null unless a sign succeeded in this screen
                // and its dialog is still undismissed, so an ordinary status load opens no dialog.
                if (!TextUtils.isEmpty(bean.getActionCount()))
                    mHolder.circleloadview.doLoad(activity, Integer.valueOf(bean.getActionCount()) * 12, new ITaskListener() {
                        @Override
                        public void taskFinished(ResultData resultData) {
                            //加载完毕
                            showCheckSuccesPop(checkData);

                        }
                    });
            }
            // The tip icon mirrors haveChecktip; doCheckTipData flips the flag and redraws to swap
            // it.
            if (haveChecktip) {
                mHolder.checktipicon.setBackgroundResource(R.drawable.icon_check_tip);
            } else {
                mHolder.checktipicon.setBackgroundResource(R.drawable.check_tip_normal);
            }
            // Only str2 is bolded and enlarged 1.3 times; for example str1 "ab" becomes "ab "
            // (length 3) and str2 "12" gets spans over [3, 5). The spaces added around str2 keep
            // it out of both span ends.
            String str1 = bean.getStr1() + " ";
            String str2 = bean.getStr2();
            String str3 = " " + bean.getStr3();
            mHolder.checktip.setText(str1 + str2 + str3);
            Spannable span = new SpannableString(mHolder.checktip.getText());
            span.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), str1.length(), str1.length() + str2.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new RelativeSizeSpan(1.3f), str1.length(), str1.length() + str2.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mHolder.checktip.setText(span);
            // Emptied before rebuilding so repeated redraws of the top row do not stack duplicate
            // day entries.
            mHolder.daymove_layout.removeAllViews();
            for (int i = 0; i < signList.size(); i++) {
                mHolder.daymove_layout.addView(drawCheckDayItem(i, mHolder.daymove_layout, signList.get(i)));
            }
            scroToTop(mHolder.horizontallview);
            mHolder.checkdays.setText(bean.getActionCount());
            // The listener reads the bean captured at bind time, so a sign request is sent only
            // while that bound state is unsigned; after a successful sign, loadEnd rebinds with
            // the new state.
            mHolder.checkbg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean.getActionStatus().equals("0")) {
                        doCheckData();
                    }

                }
            });
            mHolder.checkbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean.getActionStatus().equals("0")) {
                        doCheckData();
                    }
                }
            });
            // Each tap toggles the reminder setting on the server; the local flag changes only on
            // success.
            mHolder.checktipicon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doCheckTipData();
                }
            });
            mHolder.doudes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CouponDetailActivity.startSelf(CheckAcitity.this);
                }
            });
        }
        return convertView;
    }

    /*构建单个日签到情况*/
    private View drawCheckDayItem(int i, LinearLayout daymove_layout, SignModel.SignAction bean) {
        // The day label comes from the index in signList, not from the bean, so entry i always
        // shows i + 1.
        View view = inflater.inflate(R.layout.check_dayitem, daymove_layout, false);
        TextView daynum = (TextView) view.findViewById(R.id.daynum);
        TextView daystr = (TextView) view.findViewById(R.id.daystr);
        TextView info = (TextView) view.findViewById(R.id.info);
        LinearLayout bg = (LinearLayout) view.findViewById(R.id.bg);
        View icon = view.findViewById(R.id.icon);
        daynum.setText(String.valueOf(i + 1));
        // Status "1" marks a signed day; any other value uses the unsigned styling.
        if (bean.getStatus().equals("1")) {
            //已签到
            bg.setBackgroundResource(R.drawable.icon_day_check_highlight);
            daystr.setTextColor(0xFFFFFFFF);
            daynum.setTextColor(0xFFFFFFFF);
            info.setText("已签");
            info.setTextColor(mResources.getColor(R.color.themeColor));
            icon.setVisibility(View.VISIBLE);
        } else {
            //未签到
            bg.setBackgroundResource(R.drawable.checkdayicon13);
            daystr.setTextColor(0xFFB3B3B3);
            daynum.setTextColor(0xFFB3B3B3);
            // Only when the reward content is exactly 券币 is sign_num placed in front of it, so the
            // amount appears with the unit; other rewards show their content text alone.
            if (bean.getContent().equals("券币")) {
                //显示几个券币
                info.setText(bean.getSign_num() + bean.getContent());
            } else {
                info.setText(bean.getContent());
            }
            info.setTextColor(0xFF999999);
            icon.setVisibility(View.GONE);
        }
        return view;
    }

    /*构建为你推荐item*/
    private View drawBomItemView(ViewHolder mHolder, View convertView, int i) {
        // i is the position already shifted by one, so it indexes list directly.
        final SignGoodsModel.SignRecommendGoods bean = list.get(i);
        // The spacer above the item is hidden for the first goods row only.
        if (i == 0) {
            mHolder.space.setVisibility(View.GONE);
        } else {
            mHolder.space.setVisibility(View.VISIBLE);
        }
        GlideRequestOptionHelper.bindUrl(mHolder.itempic, bean.getItemMainImg(), this, 2);
        mHolder.name.setText(bean.getItemName());
        mHolder.tipmoney.setText("下单减" + bean.getCouponValueNum() + "元");
        mHolder.price.setText("\u00a5" + bean.getItemPrice());
        mHolder.quanprice.setText("" + bean.getCouponPrice());
        // platformType 1 selects the tbcion13 badge; every other value selects the tmallicon13
        // badge.
        if (bean.getPlatformType() == 1) {
            mHolder.shoptype.setBackgroundResource(R.drawable.tbcion13);
        } else {
            mHolder.shoptype.setBackgroundResource(R.drawable.tmallicon13);
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reported tag is YQ52 followed by the product id.
                ViewHelper.onTagClick("YQ52" + bean.getProductId());
                // couponType 0 opens QuanTwoOneWebActivity with a type 1 JumpModel after setting
                // the shared web title; other types open FLWebBomExtActivity only when
                // ViewHelper.checkLogin returns false.
                if (bean.getCouponType() == 0) {
                    GlobalData.webTitle = "淘宝/天猫";
                    JumpModel model = new JumpModel();
                    model.setProductId(bean.getProductId());
                    model.setType(1);
                    QuanTwoOneWebActivity.startSelf(activity, model);
                } else {
                    if (!ViewHelper.checkLogin(activity))
                        ViewHelper.startsActivity(activity, bean.getProductId(), FLWebBomExtActivity.class);
                }

            }
        });
        return convertView;
    }


    /*签到成功领取奖励*/
    private void doCheckData() {
        // Sends the sign action through reqSign with 1, where doGetData sends 0 to read the
        // status.
        ViewHelper.onTagClick("YQ48");
        ITaskListener iTask = new ITaskListener() {
            @Override
            public void taskFinished(ResultData resultData) {
                if (resultData != null && !TextUtils.isEmpty(resultData.getOriginalJsonStr())) {
                    SignModel result = JsonUtil.toJavaModel(resultData.getOriginalJsonStr(), SignModel.class);
                    // A non-200 reply only shows the server message; data, checkData and the list
                    // stay as they were.
                    if (result.getCode() != 200) {
                        Toast.makeText(YouquanApplication.getInstance(), result.getMessage(), Toast.LENGTH_LONG).show();
                    } else {
                        clickCheck = true;
                        data = result.getContent();
                        if (signList != null) {
                            signList.clear();
                        }
                        // The reply carries a fresh day list, which replaces the strip's data for
                        // the next redraw.
                        signList = data.getActionList();
                        SignModel.SignGift bean2 = data.getActions();
                        // A reward without an image is shown as a toast here, while
                        // showCheckSuccesPop handles only rewards with a pic1, so each reward gets
                        // one of the two.
                        if (data != null && bean2 != null && StringUtil.isEmpty(bean2.getPic1())) {
                            String toastContent = bean2.getStr1() + bean2.getStr2() + bean2.getStr3();
                            Toast.makeText(YouquanApplication.getInstance(), toastContent, Toast.LENGTH_LONG).show();
                        }
                        // Kept for the circle animation callback of the redrawn top row, which
                        // passes it to showCheckSuccesPop.
                        checkData = data;
                        // Updates the cached login record with the signed state and new score; any
                        // exception is only logged, so a failure here still lets loadEnd redraw
                        // the screen.
                        try {
                            RegisterModel.Data item = SPUtil.getLoginInfo();
                            item.setActionStatus("1");
                            item.setScore(data.getSign().getScore());
                            SPUtil.saveLoginInfo(item);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        loadEnd();
                    }

                }
            }
        };
        MineLogic.reqSign(1, iTask, null);
    }


    /**
     * 每日签到成功后弹出
     */
    public void showCheckSuccesPop(SignModel.SignContent data) {
        // No dialog is shown for null content, for a missing reward, for a reward without pic1, or
        // once the activity is finishing, since a dialog cannot be attached to a finishing
        // activity's window.
        if (data != null) {
            final SignModel.SignGift bean = data.getActions();
            if (bean != null && !StringUtil.isEmpty(bean.getPic1())) {
                if (activity != null && !activity.isFinishing()) {
                    final Dialog popDialog = ViewHelper.getDialog(activity);
                    popDialog.setContentView(R.layout.pop_checksucces);
                    TextView str01 = (TextView) popDialog.findViewById(R.id.str01);
                    TextView str02 = (TextView) popDialog.findViewById(R.id.str02);
                    TextView str03 = (TextView) popDialog.findViewById(R.id.str03);
                    TextView str04 = (TextView) popDialog.findViewById(R.id.str04);
                    TextView info = (TextView) popDialog.findViewById(R.id.info);
                    ImageView itempic = (ImageView) popDialog.findViewById(R.id.itempic);
                    str01.setText(bean.getStr1() + " ");
                    str02.setText(bean.getStr2());
                    str03.setText(" " + bean.getStr3());
                    str04.setText(bean.getStr4());
                    info.setText(bean.getContent());
                    GlideRequestOptionHelper.bindUrl(itempic, bean.getPic1(), this, 2);
                    // Tapping the image always dismisses the dialog; for a non-zero topos it also
                    // hands a JumpModel built from topos, toUrl and content to clickToJump.
                    itempic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popDialog.dismiss();
                            if (bean.getTopos() != 0) {
                                ViewHelper.onTagClick("YQ51");
                                int type = bean.getTopos();
                                if (type == 0) {
                                    if (bean.getAwardNum() != 0) {
                                        Toast.makeText(YouquanApplication.getInstance(), "领取成功," + bean.getAwardNum() + "券币已入账", Toast.LENGTH_LONG).show();
                                    }

                                } else {
                                    JumpModel jumpModel = new JumpModel();
                                    jumpModel.setType(type);
                                    jumpModel.setIdOrUrl(bean.getToUrl());
                                    jumpModel.setTitle(bean.getContent());
                                    activity.clickToJump(jumpModel, 0);
                                }
                            }


                        }
                    });
                    // The close control only dismisses; the dismiss listener below does the
                    // cleanup for every dismissal path.
                    popDialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popDialog.dismiss();
                        }
                    });
                    // Clearing checkData on any dismissal makes later callbacks from the top row's
                    // circle animation pass null and show nothing.
                    popDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            checkData = null;
                        }
                    });
                    popDialog.show();
                }
            }
        }
    }

    /*签到消息提醒*/
    private void doCheckTipData() {
        // Sends 0 when reminders are currently on and 1 when they are off, each with its own click
        // tag.
        int type;
        if (haveChecktip) {
            type = 0;
            ViewHelper.onTagClick("YQ50");
        } else {
            type = 1;
            ViewHelper.onTagClick("YQ49");
        }
        ITaskListener iTask = new ITaskListener() {
            @Override
            public void taskFinished(ResultData resultData) {
                if (resultData != null && !TextUtils.isEmpty(resultData.getOriginalJsonStr())) {
                    BaseModel result = JsonUtil.toJavaModel(resultData.getOriginalJsonStr(), BaseModel.class);
                    // Only a 200 reply flips the local flag and redraws the icon; the server
                    // message is shown as a toast whatever the code, as long as a body arrived.
                    if (result.getCode() == 200) {
                        haveChecktip = !haveChecktip;
                        loadEnd();
                    }
                    Toast.makeText(YouquanApplication.getInstance(), result.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        };
        MineLogic.reqSignSetting(type, iTask, null);
    }


    @Override
    public void onRefresh() {
        // Restarts paging at page 1 and reopens it by clearing isMoreData; the first page reply
        // clears the list.
        page = 1;
        loadType = 2;
        isMoreData = false;
        getListData();
    }

    @Override
    public void onLoadMore() {
        // Skipped once paging has ended or while a page request is in flight; doListDataCompelt
        // clears isLoadNextData when the reply arrives.
        if (!isMoreData && !isLoadNextData) {
            isLoadNextData = true;
            loadType = 1;
            page++;
            getListData();
        }
    }


    // 连续签到满4天后，横向滚动到当前签到位置（只滚动一次）
    private void scroToTop(final HorizontalScrollView homescrolllayout) {
        // Scrolls only from 4 signed days up, moving checkday - 3 steps of 55 dp; for example
        // checkday 6 scrolls to 165 dp.
        if (checkday < 4 || isScroOver) {
            return;
        }
        // Posted so the scroll runs after the strip's new children have been laid out and have
        // widths.
        homescrolllayout.post(new Runnable() {
            @Override
            public void run() {
                isScroOver = true;
                homescrolllayout.smoothScrollTo((checkday - 3) * ViewHelper.dipToPixels(activity, 55), 0);

            }
        });

    }


    @Override
    protected int showView() {
        // Layout that init searches for the list and the close button.
        return R.layout.check;
    }

    /**
     * One holder type for all three row layouts; each instance has only the fields of the layout
     * it was created with set.
     */
    class ViewHolder {
        private TextView mydou;// 我的豆子
        private ImageView itempic;
        private View space;
        private View checkbg;// 签到按钮背景
        private TextView checkbtn;// 签到按钮
        private TextView checkdaynum;// 已签到
        private LinearLayout havechecklayout;// 签到控件
        private CircleLoadView circleloadview;//签到加载

        private LinearLayout daymove_layout;// 签到控件每日详情
        private TextView tipmoney;// 补贴金额
        private TextView checktip;
        private ImageView loading;
        private TextView tx_notip;
        private TextView checkdays;//连续签到天数
        private TextView doudes;//豆子说明
        private HorizontalScrollView horizontallview;//连续签到滚动控件
        private TextView bomtitle;//为你推荐标题


        private RelativeLayout relayoutitem2;
        private View shoptype;
        private TextView name;
        private TextView price;
        private TextView quanprice;
        private RelativeLayout relayoutitem;
        private View checktipicon;


        private LinearLayout view1;

        private LinearLayout view2;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng page tracking: the page start and onResume calls here pair with the page end and
        // onPause calls in onPause.
        MobclickAgent.onPageStart("CheckAcitity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CheckAcitity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onBackPressed() {
        // The event is posted before the activity finishes, so EventBus subscribers are told the
        // sign screen is being left by the back key or the close button.
        EventBus.getDefault().post(new EventModel(EventActions.ENTER_SIGN_ATY));
        super.onBackPressed();
    }
}
