/*
 * Runs one request and turns its reply into a ResultData. parseParam flattens the InputData into a
 * form-encoded string, which goes with subPath to DirectoryContent.retrieveContent. The reply is
 * either the literal "NOTAUTH", wrapped as-is, or text handed to JsonParse. The shorter run
 * overloads only fill in defaults: encoding on, no extra headers, POST.
 */
package cn.cyteza.youquan.biz;

import android.content.Context;
import android.text.TextUtils;

import cn.cyteza.youquan.bean.InputData;
import cn.cyteza.youquan.bean.InputMdData;
import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.utils.MyLog;
import cn.cyteza.youquan.utils.StringUtil;

import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

public class Task {
    private InputData input = null;// 请求数据
    private InputMdData md5Input = null;
    private String subPath = "";

    public Task(String subPath, InputData input, InputMdData md5Input) {
        this.input = input;
        this.md5Input = md5Input;
        this.subPath = subPath;
    }

    public ResultData run(Context context) {
        return run(context, true);
    }

    public ResultData run(Context context, boolean isEncode) {
        return run(context, isEncode, null, true);
    }

    /**
     * Result for a "NOTAUTH" reply: a fresh ResultData holding that string under key "NOTAUTH",
     * skipping JSON parsing. Any other reply gives whatever JsonParse returns, which can be null
     * when parsing fails.
     */
    public ResultData run(Context context, boolean isEncode, Map<String, String> headerMap, boolean isPost) {
        ResultData result;
        // isEncode, headerMap and isPost are handed on unchanged, so this class decides neither
        // transport nor encoding.
        String resultString = DirectoryContent.retrieveContent(subPath, parseParam(context, input), isEncode, headerMap, isPost);

        if ("NOTAUTH".equals(resultString)) {
            result = new ResultData();
            result.setString("NOTAUTH", resultString);
        } else {
            saveJsonData(resultString);
            result = JsonParse.getJsonPareseData(resultString);
            if (result == null) {
                result = null;// 数据的解析错误。
            }
        }
        return result;
    }

    private void saveJsonData(String resultString) {
        if (subPath.equals("http://app.coupon.example/home/open/loading")) {
        }
    }

    /**
     * 转化请求对象的值
     */
    private String parseParam(Context context, InputData input) {
        // A null input yields an empty parameter string rather than an exception.
        String postString = "";
        if (input == null) {
            return postString;
        }
        // This first pass only logs every key/value pair; the string itself is built in the second
        // pass from a fresh iterator.
        Iterator<String> it = input.keys();
        while (it.hasNext()) {
            String key = it.next();
            Object value = input.get(key);
            MyLog.print("#######REQUEST: ", key + "=" + value);
        }

        StringBuilder sb = new StringBuilder();
        Iterator<String> keys = input.keys();
        String key;
        while (keys.hasNext()) {
            key = keys.next();
            if (!TextUtils.isEmpty(key)) {// 如果不为空
                Object value = input.get(key);
                // Only String values are URL-encoded; other objects are appended through their
                // toString form. The single-argument URLEncoder.encode uses the platform default
                // charset.
                if (value instanceof String) {
                    value = URLEncoder.encode((String) value);
                }
                // The separator depends on whether more keys follow. Example: keys a="x y" and b=2
                // give "a=x+y&b=2".
                if (keys.hasNext()) {
                    sb.append(key + "=" + value + "&");
                } else {
                    sb.append(key + "=" + value);
                }
            }
        }
        postString = sb.toString();// 真正的请求数据
        MyLog.print("postString=", postString);
        return postString;
    }

    /**
     * Hashes ck concatenated with now. A result longer than 24 characters is cut to characters 8
     * through 23, so a 32-character digest becomes its middle 16. Shorter or empty results are
     * returned unchanged.
     */
    private String getSessionMd5Str(String now, String ck) {
        MyLog.print("ck+now=", ck + now);
        String md5 = StringUtil.toMd5(ck + now);
        MyLog.print("ck+now=md5=", md5);

        if (!TextUtils.isEmpty(md5) && md5.length() > 24) {
            md5 = md5.substring(8, 24);
        }
        return md5;
    }

}
