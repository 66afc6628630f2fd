/*
 * SQLiteOpenHelper that creates the three tables the first time the named database file is opened,
 * at schema version 1.
 */
package cn.cyteza.youquan.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's message database: tb_msg (messages), tb_msg_detail and search_msg, as DBHelper reads
 * them.
 */
public class WhynotDB extends SQLiteOpenHelper {

    /**
     * onUpgrade is empty, so raising this number alone leaves existing tables unchanged.
     */
    private static final int VERSION = 1;

    public WhynotDB(Context context, String name) {
        super(context, name, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every table gets an autoincrement _rowid key; these columns match MessageBean's fields,
        // except stam.
        db.execSQL("create table tb_msg (_rowid integer primary key autoincrement, fid integer, msgid integer,"
                + " name text, avatar text, content text, sendtype integer, time text, status integer)");
        db.execSQL("create table tb_msg_detail (_rowid integer primary key autoincrement, fid integer, content text)");
        db.execSQL("create table search_msg (_rowid integer primary key autoincrement, msgid integer, content text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
