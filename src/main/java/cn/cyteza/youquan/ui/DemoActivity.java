/*
 * Shows a vertical RecyclerView with two demo rows, one of which hosts a ViewPager of category
 * fragments built from a fixed JSON string. init gives DemoAdapter a type-1 row, a type-3 row and
 * the support FragmentManager. The adapter parses the JSON once in its constructor to get the
 * category list, and it picks each row's layout from the row's type. When the type-3 row binds,
 * the adapter fills the ViewPager: page 0 is an all-categories fragment and every later category
 * gets its own fragment. A page-change listener then tells the selected category fragment to show
 * its layout and the other category fragments to clear their pending handler messages.
 */
package cn.cyteza.youquan.ui;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.model.home.CouponDailyUpdateModel;
import cn.cyteza.youquan.model.home.HomeNewInitModel;
import cn.cyteza.youquan.ui.base.BaseRecyclerAdapter;
import cn.cyteza.youquan.ui.base.BaseViewHolder;
import cn.cyteza.youquan.ui.base.MultiTypeSupport;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.view.adapter.HomeCategoryAdapter;
import cn.cyteza.youquan.view.fragment.HomeCategoryAllFragment;
import cn.cyteza.youquan.view.fragment.HomeCategoryFragment;

import java.util.ArrayList;
import java.util.List;

public class DemoActivity extends BaseActivity {

    /**
     * ButterKnife fills this from R.id.recyclerView; init uses it directly, so it has to be bound
     * before init runs.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Handed to the adapter so that the ViewPager fragments inside the list are managed by this
     * activity.
     */
    FragmentManager mFragmentManager;

    @Override
    protected void init() {
        mFragmentManager = getSupportFragmentManager();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // List order is row order: the plain type-1 row comes first, then the type-3 row that
        // holds the ViewPager. No ITEM_2 row is created.
        ArrayList<DemoAdapter.Data> datas = new ArrayList<>();
        DemoAdapter.Data data1 = new DemoAdapter.Data();
        data1.setType(DemoAdapter.ITEM_1);
        datas.add(data1);
        DemoAdapter.Data data3 = new DemoAdapter.Data();
        data3.setType(DemoAdapter.ITEM_3);
        datas.add(data3);

        // The single layout id passed here is 0. The adapter registers itself as its own
        // multi-type support in the constructor, so per-row layouts come from getLayoutId instead.
        recyclerView.setAdapter(new DemoAdapter(this, datas, 0, mFragmentManager));
    }

    /**
     * Nothing is fetched here; the rows and categories come only from init and the adapter's
     * built-in JSON.
     */
    @Override
    protected void doGetData(int flag) {

    }

    @Override
    public void doCompelt(ResultData result) {

    }

    @Override
    protected int showView() {
        return R.layout.activity_demo;
    }

    /**
     * A multi-type adapter in which each Data item's type selects both its layout and its binding;
     * only the ITEM_3 row does any binding work.
     */
    public static class DemoAdapter extends BaseRecyclerAdapter<DemoAdapter.Data> implements MultiTypeSupport<DemoAdapter.Data> {

        /**
         * Row type codes that getLayoutId and bindData compare against Data.type.
         */
        public static final int ITEM_1 = 0x01;
        public static final int ITEM_2 = 0x02;
        public static final int ITEM_3 = 0x03;

        /**
         * Rebuilt on every ITEM_3 bind over mFragments and then set on the pager.
         */
        private HomeCategoryAdapter mCategoryAdapter;
        /**
         * One fragment per category, in the same order as mCategories; it is cleared and refilled
         * on each fill so that indices match pager positions.
         */
        private List<Fragment> mFragments;
        /**
         * Read from the JSON in the constructor; its first entry occupies page 0 but only its slot
         * is used.
         */
        private List<CouponDailyUpdateModel.Category> mCategories;
        /**
         * The pager from the last bound ITEM_3 row; initViewPagerData and addViewPagerListener
         * both act on it, so it must be set first.
         */
        private ViewPager viewPager;
        private HomeCategoryAllFragment allFragment;
        FragmentManager mFragmentManager;

        /**
         * datas and layoutId go to the base adapter, and fm is kept for the pager's fragment
         * adapter.
         */
        public DemoAdapter(Context context, List<Data> datas, int layoutId, FragmentManager fm) {
            super(context, datas, layoutId);

            // A fixed server-style reply; of its content, only the category list is read here.
            String json = "{\"code\":200,\"message\":\"成功\",\"content\":{\"share\":{\"shareDes\":\"先领券后购买，精选好货低至1折购买\",\"sharePic\":\"http://cdn.example/custom/201712020400445295508367.png\",\"shareTitle\":\"有券到哪儿都省钱\",\"shareUrl\":\"http://app.example/H5/loadPage\"},\"androidBaichuanFlag\":\"2\",\"iosBaichuanFlag\":\"1\",\"androidJs\":\"var dx='null';dx=setInterval('var varStr = document.body.innerHTML; if(varStr.indexOf(\\\"您已领过了哦\\\") > 0 || varStr.indexOf(\\\"领取成功\\\")> 0){if (window.invokeAndroids) { window.invokeAndroids.closePop(); clearInterval(dx);} } ',1000);\",\"androidCouponJs\":null,\"iosCouponJs\":\"(function(){if(window.WebViewJavascriptBridge){return}function loadRequest(){document.getElementsByClassName(\\\"coupons-container js-can\\\").item(0).onclick=function(){var obj={\\\"idStr\\\":\\\"didClick\\\"};var url=\\\"youquanapp:alert:你好吗？\\\";document.location=url;return JSON.stringify(obj)}}window.WebViewJavascriptBridge={loadRequest:loadRequest,}})();\",\"iosHideProducts\":\"function hideTx(){var as=document.getElementsByTagName(\\\"a\\\");for(var i=0;i<as.length;i++){as[i].style.display=\\\"none\\\"}}window.onload=function(){var intval;hideTx();intval=setInterval(hideTx,100)};\",\"iosJs\":\"(function(){if(window.WebViewJavascriptBridge){return}function loadRequest(){varStr=document.body.innerHTML;if(varStr.indexOf(\\\"您已领过了哦\\\")>0||varStr.indexOf(\\\"领取成功\\\")>0){var obj={\\\"idStr\\\":\\\"didClick\\\"};return JSON.stringify(obj)}}window.WebViewJavascriptBridge={loadRequest:loadRequest,}})();\",\"tbAndroidStatus\":\"2\",\"tbAndroidClientSwitch\":\"2\",\"tbIosStatus\":\"1\",\"tbIosClientSwitch\":\"1\",\"tbStatus\":null,\"baichuanFlag\":null,\"iosTaoBaoJs\":\"(function couponJs(){var $hacl=$(\\\"#dialog_subview_of_atomdlg_10\\\").length>0||$(\\\".coupons-container\\\").hasClass(\\\"coupons-container-no\\\")?true:false;return !$hacl})();(function couponJs(){var $hacl=$(\\\"#dialog_subview_of_atomdlg_10\\\").length>0||$(\\\".coupons-container\\\").hasClass(\\\"coupons-container-no\\\")?true:false;return !$hacl})();\",\"androidTaoBaoJs\":\"function couponJs(){var hacl=!(document.getElementById(\\\"dialog_subview_of_atomdlg_10\\\")==null)||!(document.querySelector(\\\".coupons-container-no\\\")==null);console.log(hacl);if(hacl&&window.invokeAndroids){window.invokeAndroids.couponFailure()}else{if(!hacl&&window.invokeAndroids){window.invokeAndroids.couponOk()}}}couponJs();\",\"tbSwitch\":\"4\",\"tbDetailPageSwitch\":\"0\",\"iosCrawlTaoBaoJs\":[{\"js\":\"(function(){var arr = []; var regPos = /^[0-9]+.?[0-9]*/;var arrlist = document.getElementsByClassName('item-img'); for(var i = 0;i < arrlist.length;i++){var str = arrlist[i].getElementsByTagName('a')[0].href;if(regPos.test(parseInt(str.split('=')[1]))){arr.push(str.split('=')[1]);}else{arr.push(str.split('=')[2]);}}return arr.toString();})()\",\"url\":\"https://h5.m.taobao.com/mlapp/cart.html\",\"flag\":\"0\"},{\"js\":\"(function(){var arr = []; var arrlist = document.querySelectorAll('.list'); for(var i = 0;i < arrlist.length;i++){ var itemId = arrlist[i].getAttribute('data-numid'); itemId !== null && arr.push(itemId); } return arr.toString();})()\",\"url\":\"https://h5.m.taobao.com/fav/index.htm\",\"flag\":\"1\"},{\"js\":\"(function(){var arr = []; var arrlist = document.querySelectorAll('.storage'); for(var i = 0;i < arrlist.length;i++){ var orderNumber = arrlist[i].classList[1]; arr.push(orderNumber);} return arr.toString();})()\",\"url\":\"https://h5.m.taobao.com/mlapp/olist.html\",\"flag\":\"2\"},{\"js\":\"(function(){var arr = []; var arrlist = document.querySelectorAll('.ft-del'); for(var i = 0;i < arrlist.length;i++){ var itemId = arrlist[i].getAttribute('data-fordel'); itemId !== null && arr.push(itemId); } return arr.toString();})()\",\"url\":\"https://h5.m.taobao.com/footprint/homev2.html\",\"flag\":\"3\"}],\"androidCrawlTaoBaoJs\":[{\"js\":\"var ele = document.getElementsByClassName('item-img'); console.log('ele ===== ' + ele.length); var goodsId = new Array(); for(var i = 0;i<ele.length;i++){  var str = ele[i].getElementsByTagName('a')[0].href; goodsId.push(str.split('=')[1]);} var id = goodsId.toString(); window.invokeAndroids.getGoodsId(id)\",\"url\":\"https://h5.m.taobao.com/mlapp/cart.html\",\"flag\":\"0\"},{\"js\":\"var itemIds = ''; var arrlist = document.querySelectorAll('.list');for(var i = 0;i < arrlist.length;i++){var temp = arrlist[i].getAttribute('data-numid');if(temp == null) {continue;}itemIds = itemIds  + temp  + ',';}window.invokeAndroids.getGoodsId(itemIds);\",\"url\":\"https://h5.m.taobao.com/fav/index.htm\",\"flag\":\"1\"},{\"js\":\"var itemIds = '';var arrlist = document.querySelectorAll('.storage');for(var i = 0;i < arrlist.length;i++){var orderNumber = arrlist[i].classList[1].substring(0, 18);if( orderNumber == null) { continue; }itemIds = itemIds + orderNumber + ',';}window.invokeAndroids.getOrderIds(itemIds);\",\"url\":\"https://h5.m.taobao.com/mlapp/olist.html\",\"flag\":\"2\"},{\"js\":\"var itemIds = ''; var arrlist = document.querySelectorAll('.ft-del');for(var i = 0;i < arrlist.length;i++){var temp = arrlist[i].getAttribute('data-fordel');if(temp == null) { continue; }itemIds = itemIds + temp+ ',';}window.invokeAndroids.getGoodsId(itemIds);\",\"url\":\"https://h5.m.taobao.com/footprint/homev2.html\",\"flag\":\"3\"}],\"searchOpenWindowSwitch\":true,\"tbAuthorizeSwitch\":false,\"pidMap\":{\"1\":4,\"2\":5,\"3\":6,\"4\":7,\"5\":8,\"6\":11,\"7\":9,\"8\":12,\"9\":13,\"10\":14,\"11\":15,\"12\":16,\"13\":18,\"14\":61,\"15\":60,\"16\":59,\"17\":58,\"18\":63,\"19\":66,\"20\":72,\"21\":68,\"22\":69,\"23\":70,\"24\":71},\"keywords\":[\"实时爆款\",\"新款连衣裙\",\"时尚女鞋\",\"小白鞋女\",\"半身裙\",\"文胸\",\"铅笔裤\",\"面膜\",\"卸妆水\",\"衬衫女\",\"防晒霜\",\"洗面奶\",\"面霜\",\"沐浴露 \",\"卫衣女\",\"爱丽小屋\",\"耳钉\",\"眼影\",\"抽纸\",\"遮瑕\",\"内裤\",\"连帽外套\",\"收纳\"],\"categoryList\":[{\"categoryId\":\"0\",\"categoryName\":\"精选\",\"iconUrl\":\"http://cdn.example/goods/201810221903248305353456.png\"},{\"categoryId\":\"10000\",\"categoryName\":\"个人护理\",\"iconUrl\":\"http://test-cdn.example/goods/201901221412344207565086.jpg\"},{\"categoryId\":\"125\",\"categoryName\":\"女装\",\"iconUrl\":\"http://test-cdn.example/goods/201812061743328869962400.gif\"},{\"categoryId\":\"127\",\"categoryName\":\"美食\",\"iconUrl\":\"http://cdn.example/goods/201810221813404757090383.png\"},{\"categoryId\":\"126\",\"categoryName\":\"美妆\",\"iconUrl\":\"http://cdn.example/goods/201810221814423344031801.png\"},{\"categoryId\":\"124\",\"categoryName\":\"居家\",\"iconUrl\":\"http://cdn.example/goods/201810221815028630223438.png\"},{\"categoryId\":\"130\",\"categoryName\":\"数码电器\",\"iconUrl\":\"http://cdn.example/goods/201810221813156128574868.png\"},{\"categoryId\":\"143\",\"categoryName\":\"箱包\",\"iconUrl\":\"http://cdn.example/goods/201810221808545314296565.png\"},{\"categoryId\":\"131\",\"categoryName\":\"内衣\",\"iconUrl\":\"http://cdn.example/goods/201810221812239124661780.png\"},{\"categoryId\":\"141\",\"categoryName\":\"女鞋\",\"iconUrl\":\"http://cdn.example/goods/201810221809140886281875.png\"},{\"categoryId\":\"148\",\"categoryName\":\"男鞋\",\"iconUrl\":\"http://cdn.example/goods/201810221807502449262983.png\"},{\"categoryId\":\"134\",\"categoryName\":\"男装\",\"iconUrl\":\"http://cdn.example/goods/201810221812012737496880.png\"},{\"categoryId\":\"142\",\"categoryName\":\"配饰\",\"iconUrl\":\"http://cdn.example/goods/201810221809037583917970.png\"},{\"categoryId\":\"129\",\"categoryName\":\"母婴\",\"iconUrl\":\"http://cdn.example/goods/201810221813241068641257.png\"},{\"categoryId\":\"137\",\"categoryName\":\"文体车品\",\"iconUrl\":\"http://cdn.example/goods/201810221810582846749579.png\"}],\"tbCartSwitch\":\"1\",\"tbH5GoodsSwitch\":false,\"tbH5GoodsAndroidJs\":\"var url = window.location.search;\\r\\n\\r\\nvar theItem = new Object();\\r\\nif (url.indexOf('?') != -1) {\\r\\n    var str = url.substr(1);\\r\\n    var strs = str.split('&');\\r\\n    for(var i = 0; i < strs.length; i ++) {\\r\\n      theItem[strs[i].split('=')[0]]=decodeURI(strs[i].split('=')[1]);  \\r\\n    }\\r\\n  }\\r\\n\\r\\nvar item= theItem.id;\\r\\n\\r\\nif (window.invokeAndroids) { window.invokeAndroids.findCoupon(item)};\",\"tbH5GoodsIosJs\":\"(function(){var url=window.location.search;var theItem=new Object();if(url.indexOf('?')!=-1){var str=url.substr(1);strs=str.split('&');for(var i=0;i<strs.length;i++){theItem[strs[i].split('=')[0]]=decodeURI(strs[i].split('=')[1]);}}return theItem.id;})()\",\"recommendGoodsSwitch\":true,\"searchTaoBaoSwitch\":\"4\",\"bannerBackColor\":\"#121a2a\",\"taobaoUserOrderUrl\":\"https://buyertrade.taobao.com/trade/itemlist/list_bought_items.htm\"}}";
            HomeNewInitModel model = JsonUtil.toJavaModel(json, HomeNewInitModel.class);
            // content is used with no null check, so the string has to parse into a model that has
            // content.
            HomeNewInitModel.Content content = model.getContent();

            // Example: with 15 categories the pager gets 15 pages, namely the all page plus one
            // page each for categories 2 to 15.
            mCategories = content.getCategoryList();

            mFragments = new ArrayList<>();

            this.mFragmentManager = fm;

            // Setting this makes the base adapter ask getLayoutId for each row's layout rather
            // than use the 0 given to super.
            mTMultiTypeSupport = this;
        }

        /**
         * ITEM_1 and ITEM_2 share demo_item1, ITEM_3 uses demo_item3, and any other type returns
         * 0.
         */
        @Override
        public int getLayoutId(Data item, int position) {
            int layout = 0;
            switch (item.getType()){
                case ITEM_1:
                    layout = R.layout.demo_item1;
                    break;
                case ITEM_2:
                    layout = R.layout.demo_item1;
                    break;
                case ITEM_3:
                    layout = R.layout.demo_item3;
                    break;
            }
            return layout;
        }

        /**
         * Only the ITEM_3 row does work; ITEM_1 and ITEM_2 rows are left as inflated.
         */
        @Override
        protected void bindData(BaseViewHolder holder, int position) {
            Data data = datas.get(position);
            switch (data.getType()){
                case ITEM_1:
                    break;
                case ITEM_2:
                    break;
                case ITEM_3:
                    // demo_item3 must contain a view with id viewPager; the adapter keeps it so
                    // that the fill and the listener act on this row's pager.
                    viewPager = (ViewPager) holder.getView(R.id.viewPager);
                    initViewPagerData();
                    break;
            }
        }

        /**
         * Builds the pager's pages from mCategories and attaches an adapter and a listener. With a
         * null or empty category list, nothing happens and the pager is left without an adapter.
         */
        private void initViewPagerData() {
            if (mCategories != null && !mCategories.isEmpty()) {
                // Clearing first keeps a second bind from appending a second set of fragments
                // after the first.
                mFragments.clear();
                for (int i = 0; i < mCategories.size(); i++) {
                    // Index 0 always becomes the all-categories fragment, whatever the first
                    // category's id is. Later indices pass their own categoryId.
                    if (i == 0) {
                        allFragment = HomeCategoryAllFragment.newInstance(true, "");
                        mFragments.add(allFragment);
                    } else {
                        CouponDailyUpdateModel.Category category = mCategories.get(i);
                        mFragments.add(HomeCategoryFragment.newInstance(category.getCategoryId(), ""));
                    }
                }
                // A new fragment adapter over the shared list, using the activity's
                // FragmentManager.
                mCategoryAdapter = new HomeCategoryAdapter(mFragmentManager, mFragments);
                viewPager.setAdapter(mCategoryAdapter);
                viewPager.setOffscreenPageLimit(0);
                // Starts on the all-categories page.
                viewPager.setCurrentItem(0);

                // Called after the adapter is set, so page-change callbacks refer to the freshly
                // filled mFragments.
                addViewPagerListener();
            }
        }

        private void addViewPagerListener() {
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Any exception during the switch is printed instead of escaping from the
                    // ViewPager callback.
                    try {
                        int size = mFragments.size();
                        if (mFragments != null && !mFragments.isEmpty()) {
                            if (position == 0) {
                                for (int i = 1; i < size; i++) {
                                    Fragment fragment = mFragments.get(i);
                                    // Only HomeCategoryFragment pages have showLayout and
                                    // clearHandlerMes, so other entries are skipped.
                                    if (fragment != null && fragment instanceof HomeCategoryFragment) {
                                        HomeCategoryFragment af = (HomeCategoryFragment) fragment;
                                        af.clearHandlerMes();
                                    }
                                }
                            } else {
                                for (int i = 1; i < size; i++) {
                                    Fragment fragment = mFragments.get(i);
                                    if (fragment != null && fragment instanceof HomeCategoryFragment) {
                                        HomeCategoryFragment af = (HomeCategoryFragment) fragment;
                                        if (i == position) {
                                            af.showLayout();
                                        } else {
                                            af.clearHandlerMes();
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }

        /**
         * Row model that carries only its type code; the type must be one of the ITEM_ constants
         * for a layout to be chosen.
         */
        public static class Data {
            int type;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }

}
