package app.printer2;

import d.u.upos.ServiceApi;

/**
 * 打印状态回调方法接口
 *
 */
public interface PrintStatusListener extends ServiceApi {
    /**
     * 打印流程状态返回。
     * @param status 打印流程状态
     */
    void onStatus(int status);
}
