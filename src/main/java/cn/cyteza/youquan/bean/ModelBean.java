/*
 * Stores a record's fields in one string-keyed HashMap so that any data shape can be read and
 * written through one API. Typed getters cast the stored object to the requested type and pick a
 * default when the key is absent. List getters return a fresh empty list instead of null for
 * missing keys, and the two-argument list getters first fetch a nested ModelBean. Typed setters
 * ignore null values, while set stores anything, null included.
 */
package cn.cyteza.youquan.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * ModelBean 是一个分装类，用来封装一个数据模型对应的属性集合，这种方案使得，所有的数据 ModelBean都能使用同一套API 无需
 * 对每个数据模型额外创建java类
 */

public class ModelBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 用于存储属性值的集合
     */
    private HashMap<String, Object> paraMap = new HashMap<String, Object>();

    public ModelBean() {
    }

    /**
     * 根据属性的key值，获取对应的属性值
     */
    public String getString(String name) {
        // A missing key gives an empty string; any other value is turned into text with toString,
        // so numbers and nested beans are readable too.
        Object value = paraMap.get(name);
        return null == value ? "" : value.toString();
    }

    /**
     * A missing key gives false; a stored value of another type throws ClassCastException.
     */
    public Boolean getBoolean(String name) {
        Object value = paraMap.get(name);
        value = (null == value) ? false : (Boolean) value;
        return (Boolean) value;
    }

    public void setBoolean(String name, Boolean value) {
        if (null != value) {
            paraMap.put(name, value);
        }
    }

    /**
     * Unlike getBoolean and getInt, getLong, getDouble and getDate return null for a missing key,
     * so callers must check before unboxing.
     */
    public Long getLong(String name) {
        Object value = paraMap.get(name);
        value = (null == value) ? null : (Long) value;
        return (Long) value;
    }

    /**
     * A missing key gives 0, so an absent value and a stored zero look the same.
     */
    public Integer getInt(String name) {
        Object value = paraMap.get(name);
        value = (null == value) ? 0 : (Integer) value;
        return (Integer) value;
    }

    public Double getDouble(String name) {
        Object value = paraMap.get(name);
        value = (null == value) ? null : (Double) value;
        return (Double) value;
    }

    public Date getDate(String name) {
        Object value = paraMap.get(name);
        value = (null == value) ? null : (Date) value;
        return (Date) value;
    }

    /**
     * A null value leaves any earlier value for the key in place instead of removing it; remove
     * does that.
     */
    public void setString(String name, String value) {
        if (null != value) {
            paraMap.put(name, value);
        }
    }

    public void setDouble(String name, Double value) {
        if (null != value) {
            paraMap.put(name, value);
        }
    }

    public void setLong(String name, Long value) {
        if (null != value) {
            paraMap.put(name, value);
        }
    }

    public void setInt(String name, Integer value) {
        if (null != value) {
            paraMap.put(name, value);
        }
    }

    public void setDate(String name, Date value) {
        if (null != value) {
            paraMap.put(name, value);
        }
    }

    /**
     * Stores the value as given, so passing null here makes get return null.
     */
    public void set(String name, Object value) {
        paraMap.put(name, value);
    }

    public void remove(String name) {
        paraMap.remove(name);
    }

    public Object get(String name) {
        Object value = paraMap.get(name);
        return value;
    }

    public Iterator<String> keys() {
        return paraMap.keySet().iterator();
    }

    public void clear() {
        paraMap.clear();
    }

    public ModelBean getModel(String name) {
        Object value = paraMap.get(name);
        return (null == value) ? null : (ModelBean) value;
    }

    /**
     * A missing key or a stored empty string gives a new empty list that is not kept in the map,
     * so adding to it does not change this bean.
     */
    @SuppressWarnings("unchecked")
    public List<ModelBean> getList(String name) {
        Object value = paraMap.get(name);
        if (null == value || value.equals("")) {
            return new ArrayList<ModelBean>();
        }
        return (List<ModelBean>) value;
    }

    /**
     * Reads the nested bean under name, then its list under itemName; a missing nested bean gives
     * an empty list.
     */
    public List<ModelBean> getList(String name, String itemName) {
        ModelBean listObj = getModel(name);
        return null == listObj ? new ArrayList<ModelBean>() : listObj
                .getList(itemName);
    }

    public void setArrayList(final String key, final List<ModelBean> list) {
        if (null != list) {
            paraMap.put(key, list);
        }
    }

    /**
     * Unlike getList, this returns null for a missing key.
     */
    public List<ModelBean> getArrayList(final String key) {
        List<ModelBean> list = (List<ModelBean>) paraMap.get(key);
        return list;
    }

    @SuppressWarnings("unchecked")
    public List<String> getStringList(String name) {
        Object value = paraMap.get(name);
        return null == value ? new ArrayList<String>()
                : (List<String>) value;
    }

    public List<String> getStringList(String name, String itemName) {
        ModelBean listObj = getModel(name);
        return null == listObj ? new ArrayList<String>() : listObj
                .getStringList(itemName);
    }

    @SuppressWarnings("unchecked")
    public List<Integer> getIntegerList(String name) {
        Object value = paraMap.get(name);
        if (null == value) {
            return new ArrayList<Integer>();
        }
        List<Integer> list = (List<Integer>) value;
        return list;
    }

    public List<Integer> getIntegerList(String name, String itemName) {
        ModelBean listObj = getModel(name);
        return null == listObj ? new ArrayList<Integer>() : listObj
                .getIntegerList(itemName);
    }

    /**
     * Returns the live backing map, so changes to it change this bean.
     */
    public HashMap<String, Object> getParaMap() {
        return paraMap;
    }
}
