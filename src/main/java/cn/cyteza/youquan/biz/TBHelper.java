package cn.cyteza.youquan.biz;

/**
 * The shop (Taobao) account of the last shop log-in: its nick and id.
 */
public class TBHelper {

    /**
     * Static only, not saved: empty again in every new process.
     */
    public static String tb_name;
    public static String tb_id;
}
