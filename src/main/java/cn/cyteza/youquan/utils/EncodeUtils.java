/*
 * Produces an MD5 request signature. The fixed key is added under "signKey", the entries are
 * sorted by key, their values are concatenated in that order, and the UTF-8 bytes of the result
 * are hashed to a hex string. encodeParam stores the result as "sign" on the InputData and then
 * removes "signKey", while encodeSignStr only returns the result and leaves "signKey" in the
 * caller's map.
 */
package cn.cyteza.youquan.utils;

import cn.cyteza.youquan.bean.InputData;

import com.sina.weibo.sdk.utils.MD5;

import java.io.UnsupportedEncodingException;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.TreeMap;

public class EncodeUtils {

	public static final String key = "YOUR_SIGN_KEY";
	
	public static InputData encodeParam(InputData param){
		Object sign = param.get("sign");
		// Parameters that already carry a sign are returned unchanged, so a second call does not
		// sign them again.
		if(sign == null){
			param.set("signKey", key);
			
			Map<String, Object> inputMap = param.getParaMap();
			Map<String, Object> sortMap = null;
			if(inputMap != null){
				sortMap = sortMapByKey(inputMap);
			}
			String encodeStr = "";
			if(sortMap != null){
				Iterator<Entry<String, Object>> i = sortMap.entrySet().iterator();
				while(i.hasNext()){
					// Values are joined without separators in key order; e.g. {b:"2", a:"1"} plus
					// signKey K gives "12K", because "a" < "b" < "signKey".
					encodeStr += i.next().getValue();
				}
				try {
					byte[] bytes = encodeStr.getBytes("utf-8");
					encodeStr = MD5.hexdigest(bytes);
					param.set("sign", encodeStr);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
			// signKey is removed even when hashing failed, so it does not stay among the
			// parameters.
			param.remove("signKey");
		}
		return param;
	}
	
	public static String encodeSignStr(Map<String, Object> inputMap){
		String str = "";
		Map<String, Object> sortMap = null;
		if(inputMap != null){
			// This writes into the caller's map, which keeps signKey afterwards; the added key
			// also makes the map non-empty, so only a null map returns "".
			inputMap.put("signKey", key);
			sortMap = sortMapByKey(inputMap);
		}
		if(sortMap != null){
			Iterator<Entry<String, Object>> i = sortMap.entrySet().iterator();
			while(i.hasNext()){
				str += i.next().getValue();
			}
			try {
				byte[] bytes = str.getBytes("utf-8");
				str = MD5.hexdigest(bytes);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return str;
	}
	
	public static Map<String, Object> sortMapByKey(Map<String, Object> map) {
         // Null or empty input gives null, which both callers treat as nothing to sign.
         if (map == null || map.isEmpty()) {
                 return null;
         }
         Map<String, Object> sortMap = new TreeMap<String, Object>(new MapKeyComparator());
         sortMap.putAll(map);
         return sortMap;
 }
	
	 public static class MapKeyComparator implements Comparator<Object>{
		 
		 @Override
		 public int compare(Object str1, Object str2) {
	 	        // Keys are cast to String, so a non-String key throws ClassCastException;
	 	        // String.compareTo orders by UTF-16 code unit, so uppercase keys sort before
	 	        // lowercase ones.
	 	        return ((String)str1).compareTo((String)str2);
	 	 }
	 
	 }

}
