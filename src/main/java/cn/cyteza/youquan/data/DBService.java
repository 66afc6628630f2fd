/*
 * Gives static access to one shared DBHelper. init() must run first, because every other method
 * dereferences the static field. Each operation opens the database, makes one helper call and then
 * drops the reference with close(), so the database is fetched again on each call. After
 * closeDB(), the helper has no WhynotDB, and later operations find db null.
 */
package cn.cyteza.youquan.data;

import android.content.Context;

import cn.cyteza.youquan.bean.MessageBean;

import java.util.ArrayList;

/**
 * 文件名：DBService
 */
public class DBService {

    private static DBHelper db;

    public static void init(Context context) {
        db = new DBHelper(context);
    }

    public static ArrayList<MessageBean> getAllMessage() {
        db.open();
        ArrayList<MessageBean> Msgs = db.getAllMsg();
        db.close();
        return Msgs;
    }

    /**
     * 插入一条消息
     */
    public static void insertMsg(MessageBean msg) {
        db.open();
        db.insertOneMessageToDb(msg);
        db.close();
    }

    /**
     * 更新消息实体
     */
    public static void updataMsg(MessageBean msg) {
        db.open();
        db.updateMessage(msg);
        db.close();
    }

    /**
     * 根据fid删除消息及消息详情
     */

    public static void deletMsgWhereFid(int fid) {
        db.open();
        db.deleteGroupMessages(fid);
        db.close();
    }

    /**
     * 删除所有消息
     */
    public static void deletAllMsg() {
        db.open();
        db.deleteAll();
        db.close();
    }

    public static void closeDB() {
        if (db != null) {
            db.closeDB();
        }
    }

}
