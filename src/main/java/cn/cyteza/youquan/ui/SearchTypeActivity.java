package cn.cyteza.youquan.ui;

/**
 * Description: 搜索分类产品列表界面
 */
public class SearchTypeActivity extends BaseListActivity {
}
