package d.u.upos;

/**
 * 操作回调接口
 */
public interface ActionCallback {
}
