package app.system;

import d.u.upos.ServiceApi;

/**
 * 系统模块执行过程异步状态.<br>
 *
 */
public interface SystemStatusListener extends ServiceApi {

	/**
	 * 进行过程中状态的回调.
	 *
	 * @param status 状态
	 */
	void onStatus(int status);
}
