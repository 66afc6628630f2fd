/*
 * Wraps a SQLite database named ditan, opened through WhynotDB, to read and write rows of the
 * tb_msg message table. Callers must call open() before any query so that db is set. close() only
 * drops the db reference and keeps the helper, while closeDB() closes WhynotDB and nulls it, so
 * any later open() leaves db null. getAllMsg() maps rows to MessageBean objects by column
 * position, and the write methods run statements on db directly.
 */
package cn.cyteza.youquan.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import cn.cyteza.youquan.bean.MessageBean;

import java.util.ArrayList;
import java.util.Calendar;

public class DBHelper {

    private WhynotDB funDb;
    private SQLiteDatabase db;
    private final String NAME = "ditan";
    private String table1 = "tb_msg";

    public DBHelper(Context context) {
        funDb = new WhynotDB(context, NAME);
    }

    /**
     * The underlying helper stays open, so a later open() can fetch the writable database again.
     */
    public void close() {
        if (funDb != null)
            db = null;
    }

    public void open() {
        if (funDb != null)
            db = funDb.getWritableDatabase();
    }

    public void closeDB() {
        if (funDb != null) {
            db = null;
            funDb.close();
            funDb = null;
        }
    }

    /**
     * Returns null rather than an empty list when db is null or the table has no rows.
     */
    public ArrayList<MessageBean> getAllMsg() {
        ArrayList<MessageBean> data = null;
        Cursor c = null;
        if (db != null) {
            // The column order in this query must match the indexes read below; for example, index
            // 8 is _rowid.
            c = db.rawQuery("select fid,msgid,name,avatar,content,sendtype,time,status,_rowid from tb_msg", null);
            if (c != null && c.getCount() != 0) {
                data = new ArrayList<>();
                c.moveToFirst();
                do {
                    MessageBean msg = new MessageBean();
                    msg.setFid(c.getInt(0));
                    msg.setMsgid(c.getInt(1));
                    msg.setName(c.getString(2));
                    msg.setAvatar(c.getString(3));
                    msg.setContent(c.getString(4));
                    msg.setSendtype(c.getInt(5));
                    msg.setTime(c.getString(6));
                    msg.setStatus(c.getInt(7));
                    msg.setRowid(c.getInt(8));
                    data.add(msg);
                } while (c.moveToNext());
                c.close();
            }
        }
        return data;
    }

    public void insertOneMessageToDb(MessageBean msg) {
        ContentValues values = new ContentValues();
        values.put("fid", msg.getFid());
        values.put("msgid", msg.getMsgid());
        values.put("name", msg.getName());
        values.put("avatar", msg.getAvatar());
        values.put("content", msg.getContent());
        values.put("sendtype", msg.getSendtype());
        values.put("time", msg.getTime());
        // Every new message is stored with status 0, whatever status the bean carries.
        values.put("status", 0);
        // db must already be set by open(); if it is null, this line throws a
        // NullPointerException.
        db.insert(table1, null, values);
    }

    public void updateMessage(MessageBean msg) {
        db.execSQL("update tb_msg set status=? where _rowid=?", new Object[]{msg.getStatus(), msg.getRowid()});
    }

    public void deleteSearchTab2() {
        db.execSQL("delete from search_msg where msgid=1");
    }

    /**
     * Removes the fid's rows from tb_msg and then from tb_msg_detail as two separate statements.
     */
    public void deleteGroupMessages(int fid) {
        db.execSQL("delete from tb_msg where fid=?", new Object[]{fid});
        db.execSQL("delete from tb_msg_detail where fid=?", new Object[]{fid});
    }

    /**
     * Fills in the time only when it is empty. It sets the stamp to the current milliseconds and
     * builds the time as year-month-day hour:minute with no zero padding. For example, Calendar's
     * zero-based month 0 is written as 1, and minute 5 appears as 5, not 05.
     */
    private void setMsgCurrentTime(MessageBean msg) {
        if (TextUtils.isEmpty(msg.getTime())) {
            Calendar c = Calendar.getInstance();
            msg.setStam(c.getTimeInMillis());
            StringBuilder sb = new StringBuilder();
            sb.append(c.get(Calendar.YEAR)).append("-").append((c.get(Calendar.MONTH) + 1)).append("-")
                    .append(c.get(Calendar.DAY_OF_MONTH)).append(" ").append(c.get(Calendar.HOUR_OF_DAY))
                    .append(":").append(c.get(Calendar.MINUTE));
            msg.setTime(sb.toString());
        }
    }

    public void deleteAll() {
        db.execSQL("delete from tb_msg");
    }
}
