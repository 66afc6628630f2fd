/*
 * Binds a coupon-coin detail list in which a HEADER row shows the available and frozen coin totals
 * and each ITEM row shows one coin record. Clicks on the header's views go to one shared listener,
 * which switches on the view id to log a tag and then navigate, show a state popup or request the
 * rules. The rules come back asynchronously: MineLogic.requestRules calls
 * RulesListener.taskFinished, which passes the result to rulesLogic, which stores the parsed
 * entries in mList and then calls clickRules to build the dialog. The context must be a
 * BaseActivity, and the state popup also needs it to be a CouponDetailActivity.
 */
package cn.cyteza.youquan.ui.mine.adapter;

import android.content.Context;
import android.graphics.Outline;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewStub;
import android.widget.TextView;

import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.model.logic.MineLogic;
import cn.cyteza.youquan.model.mine.CouponDetailModel;
import cn.cyteza.youquan.model.mine.JumpModel;
import cn.cyteza.youquan.model.mine.RulesModel;
import cn.cyteza.youquan.ui.BaseActivity;
import cn.cyteza.youquan.ui.CommonPopupWindow;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.base.BaseRecyclerAdapter;
import cn.cyteza.youquan.ui.base.BaseViewHolder;
import cn.cyteza.youquan.ui.base.MultiTypeSupport;
import cn.cyteza.youquan.ui.dialog.CustomDialog;
import cn.cyteza.youquan.ui.main.MainActivity;
import cn.cyteza.youquan.ui.mine.CouponDetailActivity;
import cn.cyteza.youquan.utils.DensityUtil;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.view.ViewHelper;
import cn.cyteza.youquan.widget.CustomLinearManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CouponDetailAdapter extends BaseRecyclerAdapter<CouponDetailAdapter.Data> implements MultiTypeSupport<CouponDetailAdapter.Data> {
    /**
     * Values of Data.getType; getLayoutId and bindData both switch on them to pick the layout and
     * the binder for a row.
     */
    public static final int HEADER = 1;
    public static final int ITEM = 2;
    /**
     * Pixels in one dp, computed once and multiplied for the popup and dialog sizes and offsets,
     * e.g. 180 * dp1 is 540 px when dp1 is 3.
     */
    private int dp1;
    /**
     * The rules dialog most recently built; clickRules checks it so a second dialog does not open
     * while one is showing.
     */
    private CustomDialog dialog;
    /**
     * Rule entries from the last response that had non-empty content; the dialog's list is built
     * from it.
     */
    private List<RulesModel.Content> mList;
    /**
     * Created once, so every rules request reports back to this adapter only through a weak
     * reference.
     */
    private RulesListener mRulesListener;
    private CommonPopupWindow mCommonPopupWindow;
    private View.OnClickListener mListener;

    public CouponDetailAdapter(Context context, List<Data> datas, int layoutId) {
        super(context, datas, layoutId);
        // Registers this adapter as the base class's MultiTypeSupport, whose getLayoutId below
        // picks the layout for each row.
        mTMultiTypeSupport = this;
        mRulesListener = new RulesListener(this);
        dp1 = DensityUtil.dip2px(context, 1);
        // A single listener shared by all header views; it tells them apart by view id.
        mListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast runs on every click, so an adapter built with a context that is not a
                // BaseActivity throws ClassCastException here.
                BaseActivity activity = (BaseActivity) context;
                switch (v.getId()) {
                    case R.id.rules:
                    case R.id.rulesIcon:
                        ViewHelper.onTagClick("YQ183005");
                        // No dialog opens here; it appears later, and only if the response parses
                        // to a non-empty rule list.
                        MineLogic.requestRules(mRulesListener);
                        break;
                    case R.id.exchange:
                        ViewHelper.onTagClick("YQ183004");
                        activity.clickToJump(new JumpModel(), 27);
                        break;
                    case R.id.stateA:
                        ViewHelper.onTagClick("YQ183006");
                        clickState(v);
                        break;
                    case R.id.goCoupon:
                        ViewHelper.onTagClick("YQ183008");
                        // Both calls run: MainActivity is started with these arguments, and then
                        // clickToJump is called with code 38.
                        MainActivity.startSelf(context, 1, true);
                        activity.clickToJump(new JumpModel(), 38);

                        break;

                    default:
                        break;
                }
            }
        };
    }

    /**
     * Shows a 180dp-wide popup holding the activity's freeze text, anchored below the clicked
     * state view. If the text is empty, nothing is shown. Offsets trace as follows: with dp1 = 3
     * and a view left of 300 px, offx = 300 - 186 = 114 and offy = -69.
     */
    private void clickState(View header) {
        CouponDetailActivity  activity = (CouponDetailActivity) context;
        final String content = activity.getFreezeText();
        if (TextUtils.isEmpty(content)) return;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_state, null);
        // Each click inflates and creates a new popup, replacing the reference held in the field.
        mCommonPopupWindow = new CommonPopupWindow(view, 180 * dp1, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        TextView contentV = (TextView) view.findViewById(R.id.content);
        contentV.setText(content);
        int offx = header.getLeft() - 62 * dp1;
        int offy = -23 * dp1;
        mCommonPopupWindow.showAtViewBottom(header, offx, offy, R.style.popup_window_scale);
    }

    /**
     * Returns without showing anything while a dialog is already showing or when no rules are
     * stored. Otherwise it builds a cancelable 300x490 dp dialog that lists the rules.
     */
    private void clickRules() {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        if (mList == null || mList.isEmpty()) return;

        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.view(R.layout.layout_coupon_rules);
        builder.width(300 * dp1);
        builder.height(490 * dp1);
        builder.addAnim(R.style.dialogWindowAnim);
        builder.themeResId(R.style.CustomDialogTheme);
        builder.cancel(true);

        //add items
        builder.inflateView(R.id.recyclerView, new CustomDialog.OnInflateView() {
            @Override
            public void onInflate(View view) {
                RecyclerView recyclerView = (RecyclerView) view;
                recyclerView.setLayoutManager(new CustomLinearManager(context));
                List<RulesAdapter.Data> datas = new ArrayList<>();
                RulesAdapter.Data dataH = new RulesAdapter.Data();
                dataH.setType(0);
                datas.add(dataH);

                if (mList != null && !mList.isEmpty()) {
                    for (int i = 0; i < mList.size(); i++) {
                        RulesModel.Content content = mList.get(i);
                        RulesAdapter.Data dataI = new RulesAdapter.Data();
                        dataI.setType(1);
                        dataI.setContent(content);
                        datas.add(dataI);
                    }
                }
                RulesAdapter rulesAdapter = new RulesAdapter(context, datas, R.layout.item_rules);
                recyclerView.setAdapter(rulesAdapter);
            }
        });

        //add action
        builder.addViewOnclick(R.id.close, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the field lets the next click build a new dialog. A dialog cancelled by
                // back or an outside touch keeps the field set, but isShowing is then false, so
                // clickRules still opens a new one.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });

        dialog = builder.build();
        dialog.show();
    }

    private void clickExchange() {
    }

    /**
     * Returns silently on a null result, empty JSON, a failed parse or an empty content list. In
     * each of those cases the previous mList stays as it was.
     */
    private void rulesLogic(ResultData result) {
        if (result == null) return;
        String json = result.getOriginalJsonStr();
        if (TextUtils.isEmpty(json)) return;
        RulesModel model = JsonUtil.toJavaModel(json, RulesModel.class);
        if (model == null || model.getContent() == null || model.getContent().isEmpty()) return;
        mList = model.getContent();
        // Runs only after mList is set, so the dialog lists the newest rules.
        clickRules();
    }


    @Override
    public int getLayoutId(Data item, int pos) {
        int result = R.layout.layout_coupon_detail_item;
        switch (item.getType()) {
            case HEADER:
                result = R.layout.header_coupon_detail;
                break;
            case ITEM:
                result = R.layout.layout_coupon_detail_item;
                break;
            default:
                break;

        }
        return result;
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        // Positions at or beyond the data size bind nothing, and rows of unknown type stay
        // unbound.
        if (position < datas.size()) {
            Data data = datas.get(position);
            switch (data.getType()) {
                case HEADER:
                    bindHeader(holder, position);
                    break;
                case ITEM:
                    bindItem(holder, position);
                    break;

                default:
                    break;
            }
        }
    }

    private void bindHeader(BaseViewHolder holder, int position) {
        Data data = datas.get(position);
        CouponDetailModel.Content content = data.getContent();
        TextView usableCoupon = (TextView) holder.getView(R.id.usableCoupon);
        // Negative balances display as 0; for example, -5 shows "0" and 12 shows "12".
        int count = Integer.valueOf(content.getAvailableCoin());
        usableCoupon.setText("" + (count < 0 ? 0 : count) + "");
        TextView unableCoupon = (TextView) holder.getView(R.id.unableCoupon);
        unableCoupon.setText(content.getFreezeCoin());
        //set defaultView or listHeader
        if (datas.size() == 1) {
            ViewStub defaultView = (ViewStub) holder.getView(R.id.defaultView);
            defaultView.setVisibility(View.VISIBLE);
            holder.getView(R.id.goCoupon).setOnClickListener(mListener);
        } else {
            ViewStub listHeader = (ViewStub) holder.getView(R.id.listHeader);
            listHeader.setVisibility(View.VISIBLE);
        }
        // The state view carries the header content as its tag; clickState itself reads the freeze
        // text from the activity.
        View stateA = holder.getView(R.id.stateA);
        stateA.setTag(content);
        stateA.setOnClickListener(mListener);
        holder.getView(R.id.rules).setOnClickListener(mListener);
        holder.getView(R.id.rulesIcon).setOnClickListener(mListener);
        holder.getView(R.id.exchange).setOnClickListener(mListener);
        //rectangular outline for the content card
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Supplies an outline equal to the view's full bounds, which Android uses for the
            // view's elevation shadow; the provider exists only from Lollipop on.
            holder.getView(R.id.contentC).setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        outline.setRect(0, 0, view.getWidth(), view.getHeight());
                    }
                }
            });
        }
    }

    /**
     * Binds one coin record. The sign of the coin decides the prefix and the colour: 20 gives
     * "+20" plus the unit suffix in _FF8106, -20 gives "-20" in _333333, and 0 counts as positive
     * and gives "+0".
     */
    private void bindItem(BaseViewHolder holder, int position) {
        Data data = datas.get(position);
        CouponDetailModel.Data listd = data.getData();
        TextView title = (TextView) holder.getView(R.id.title);
        title.setText(listd.getTopTitle());
        TextView desc = (TextView) holder.getView(R.id.desc);
        // Both branches set the visibility because a recycled holder may still show the previous
        // row's subtitle state.
        if (TextUtils.isEmpty(listd.getSubTitle())) {
            desc.setVisibility(View.GONE);
        } else {
            desc.setVisibility(View.VISIBLE);
            desc.setText(listd.getSubTitle());
        }

        TextView time = (TextView) holder.getView(R.id.time);
        time.setText(listd.getDate());
        TextView content = (TextView) holder.getView(R.id.content);
        int coin = listd.getCoin();
        String coinS;
        if (coin >= 0) {
            coinS = "+" + coin + "\u5238\u5e01";
            content.setTextColor(mResources.getColor(R.color._FF8106));
        } else {
            coinS = coin + "\u5238\u5e01";
            content.setTextColor(mResources.getColor(R.color._333333));
        }
        content.setText(coinS);

        // The last row gets a transparent divider, a visible end marker and the coupon_end
        // background. Every other row resets all three, so recycled views do not carry the end
        // styling.
        if (position == datas.size() - 1) {
            holder.getView(R.id.divide).setBackgroundColor(mResources.getColor(R.color.alibc_transparent));
            holder.getView(R.id.end).setVisibility(View.VISIBLE);
            holder.getView(R.id.container).setBackgroundResource(R.drawable.coupon_end);
        } else {
            holder.getView(R.id.divide).setBackgroundColor(mResources.getColor(R.color._f0f0f0));
            holder.getView(R.id.end).setVisibility(View.GONE);
            holder.getView(R.id.container).setBackgroundResource(R.color.white);
        }
    }


    /**
     * Static and weakly referenced, so a pending rules request does not keep the adapter or its
     * Context alive; if the adapter has been collected, the result is dropped.
     */
    private static class RulesListener implements ITaskListener {
        WeakReference<CouponDetailAdapter> wr;

        public RulesListener(CouponDetailAdapter adapter) {
            wr = new WeakReference<>(adapter);
        }

        @Override
        public void taskFinished(ResultData result) {
            if (wr != null && wr.get() != null) {
                wr.get().rulesLogic(result);
            }
        }
    }

    /**
     * One row of the list: HEADER rows read content and ITEM rows read data, and each binder
     * ignores the other field.
     */
    public static class Data {
        private CouponDetailModel.Content content;
        private CouponDetailModel.Data data;
        private int type;

        public CouponDetailModel.Content getContent() {
            return content;
        }

        public void setContent(CouponDetailModel.Content content) {
            this.content = content;
        }

        public CouponDetailModel.Data getData() {
            return data;
        }

        public void setData(CouponDetailModel.Data data) {
            this.data = data;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
