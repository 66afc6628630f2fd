/*
 * Keeps the five values of a third-party account with no checks or logic, so a caller must set
 * each field it needs before handing the object on; unset strings read as null.
 */
package cn.cyteza.youquan.model;

/**
 * A third-party account (name, avatar, nick, openid, source) for UserLoginHelper.requestThirdRegister.
 */
public class ThirdRegisterModel {

    private String name;
    private String avatar;
    private String nick;
    private String openid;
    /**
     * usersource is a primitive int, so an unset source reads as 0, not null, and 0 cannot be told
     * apart from a source that was really sent as 0.
     */
    private int usersource;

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

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public int getUsersource() {
        return usersource;
    }

    public void setUsersource(int usersource) {
        this.usersource = usersource;
    }
}
