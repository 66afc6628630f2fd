/*
 * Wraps a BaseActivity or BaseFragment in an ITaskListener whose taskFinished forwards the
 * ResultData straight to the owner's doCompelt.
 */
package cn.cyteza.youquan.biz;

import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.ui.BaseActivity;
import cn.cyteza.youquan.view.fragment.BaseFragment;

/**
 * <p>
 * 类说明：监听工厂类
 * </p>
 *
 */


public class ListenerFactory {

    /**
     * The anonymous listener holds a strong reference to the activity, so the activity stays
     * reachable for as long as the listener does.
     */
    public static ITaskListener createListener(final BaseActivity actvity) {

        ITaskListener listener = new ITaskListener() {

            @Override
            public void taskFinished(ResultData result) {
                actvity.doCompelt(result);
            }
        };
        return listener;

    }

    public static ITaskListener createListener(final BaseFragment actvity) {

        ITaskListener listener = new ITaskListener() {

            @Override
            public void taskFinished(ResultData result) {
                actvity.doCompelt(result);
            }
        };
        return listener;

    }


}
