/*
 * Lists coupon goods similar to one item, whose id arrives as an intent extra under
 * ViewHelper.STRTYPE, and opens a detail page when a row is tapped. doGetData requests the current
 * page for that id; doCompelt parses the reply into SimilarGoodsModel, replaces or extends list
 * and redraws. The adapter draws one goods row per entry plus, once ten or more goods are loaded,
 * one footer row that shows a spinner or an end tip depending on isMoreData. onRefresh resets to
 * page 1, and onLoadMore moves to the next page.
 */
package cn.cyteza.youquan.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyteza.youquan.bean.ModelBean;
import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.biz.ListenerFactory;
import cn.cyteza.youquan.conf.GlideRequestOptionHelper;
import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.model.SingleGoodsModel;
import cn.cyteza.youquan.model.logic.MineLogic;
import cn.cyteza.youquan.model.mine.JumpModel;
import cn.cyteza.youquan.model.mine.SimilarGoodsModel;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.view.ViewHelper;
import cn.cyteza.youquan.view.list.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 找相似
 */

public class SeeLikeActivity extends BaseListActivity {

    private ViewHolder mHolder;
    private XListView mListView;
    /**
     * View type ids for the adapter; they must stay within 0 to getFunViewTypeCount() - 1.
     */
    private final int ITEM_SMALL = 0;
    private final int ITEM_BOM = 1;
    private SeeLikeActivity activity = this;
    private List<SingleGoodsModel> list;
    private int page = 1;
    private ModelAdapter adapter;
    private ModelBean data;
    private HashMap<Integer, Integer> numMap = new HashMap<>();
    /**
     * Item id sent with every similar-goods request; it is read once in init.
     */
    private String item_id;

    @Override
    protected void init() {
        ViewHelper.onTagClick("YQ59");
        item_id = getIntent().getStringExtra(ViewHelper.STRTYPE);
        list = new ArrayList<>();
        adapter = new ModelAdapter();
        mListView = (XListView) findViewById(R.id.xlistview);
        mListView.setPullLoadEnable(false);
        mListView.setPullRefreshEnable(false);
        mListView.setXListViewListener(this);
        mListView.setAdapter(adapter);
        mListView.setDivider(null);

        setBaseTitle("相似优惠券");
    }

    @Override
    protected void doGetData(int type) {
        MineLogic.reqSimilarCoupons(item_id, page, ListenerFactory.createListener(this), activity);
    }

    @Override
    public void doCompelt(ResultData mResultData) {
        // An empty reply or a code other than 200 returns before loadEnd, so the list keeps its
        // previous contents.
        if (mResultData == null || TextUtils.isEmpty(mResultData.getOriginalJsonStr())) {
            return;
        }
        SimilarGoodsModel alladapter = JsonUtil.toJavaModel(mResultData.getOriginalJsonStr(), SimilarGoodsModel.class);
        if (alladapter.getCode() != 200) {
            return;
        }
        data = mResultData.getModel("r");
        List<SingleGoodsModel> temp = alladapter.getResult();
        if (page == 1) {
            list.clear();
        }
        // No goods, or fewer than 20, marks the last page: isMoreData becomes true and onLoadMore
        // stops requesting. With 20, 20 and 7 goods on pages 1 to 3, paging ends after 47 items.
        if (temp == null || temp.size() == 0) {
            isMoreData = true;
        } else {
            list.addAll(temp);
            if(temp.size() < 20){
                isMoreData = true;
            }
        }
        loadEnd();
    }

    private void loadEnd() {
        mListView.stopRefresh();
        mListView.stopLoadMore();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getFunViewTypeCount() {
        return 2;
    }

    @Override
    protected int getFunCount() {
        int count;
        if (list == null || list.size() == 0) {
            count = 0;
        } else {
            // Entries alone while there are fewer than ten, otherwise one extra footer row; 12
            // goods give a listCount of 13 with the footer at position 12, while 9 goods give 9
            // rows and no footer.
            if (list.size() < 10) {
                listCount = list.size();
            } else {
                listCount = list.size() + 1;
            }
            count = listCount;
        }
        return count;
    }

    @Override
    protected int getFunItemViewType(int position) {
        // listCount > 9 holds exactly when a footer was added, since ten goods already give eleven
        // rows.
        if (listCount > 9 && listCount - 1 == position) {
            return ITEM_BOM;
        } else {
            return ITEM_SMALL;
        }
    }

    @Override
    protected View drawItemView(int position, View view, ViewGroup viewGroup) {
        int type = getFunItemViewType(position);
        if (view == null) {
            mHolder = new ViewHolder();
            switch (type) {
                case ITEM_SMALL:
                    view = inflater.inflate(R.layout.item_seek_like, viewGroup,
                            false);
                    mHolder.goodsImg = (ImageView) view.findViewById(R.id.goodsImg);
                    mHolder.goodsTitle = (TextView) view.findViewById(R.id.goodsTitle);
                    mHolder.platFormPrice = (TextView) view.findViewById(R.id.platFormPrice);
                    mHolder.price = (TextView) view.findViewById(R.id.price);
                    mHolder.salesNum = (TextView) view.findViewById(R.id.salesNum);
                    mHolder.couponPrice = (TextView) view.findViewById(R.id.couponPrice);
                    mHolder.couponValue = (TextView) view.findViewById(R.id.couponValue);
                    mHolder.bottomDivide = view.findViewById(R.id.bottomDivide);
                    break;

                case ITEM_BOM:
                    view = inflater.inflate(R.layout.list_bom_load, viewGroup,
                            false);
                    mHolder.loading = (ImageView) view.findViewById(R.id.loading);
                    mHolder.tx_notip = (TextView) view.findViewById(R.id.tx_notip);
                    break;
            }
            view.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) view.getTag();
        }

        switch (type) {
            case ITEM_SMALL:
                view = doItemDrawView(mHolder, view, position);
                break;

            case ITEM_BOM:
                // A holder from a goods layout has no footer views, so the view is returned
                // unchanged.
                if (mHolder.tx_notip == null) {
                    return view;
                }
                if (isMoreData) {
                    mHolder.tx_notip.setVisibility(View.VISIBLE);
                    mHolder.loading.setVisibility(View.GONE);
                    mHolder.loading.clearAnimation();
                } else {
                    mHolder.tx_notip.setVisibility(View.GONE);
                    mHolder.loading.setVisibility(View.VISIBLE);
                    loadAnim(mHolder.loading);
                }
                break;
        }
        return view;
    }

    private View doItemDrawView(ViewHolder mHolder, View view, int position) {
        final SingleGoodsModel bean = list.get(position);
        // The divider is hidden in every row of this list.
        mHolder.bottomDivide.setVisibility(View.GONE);
        GlideRequestOptionHelper.bindUrl(mHolder.goodsImg, bean.getItemMainImg(), activity, 2);
        mHolder.goodsTitle.setText(bean.getItemName());
        if (bean.getPlatformType() == 1) {   // 1淘宝, 2是天猫
            mHolder.platFormPrice.setText(getString(R.string.taobao_price));
        } else if (bean.getPlatformType() == 2) {
            mHolder.platFormPrice.setText(getString(R.string.tmall_price));
        }
        mHolder.price.setText(bean.getItemPrice());
        mHolder.salesNum.setText("销量:" + bean.getItemMonthSale());
        mHolder.couponPrice.setText(bean.getCouponPrice());
        // Appending an empty string hands setText text rather than a number.
        mHolder.couponValue.setText(bean.getCouponValueNum() + "");

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewHelper.onTagClick("YQ89" + bean.getProductId());
                ViewHelper.onTagItem(bean.getProductId());
                // Coupon type 0 opens the product in QuanTwoOneWebActivity through a JumpModel of
                // type 1; any other type passes the login check first and then opens
                // FLWebBomExtActivity with the product id.
                if (bean.getCouponType() == 0) {
                    GlobalData.webTitle = "淘宝/天猫";
                    JumpModel jumpModel = new JumpModel();
                    jumpModel.setProductId(bean.getProductId());
                    jumpModel.setType(1);
                    QuanTwoOneWebActivity.startSelf(activity, jumpModel);
                } else {
                    // When checkLogin returns true the click ends here, so no page opens and the
                    // second click tag is not recorded.
                    if (ViewHelper.checkLogin(activity)) {
                        return;
                    }
                    ViewHelper.startsActivity(activity, bean.getProductId(), FLWebBomExtActivity.class);
                }
                ViewHelper.onTagClick("YQ20" + bean.getProductId());
            }
        });
        return view;
    }

    @Override
    protected void onRestart() {
        // Only redraws the rows already loaded; unlike a refresh, no new request is made.
        adapter.notifyDataSetChanged();
        super.onRestart();
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadType = 2;
        isMoreData = false;
        doGetData(0);
    }

    @Override
    public void onLoadMore() {
        // Skips the request once the last page has been seen or while isLoadNextData is set, so a
        // load-more is not sent twice.
        if (!isMoreData && !isLoadNextData) {
            isLoadNextData = true;
            loadType = 1;
            page++;
            doGetData(0);
        }
    }

    /**
     * Shared by both row kinds; only the fields found in the inflated layout are set.
     */
    class ViewHolder {
        private TextView platForm, couponValue;
        private ImageView goodsImg;
        private TextView goodsTitle, platFormPrice;
        private TextView salesNum, couponPrice;
        private View bottomDivide;
        ImageView loading;
        TextView tx_notip;
        View line, space, icon;
        TextView timeinfo;
        TextView quanprice;
        TextView name, price, quantip;
    }

    @Override
    protected int showView() {
        return R.layout.myquan;
    }
}
