package d.u.upos;

/**
 * 服务接口
 */
public interface ServiceApi {
}
