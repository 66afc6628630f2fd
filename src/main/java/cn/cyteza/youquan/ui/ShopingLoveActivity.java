/*
 * Shows a grid of selectable styles and submits the chosen style ids. The styles come either from
 * a serialized UserStyle in the launching intent or from a server request whose response doCompelt
 * parses. Both paths rebuild map from list positions to style ids for every entry with status 1,
 * and this map holds the selection state. drawItemView renders each item from that state and
 * toggles it on click, while doNextStep joins the selected ids with commas and sends them,
 * finishing the activity when the response code is 200. The back key and the back and close
 * buttons open MyJobActivity and finish this activity.
 */
package cn.cyteza.youquan.ui;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.biz.ListenerFactory;
import cn.cyteza.youquan.model.BaseModel;
import cn.cyteza.youquan.model.logic.MineLogic;
import cn.cyteza.youquan.model.mine.UserStyleModel;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.view.ViewHelper;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ShopingLoveActivity extends BaseActivity {

    private ShopingLoveActivity activity = this;

    private Toolbar toolBar;

    private GridView gridview;
    private TextView commit;

    private ScrollView scrollview;

    private BaseActivity.ModelAdapter adapter;

    private UserStyleModel.UserStyle data;

    private List<UserStyleModel.Style> list;


    /**
     * Selection state: the key is a position in list and the value is that style's id, and a key
     * being present means selected. Because the keys are positions, the map is rebuilt whenever
     * list is replaced.
     */
    private HashMap<Integer, String> map;

    /**
     * Item image size in pixels for 60dp when the item is not selected; picSelWh is the 71dp size
     * used when it is selected.
     */
    private int picWH;

    private int picSelWh;

    @Override
    protected void init() {
        picWH = ViewHelper.dipToPixels(activity, 60);
        picSelWh = ViewHelper.dipToPixels(activity, 71);

        commit = (TextView) getViewId(R.id.commit);
        scrollview = (ScrollView) getViewId(R.id.scrollview);
        gridview = (GridView) getViewId(R.id.gridview);

        Bundle bundle = this.getIntent().getBundleExtra(ViewHelper.BUNDLESTR);
        // Without a bundle, or with a bundle that holds no UserStyle, the styles are requested
        // from the server through a listener built for this activity.
        if (bundle == null) {
            // 从服务器下载风格数据
            MineLogic.reqGetUserStyle(ListenerFactory.createListener(this), activity);
        } else {
            data = (UserStyleModel.UserStyle) bundle.getSerializable(ViewHelper.OBJTYPE);

            if (data == null) {
                MineLogic.reqGetUserStyle(ListenerFactory.createListener(this), activity);
            } else {
                map = new HashMap<>();
                list = data.getStyle();
                UserStyleModel.Style bean;

                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        bean = list.get(i);
                        // The string built from the status is never empty, so only the status == 1
                        // test decides; e.g. statuses [1, 0, 1] give map {0: id0, 2: id2}.
                        if (!TextUtils.isEmpty("" + bean.getStatus())) {
                            if (bean.getStatus() == 1) {
                                map.put(i, bean.getStyleId());
                            }
                        }
                    }
                }

                adapter = new ModelAdapter();

                gridview.setAdapter(adapter);

                // The toolbar and status bar are styled only on this path; doCompelt, which
                // handles the server response, does not style them.
                ViewHelper.scrollToTop(scrollview);

                toolBar = (Toolbar) getViewId(R.id.toolBar);

                ImmersionBar.with(this)
                        .titleBar(toolBar) //标题栏
                        .statusBarDarkFont(true, Build.VERSION.SDK_INT < 23 ? 0.7F : 0.0F) //状态栏字体是深色
                        .statusBarColor(R.color._f8f8f8)
                        .init();
            }
        }


    }

    @Override
    protected View drawItemView(final int position, View convertView, ViewGroup parent) {

        // A new view is inflated on every call, so each item is first reset to the unselected look
        // and then marked selected if its position is in map.
        View view = inflater.inflate(R.layout.myjob_item, parent, false);
        final CircleImageView itempic = (CircleImageView) view.findViewById(R.id.itempic);
        TextView name = (TextView) view.findViewById(R.id.name);
        ImageView itemSelectedIV = (ImageView) view.findViewById(R.id.itemSelectedIV);

        itempic.setActivated(false);
        itemSelectedIV.setVisibility(View.GONE);

        final UserStyleModel.Style bean = list.get(position);
        Glide.with(activity)
                .load(bean.getPic())
                .into(itempic);
        name.setText(bean.getTitle());

        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(picWH, picWH);
        param.addRule(RelativeLayout.CENTER_IN_PARENT);
        itempic.setLayoutParams(param);

        name.setTextColor(0xff333333);

        if (map.containsKey(position)) {

            RelativeLayout.LayoutParams params =new RelativeLayout.LayoutParams(picSelWh, picSelWh);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            itempic.setLayoutParams(params);

            name.setTextColor(mResources.getColor(R.color.themeColor));
            itempic.setActivated(true);
            itemSelectedIV.setVisibility(View.VISIBLE);
            // The commit button takes the theme colour when any drawn item is selected; the click
            // handler below switches it between the gray and red drawables.
            commit.setBackgroundResource(R.color.themeColor);
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking toggles the position in map, and notifyDataSetChanged then redraws
                // every item from the updated map.
                if (map.containsKey(position)) {
                    map.remove(position);
                } else {
                    map.put(position, bean.getStyleId());
                }
                adapter.notifyDataSetChanged();

                if (map.size() == 0) {
                    commit.setBackgroundResource(R.drawable.graybgicon14);
                } else {
                    commit.setBackgroundResource(R.drawable.redbgicon14);
                }
            }
        });

        return view;
    }

    @Override
    protected int getFunCount() {
        // Reports zero items until list is loaded from the bundle or the server.
        return list == null ? 0 : list.size();
    }


    @Override
    protected void doGetData(int type) {

    }

    /**
     * An empty or null response leaves the grid unchanged; otherwise the list, the selection map
     * and a new adapter replace the current ones.
     */
    @Override
    public void doCompelt(ResultData result) {

        if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
            UserStyleModel model = JsonUtil.toJavaModel(result.getOriginalJsonStr(), UserStyleModel.class);

            data = model.getContent();

            map = new HashMap<>();
            list = data.getStyle();

            UserStyleModel.Style bean;
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    bean = list.get(i);
                    if (!TextUtils.isEmpty("" + bean.getStatus())) {
                        if (bean.getStatus() == 1) {
                            map.put(i, bean.getStyleId());
                        }
                    }
                }
            }

            adapter = new ModelAdapter();

            gridview.setAdapter(adapter);

            ViewHelper.scrollToTop(scrollview);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key opens MyJobActivity and finishes this activity, and returning true stops
        // the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ViewHelper.startsActivity(activity, MyJobActivity.class);
            activity.finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_icon:
            case R.id.closed:
                ViewHelper.startsActivity(activity, MyJobActivity.class);
                activity.finish();
                break;
            case R.id.commit:
                doNextStep();
                break;
        }
        super.onClick(v);
    }

    /**
     * With nothing selected, only a toast is shown and no request is sent.
     */
    private void doNextStep() {
        if (map.size() == 0) {
            Toast.makeText(activity, "还没有选择购物偏好哦~", Toast.LENGTH_LONG).show();
        } else {
            StringBuilder sb = new StringBuilder();
            Iterator<Integer> iter = map.keySet().iterator();
            Integer key;
            String value;
            while (iter.hasNext()) {
                key = (Integer) iter.next();
                value = map.get(key);
                // A comma is added only while more keys follow, so {0: "a", 2: "c"} gives "a,c"
                // with no trailing comma; the order follows the HashMap's key iteration.
                if (iter.hasNext()) {
                    sb.append(value + ",");
                } else {
                    sb.append(value);
                }
            }

            ITaskListener listener = new ITaskListener() {
                @Override
                public void taskFinished(ResultData result) {
                    if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
                        BaseModel model = JsonUtil.toJavaModel(result.getOriginalJsonStr(), BaseModel.class);
                        if (model.getCode() == 200) {
                            activity.finish();
                        }
                    }
                }
            };

            // The joined ids go in the fourth argument; the activity finishes only when the parsed
            // code is 200, and otherwise it stays open without a message.
            MineLogic.reqSetUserStyle(3, -1, -1, sb.toString(), listener, activity);

        }
    }

    @Override
    protected int showView() {
        return R.layout.shopinglove;
    }
}
