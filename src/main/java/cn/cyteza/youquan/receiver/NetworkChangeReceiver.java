/*
 * Checks the active network on each broadcast it receives and posts NO_NET_WORK on the EventBus
 * only when there is no network or it is not connected; getting a network back posts nothing.
 */
package cn.cyteza.youquan.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.cyteza.youquan.bean.event.EventModel;
import cn.cyteza.youquan.model.EventActions;

import org.greenrobot.eventbus.EventBus;

/**
 * Tells the screens (EventBus event 2003) when the device loses its network.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts the same as having no network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            EventBus.getDefault().post(new EventModel(EventActions.NO_NET_WORK));
        }
    }
}
