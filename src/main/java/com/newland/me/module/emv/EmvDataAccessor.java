/*
 * Abstract base for a device EMV module. It holds the working mode and the online PIN
 * configuration that subclasses read, and it resolves tag references through one static packager
 * shared by every instance. Building a transaction controller is left to subclasses. initEmvModule
 * does nothing and getAccountInfo returns null unless a subclass overrides them.
 */
package com.newland.me.module.emv;

import android.content.Context;

import com.newland.mtype.module.common.emv.EmvCardInfo;
import com.newland.mtype.module.common.emv.EmvControllerListener;
import com.newland.mtype.module.common.emv.EmvModule;
import com.newland.mtype.module.common.emv.EmvTagRef;
import com.newland.mtype.module.common.emv.EmvTransController;
import com.newland.mtype.module.common.emv.EmvWorkingMode;
import com.newland.mtype.module.common.emv.OnlinePinConfig;
import com.newland.mtype.util.ISOUtils;
import com.newland.mtypex.DeviceModule;
import com.newland.mtypex.DeviceContext;
import com.newland.mtypex.module.common.emv.EmvPackager;

/**
 * emv 卡交易模块
 * 
 */
public abstract class EmvDataAccessor extends DeviceModule implements EmvModule{
	/** EMV 数据打包器 */
	public static final EmvPackager PACKAGER = ISOUtils.newEmvPackager();
	public static final int DEFAULT_LIMIT = 48000;

	/**
	 * 默认工作模式，普通模式
	 */
	public EmvWorkingMode workingMode = EmvWorkingMode.GENERAL;

	/**
	 * Volatile, so a value written on one thread is seen by getOnlinePinConfig on another. Nothing
	 * in this class assigns it, so it stays null until code outside sets it.
	 */
	public volatile OnlinePinConfig onlinePinConfig;

	/**
	 * 构建EMV模块
	 * 
	 * @param context
	 */
	public EmvDataAccessor(DeviceContext context) {
		super(context);
	}

	@Override
	public EmvTagRef getSystemSupportTagRef(int tag) {
		// Looks the tag up in the packager's support mapping and casts the entry to EmvTagRef.
		return (EmvTagRef) PACKAGER.getSupportTagMapping().get(tag);
	}
	@Override
	public void initEmvModule(Context context) {}

	/**
	 * 创建EMV事务控制器
	 * 
	 * @param listener
	 *            EMV事务回调
	 */
	public abstract EmvTransController createController(EmvControllerListener listener);

	/**
	 * 获取联机PIN配置
	 */
	public OnlinePinConfig getOnlinePinConfig() {
		return onlinePinConfig;
	}

	@Override
	public EmvCardInfo getAccountInfo() {
		return null;
	}

}
