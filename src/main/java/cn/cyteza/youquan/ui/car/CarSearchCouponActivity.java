/*
 * Shows the cart goods for the items passed in as itemId, grouped by shop, with the option to list
 * only the goods that carry a coupon. init reads itemId and shows a loading image, doGetData
 * requests coupon data (or closes the screen if there is no itemId), and doCompelt parses the
 * response into mCarCouponModel. dealData then flattens it into mDataSet, and renderView draws the
 * header and the list. Toggling the checkbox switches to mCouponModel, a coupon-only copy built by
 * findCoupon and flattened into mCouponDataSet. Each flattened list is filled on first use and
 * reused afterwards. Any missing, failed or content-less response shows a toast and closes the
 * screen.
 */
package cn.cyteza.youquan.ui.car;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.biz.ListenerFactory;
import cn.cyteza.youquan.conf.GlideRequestOptionHelper;
import cn.cyteza.youquan.model.adapter.CarCouponAdapter;
import cn.cyteza.youquan.model.car.CarCouponModel;
import cn.cyteza.youquan.model.logic.CarLogic;
import cn.cyteza.youquan.ui.BaseActivity;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.ToastUtils;
import cn.cyteza.youquan.utils.JsonUtil;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class CarSearchCouponActivity extends BaseActivity {

    /**
     * These views are assigned by CarSearchCouponActivity_ViewBinding, which writes the fields
     * directly, so they cannot be private.
     */
    @BindView(R.id.back)
    View back;
    //可用优惠券张数
    @BindView(R.id.couponCount)
    TextView couponCount;
    //优惠券金额
    @BindView(R.id.couponNumAmount)
    TextView couponNumAmount;
    //是否选择了有优惠券
    @BindView(R.id.couponCheckBox)
    View couponCheckBox;
    @BindView(R.id.recyclerView)
    LRecyclerView recyclerView;
    @BindView(R.id.headerNoCoupon)
    TextView headerNoCoupon;
    @BindView(R.id.headerCoupon)
    ConstraintLayout headerCoupon;
    @BindView(R.id.couponLoading)
    ImageView couponLoading;
    /**
     * Rebuilt by renderList each time the shown list changes.
     */
    CarCouponAdapter mCarCouponAdapter;
    /**
     * mCarCouponModel holds the full parsed response; mCouponModel is the coupon-only copy built
     * from it.
     */
    CarCouponModel mCarCouponModel, mCouponModel;
    String itemId;
    /**
     * Flat rows for the adapter: mDataSet is built from mCarCouponModel and mCouponDataSet from
     * mCouponModel.
     */
    List<CarCouponAdapter.Data> mDataSet, mCouponDataSet;

    /**
     * Passes the item ids under the extra key "itemId", which getIntentData reads back.
     */
    public static void starSelf(String itemId, Context context) {
        Intent intent = new Intent(context, CarSearchCouponActivity.class);
        intent.putExtra("itemId", itemId);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // itemId must be set before doGetData runs, because an empty value closes the screen
        // instead of sending a request.
        getIntentData();
        mDataSet = new ArrayList<>();
        mCouponDataSet = new ArrayList<>();
        couponLoading.setVisibility(View.VISIBLE);
        // The loading image stays visible until doCompelt hides it on success.
        GlideRequestOptionHelper.bindSource(couponLoading, R.drawable.find_coupon_loading, CarSearchCouponActivity.this, 8);
    }

    private void getIntentData() {
        itemId = getIntent().getStringExtra("itemId");
    }

    @Override
    protected void doGetData(int type) {
        if (TextUtils.isEmpty(itemId)) {
            ToastUtils.showToast(CarSearchCouponActivity.this, "购物车暂无商品");
            finish();
        } else {
            // Passes null as the third argument here.
            CarLogic.requestCarCoupon(itemId, ListenerFactory.createListener(this), null);
        }
    }

    @Override
    public void doCompelt(ResultData result) {
        if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
            mCarCouponModel = JsonUtil.toJavaModel(result.getOriginalJsonStr(), CarCouponModel.class);
            // Any code other than 200 counts as a failure, just like an unparseable body.
            if (mCarCouponModel == null || mCarCouponModel.getCode() != 200) {
                ToastUtils.showToast(this, "没有找到优惠券");
                finish();

            } else {
                CarCouponModel.Content content = mCarCouponModel.getContent();
                if (content == null) {
                    ToastUtils.showToast(this, "没有找到优惠券");
                    finish();
                } else {
                    // The loader is hidden only on this success path; every other path closes the
                    // screen instead.
                    couponLoading.setVisibility(View.GONE);
                    dealData(mCarCouponModel, mDataSet);
                    renderView();
                }
            }
        } else {
            ToastUtils.showToast(this, "没有找到优惠券");
            finish();
        }
    }

    /**
     * couponSelector and couponCheckBox share one handler, so tapping either flips the same
     * filter.
     */
    @OnClick({R.id.back, R.id.couponSelector, R.id.couponCheckBox})
    void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.couponSelector:
            case R.id.couponCheckBox:
                // The activated state is the filter flag: activated means only goods with a coupon
                // are listed.
                couponCheckBox.setActivated(!couponCheckBox.isActivated());
                if (!couponCheckBox.isActivated()) {
                    dealData(mCarCouponModel, mDataSet);
                    renderList(mDataSet);
                } else {
                    // findCoupon must run before dealData; otherwise mCouponModel would be null on
                    // the first toggle, dealData would return early, and the list would be empty.
                    findCoupon();
                    dealData(mCouponModel, mCouponDataSet);
                    renderList(mCouponDataSet);
                }

                break;
        }
    }

    private void renderView() {
        CarCouponModel.Content content = mCarCouponModel.getContent();
        // The count arrives as a string; e.g. "3" shows the header with count and total, while "0"
        // shows the no-coupon header instead.
        if (Integer.valueOf(content.getCouponCount()) > 0) {
            headerCoupon.setVisibility(View.VISIBLE);
            headerNoCoupon.setVisibility(View.GONE);
            couponCount.setText(content.getCouponCount());
            couponNumAmount.setText(content.getCouponTotalAmount());
        } else {
            headerCoupon.setVisibility(View.GONE);
            headerNoCoupon.setVisibility(View.VISIBLE);
        }
        renderList(mDataSet);
    }

    private void renderList(List<CarCouponAdapter.Data> dataSet) {

        // Each call builds a new layout manager and adapter, so switching lists replaces the
        // adapter rather than updating it.
        recyclerView.setLayoutManager(new LinearLayoutManager(CarSearchCouponActivity.this));
        mCarCouponAdapter = new CarCouponAdapter(CarSearchCouponActivity.this, dataSet, R.layout.item_car_coupon);
        recyclerView.setAdapter(new LRecyclerViewAdapter(mCarCouponAdapter));
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(true);
        // All rows arrive in one response, so the list is marked as having nothing more to load.
        recyclerView.setNoMore(true);
    }

    // Fills an empty data set with one entry per goods item, shop by shop
    private void dealData(CarCouponModel carCouponModel, List<CarCouponAdapter.Data> dataSet) {
        if (carCouponModel == null || dataSet == null || !dataSet.isEmpty())
            return;
        dataSet.clear();
        CarCouponModel.Content content = carCouponModel.getContent();
        // Example: shop A with 2 goods and shop B with 1 give 3 rows, whose shop-first flags are
        // true, false and true.
        for (int i = 0; i < content.getShopList().size(); i++) {
            CarCouponModel.Shop shop = content.getShopList().get(i);
            for (int j = 0; j < shop.getGoodsList().size(); j++) {
                CarCouponModel.CarGoods goods = shop.getGoodsList().get(j);
                CarCouponAdapter.Data data = new CarCouponAdapter.Data();
                data.setGoods(goods);
                // True only for the first goods of each shop, which lets a row know it starts a
                // new shop.
                data.setShopFirstItem(j == 0 ? true : false);
                data.setShopName(shop.getShopName());
                data.setShopType(shop.getShopType());
                dataSet.add(data);
            }
        }
    }

    // Builds a model holding only the goods that have a coupon
    private void findCoupon() {
        // Rebuilds only when no filtered model exists yet or the previous one had no shops;
        // otherwise the cached copy is reused.
        if (mCarCouponModel == null || (mCouponModel != null && mCouponModel.getContent() != null && !mCouponModel.getContent().getShopList().isEmpty())) {
            return;
        }
        mCouponModel = new CarCouponModel();
        CarCouponModel.Content content = new CarCouponModel.Content();
        CarCouponModel.Content mainContent = mCarCouponModel.getContent();
        // The coupon count and total are copied unchanged from the full model, so the header
        // values stay the same in both views.
        content.setCouponTotalAmount(mainContent.getCouponTotalAmount());
        content.setCouponCount(mainContent.getCouponCount());
        List<CarCouponModel.Shop> shops = new ArrayList<>();
        for (int i = 0; i < mainContent.getShopList().size(); i++) {
            CarCouponModel.Shop shop = mainContent.getShopList().get(i);
            List<CarCouponModel.CarGoods> goodsList = new ArrayList<>();
            CarCouponModel.Shop oShop = new CarCouponModel.Shop();
            for (int j = 0; j < shop.getGoodsList().size(); j++) {
                CarCouponModel.CarGoods carGoods = shop.getGoodsList().get(j);
                if (carGoods.isCoupon()) {
                    goodsList.add(carGoods);
                }
            }
            // Shops with no coupon goods are dropped; e.g. a shop with goods [no, yes, no] keeps
            // only its middle item.
            if (!goodsList.isEmpty()) {
                oShop.setGoodsList(goodsList);
                oShop.setShopName(shop.getShopName());
                oShop.setShopType(shop.getShopType());
                shops.add(oShop);
            }
        }
        content.setShopList(shops);
        mCouponModel.setContent(content);
    }

    /**
     * Builds 5 sample shops: even-indexed shops get 1 goods and odd-indexed ones get 2, and only
     * goods at index 1 have a coupon, giving 7 goods with 2 coupons in total.
     */
    private void mockData() {
        mCarCouponModel = new CarCouponModel();
        CarCouponModel.Content content = new CarCouponModel.Content();

        List<CarCouponModel.Shop> shops = new ArrayList<>();

        for (int i = 0; i < 5; i++) {
            CarCouponModel.Shop shop = new CarCouponModel.Shop();
            shop.setShopName("店铺--" + i);
            shop.setShopType((i % 2 == 0) ? "0" : "1");
            ArrayList<CarCouponModel.CarGoods> goods = new ArrayList<>();
            for (int j = 0; j < ((i % 2 == 0) ? 1 : 2); j++) {
                CarCouponModel.CarGoods carGoods = new CarCouponModel.CarGoods();
                carGoods.setCoupon((j == 1) ? true : false);
                carGoods.setCouponValueNum("10");
                carGoods.setItemCouponUrl("");
                carGoods.setItemId("1");
                carGoods.setItemMainImg("");
                carGoods.setItemName("宝贝加" + j);
                carGoods.setItemPrice("100");
                goods.add(carGoods);
            }
            shop.setGoodsList(goods);
            shops.add(shop);
        }
        content.setShopList(shops);
        content.setCouponCount("11");
        content.setCouponTotalAmount("111");
        mCarCouponModel.setContent(content);
        dealData(mCarCouponModel, mDataSet);
        renderView();
    }

    @Override
    protected int showView() {
        return R.layout.activity_car_search_coupon;
    }

}
