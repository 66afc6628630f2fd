package cn.cyteza.youquan.model.home;

import cn.cyteza.youquan.model.BaseModel;

import java.util.List;

/**
 * Reply of the search suggestion request, in the Taobao suggest form: each entry is a list
 * whose first element is the suggested keyword.
 */
public class ExtendKeysModel extends BaseModel {

    /**
     * Take the keyword from index 0 of each inner list, and check that an inner list is not empty
     * before indexing.
     */
    private List<List<String>> result;

    public List<List<String>> getResult() {
        return result;
    }

    public void setResult(List<List<String>> result) {
        this.result = result;
    }
}
