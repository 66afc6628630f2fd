/*
 * Converts JSON text into ResultData bean trees. getJsonPareseData cuts the input down to the span
 * from the first '{' to the last '}', and parse walks that object recursively. Nested objects
 * become ModelBean children, arrays become lists of ModelBeans or raw values, and JSON nulls are
 * dropped. getJsonKeySearchData instead expects a "result" array of two-element arrays and turns
 * each pair into a KeySearchBean.
 */
package cn.cyteza.youquan.biz;

import android.text.TextUtils;

import cn.cyteza.youquan.bean.KeySearchBean;
import cn.cyteza.youquan.bean.ModelBean;
import cn.cyteza.youquan.bean.ResultData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * 类说明：JSon数据解析类
 * </p>
 */
public class JsonParse {

	public static ResultData getJsonPareseData(String jsonStr) {
		ResultData result = null;
		if (!TextUtils.isEmpty(jsonStr)) {
			result = new ResultData();
			result.setOriginalJsonStr(jsonStr);
			JSONObject jsonObj;
			try {
				// The trimming tolerates text around the JSON, so a wrapper like cb({"a":1})
				// yields {"a":1}. If no such brace pair exists, the returned ResultData carries
				// only the original string.
				int firstIndex = jsonStr.indexOf("{");
				int lastIndex = jsonStr.lastIndexOf("}");
				if (firstIndex >= 0 && lastIndex > firstIndex) {
					String firstStr = jsonStr.substring(firstIndex, lastIndex + 1);

					jsonObj = new JSONObject(firstStr);
					parse(result, jsonObj);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		return result;
	}

	public static ResultData getJsonPareseData(JSONObject jsonObject) {
		ResultData resule;
		if (jsonObject == null) {
			resule = null;
		} else {
			resule = new ResultData();
			try {
				parse(resule, jsonObject);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return resule;
	}
	
	/**
	 * JSONException is caught here, so a failing entry stops the walk and leaves the keys that
	 * were already set.
	 */
	private static void parse(ModelBean result, JSONObject data) {
		try {
			Iterator<String> it = data.keys();
			while (it.hasNext()) {
				String key = it.next();
				Object object = data.get(key);
				if (object instanceof JSONObject) {
					ModelBean object2 = new ModelBean();
					parse(object2, (JSONObject) object);
					result.set(key, object2);
				} else if (object instanceof JSONArray) {
					JSONArray jsonArray = (JSONArray) object;
					List<Object> list = new ArrayList<Object>();
					// The list is attached before it is filled, so the bean holds it even if a
					// later element fails.
					result.set(key, list);
					for (int i = 0; i < jsonArray.length(); i++) {
						object = jsonArray.get(i);
						if (object instanceof JSONObject) {
							ModelBean object2 = new ModelBean();
							parse(object2, (JSONObject) object);
							list.add(object2);
						} else {
							list.add(object);
						}
					}
				} else {
					// JSONObject.NULL values are skipped, so the key stays unset instead of
					// holding that sentinel.
					if (object != JSONObject.NULL) {
						result.set(key, object);
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns null when "result" is missing or null. Each element must be an array whose index 0
	 * goes to name and index 1 to key, so ["shoes","s1"] gives name "shoes" and key "s1". If
	 * getString fails, the exception is caught and the ResultData comes back without a list.
	 */
	public static ResultData getJsonKeySearchData(String jsonStr){
		ResultData result = new ResultData();
		try {
			JSONObject jsonObj = new JSONObject(jsonStr);
			if (jsonObj.isNull("result")) {
				result = null;
			} else {
				JSONArray jsonArray = jsonObj.getJSONArray("result");
				List<KeySearchBean> keySearchList = new ArrayList<KeySearchBean>();
				for (int i = 0; i < jsonArray.length(); i++) {
					KeySearchBean bean = new KeySearchBean();
					JSONArray arr = (JSONArray) jsonArray.get(i);
					bean.setName(arr.getString(0));
					bean.setKey(arr.getString(1));
					keySearchList.add(bean);

				}
				
				result.setKeySearchList(keySearchList);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}

}
