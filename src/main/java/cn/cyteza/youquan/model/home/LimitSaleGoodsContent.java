/*
 * Plain bean for a timed-sale payload holding a title, a list of LimitSaleGoods and two long time
 * values. It serves as the content of LimitSaleModel and does not extend BaseModel itself.
 */
package cn.cyteza.youquan.model.home;

import java.util.List;

public class LimitSaleGoodsContent {
    /**
     * lastTime and currTime are longs that default to 0, and no unit or conversion appears here.
     */
    private long lastTime;
    private String title;
    private List<LimitSaleGoods> secKillGoodsList;
    private long currTime;

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<LimitSaleGoods> getSecKillGoodsList() {
        return secKillGoodsList;
    }

    public void setSecKillGoodsList(List<LimitSaleGoods> secKillGoodsList) {
        this.secKillGoodsList = secKillGoodsList;
    }

    public long getCurrTime() {
        return currTime;
    }

    public void setCurrTime(long currTime) {
        this.currTime = currTime;
    }
}
