package d.u.upos.base;

/**
 * 基础操作类
 * 
 */
public abstract class BaseAction {
	/**
	 * 结果数据
	 */
	public Object target;
}
