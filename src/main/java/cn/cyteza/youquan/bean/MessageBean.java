/*
 * Getters and setters only, with no logic. Each field matches a column of the tb_msg table that
 * WhynotDB creates, except stam, which has no column there.
 */
package cn.cyteza.youquan.bean;

/**
 * One stored message (table tb_msg): its group fid, id, sender, text, direction, time and read
 * status.
 */
public class MessageBean {

    /**
     * tb_msg_detail also has an integer fid column, so rows in both tables can share this value.
     */
    private int fid;
    private int msgid;
    private String name;
    private String avatar;
    private String content;
    private int sendtype;
    private String time;
    /**
     * Unlike the text time field, this is a long, and tb_msg has no column for it, so it is never
     * read from or written to that table.
     */
    private long stam;
    /**
     * Primitive int, so it reads 0 until it is set.
     */
    private int status;
    /**
     * Holds the _rowid key of tb_msg, which SQLite assigns on insert through autoincrement and
     * which grows with each new row.
     */
    private int rowid;

    public int getFid() {
        return fid;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public int getMsgid() {
        return msgid;
    }

    public void setMsgid(int msgid) {
        this.msgid = msgid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getSendtype() {
        return sendtype;
    }

    public void setSendtype(int sendtype) {
        this.sendtype = sendtype;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public long getStam() {
        return stam;
    }

    public void setStam(long stam) {
        this.stam = stam;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getRowid() {
        return rowid;
    }

    public void setRowid(int rowid) {
        this.rowid = rowid;
    }
}
