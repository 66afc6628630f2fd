/*
 * Collects key/value pairs in insertion order and produces an MD5 digest of their joined values.
 */
package cn.cyteza.youquan.bean;

import android.text.TextUtils;

import cn.cyteza.youquan.utils.MyLog;
import cn.cyteza.youquan.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class InputMdData {

    private List<MdBean> array = null;
    private MdBean bean;

    public InputMdData() {
        array = new ArrayList<>();
    }

    /**
     * Appends a new entry on every call, so repeated keys are kept, not replaced; bean ends up
     * pointing at the last entry.
     */
    public void set(String key, String value) {
        bean = new MdBean();
        bean.setKey(key);
        bean.setValue(value);
        array.add(bean);
    }

    /**
     * Keys are ignored; non-empty values are joined in order, a fixed string is appended and the
     * result is hashed. The size check counts entries, empty ones included: set(a,1) plus
     * set(b,empty) hashes 1 plus the fixed string, while a single entry gives an empty string.
     */
    public String getMd5Str() {
        StringBuilder md5 = new StringBuilder();
        for (int i = 0; i < array.size(); i++) {
            MdBean bean = array.get(i);
            if (!TextUtils.isEmpty(bean.getValue())) {
                md5.append(bean.getValue());
            }
        }
        String mdStr = "";
        if (array.size() > 1) {
            md5.append("YOUR_MD5_SALT");
            String postString = md5.toString();
            mdStr = StringUtil.toMd5(postString);
            MyLog.print("md5=", mdStr);
        }
        return mdStr;
    }

    class MdBean {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }
}
