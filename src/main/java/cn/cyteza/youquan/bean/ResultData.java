package cn.cyteza.youquan.bean;

import java.util.List;

/**
 * One finished request: the parsed JSON tree (as a ModelBean), the raw response text and the
 * request URL it belongs to.
 */
public class ResultData extends ModelBean {

    /**
     * Keep this fixed so copies serialized earlier stay readable.
     */
    private static final long serialVersionUID = 1L;

    private String originalJsonStr;
    /**
     * Compared with the request URL so a listener can tell which of its requests this reply
     * answers.
     */
    private String taskid;
    private List<KeySearchBean> keySearchList;

    public String getOriginalJsonStr() {
        return originalJsonStr;
    }

    public void setOriginalJsonStr(String originalJsonStr) {
        this.originalJsonStr = originalJsonStr;
    }

    public String getTaskid() {
        return taskid;
    }

    public void setTaskid(String taskid) {
        this.taskid = taskid;
    }

    public List<KeySearchBean> getKeySearchList() {
        return keySearchList;
    }

    public void setKeySearchList(List<KeySearchBean> keySearchList) {
        this.keySearchList = keySearchList;
    }
}
