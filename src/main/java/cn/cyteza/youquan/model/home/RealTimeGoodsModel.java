/*
 * Wraps a page of RealTimeGood items: the model adds a RealTimeGoodContent to BaseModel, which
 * holds the item list and a long lastTime.
 */
package cn.cyteza.youquan.model.home;

import cn.cyteza.youquan.model.BaseModel;

import java.util.List;

public class RealTimeGoodsModel extends BaseModel {
    private RealTimeGoodContent content;

    public RealTimeGoodContent getContent() {
        return content;
    }

    public void setContent(RealTimeGoodContent content) {
        this.content = content;
    }

    public static class RealTimeGoodContent {
        /**
         * lastTime defaults to 0 and list to null when never set.
         */
        private long lastTime;
        private List<RealTimeGood> list;

        public long getLastTime() {
            return lastTime;
        }

        public void setLastTime(long lastTime) {
            this.lastTime = lastTime;
        }

        public List<RealTimeGood> getList() {
            return list;
        }

        public void setList(List<RealTimeGood> list) {
            this.list = list;
        }
    }
}
