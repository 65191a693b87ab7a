/*
 * Login lifecycle states that DeviceLoginAction and its helpers move between.
 */
package d.u.upos.login;

/**
 * U-POS 系统登入登入登出退出状态标识
 */
public enum LoginState {
	LOGINING,
	LOGINED,
	LOGOUTING,
	LOGOUTED
}
