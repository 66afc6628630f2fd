/*
 * Holds an int type and a string that are written to a Parcel and rebuilt from it, so this
 * listener can be passed through Android components that carry Parcelable values.
 */
package cn.cyteza.youquan.listener;

import android.content.Context;
import android.os.Parcel;

public class LoginFinishListener implements OnFinishListener {

    private int type;
    private String idOrUrl;

    public LoginFinishListener(int type, String idOrUrl) {
        this.type = type;
        this.idOrUrl = idOrUrl;
    }

    public LoginFinishListener() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getIdOrUrl() {
        return idOrUrl;
    }

    public void setIdOrUrl(String idOrUrl) {
        this.idOrUrl = idOrUrl;
    }

    @Override
    public void onFinish(Context context) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, int then string, must match the read order in createFromParcel, because
        // Parcel values are read back by position.
        dest.writeInt(type);
        dest.writeString(idOrUrl);
    }

    public static final Creator<LoginFinishListener> CREATOR = new Creator<LoginFinishListener>() {
        @Override
        public LoginFinishListener createFromParcel(Parcel source) {
            // Rebuilds the listener through the no-argument constructor and the setters; a null
            // string written earlier reads back as null.
            LoginFinishListener args = new LoginFinishListener();
            args.setType(source.readInt());
            args.setIdOrUrl(source.readString());
            return args;
        }

        @Override
        public LoginFinishListener[] newArray(int size) {
            return new LoginFinishListener[size];
        }
    };
}
