/*
 * Runs an EMV card transaction as a step machine over a native kernel, and subclasses supply the
 * kernel calls (runEmvCore, configureKernel, finishKernel, runSecondIssuance). A startEmv variant
 * powers the reader, then startEmvTransfer builds EmvKernelParams on the caller's thread and
 * starts runNextStep on a new thread. runNextStep moves currentStep through stepList, runs the
 * kernel and hands the result to a StepCallback, whose onStepFinished continues, pauses for the
 * listener or ends the transaction. The listener resumes a paused flow through transferConfirm,
 * secondIssuance or doEmvFinish. currentStep, transInfo and kernelParams are shared across these
 * threads, and results reach the listener on fresh threads through the notify helpers.
 */
package com.newland.me.module.emv;

import com.newland.emv.jni.service.EmvJNIService;
import com.newland.me.NLDevice;
import com.newland.me.module.emv.impl.RfEmvController;
import com.newland.me.module.emv.callback.EmvDialogListener;
import com.newland.me.module.emv.callback.ExtCardReaderCallback;
import com.newland.mtype.Device;
import com.newland.mtype.DeviceException;
import com.newland.mtype.ModuleType;
import com.newland.mtype.log.DeviceLogger;
import com.newland.mtype.log.DeviceLoggerFactory;
import com.newland.mtype.module.common.cardreader.CardReader;
import com.newland.mtype.module.common.emv.EmvControllerListener;
import com.newland.mtype.module.common.emv.EmvExtraParam;
import com.newland.mtype.module.common.emv.EmvTransController;
import com.newland.mtype.module.common.emv.EmvTransInfo;
import com.newland.mtype.module.common.emv.EmvTransferException;
import com.newland.mtype.module.common.emv.OnlinePinConfig;
import com.newland.mtype.module.common.emv.ProcessEmvStepException;
import com.newland.mtype.module.common.emv.SecondIssuanceRequest;
import com.newland.mtype.module.common.emv.level2.EmvExtCardReaderListener;
import com.newland.mtype.module.common.emv.level2.EmvFinalAppSelectListener;
import com.newland.mtype.module.common.emv.level3.EmvLevel3Params;
import com.newland.mtype.module.common.externalPin.BaudrateType;
import com.newland.mtype.module.common.externalPin.DataBitType;
import com.newland.mtype.module.common.externalPin.ExternalPinpadType;
import com.newland.mtype.module.common.externalPin.OddEvenCheckType;
import com.newland.mtype.module.common.externalrfcard.ExternalRFCard;
import com.newland.mtype.module.common.pin.StopBitType;
import com.newland.mtype.module.common.rfcard.RFCardModule;
import com.newland.mtype.module.common.rfcard.RFCardType;
import com.newland.mtype.module.common.rfcard.RFResult;
import com.newland.mtype.util.ISOUtils;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The listener passed to a constructor drives every pause in the flow, and its extra interfaces
 * (EmvFinalAppSelectListener, EmvExtCardReaderListener) switch on final selection, amount entry
 * and external-reader handling.
 */
public abstract class AbstractEmvController implements EmvTransController {
    /**
     * logger
     */
    public static DeviceLogger LOG = DeviceLoggerFactory.getLogger(AbstractEmvController.class);
    /**
     * timers
     */
    public static final int WAIT_TIMEOUT_MS = 30000;

    /**
     * kernel result codes
     */
    public static final int RESULT_SUCCESS = 0;
    /**
     * These codes are compared with transInfo.getExecuteRslt() after each kernel call.
     * onStepFinished and doSecondIssuance each accept a different subset, and any code outside a
     * method's subset raises ProcessEmvStepException.
     */
    public static final int RESULT_FINISH_APPROVED = 1;
    public static final int RESULT_FINISH_DECLINED = 2;
    /**
     * Code 3 after TRANS_PROCESS sets isFinalStepPending so runNextStep routes to ONLINE; during a
     * simple-process APP_SELECT or TRANSFER_CONFIRM it counts as success.
     */
    public static final int RESULT_SPECIAL_3 = 3;
    /**
     * Accepted only by doSecondIssuance, where it ends the transaction as unsuccessful;
     * onStepFinished has no branch for it and throws.
     */
    public static final int RESULT_SPECIAL_4 = 4;
    public static final int RESULT_FAILED = 0xFF;
    /**
     * The only code isAbortCode matches; onStepFinished then finishes the kernel and reports a
     * fallback rather than an error.
     */
    public static final int RESULT_UNKNOWN_STEP = 0xFE;
    public static final int RESULT_ERROR_CODE = -2105;
    public static final int RESULT_CANCEL = 0xF7;

    /**
     * status codes
     */
    public static final int STATUS_CODE_0 = 0;
    public static final int STATUS_CODE_1 = 1;
    public static final int STATUS_CODE_2 = 2;
    public static final int STATUS_CODE_3 = 3;
    public static final int STATUS_CODE_4 = 4;
    public static final int STATUS_CODE_5 = 5;
    public static final int STATUS_CODE_6 = 6;
    public static final int STATUS_CODE_7 = 7;
    public static final int STATUS_CODE_8 = 8;


    /**
     * Translates a step into the code written with kernelParams.setPbocCode before runEmvCore.
     * runNextStep throws EmvTransferException for any step it is about to run that has no entry
     * here, so a new step in stepList needs a mapping.
     */
    public static Map<EmvStep, Integer> STEP_TO_PBOC_CODE = new HashMap<EmvStep, Integer>();

    static {
        STEP_TO_PBOC_CODE.put(EmvStep.APP_SELECT, 0x00);
        STEP_TO_PBOC_CODE.put(EmvStep.TRANSFER_CONFIRM, 0x01);
        STEP_TO_PBOC_CODE.put(EmvStep.CARD_PROCESS, 0x04);
        STEP_TO_PBOC_CODE.put(EmvStep.TRANS_PROCESS, 0x06);
        STEP_TO_PBOC_CODE.put(EmvStep.EXTRA_CONFIRM, 0x08);
    }

    /**
     * callback
     */
    public EmvControllerListener listener;
    public Device device;
    /**
     * Read only when the listener is an external-reader interceptor: 0 selects the contact reader
     * and 1 the contactless one in isReaderType, runNextStep and the power-off requests.
     */
    public int cardReaderType;
    /**
     * external card
     */
    public ExternalRFCard externalRFCard;

    /**
     * Source of getLastReaderTypes for isReaderType, and for the open card type of a new transInfo
     * when no external-reader listener is in use.
     */
    public CardReader cardReader;

    /**
     * Emv Steps
     */
    public List<EmvStep> stepList = EmvStep.defaultSteps();
    /**
     * Shared between the caller's thread and the step threads; the synchronized blocks lock the
     * monitor of the enum constant it holds at that moment, and runNextStep does not overwrite
     * FINISHED.
     */
    public volatile EmvStep currentStep = EmvStep.INIT;
    /**
     * Set when TRANS_PROCESS returns code 3; runNextStep then goes to ONLINE instead of ending the
     * flow.
     */
    public boolean isFinalStepPending = false;
    /**
     * Set by prepareStart for internal codes 0x99 and 0x98, and cleared by startEmvTransfer before
     * each start; it makes APP_SELECT or TRANSFER_CONFIRM end the whole transaction in
     * onStepFinished.
     */
    public boolean isSimpleProcess = false;

    /**
     * Passed to the kernel as the reader flag in prepareStart; the EmvExtraParam startEmv
     * overwrites it, and otherwise it keeps its last value.
     */
    public boolean isRFSupportAppsel = true;
    /**
     * sdk interrupt when transfer confirm
     */
    public boolean isInterruptNeeded = false;
    /**
     * set while the amount entry is requested from the listener
     */
    public boolean isInputCancelled = false;
    /**
     * Published before the amount thread starts, so the listener can reach it through
     * getAmountEntry and call onAmountEntered; volatile because that reply comes from another
     * thread.
     */
    public volatile AmountEntryTask amountEntry = null;

    /**
     * emv context
     */
    public EmvTransInfo transInfo;
    /**
     * Rebuilt by prepareStart for each start and read by every kernel call; the same object
     * carries the step code, amounts and flags.
     */
    public EmvKernelParams kernelParams;
    /**
     * Stored by secondIssuance just before it resumes the flow; doSecondIssuance requires it to be
     * non-null.
     */
    public SecondIssuanceRequest secondIssuanceRequest;
    /**
     * Built in prepareStart from createDataAccessor and exposed through getOnlinePinConfig.
     */
    public OnlinePinConfig onlinePinConfig;
    /**
     * Set from EmvExtraParam and kept across starts; the isEnableSM startEmv sends them to the
     * kernel after each successful power-on.
     */
    public int[] customerTags;


    /**
     * Used directly for the final-selection calls in powerOnReader and for the customer tag list.
     */
    public EmvJNIService jniService = new EmvJNIService();


    /**
     * Filled once by initStepHandlers; runNextStep gives a step without an entry a fresh BaseStep.
     */
    public final Map<EmvStep, StepCallback> stepHandlers = new HashMap<EmvStep, StepCallback>();

    /**
     * Assignment order matters: isReaderType reads listener, cardReaderType and cardReader, and
     * initStepHandlers reads listener, so both run only after those fields are set. A contactless
     * reader swaps stepList to the RF sequence.
     */
    public AbstractEmvController(Device device, int cardReaderType, EmvControllerListener listener) {
        this.listener = listener;
        this.device = device;
        this.cardReaderType = cardReaderType;
        this.cardReader = (CardReader) device.getStandardModule(ModuleType.COMMON_CARDREADER);
        if (isReaderType(ModuleType.COMMON_RFCARDREADER)) {
            stepList = EmvStep.rfSteps();
        }
        initStepHandlers();
    }

    /**
     * cardReaderType stays 0 here, so with an external-reader interceptor the contactless check is
     * false and stepList keeps the default steps.
     */
    public AbstractEmvController(Device device, EmvControllerListener listener) {
        this.listener = listener;
        this.device = device;
        this.cardReader = (CardReader) device.getStandardModule(ModuleType.COMMON_CARDREADER);
        if (isReaderType(ModuleType.COMMON_RFCARDREADER)) {
            stepList = EmvStep.rfSteps();
        }
        initStepHandlers();
    }

    /**
     * Uses the given steps as they are, without checking the reader type; prepareStart may still
     * replace them for internal codes 0x31, 0x98 and 0x99.
     */
    public AbstractEmvController(Device device, EmvControllerListener listener, List<EmvStep> steps) {
        this.listener = listener;
        this.device = device;
        this.cardReader = (CardReader) device.getStandardModule(ModuleType.COMMON_CARDREADER);
        this.stepList = steps;
        initStepHandlers();
    }

    /**
     * step completion callback
     */
    public interface StepCallback {
        /**
         * Called by runNextStep on the step thread right after runEmvCore, with the kernel result
         * already in transInfo.
         */
        void onStepFinished();
    }

    /**
     * Default handler that maps the kernel result to continue, pause, finish or fallback;
     * subclasses change only what happens on code 0, through isAutoAdvance and onStepResult.
     */
    public class BaseStep implements StepCallback {
        private BaseStep() {
        }

        /**
         * Returning true for code 0 runs onStepResult on a new thread and stops the flow until the
         * listener resumes it; the base answer, false, lets runNextStep continue at once.
         */
        public boolean isAutoAdvance(final int stepResult) {
            return false;
        }

        /**
         * invoked on a worker thread when isAutoAdvance accepts the result
         *
         * @param stepResult the step result code
         */
        public void onStepResult(final int stepResult) {
        }


        private boolean isAbortCode(int stepResult) {
            return stepResult == RESULT_UNKNOWN_STEP;
        }

        @Override
        public void onStepFinished() {
            LOG.debug("-----[onStepFinished]------currentStep:" + currentStep);
            // A missing result cannot be classified, so the kernel is finished as failed and the
            // listener gets an error instead of a step.
            if (transInfo == null || transInfo.getExecuteRslt() == null) {
                handleException(new ProcessEmvStepException(-1,
                        "processing meet unknown rslt:" + (transInfo == null
                                ? "transInfo == null" : "processCode == null")));
                return;
            }
            final Integer processCode = transInfo.getExecuteRslt();
            // Not a return: after setting the flag, control falls through to runNextStep, which
            // sees TRANS_PROCESS with the flag set and goes to transferAccepted.
            if (currentStep == EmvStep.TRANS_PROCESS && processCode == RESULT_SPECIAL_3) {
                isFinalStepPending = true;
            } else if ((currentStep == EmvStep.APP_SELECT || currentStep == EmvStep.TRANSFER_CONFIRM) && isSimpleProcess) {
                isSimpleProcess = false;
                if (processCode != RESULT_SPECIAL_3
                        && processCode != RESULT_FINISH_APPROVED
                        && processCode != RESULT_SUCCESS) {
                    transInfo.setExecuteRslt(processCode);
                    finishTransaction(false);
                    return;
                }
                transInfo.setExecuteRslt(RESULT_SUCCESS);
                finishTransaction(true);
                return;
            } else if (processCode == RESULT_FINISH_DECLINED
                    || processCode == RESULT_FAILED
                    || processCode == RESULT_ERROR_CODE
                    || processCode == RESULT_CANCEL) {
                // Decline, failure, -2105 and cancel end the transaction as unsuccessful from any
                // step; simple process has already handled them in the branch above.
                finishTransaction(false);
                return;
            } else if (currentStep == EmvStep.TRANS_PROCESS && processCode == RESULT_FINISH_APPROVED) {
                finishTransaction(true);
                return;
            } else if (processCode == RESULT_SUCCESS) {
                // When the handler pauses, the listener callback runs on a worker thread and this
                // step thread returns; the flow waits for transferConfirm or another controller
                // call.
                if (isAutoAdvance(processCode)) {
                    runOnWorker(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                onStepResult(processCode);
                            } catch (Exception e) {
                                handleException(e);
                            }
                        }
                    });
                    return;
                }
                LOG.debug("---------onStepFinished-----doStandardEmvStep0-");
            } else if (isAbortCode(processCode)) {
                // Code 0xFE finishes the kernel as failed and reports onFallback instead of
                // onEmvFinished.
                finishAbnormal();
                return;
            } else {
                // The exception propagates to runNextStep, whose catch passes it to
                // handleException.
                throw new ProcessEmvStepException(processCode,
                        "onStepFinished unknown processingCode:" + processCode + ",currentStep:" + currentStep);
            }
            // Reached for code 0 when the handler does not pause, and for code 3 at TRANS_PROCESS.
            runNextStep();
        }
    }

    /**
     * requests the transfer confirmation from the listener
     */
    public class TransferConfirmStep extends BaseStep implements StepCallback {
        private TransferConfirmStep() {
            super();
        }

        /**
         * Always pauses; onStepFinished asks this only for code 0, so confirmation is requested
         * only after a successful step.
         */
        @Override
        public boolean isAutoAdvance(final int stepCode) {
            return true;
        }

        @Override
        public void onStepResult(final int stepResult) {
            // The flow stays stopped here: transferConfirm(true) resumes with the next step, and
            // transferConfirm(false) finishes as failed.
            try {
                final EmvTransInfo current = transInfo;
                listener.onRequestTransferConfirm(AbstractEmvController.this, current);
            } catch (Exception e1) {
                handleException(e1);
            }
        }
    }

    /**
     * final application selection notification
     */
    public class FinalAppSelectStep extends BaseStep implements StepCallback {
        private FinalAppSelectStep() {
            super();
        }

        /**
         * Also always pauses, but makes the callback only for an EmvFinalAppSelectListener, the
         * only listener type initStepHandlers registers this handler for.
         */
        @Override
        public boolean isAutoAdvance(final int stepCode) {
            return true;
        }

        @Override
        public void onStepResult(final int stepResult) {
            try {
                if (listener instanceof EmvFinalAppSelectListener) {
                    EmvTransInfo current = transInfo;
                    ((EmvFinalAppSelectListener) listener).onFinalAppSelect(AbstractEmvController.this, current);
                }
            } catch (Exception e1) {
                handleException(e1);
            }
        }
    }

    /**
     * TRANSFER_CONFIRM and EXTRA_CONFIRM always pause for confirmation. APP_SELECT pauses only for
     * an EmvFinalAppSelectListener; otherwise it gets a BaseStep and continues directly.
     */
    private void initStepHandlers() {
        if (listener instanceof EmvFinalAppSelectListener) {
            stepHandlers.put(EmvStep.TRANSFER_CONFIRM, new TransferConfirmStep());
            stepHandlers.put(EmvStep.APP_SELECT, new FinalAppSelectStep());
            stepHandlers.put(EmvStep.EXTRA_CONFIRM, new TransferConfirmStep());
        } else {
            stepHandlers.put(EmvStep.TRANSFER_CONFIRM, new TransferConfirmStep());
            stepHandlers.put(EmvStep.EXTRA_CONFIRM, new TransferConfirmStep());
        }
    }


    /**
     * Asks the listener for an amount on its own thread while the step thread blocks in
     * awaitAmount. The listener replies through onAmountEntered, failures go through onFailure,
     * and both wake the waiter.
     */
    public class AmountEntryTask implements Runnable {
        public Object lock = new Object();
        public byte[] extraData;
        public volatile BigDecimal amount = null; // amount entered by the listener
        /**
         * Covers a reply that arrives before awaitAmount starts waiting, which would otherwise be
         * missed and cost the full timeout.
         */
        private boolean notified = false; // guarded by lock

        private void notifyWaiter() {
            synchronized (lock) {
                notified = true;
                lock.notify();
                isInputCancelled = false;
            }
        }

        /**
         * Blocks for at most WAIT_TIMEOUT_MS; after an interrupt, or a timeout with no reply,
         * amount is null and runNextStep treats the entry as failed.
         */
        public void awaitAmount() {
            synchronized (lock) {
                try {
                    if (!notified) {
                        lock.wait(WAIT_TIMEOUT_MS);
                    }
                } catch (InterruptedException e) {
                    amount = null;
                    isInputCancelled = false;
                }
            }
        }

        /**
         * Reports the error with a null controller, then always wakes the waiter so the step
         * thread does not sit out the timeout; amount stays null.
         */
        public void onFailure(Exception e) {
            try {
                AbstractEmvController.this.listener.onError(null, e);
                e.printStackTrace();
            } finally {
                notifyWaiter();
            }
        }

        /**
         * Sets the amount before waking the waiter, so awaitAmount sees it on return.
         */
        public void onAmountEntered(BigDecimal amount) {
            try {
                this.amount = amount;
            } finally {
                notifyWaiter();
            }
        }

        @Override
        public void run() {
            try {
                // A dead device skips the listener call entirely, which leaves awaitAmount to run
                // into the timeout.
                if (!AbstractEmvController.this.device.isAlive()) {
                    return;
                }
                if (listener instanceof EmvFinalAppSelectListener) {
                    EmvTransInfo current = transInfo;
                    ((EmvFinalAppSelectListener) listener).onRequestAmountEntry(AbstractEmvController.this, current);
                    isInputCancelled = true;
                }
            } catch (Exception e) {
                onFailure(e);
            }
        }
    }

    /**
     * helpers
     */

    private void runOnWorker(final Runnable runnable) {
        // Each callback gets its own new thread, so a listener that calls back into the controller
        // does not run on the step thread that made the request.
        new Thread(runnable).start();
    }

    /**
     * For an external-reader interceptor on the contactless reader (cardReaderType 1), the
     * listener is first asked to power the reader off; a listener failure goes to handleException.
     */
    private void notifyFallback(final EmvTransInfo info) {
        runOnWorker(new Runnable() {
            @Override
            public void run() {
                try {
                    if (listener instanceof EmvExtCardReaderListener
                            && ((EmvExtCardReaderListener) listener).isExtCardReaderInterceptor()
                            && cardReaderType == 1) {
                        ((EmvExtCardReaderListener) listener).onRequestPowerOff(1);
                    }
                    listener.onFallback(info);
                } catch (Exception e1) {
                    handleException(e1);
                }
            }
        });
    }

    /**
     * Same power-off rule as notifyFallback, applied before onEmvFinished.
     */
    private void notifyFinished(final boolean isSuccess, final EmvTransInfo info) {
        runOnWorker(new Runnable() {
            @Override
            public void run() {
                try {
                    if (listener instanceof EmvExtCardReaderListener
                            && ((EmvExtCardReaderListener) listener).isExtCardReaderInterceptor()
                            && cardReaderType == 1) {
                        ((EmvExtCardReaderListener) listener).onRequestPowerOff(1);
                    }
                    listener.onEmvFinished(isSuccess, info);
                } catch (Exception e1) {
                    handleException(e1);
                }
            }
        });
    }

    /**
     * No power-off here, because the transaction continues after the online reply through
     * secondIssuance.
     */
    private void notifyOnline(final EmvTransInfo info) {
        runOnWorker(new Runnable() {
            @Override
            public void run() {
                try {
                    listener.onRequestOnline(AbstractEmvController.this, info);
                } catch (Exception e1) {
                    handleException(e1);
                }
            }
        });
    }

    /**
     * Listener failures are only logged here, since passing them to handleException would call
     * notifyError again.
     */
    private void notifyError(final Exception e) {
        runOnWorker(new Runnable() {
            @Override
            public void run() {
                try {
                    if (listener instanceof EmvExtCardReaderListener
                            && ((EmvExtCardReaderListener) listener).isExtCardReaderInterceptor()
                            && cardReaderType == 1) {
                        ((EmvExtCardReaderListener) listener).onRequestPowerOff(1);
                    }
                    LOG.info("publish emv error!", e);
                    listener.onError(AbstractEmvController.this, e);
                } catch (Exception e1) {
                    LOG.error("do listener onEmvError meeting error!", e1);
                }
            }
        });
    }

    /**
     * Converts an amount to minor units as a decimal string: 12.345 rounds half up to 12.35, times
     * 100 gives 1235, returned as "1235". Values above 999999999999 (twelve digits) throw
     * IllegalArgumentException, matching the 12-digit field runNextStep pads to.
     */
    private String formatAmount(BigDecimal amount) {
        BigDecimal chage = amount.setScale(2, RoundingMode.HALF_UP);
        BigInteger fen = chage.multiply(new BigDecimal("100")).toBigInteger();
        long value = fen.longValue();
        if (value > 999999999999l) {
            throw new IllegalArgumentException("amt out of range:" + value);
        }
        return Long.toString(value);
    }

    /**
     * Throws unless a subclass overrides it, so a start with neither a contact nor a contactless
     * reader detected fails in prepareStart before any step thread starts.
     */
    public int defaultMediaType() {
        throw new EmvTransferException("cannot start emv transfer without a expected mediatype!");
    }

    /**
     * invoked in worker thread
     *
     * @param extraParams the kernel context params
     * @param transInfo   emv trans info
     * @return the trans info after the step
     */
    public abstract EmvTransInfo runEmvCore(EmvKernelParams extraParams, EmvTransInfo transInfo);


    /**
     * invoked in worker thread
     *
     * @param extraParams the kernel context params
     */
    public abstract void configureKernel(EmvKernelParams extraParams);

    /**
     * invoked in worker thread
     *
     * @param extraParams the kernel context params
     * @param success     whether the transaction succeeded
     */
    public abstract void finishKernel(EmvKernelParams extraParams, boolean success);

    /**
     * invoked in worker thread
     *
     * @param emvKernelParams   the kernel context params
     * @param secondIssuanceReq the second issuance request
     * @param transInfo         emv trans info
     * @return trans info with the processing status
     */
    public abstract EmvTransInfo runSecondIssuance(EmvKernelParams emvKernelParams,
                                                   SecondIssuanceRequest secondIssuanceReq,
                                                   EmvTransInfo transInfo);

    /**
     * invoked in worker thread
     */
    public abstract void transmitCommandWithArg(int cmd, byte[] params, int ext);

    /**
     * invoked in worker thread
     */
    public abstract void transmitCommand(int cmd, byte[] params);

    /**
     * accessor used to set tlv data and build the online pin config
     */
    public abstract EmvDataAccessor createDataAccessor();

    /**
     * invoked in worker thread
     *
     * @param cardReaderType true when the rf card reader is in use
     */
    public abstract void setReaderEnabled(boolean cardReaderType);

    /**
     * Enables the reader mode in the subclass. For a contactless RfEmvController, it either asks
     * an external-reader interceptor to power on, or powers the device's RF module (types A and B,
     * 2-second timeout) unless the device is an NLDevice. The final-selection JNI calls run only
     * for an EmvFinalAppSelectListener. Exceptions reach startEmv, which reports them as error
     * codes.
     */
    public boolean powerOnReader() {
        setReaderEnabled(isReaderType(ModuleType.COMMON_RFCARDREADER));
        if (this instanceof RfEmvController && isReaderType(ModuleType.COMMON_RFCARDREADER)) {
            if (listener instanceof EmvExtCardReaderListener
                    && ((EmvExtCardReaderListener) listener).isExtCardReaderInterceptor()) {
                ((EmvExtCardReaderListener) listener).onRequestPowerOn(cardReaderType);
            } else {
                if (!(device instanceof NLDevice)) {
                    RFCardModule rfModule = (RFCardModule) device
                            .getStandardModule(ModuleType.COMMON_RFCARDREADER);
                    RFResult rfResult = rfModule.powerOn(
                            new RFCardType[]{RFCardType.ACARD, RFCardType.BCARD}, 2,
                            TimeUnit.SECONDS);
                    if (LOG.isDebugEnabled() && rfResult != null) {
                        LOG.debug("rfcard powerup:" + rfResult.getQpCardType());
                    }
                }
                if (listener instanceof EmvFinalAppSelectListener) {
                    jniService.jniSDKEPRunToFinalSel(1);
                }
            }
        } else if (listener instanceof EmvFinalAppSelectListener && isReaderType(ModuleType.COMMON_ICCARDREADER)) {
            jniService.jniEMVrunToFinalSel(1);
        }
        return true;
    }


    /**
     * callback
     *
     * @param e the exception
     */
    public void handleException(Exception e) {
        // The kernel finish is tried first and its own failure is only logged; notifyError runs in
        // finally, so the listener hears of the original exception either way.
        try {
            finishInnerEmv(false);
        } catch (Exception e1) {
            e1.printStackTrace();
            LOG.error("invoke emv finish command failed!", e1);
        } finally {
            notifyError(e);
        }
    }

    /**
     * callback
     *
     * @param isSuccess whether the transaction succeeded
     */
    public void finishTransaction(boolean isSuccess) {
        // If finishing the kernel throws, handleException reports it and the finally block still
        // sends onEmvFinished, so the listener can receive both onError and onEmvFinished.
        try {
            finishInnerEmv(isSuccess);
        } catch (Exception e1) {
            handleException(e1);
        } finally {
            notifyFinished(isSuccess, transInfo);
        }
    }

    /**
     * A caller that finds FINISHED returns without calling finishKernel. Repeated finish paths,
     * such as a cancel after the flow ended or handleException after a failed finishKernel,
     * therefore do not finish the kernel twice.
     */
    private void finishInnerEmv(boolean single) {
        LOG.debug("doInnerEmvFinish----------:" + currentStep);
        synchronized (currentStep) {
            if (currentStep == EmvStep.FINISHED) {
                return;
            }
            currentStep = EmvStep.FINISHED;
        }
        finishKernel(kernelParams, single);
    }

    /**
     * callback
     */
    public void finishAbnormal() {
        // Used for code 0xFE: the listener receives onFallback with the current transInfo, and a
        // failure to finish the kernel also reports onError.
        try {
            finishInnerEmv(false);
        } catch (Exception e1) {
            handleException(e1);
        } finally {
            notifyFallback(transInfo);
        }
    }

    /**
     * Valid only from TRANS_PROCESS, which it moves to ONLINE before notifying the listener. For a
     * contactless card with a processing code other than 0x31, 0x32 or 0x33, the kernel is
     * finished as successful first. currentStep is then FINISHED rather than ONLINE, so a later
     * secondIssuance call cannot pass doSecondIssuance's step check.
     */
    private void transferAccepted(EmvTransInfo emvTransInfo) {
        synchronized (currentStep) {
            if (currentStep != EmvStep.TRANS_PROCESS) {
                throw new EmvTransferException("not accepted step:" + currentStep);
            }
            currentStep = EmvStep.ONLINE;
        }
        int processingCode = kernelParams.getProcessingCode();
        boolean isRF = emvTransInfo.getOpenCardType() == ModuleType.COMMON_RFCARDREADER;
        if (isRF
                && processingCode != 0x31
                && processingCode != 0x32
                && processingCode != 0x33) {
            finishInnerEmv(true);
        }
        notifyOnline(emvTransInfo);
    }

    /**
     * Valid only from ONLINE. Result 1 finishes as success, while 0, 2, 4 and 0xFF finish as
     * failure, so a plain 0 is not a success here. Other codes and kernel exceptions go to
     * handleException. A null request skips the kernel and throws to runNextStep, which reports
     * it.
     */
    private void doSecondIssuance() {
        if (currentStep == null) {
            throw new EmvTransferException("not accepted step:" + currentStep);
        }
        synchronized (currentStep) {
            if (currentStep != EmvStep.ONLINE) {
                throw new EmvTransferException("not accepted step:" + currentStep);
            }
            currentStep = EmvStep.SECOND_ISSUANCE;
        }
        SecondIssuanceRequest request = secondIssuanceRequest;
        if (request != null) {
            try {
                transInfo = runSecondIssuance(kernelParams, request, transInfo);
                Integer executeRslt = transInfo.getExecuteRslt();
                if (executeRslt == null) {
                    throw new ProcessEmvStepException(-1, "processing meet unknown rslt: processCode == null");
                }
                switch (executeRslt) {
                    case RESULT_FINISH_APPROVED:
                        finishTransaction(true);
                        return;
                    case RESULT_SUCCESS:
                    case RESULT_FINISH_DECLINED:
                    case RESULT_SPECIAL_4:
                    case RESULT_FAILED:
                        finishTransaction(false);
                        return;
                    default:
                        throw new ProcessEmvStepException(executeRslt,
                                "doSecondIssuance unknown processingCode:" + executeRslt + ",currentStep:" + currentStep);
                }
            } catch (Exception e1) {
                handleException(e1);
                return;
            }
        }
        throw new EmvTransferException("second issuance request should not be null!");
    }

    /**
     * Runs one step per call and is re-entered by onStepFinished or by listener replies, so a flow
     * is a chain of these calls across threads. ONLINE and SECOND_ISSUANCE go to their own
     * handlers, a null or FINISHED next step ends as success, and every exception ends in
     * handleException.
     */
    public void runNextStep() {
        try {
            if (currentStep == null) {
                throw new EmvTransferException("current step should not be null!");
            }
            EmvStep nextStep = null;
            synchronized (currentStep) {
                // After TRANS_PROCESS, the flag set by code 3 picks ONLINE; otherwise the flow
                // ends as success.
                if (currentStep == EmvStep.TRANS_PROCESS) {
                    if (isFinalStepPending) {
                        nextStep = EmvStep.ONLINE;
                    } else {
                        nextStep = EmvStep.FINISHED;
                    }
                } else if (currentStep == EmvStep.ONLINE) {
                    nextStep = EmvStep.SECOND_ISSUANCE;
                } else if (currentStep == EmvStep.TRANSFER_CONFIRM) {
                    // Repeats TRANSFER_CONFIRM once; clearing the flag lets the repeat continue
                    // normally through stepList.
                    if (isInterruptNeeded) {
                        isInterruptNeeded = false;
                        nextStep = EmvStep.TRANSFER_CONFIRM;
                    } else {
                        nextStep = currentStep.nextStep(stepList);
                    }
                } else {
                    nextStep = currentStep.nextStep(stepList);
                }
            }
            if (nextStep != null) {
                if (nextStep == EmvStep.ONLINE) {
                    transferAccepted(transInfo);
                    return;
                } else if (nextStep == EmvStep.SECOND_ISSUANCE) {
                    doSecondIssuance();
                    return;
                }
                if (nextStep != EmvStep.FINISHED) {
                    // Re-checked under the lock because cancelEmv may have finished the
                    // transaction from another thread; in that case no further step is started.
                    synchronized (currentStep) {
                        if (currentStep == EmvStep.FINISHED) {
                            return;
                        }
                        currentStep = nextStep;
                    }
                    Integer stepCode = STEP_TO_PBOC_CODE.get(nextStep);
                    if (stepCode == null) {
                        throw new EmvTransferException("unknown step translate to pboc step:" + nextStep);
                    }
                    kernelParams.setPbocCode(stepCode);
                    // Created only when no transInfo exists yet. For an external-reader listener,
                    // the open card type comes from cardReaderType (for example, 1 gives
                    // COMMON_RFCARDREADER); otherwise it is the first entry of the reader's last
                    // reader types.
                    if (transInfo == null) {
                        transInfo = new EmvTransInfo();
                        if (listener !=null && listener instanceof EmvExtCardReaderListener) {
                            if (cardReaderType ==0){
                                transInfo.setOpenCardType(ModuleType.COMMON_ICCARDREADER);
                            }else {
                                transInfo.setOpenCardType(ModuleType.COMMON_RFCARDREADER);
                            }
                        }else {
                            ModuleType[] readerTypes = this.cardReader.getLastReaderTypes();
                            transInfo.setOpenCardType(readerTypes[0]);
                        }
                    }
                    LOG.debug("-----------doEmvCoreStep--------------------STEP:" + kernelParams.getStepNo());
                    transInfo = runEmvCore(kernelParams, transInfo);
                    StepCallback stepCallback = stepHandlers.get(currentStep);
                    // A step without a registered handler gets a BaseStep, which continues on code
                    // 0 without pausing.
                    if (stepCallback == null) {
                        stepCallback = new BaseStep();
                    }
                    LOG.debug("-----------simple------double 1 step--------------isSimpleProcess:" +
                            isSimpleProcess + ",callback:" + (stepCallback instanceof TransferConfirmStep) + ",isNeedInterrupt:" + isInterruptNeeded);
                    // In simple process with the interrupt flag set, a confirming step skips the
                    // listener and resumes itself. transferConfirm(true) re-enters runNextStep,
                    // which for TRANSFER_CONFIRM clears the flag and runs the same step again,
                    // this time through onStepFinished.
                    if (isSimpleProcess
                            && stepCallback instanceof TransferConfirmStep
                            && isInterruptNeeded
                    ) {
                        LOG.debug("-----------simple------double 1 step--------------STEP:" + kernelParams.getStepNo());
                        transferConfirm(true);
                        return;
                    }
                    final int trnsType = kernelParams.getProcessingCode();
                    // contactless final app select without amount: ask the listener for the amount
                    if (kernelParams.getAmount() == null
                            && (trnsType == 0x0c || trnsType == 0x01)
                            && currentStep == EmvStep.TRANS_PROCESS
                            && kernelParams.isTransferSupported()
                            && isReaderType(ModuleType.COMMON_RFCARDREADER)
                            && listener instanceof EmvFinalAppSelectListener
                            ) {
                        AmountEntryTask task = new AmountEntryTask();
                        amountEntry = task;
                        new Thread(task).start();
                        // Blocks this step thread for up to WAIT_TIMEOUT_MS, while the amount
                        // thread and the listener's reply run elsewhere.
                        task.awaitAmount();
                        boolean reqSucces = true;
                        if (task.amount != null) {
                            try {
                                // Example: an entered 5 becomes "500", is padded to
                                // "000000000500", packed into six BCD bytes and stored under tag
                                // 0x9F02, and kernelParams keeps "500".
                                String amount = formatAmount(task.amount);
                                byte[] bytes = ISOUtils.str2bcd(ISOUtils.padleft(amount, 12, '0'), true);
                                createDataAccessor().setEmvData(0x9F02, bytes);
                                kernelParams.setAmount(amount);
                            } catch (Exception e) {
                                reqSucces = false;
                                e.printStackTrace();
                            }
                        } else {
                            reqSucces = false;
                        }
                        // A missing amount or a formatting failure forces result 0xFF, which
                        // onStepFinished turns into finishTransaction(false).
                        if (!reqSucces) {
                            transInfo.setExecuteRslt(0xFF);
                        }
                        stepCallback.onStepFinished();
                        return;
                    }
                    stepCallback.onStepFinished();
                    return;
                }
            }
            // Reached when the step sequence has no further step or selects FINISHED.
            finishTransaction(true);
        } catch (Exception e1) {
            handleException(e1);
        }
    }

    @Override
    public void cancelEmv() {
        // A cancel is reported as an unsuccessful finish through onEmvFinished, not as an error.
        doEmvFinish(false);
    }

    @Override
    public void cancelPinInput() {
    }

    @Override
    public void selectApplication(byte[] application) {
    }

    @Override
    public void sendAmtInputResult(BigDecimal amt) {
    }

    @Override
    public void doEmvFinish(boolean isSuccess) {

        // Overwrites the kernel's result codes, so the listener sees 0 for success and 0xFF for
        // failure whatever the last step returned; with no transInfo yet, onEmvFinished receives
        // null.
        if (transInfo != null) {
            transInfo.setEmvrsltCode(0x00);
            transInfo.setErrorcode(0);
            transInfo.setExecuteRslt(0x00);
            if (!isSuccess) {
                transInfo.setEmvrsltCode(0xFF);
                transInfo.setExecuteRslt(0xFF);
            }
        }
        finishTransaction(isSuccess);

    }

    @Override
    public void sendPinInputResult(byte[] ciphertext) {

    }

    @Override
    public void secondIssuance(SecondIssuanceRequest request) {
        // The request must be stored before runNextStep, which from ONLINE goes to
        // doSecondIssuance and reads it; the kernel work runs on the calling thread.
        this.secondIssuanceRequest = request;
        runNextStep();
    }

    @Override
    public void transferConfirm(boolean confirmed) {
        // Runs the next step on the caller's thread; a refusal finishes as failed with codes 0xFF.
        if (confirmed) {
            runNextStep();
        } else {
            doEmvFinish(false);
        }
    }

    @Override
    public void startEmv(int trnsType, int trnsInternalCode, BigDecimal amount, BigDecimal cashBackAmount, boolean isForceOnline) {
        try {
            // Power-on failures are reported to the listener and stop the start: an exception
            // message equal to "device invoke failed!20" maps to code -20, and every other
            // exception to -7.
            if (!powerOnReader() && listener != null) {
                listener.onError(this, new DeviceException(-7, "contactless transaction aborted\n"));
                return;
            }
        } catch (Exception e1) {
            LOG.debug("powerOn failed:" + e1.getMessage());
            e1.printStackTrace();
            if ("device invoke failed!20".equals(e1.getMessage())) {
                listener.onError(this, new DeviceException(-20, e1.getMessage()));
                return;
            }
            listener.onError(this, new DeviceException(-7, e1.getMessage()));
            return;
        }
        startEmvTransfer(trnsType, trnsInternalCode, amount, cashBackAmount, isForceOnline);
    }


    @Override
    public void startEmv(int trnsType, int trnsInternalCode, BigDecimal amount, BigDecimal cashBackAmount, boolean isForceOnline, EmvExtraParam emvParam) {
        // EmvExtraParam values are stored in fields before delegating, so isRFSupportAppsel and
        // customerTags also apply to later starts that pass no params.
        boolean supportSM = false;
        if (emvParam != null) {
            supportSM = emvParam.isSupportSM();
            isRFSupportAppsel = emvParam.isRFSupportAppsel();
            customerTags = emvParam.getCustomerTag();
        }
        startEmv(trnsType, trnsInternalCode, amount, cashBackAmount, isForceOnline, supportSM);
    }

    @Override
    public void startEmv(int trnsType, int trnsInternalCode, BigDecimal amount, BigDecimal cashBackAmount, boolean isForceOnline, boolean isEnableSM) {
        // The SM choice is sent with command 0x12 on the caller's thread before power-on.
        if (isEnableSM) {
            transmitCommandWithArg(0x12, new byte[]{1}, 1);
            LOG.debug("support SM");
        } else {
            transmitCommandWithArg(0x12, new byte[]{0}, 1);
            LOG.debug("unsupport SM");
        }
        try {
            if (!powerOnReader() && listener != null) {
                listener.onError(this, new DeviceException(-7, "contactless transaction aborted\n"));
                return;
            }
            //设置自定义标签
            if (customerTags != null) {
                // Tags are sent only after power-on; an exception from sending them is reported
                // with -7 and stops the start.
                setCustomerTags(customerTags);
            }
        } catch (Exception e1) {
            LOG.debug("powerOn failed:" + e1.getMessage());
            e1.printStackTrace();
            if ("device invoke failed!20".equals(e1.getMessage())) {
                listener.onError(this, new DeviceException(-20, e1.getMessage()));
                return;
            }
            listener.onError(this, new DeviceException(-7, e1.getMessage()));
            return;
        }
        startEmvTransfer(trnsType, trnsInternalCode, amount, cashBackAmount, isForceOnline);
    }
    @Override
    public void startEmv(BigDecimal amount, BigDecimal cashBackAmount, boolean isForceOnline) {
        try {
            if (!powerOnReader() && listener != null) {
                listener.onError(this, new DeviceException(-7, "\u975e\u63a5\u4ea4\u6613\u4e2d\u6b62"));
                return;
            }
        } catch (Exception e1) {
            LOG.debug("powerOn failed:" + e1.getMessage());
            e1.printStackTrace();
            if ("device invoke failed!20".equals(e1.getMessage())) {
                listener.onError(this, new DeviceException(-20, e1.getMessage()));
                return;
            }
            listener.onError(this, new DeviceException(-7, e1.getMessage()));
            return;
        }
        // Cashback is passed only when greater than zero, so 0 or 0.00 leaves the kernel without a
        // cashback value; transaction type 0x00 and internal code 0x01 are fixed.
        if (cashBackAmount != null && cashBackAmount.compareTo(new BigDecimal("0.00")) > 0) {
            startEmvTransfer(0x00, 0x01, amount, cashBackAmount, isForceOnline);
        } else {
            startEmvTransfer(0x00, 0x01, amount, null, isForceOnline);
        }
    }


    @Override
    public void startEmvLevel3(EmvLevel3Params params) {
        // Sets up the listener side before delegating to the isEnableSM startEmv. An external
        // reader gets the "RFCARD" module, configured with the pinpad type, port and serial
        // settings and handed to the listener, which must then be an ExtCardReaderCallback;
        // otherwise the listener must be an EmvDialogListener. EC switch values are passed only
        // when the interceptor flag is set.
        LOG.debug("-----------startEmvLevel3-------------");
        int trnsType = params.getProcessingCode();
        int trnsInternalCode = params.getInnerProcessingCode();
        BigDecimal amount = params.getAmount();
        BigDecimal cashBackAmount = params.getCashback();
        boolean isForceOnline = params.isForceOnline();
        boolean isEnableSM = params.isSupportSM();
        boolean isExternalCardReader = params.isExternalCardReader();
        boolean isEcSwitchInterceptor = params.isEcSwitchInterceptor();
        int ecSwitchFlag = params.getEcSwitch();
        LOG.debug("-----------isEcSwitchInterceptor-------------" + isEcSwitchInterceptor + ";" + "ecSwich:" + ecSwitchFlag);

        ExternalPinpadType externalPinpadType = params.getExternalPinpadType();
        int port = params.getPortType();
        BaudrateType baudrate = params.getBaudrateType();
        DataBitType dataBit = params.getDataBitType();
        OddEvenCheckType oddEven = params.getOddEventCheckType();
        StopBitType stopBit = params.getStopBitType();

        if (isExternalCardReader) {
            LOG.debug("-----------ExternalCardReader-------------");
            externalRFCard = (ExternalRFCard) device.getExModule("RFCARD");
            externalRFCard.setPinpadType(externalPinpadType, port);
            externalRFCard.pinPadPortInit(baudrate, dataBit, oddEven, stopBit);
            ExtCardReaderCallback extCardReaderListener =(ExtCardReaderCallback)listener;
            extCardReaderListener.setExternalCard(externalRFCard);
            //----EC指示
            if (isEcSwitchInterceptor) {
                extCardReaderListener.setEcSwitchEnabled(isEcSwitchInterceptor);
                extCardReaderListener.setEcSwitchFlag(ecSwitchFlag);
            }

        } else {
            EmvDialogListener emvDialogListener = (EmvDialogListener) listener;
            if (isEcSwitchInterceptor) {
                emvDialogListener.setEcSwitchInterceptor(isEcSwitchInterceptor);
                emvDialogListener.setEcSwitchValue(ecSwitchFlag);
            }
        }
        startEmv(trnsType, trnsInternalCode, amount, cashBackAmount, isForceOnline, isEnableSM);
    }

    /**
     * prepares the kernel and runs the emv steps on a new thread
     */
    public void startEmvTransfer(final int trnsType, int instruTag, BigDecimal amount, BigDecimal cashback, boolean isForceOnline) {
        // prepareStart runs on the caller's thread, so a missing reader or an oversized amount
        // throws to the caller before any step; only the step chain runs on the new thread. An
        // internal code of -1 asks EmvResultMapper to derive one from the transaction type.
        isSimpleProcess = false;
        int processingCode = instruTag;
        if (instruTag == -1) {
            processingCode = EmvResultMapper.mapProcessingCode(trnsType);
        }
        prepareStart(trnsType, processingCode, amount, cashback, isForceOnline);
        new Thread(new Runnable() {
            @Override
            public void run() {
                runNextStep();
            }
        }).start();
    }

    /**
     * Builds fresh kernel parameters for one start. Internal codes 0x99 and 0x98 switch to the
     * transfer step list with zero amounts and simple process, and 0x99 is rewritten to 0x01
     * before the 0x98 check, so one start never matches both.
     */
    private void prepareStart(int trnsType, int trnsInternalCode,
                              BigDecimal amount, BigDecimal cashBackAmount, boolean isForceOnline) {
        this.kernelParams = new EmvKernelParams();
        kernelParams.setStartFlag(true);
        kernelParams.setReaderFlag(isRFSupportAppsel);
        if (isReaderType(ModuleType.COMMON_ICCARDREADER)) {
            kernelParams.setCardReaderType(0);
        } else if (isReaderType(ModuleType.COMMON_RFCARDREADER)) {
            kernelParams.setCardReaderType(1);
            // Internal code 0x31 on the contactless reader replaces the RF step list with the
            // default steps.
            if (trnsInternalCode == 0x31) {
                stepList = EmvStep.defaultSteps();
            }
        } else {
            kernelParams.setCardReaderType(defaultMediaType());
        }
        if (listener != null && listener instanceof EmvExtCardReaderListener) {
            if (((EmvExtCardReaderListener) listener).isExtCardReaderInterceptor()) {
                kernelParams.setExtCardReader(true);
            }
        }
        if (trnsInternalCode == 0x99) {
            amount = new BigDecimal(0);
            cashBackAmount = new BigDecimal(0);
            kernelParams.setStartFlag(true);
            stepList = EmvStep.transferSteps();
            isSimpleProcess = true;
            if (listener instanceof EmvFinalAppSelectListener) {
                isInterruptNeeded = true;
            }
            kernelParams.setPendingFlag(true);
            trnsInternalCode = 0x01;
            isForceOnline = false;
        }
        if (trnsInternalCode == 0x98) {
            amount = new BigDecimal(0);
            cashBackAmount = new BigDecimal(0);
            stepList = EmvStep.transferSteps();
            isSimpleProcess = true;
            // Read from the kernelParams created above; a pending state of 1 switches to internal
            // code 0x0d and clears the start flag.
            if (kernelParams.getPendingState() == 1) {
                trnsInternalCode = 0x0d;
                kernelParams.setStartFlag(false);
            }
            kernelParams.setPendingFlag(true);
            isForceOnline = false;
        }
        kernelParams.setTransType(trnsType);
        kernelParams.setProcessingCode(trnsInternalCode);

        // Example: an amount of 12.345 is stored as "1235"; a value over twelve digits throws
        // here, before configureKernel runs.
        if (amount != null) {
            kernelParams.setAmount(formatAmount(amount));
        }

        if (cashBackAmount != null) {
            kernelParams.setCashback(formatAmount(cashBackAmount));
        }

        kernelParams.setForceOnline(isForceOnline);
        // Built on every start, before configureKernel.
        onlinePinConfig = createDataAccessor().buildOnlinePinConfig();

        configureKernel(kernelParams);
    }

    /**
     * For an external-reader interceptor, the answer comes only from cardReaderType (0 contact, 1
     * contactless, any other value neither). Otherwise it checks the reader's last reader types,
     * and no recorded types means false.
     */
    public boolean isReaderType(ModuleType readerType) {
        if (listener != null && listener instanceof EmvExtCardReaderListener
                && ((EmvExtCardReaderListener) listener).isExtCardReaderInterceptor()) {
            if (readerType == ModuleType.COMMON_ICCARDREADER && cardReaderType == 0) {
                return true;
            } else if (readerType == ModuleType.COMMON_RFCARDREADER && cardReaderType == 1) {
                return true;
            }
            return false;
        }
        ModuleType[] readerTypes = this.cardReader.getLastReaderTypes();
        if (readerTypes == null) {
            return false;
        }
        for (ModuleType m : readerTypes) {
            if (readerType == m) {
                return true;
            }
        }
        return false;
    }

    //设置自定义标签
    public boolean setCustomerTags(int[] tags) {
        // Logs each tag in uppercase hex (0x9f02 as 9F02), then passes the array and its length to
        // the kernel; returns true only when the kernel returns 0. A null array throws
        // NullPointerException.
        int len = tags.length;
        for (int i = 0; i < len; i++) {
            LOG.debug("----setCustomerTagList-------tags---:" + Integer.toHexString(tags[i]).toUpperCase());
        }
        int cl_rv = jniService.jniemvsetcustomertaglist(tags, len);
        LOG.debug("--setCustomerTagList--" + cl_rv);
        return cl_rv == 0;
    }

    //通过输入标签值获取相应TLV类型数据
    public abstract byte[] readTag(int tag);

    public List<EmvStep> getStepList() {
        return stepList;
    }

    public EmvStep getCurrentStep() {
        return currentStep;
    }

    public boolean isFinalStepPendingFlag() {
        return isFinalStepPending;
    }

    public EmvTransInfo getTransInfo() {
        return transInfo;
    }

    public EmvKernelParams getKernelParams() {
        return kernelParams;
    }

    public SecondIssuanceRequest getSecondIssuanceRequest() {
        return secondIssuanceRequest;
    }

    public EmvControllerListener getListener() {
        return listener;
    }

    public Device getDevice() {
        return device;
    }

    public OnlinePinConfig getOnlinePinConfig() {
        return onlinePinConfig;
    }

    /**
     * Set by AmountEntryTask and cleared when a reply wakes the waiter.
     */
    public boolean isInputCancelledFlag() {
        return isInputCancelled;
    }

    public void setInputCancelled(boolean inputCancelled) {
        isInputCancelled = inputCancelled;
    }

    /**
     * Null until the first amount request in runNextStep; afterwards returns the latest task,
     * whose onAmountEntered delivers the listener's amount.
     */
    public AmountEntryTask getAmountEntry() {
        return amountEntry;
    }
}
