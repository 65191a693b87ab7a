/*
 * Runs a QPBOC transaction. Each startQPBOC overload first calls prepareQpboc to fill the
 * inherited qpbocWorkingMode and qpbocParams fields. It then builds a QPBOCCommand from those two
 * fields, waits for the reply within the caller's timeout and returns the reply's transaction
 * info.
 */
package com.newland.me.module.emv;

import com.newland.me.card.emv.command.QPBOCCommand;
import com.newland.mtype.module.common.emv.EmvTransInfo;
import com.newland.mtype.module.common.emv.QPBOCModule;
import com.newland.mtypex.DeviceContext;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

public class QpbocModuleImpl extends QpbocModuleBase implements QPBOCModule {

	public QpbocModuleImpl(DeviceContext deviceContext) {
		super(deviceContext);
	}

	@Override
	public EmvTransInfo startQPBOC(int mode, int transactionType, BigDecimal amount, long timeout, TimeUnit unit) {
		// needhold is fixed to false here. The six-argument overload passes the caller's value
		// instead.
		prepareQpboc(mode, transactionType, amount, false);
		QPBOCCommand command = new QPBOCCommand(qpbocWorkingMode, qpbocParams);
		QPBOCCommand.Response method = (QPBOCCommand.Response) executeWithTimeout(command, timeout, unit);
		return method.getTransInfo();
	}

	@Override
	public EmvTransInfo startQPBOC(int mode, int transactionType, BigDecimal amount, long timeout, TimeUnit unit,
                                   boolean needhold) {
		prepareQpboc(mode, transactionType, amount, needhold);
		QPBOCCommand command = new QPBOCCommand(qpbocWorkingMode, qpbocParams);
		QPBOCCommand.Response method = (QPBOCCommand.Response) executeWithTimeout(command, timeout, unit);
		return method.getTransInfo();
	}

	@Override
	public EmvTransInfo startQPBOC(BigDecimal amount, long timeout, TimeUnit unit) {
		// This overload fixes mode to 0, transactionType to 11 and needhold to false, and passes
		// the caller's amount and timeout through.
		prepareQpboc(0, 11, amount, false);
		QPBOCCommand command = new QPBOCCommand(qpbocWorkingMode, qpbocParams);
		QPBOCCommand.Response method = (QPBOCCommand.Response) executeWithTimeout(command, timeout, unit);
		return method.getTransInfo();
	}

}
