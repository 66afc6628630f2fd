/*
 * Request parameters held as a ModelBean map, plus a PagingBean that starts non-null.
 */
package cn.cyteza.youquan.bean;

/**
 * Task需要传输的数据
 */

public class InputData extends ModelBean {

    private static final long serialVersionUID = 1L;
    PagingBean paging = new PagingBean();

    public PagingBean getPaging() {
        return paging;
    }

    public void setPaging(PagingBean paging) {
        this.paging = paging;
    }

}
