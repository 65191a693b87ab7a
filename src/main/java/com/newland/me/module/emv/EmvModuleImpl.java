/*
 * Concrete EMV module that turns each configuration and transaction call into a device command,
 * run through execute or executeWithTimeout. Each command is built with the workingMode current at
 * that moment. The configuration calls (terminal parameters, AIDs, CA public keys) catch any
 * exception and report the outcome as a boolean. The fetch and transaction calls let exceptions
 * propagate and cast the reply to the command's Response type. Card reads, tag reads and
 * transaction steps wait at most 60 seconds. finishTransaction and the fetch calls use plain
 * execute.
 */
package com.newland.me.module.emv;

import com.newland.me.card.emv.command.AidConfigCommand;
import com.newland.me.card.emv.command.CaPublicKeyCommand;
import com.newland.me.card.emv.command.EmvFetchTagsCommand;
import com.newland.me.card.emv.command.EmvFinishCommand;
import com.newland.me.card.emv.command.EmvSecondIssuanceCommand;
import com.newland.me.card.emv.command.EmvTransactionCommand;
import com.newland.me.card.emv.command.TerminalConfigCommand;
import com.newland.mtype.module.common.emv.AIDConfig;
import com.newland.mtype.module.common.emv.AbstractEmvPackage;
import com.newland.mtype.module.common.emv.CAPublicKey;
import com.newland.mtype.module.common.emv.EmvCardInfo;
import com.newland.mtype.module.common.emv.EmvControllerListener;
import com.newland.mtype.module.common.emv.EmvModule;
import com.newland.mtype.module.common.emv.EmvTransController;
import com.newland.mtype.module.common.emv.EmvTransInfo;
import com.newland.mtype.module.common.emv.EmvWorkingMode;
import com.newland.mtype.module.common.emv.SecondIssuanceRequest;
import com.newland.mtype.module.common.emv.TerminalConfig;
import com.newland.mtype.module.common.emv.level3.EmvLevel3ControllerListener;
import com.newland.mtypex.DeviceContext;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class EmvModuleImpl extends AbstractEmvModule implements EmvModule {

	public static final int TIMEOUT_SECONDS = 60;

	public EmvModuleImpl(DeviceContext deviceContext) {
		super(deviceContext);
	}

	@Override
	public void setWorkingMode(EmvWorkingMode workingMode) {
		// Affects only commands built after this call, because each command takes the mode as a
		// constructor argument.
		this.workingMode = workingMode;
	}


	@Override
	public boolean setTrmnlParams(TerminalConfig config) {
		// Any exception becomes false and the cause is dropped, so callers can't tell what failed.
		// The same pattern holds for every boolean method below.
		try {
			execute(new TerminalConfigCommand(workingMode, config));
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public boolean addAID(AIDConfig config) {
		try {
			execute(AidConfigCommand.createAdd(workingMode, config));
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public boolean addCAPublicKey(byte[] rid, CAPublicKey publicKey) {
		try {
			execute(CaPublicKeyCommand.createAdd(workingMode, rid, publicKey));
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public boolean addAIDWithDataSource(byte[] data) {
		try {
			execute(AidConfigCommand.createAddWithDataSource(workingMode, data));
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public boolean addCAPublicKeyWithDataSource(byte[] data) {
		try {
			execute(CaPublicKeyCommand.createAddWithDataSource(workingMode, data));
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public boolean clearAllAID() {
		try {
			execute(AidConfigCommand.createClearAll(workingMode));
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public boolean clearAllCAPublicKey() {
		try {
			// Passes a null RID to the same createClear factory that clearCAPublicKeyByRid calls
			// with a given RID.
			execute(CaPublicKeyCommand.createClear(workingMode, null));
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public boolean clearCAPublicKeyByRid(byte[] rid) {
		try {
			execute(CaPublicKeyCommand.createClear(workingMode, rid));
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public boolean deleteAID(byte[] aid) {
		try {
			execute(AidConfigCommand.createDelete(workingMode, aid));
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public boolean deleteCAPublicKey(byte[] rid, int index) {
		try {
			execute(CaPublicKeyCommand.createDelete(workingMode, rid, index));
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public List<AIDConfig> fetchAllAID() {
		// Failures propagate here, unlike in the boolean methods. A reply of another type throws
		// ClassCastException at the cast.
		return ((AidConfigCommand.Response) execute(AidConfigCommand.createFetchAll(workingMode))).getAidList();
	}

	@Override
	public List<CAPublicKey> fetchAllCAPublicKey() {
		return ((CaPublicKeyCommand.Response) execute(CaPublicKeyCommand.createFetchAll(workingMode))).getPublicKeyList();
	}

	@Override
	public AIDConfig fetchSpecifiedAID(byte[] aid) {
		return ((AidConfigCommand.Response) execute(AidConfigCommand.createFetchSpecified(workingMode, aid))).getAid();
	}

	@Override
	public CAPublicKey fetchSpecifiedCAPublicKey(byte[] rid, int index) {
		return ((CaPublicKeyCommand.Response) execute(CaPublicKeyCommand.createFetchSpecified(workingMode, rid, index)))
				.getPublicKey();
	}

	@Override
	public void finishTransaction(boolean replay) {
		// Runs with no timeout bound, unlike the transaction and tag-read calls.
		this.execute(new EmvFinishCommand(this.workingMode, replay));
	}

	@Override
	public EmvCardInfo readCardInfo(Set<Integer> issuerScript) {
		// Merges the caller's tags with the tags tied to EmvCardInfo into one set, so a tag named
		// by both is requested once. A null issuerScript throws NullPointerException at addAll.
		Set<Integer> tags = new HashSet<Integer>();
		tags.addAll(issuerScript);
		tags.addAll(AbstractEmvPackage.getRelativeTags(EmvCardInfo.class));
		EmvFetchTagsCommand method = new EmvFetchTagsCommand(this.workingMode, AbstractEmvModule.packTags(tags));
		// Waits at most TIMEOUT_SECONDS (60) seconds for the device reply.
		return ((EmvFetchTagsCommand.Response) executeWithTimeout(method, TIMEOUT_SECONDS, TimeUnit.SECONDS))
				.getCardInfo();
	}

	@Override
	public EmvTransInfo processTransaction(EmvKernelParams emvKernelParams, EmvTransInfo secondIssuanceInfo) {
		// Only the kernel params go into the command. secondIssuanceInfo is passed to the reply's
		// toTransInfo when the reply is converted.
		EmvTransactionCommand method = new EmvTransactionCommand(this.workingMode, emvKernelParams);
		return ((EmvTransactionCommand.Response) executeWithTimeout(method, TIMEOUT_SECONDS, TimeUnit.SECONDS))
				.toTransInfo(secondIssuanceInfo);
	}

	@Override
	public EmvTransInfo secondIssuance(SecondIssuanceRequest secondIssuanceRequest, EmvTransInfo secondIssuanceInfo) {
		EmvSecondIssuanceCommand method = new EmvSecondIssuanceCommand(this.workingMode, secondIssuanceRequest);
		return ((EmvSecondIssuanceCommand.Response) executeWithTimeout(method, TIMEOUT_SECONDS, TimeUnit.SECONDS))
				.toTransInfo(secondIssuanceInfo);
	}

	@Override
	public EmvTransInfo readTransInfo(Set<Integer> scriptNotifyy, EmvTransInfo requestTransInfo) {
		Set<Integer> tags = new HashSet<Integer>();
		tags.addAll(scriptNotifyy);
		// Gets the related tags from a fresh EmvTransInfo instance, where readCardInfo uses the
		// static lookup on EmvCardInfo.class.
		tags.addAll(new EmvTransInfo().getRelativeTags());
		EmvFetchTagsCommand method = new EmvFetchTagsCommand(this.workingMode, AbstractEmvModule.packTags(tags));
		return ((EmvFetchTagsCommand.Response) executeWithTimeout(method, TIMEOUT_SECONDS, TimeUnit.SECONDS))
				.toTransInfo(requestTransInfo);
	}

	@Override
	public EmvTransController getEmvLevel3TransController(EmvLevel3ControllerListener listener, boolean enabled) {
		return null;
	}


	@Override
	public EmvTransController getEmvTransController(EmvControllerListener emvControllerListener) {
		// Each call builds a new controller from the owning device, the listener and a fresh
		// default step list [INIT, APP_SELECT, TRANSFER_CONFIRM, TRANS_PROCESS].
		return new EmvTransControllerImpl(getOwner(), emvControllerListener, EmvStep.defaultSteps());
	}



}
