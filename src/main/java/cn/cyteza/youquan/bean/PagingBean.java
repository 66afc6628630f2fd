package cn.cyteza.youquan.bean;

import java.io.Serializable;

/**
 * Paging state carried by InputData. No request reads it yet.
 */
public class PagingBean implements Serializable {

    /**
     * A fixed id keeps copies serialized earlier readable once fields are added.
     */
    private static final long serialVersionUID = 1L;
}
