/*
 * Plain serializable holder for one search suggestion's name and key; ResultData carries a list of
 * them in keySearchList.
 */
package cn.cyteza.youquan.bean;

import java.io.Serializable;

/**
 * One search suggestion: the shown name and its key.
 */
public class KeySearchBean implements Serializable {

    /**
     * The explicit version id keeps stored copies readable after compatible changes to the fields.
     */
    private static final long serialVersionUID = 1L;

    private String name;
    private String key;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
