package cn.cyteza.youquan.bean.event;

/**
 * EventBus message: position is the event code (an ENTER_TYPE code after a log-in, 2000 and up
 * for app events), data its payload.
 */
public class EventModel {

    private int position;
    private Object data;

    /**
     * position stays 0 and data null until they are set.
     */
    public EventModel() {
    }

    public EventModel(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
