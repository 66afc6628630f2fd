/*
 * Stores one RegisterModel.Data record in the app-private "user_base" preferences and reads it
 * back. To save it, the record is Java-serialized, Base64-encoded and put under "userInfo".
 * getLoginInfo undoes these steps in reverse order. The two methods share only that preference
 * file and key, so getLoginInfo returns a record only after saveLoginInfo has committed one.
 */
package cn.cyteza.youquan.utils;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.cyteza.mycoupon.ui.YouquanApplication;
import cn.cyteza.youquan.model.RegisterModel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.apache.commons.codec.binary.Base64;

public class SPUtil {

	private static final String TAG = SPUtil.class.getSimpleName();

	/**
	 * Serialization errors are printed and swallowed. The editor is reached only after writeObject
	 * succeeds, so a failed save leaves any earlier stored value untouched.
	 */
	public static void saveLoginInfo(RegisterModel.Data userInfo) {
        SharedPreferences sp = YouquanApplication.getInstance()
                .getSharedPreferences("user_base", Activity.MODE_PRIVATE);
        ObjectOutputStream oos = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        String base64;
        try {
            oos = new ObjectOutputStream(baos);
            oos.writeObject(userInfo);
            // Base64 turns the binary serialization stream into text that putString can hold.
            base64 = new String(Base64.encodeBase64(baos.toByteArray()));
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("userInfo", base64);
            // commit writes synchronously, so the value is on disk before the method returns.
            editor.commit();
        } catch (IOException e) {
			e.printStackTrace();
        } finally {
            try {
                baos.close();
                if (null != oos) {
                    oos.flush();
                    oos.close();
                }
            } catch (IOException e) {
				e.printStackTrace();
            }
        }
    }

	/**
	 * Returns null when nothing is stored, when the key holds an empty string, or when decoding or
	 * deserializing throws IOException or ClassNotFoundException.
	 */
	public static RegisterModel.Data getLoginInfo() {
        RegisterModel.Data supplierInfo = null;
        SharedPreferences sp = YouquanApplication.getInstance()
                .getSharedPreferences("user_base", Activity.MODE_PRIVATE);
        String userInfo = sp.getString("userInfo", "");
        if (!TextUtils.isEmpty(userInfo)) {
            // Decodes the Base64 text written by saveLoginInfo back into serialized object bytes.
            byte[] mobileBytes = Base64.decodeBase64(userInfo.getBytes());
            ByteArrayInputStream bais = new ByteArrayInputStream(mobileBytes);
            ObjectInputStream ois = null;
            try {
                ois = new ObjectInputStream(bais);
                supplierInfo = (RegisterModel.Data) ois.readObject();
            } catch (IOException e) {
				e.printStackTrace();
            } catch (ClassNotFoundException e) {
				e.printStackTrace();
            } finally {
                try {
                    bais.close();
                    if (null != ois) {
                        ois.close();
                    }
                } catch (IOException e) {
					e.printStackTrace();
                }
            }
        }

        return supplierInfo;
    }
}
