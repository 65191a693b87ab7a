package app.pos.common.event;

/**
 * The EventBus event that screens, fragments and services post to each other: a number that tells
 * what happened and an optional value. The screens read the number as code, type or action and the
 * value as data, payload or object; each pair holds the same value.
 */
public class EventMessage {

    public int code;
    public int type;
    public int action;
    public Object data;
    public Object payload;
    public Object object;

    /**
     * An event with no value: data, payload and object are all null.
     */
    public EventMessage(int code) {
        this(code, null);
    }

    /**
     * Each name gets the same value here only. The fields stay public, so a later write to one
     * name does not reach the others.
     */
    public EventMessage(int code, Object data) {
        this.code = code;
        this.type = code;
        this.action = code;
        this.data = data;
        this.payload = data;
        this.object = data;
    }

    public int getAction() {
        return action;
    }

    public Object getData() {
        return data;
    }
}
