/*
 * Bridges EMV kernel callbacks to a level-3 listener and to Android dialogs. Online requests, PIN
 * entry, completion, errors and fallback are handed to level3Listener, with errors and fallback
 * reported as a failed finish. Transfer confirmation, amount entry and application selection each
 * create a one-shot Runnable task, post it to the UI thread through the ContextHelper's handler,
 * and block the kernel's calling thread on that task's own lock for up to timeout ms. A dialog
 * button notifies the lock, and the value it stored then goes back to the kernel through
 * EmvTransController. contextHelper and context must be set before any of these three callbacks
 * runs.
 */
package com.newland.me.module.emv.callback;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.widget.EditText;

import com.newland.me.module.emv.helper.ContextHelper;
import com.newland.mtype.ModuleType;
import com.newland.mtype.log.DeviceLogger;
import com.newland.mtype.log.DeviceLoggerFactory;
import com.newland.mtype.module.common.emv.EmvTransController;
import com.newland.mtype.module.common.emv.EmvTransInfo;
import com.newland.mtype.module.common.emv.level2.EmvCardholderCertType;
import com.newland.mtype.module.common.emv.level2.EmvLevel2ControllerExtListener;
import com.newland.mtype.module.common.emv.level3.EmvLevel3ControllerListener;
import com.newland.mtype.util.ISOUtils;

import java.math.BigDecimal;
import java.util.Map;

public class EmvDialogListener implements EmvLevel2ControllerExtListener {
    private EmvLevel3ControllerListener level3Listener;

    private Context context;

    private ContextHelper contextHelper;

    /**
     * Shared by all three task waits: 30 * 1000 = 30000 ms, so an unanswered dialog holds the
     * kernel thread for at most 30 s before the task's default answer is returned.
     */
    private final int timeout = 30 * 1000; // 超时时间

    private DeviceLogger logger = DeviceLoggerFactory.getLogger(EmvDialogListener.class);
    /**
     * Read by isEcSwitchInterceptor and ecSwitch; both fields change only through their setters
     * and start as false and 0.
     */
    private boolean ecSwitchInterceptor;
    private int ecSwitchValue;
    /**
     * Written on every onRequestOnline call and read only within that call.
     */
    private int lastTransType;

    public EmvDialogListener(EmvLevel3ControllerListener emvLevel3Listener, ContextHelper contextHelper,
                             Context context) {
        this.level3Listener = emvLevel3Listener;
        this.contextHelper = contextHelper;
        this.context = context;
    }

    /**
     * Only queues run and returns at once; each caller does its own blocking through the task's
     * wait method.
     */
    private void postToUi(Runnable run) {
        Handler handler = contextHelper.getHandlerHolder().getHandler();
        if (handler == null) {
            logger.debug("contextHelper should be init first!");
        }
        handler.post(run);
    }

    @Override
    public byte[] languageSelect(byte[] serverLanguage, int timeout) {
        // Returns an empty array, and isLanguageselectInterceptor reports false.
        return new byte[0];
    }

    @Override
    public void onError(EmvTransController emvTransController, Exception error) {
        logger.error("-------------level3 onError--------------");
        error.printStackTrace();
        try {
            level3Listener.onEmvFinished(false, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRequestOnline(EmvTransController emvTransController, EmvTransInfo emvTransInfo) {
        logger.debug("-------------level3 onRequestOnline--------------");
        lastTransType = emvTransInfo.getTransactionType();

        if(emvTransInfo.getOpenCardType() == ModuleType.COMMON_RFCARDREADER) {
            // 交易类型 49、50、51 不在此处请求输入密码
            if(lastTransType != 49 &&
                    lastTransType != 50 &&
                    lastTransType != 51){
                logger.debug("context.getKernelId()=" + emvTransInfo.getKernelId());
                // Kernel id 7 requests a PIN without checking the CVM; every other kernel requests
                // one only when getCvm() returns 32.
                if(emvTransInfo.getKernelId() == 7){
                    logger.debug("UNIONPAY card input pin");
                    level3Listener.onRequestPinEntry(emvTransController, emvTransInfo);
                }else{
                    if(emvTransInfo.getCvm() == 32){
                        logger.debug("International Card input pin");
                        level3Listener.onRequestPinEntry(emvTransController, emvTransInfo);
                    }
                }
            }
        }
        // Runs for every card type, after any PIN request above has returned, so the listener
        // always sees the PIN request before the online request.
        level3Listener.onRequestOnline(emvTransController, emvTransInfo);
    }

    @Override
    public void onRequestPinEntry(EmvTransController emvTransController, EmvTransInfo emvTransInfo) {
        logger.debug("-------------level3 onRequestPinEntry--------------");

        level3Listener.onRequestPinEntry(emvTransController, emvTransInfo);
    }

    @Override
    public void onEmvFinished(boolean isSuccess, EmvTransInfo emvTransInfo) {
        logger.debug("-------------level3 onEmvFinished--------------");
        level3Listener.onEmvFinished(isSuccess, emvTransInfo);
    }

    @Override
    public void onFallback(EmvTransInfo emvTransInfo) {
        logger.error("-------------level3 onFallback--------------");
        // Fallback has no callback of its own here; it reaches the level-3 listener as a failed
        // finish that carries the transaction info.
        level3Listener.onEmvFinished(false, emvTransInfo);
    }

    @Override
    public void onRequestTransferConfirm(EmvTransController emvTransController, EmvTransInfo emvTransInfo) {
        logger.debug("-------------level3 onRequestTransferConfirm--------------");

        CardConfirmTask task = new CardConfirmTask(emvTransInfo);
        postToUi(task);
        emvTransController.transferConfirm(task.waitForConfirm(timeout));
    }

    /**
     * Shows the card number with cancel and confirm buttons; each button sets confirmed, wakes
     * waitForConfirm through lock, and closes the dialog.
     */
    private class CardConfirmTask implements Runnable {

        // 交易信息
        private EmvTransInfo transInfo;

        private Object lock = new Object();

        private AlertDialog dialog;

        /**
         * Volatile because a button handler writes it on the UI thread and waitForConfirm reads it
         * on the kernel thread.
         */
        private volatile boolean confirmed = false;

        DialogTextProvider texts = new DialogTextProvider();

        public CardConfirmTask(EmvTransInfo transInfo) {
            super();
            this.transInfo = transInfo;
        }

        @Override
        public void run() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // The message is built with StringBuilder.append, so a null card number is shown as
            // the text "null" and does not throw.
            builder.setTitle(texts.getTransferConfirmTitle()).setMessage(new StringBuilder("").append(transInfo.getCardNo()).toString())
                    .setNegativeButton(texts.getTransferCancelText(), new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The flag is set inside try so that the notify and dismiss in finally
                            // still run even if the assignment fails.
                            try {
                                confirmed = false;
                            } finally {
                                synchronized (lock) {
                                    lock.notify();
                                }
                                dialog.dismiss();
                            }
                        }
                    }).setPositiveButton(texts.getTransferConfirmText(), new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                confirmed = true;
                            } finally {
                                synchronized (lock) {
                                    lock.notify();
                                }
                                dialog.dismiss();
                            }
                        }
                    }).setCancelable(false);
            try {
                dialog = builder.show();
            } catch (Exception e) {
                logger.error("failed to show confirm dialog!", e);
                synchronized (lock) {
                    lock.notify();
                }
            }
        }

        /**
         * Blocks the EMV callback thread for at most timeout ms. A timeout, an interrupt or a
         * spurious wakeup all return the current confirmed value, which starts false, so no answer
         * means the transfer is declined. It dismisses the dialog that run() set on the UI thread,
         * if run() has shown one by then.
         */
        public boolean waitForConfirm(int timeout) {
            synchronized (lock) {
                try {
                    lock.wait(timeout);
                } catch (InterruptedException e) {

                }
            }
            if (dialog != null) {
                dialog.dismiss();
            }
            return confirmed;
        }

    }

    @Override
    public void onRequestAmountEntry(EmvTransController emvTransController, EmvTransInfo emvTransInfo) {

        logger.debug("-------------level3 onRequestAmountEntry--------------");
        AmountInputTask task = new AmountInputTask();
        postToUi(task);

        String inputAmount = task.waitForAmount();

        logger.debug("input amount:" + inputAmount);

        // Null, "-1" (cancel or timeout) and an empty field all send a null amount to the kernel.
        // Any other text goes to BigDecimal, so input such as "12.5" is accepted, while text it
        // cannot parse, such as "12,5", also sends a null amount.
        if (inputAmount == null || "-1".equals(inputAmount) || "".equals(inputAmount)) {
            emvTransController.sendAmtInputResult(null);
        } else {
            BigDecimal amount = null;
            try {
                amount = new BigDecimal(inputAmount);
            } catch (NumberFormatException e) {
                logger.error("invalid amount input!", e);
            }
            emvTransController.sendAmtInputResult(amount);
        }

    }

    /**
     * Holds "-1" until a button is pressed; confirm stores the raw text of the field, and cancel
     * stores "-1" again.
     */
    private class AmountInputTask implements Runnable {

        DialogTextProvider texts;

        private Object lock;

        private AlertDialog dialog;

        /**
         * "-1" is the no-answer value, so a timeout or a failed dialog returns it unchanged.
         */
        private String amount = "-1";

        public AmountInputTask() {
            super();
            this.texts = new DialogTextProvider();

            this.lock = new Object();
        }

        @Override
        public void run() {
            try {
                final EditText editText = new EditText(context);
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(texts.getAmountInputTitle()).setView(editText)
                        .setPositiveButton(texts.getConfirmText(), new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The text is read before the store, so an empty field gives "",
                                // which onRequestAmountEntry sends as a null amount.
                                String inputAmount = editText.getText().toString();
                                try {
                                    AmountInputTask.this.amount = inputAmount;
                                } finally {
                                    synchronized (lock) {
                                        lock.notify();
                                    }
                                    dialog.dismiss();
                                }
                            }
                        }).setNegativeButton(texts.getCancelText(), new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    AmountInputTask.this.amount = "-1";
                                } finally {
                                    synchronized (lock) {
                                        lock.notify();
                                    }
                                    dialog.dismiss();
                                }
                            }
                        }).setCancelable(false);

                dialog = builder.show();
            } catch (Exception e) {
                // Logs the error and wakes the waiter, which then returns "-1" at once instead of
                // waiting out the timeout.
                handleError(e);
            }
        }

        private void notifyWaiter() {
            synchronized (lock) {
                lock.notify();
            }
        }

        public void handleError(Throwable e) {
            try {
                logger.error("failed to do amount input!", e);
            } finally {
                notifyWaiter();
            }
        }

        /**
         * Waits up to timeout, dismisses any dialog that run() has shown, and returns amount; an
         * interrupt is printed and then treated like a timeout.
         */
        public String waitForAmount() {
            synchronized (lock) {
                try {
                    lock.wait(timeout);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            if (dialog != null) {
                dialog.dismiss();
            }
            return this.amount;
        }

    }

    @Override
    public int accTypeSelect() {
        return 0;
    }

    @Override
    public void onRequestSelectApplication(EmvTransController emvTransController, EmvTransInfo emvTransInfo) {
        logger.debug("-------------level3 onRequestSelectApplication--------------");

        String[] titles = null;
        Map<Integer, EmvTransInfo.AIDSelect> map = emvTransInfo.getAidSelectMap();
        // An empty map gives an empty title array and therefore a dialog with no items.
        titles = new String[map.size()];
        int i = 0;
        for (Map.Entry<Integer, EmvTransInfo.AIDSelect> entry : map.entrySet()) {
            byte[] aid = entry.getValue().getAid();
            // A null AID becomes an empty title, which the confirm handler treats as no selection;
            // for example, two AID bytes become a four-character hex title.
            titles[i++] = aid == null ? "" : ISOUtils.hexString(aid);
        }

        DialogTextProvider texts = new DialogTextProvider();
        AidSelectTask task = new AidSelectTask(texts.getAidSelectTitle(), titles);
        postToUi(task);

        emvTransController.selectApplication(task.waitForSelection());

    }

    /**
     * Shows the AID titles as a single-choice list; the list handler only tracks the checked
     * position, and the confirm handler converts that title back to bytes.
     */
    private class AidSelectTask implements Runnable {

        DialogTextProvider texts;

        // 标题
        private String title;

        // AID 列表（十六进制）
        private String[] aids;

        private EmvTransInfo transInfo;

        private Object lock;

        private AlertDialog dialog;

        /**
         * Volatile because the UI thread writes it and waitForSelection reads it on the kernel
         * thread; it stays null unless confirm is pressed on a non-empty title.
         */
        private volatile byte[] selectedAid = null;

        // 被选中菜单的位置
        volatile int selectedIndex = 0;

        public AidSelectTask(String title, String[] aids) {
            super();
            this.texts = new DialogTextProvider();
            this.lock = new Object();
            this.title = title;
            this.aids = aids;
            this.transInfo = transInfo;
        }

        @Override
        public void run() {
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);

                // The list starts with item 0 checked, matching the default selectedIndex of 0, so
                // confirming without a tap picks the first AID.
                builder.setTitle(title)
                        .setSingleChoiceItems(aids, 0, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // Logs the index from before this tap, since the assignment on the
                                // next line comes after the log.
                                logger.debug("----------whichButton=:" + selectedIndex);
                                selectedIndex = whichButton;
                            }
                        })
                        .setPositiveButton(texts.getConfirmText(), new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // An empty title leaves selectedAid null; otherwise hex2byte
                                // converts the hex text that hexString produced back into the AID
                                // bytes.
                                if (aids[selectedIndex] == null || "".equals(aids[selectedIndex])) {
                                } else {
                                    logger.debug("----------items[whichButton]" + aids[selectedIndex]);
                                    selectedAid = ISOUtils.hex2byte(aids[selectedIndex]);
                                }

                                synchronized (lock) {
                                    lock.notify();
                                }
                                dialog.dismiss();
                            }
                        }).setNegativeButton(texts.getCancelText(), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        selectedAid = null;
                        synchronized (lock) {
                            lock.notify();
                        }
                        dialog.dismiss();
                    }
                }).setCancelable(false);

                dialog = builder.show();
            } catch (Exception e) {
                // Logs and wakes the waiter, which then returns the still-null selectedAid.
                handleError(e);
            }
        }

        private void notifyWaiter() {
            synchronized (lock) {
                lock.notify();
            }
        }

        public void handleError(Throwable e) {
            try {
                logger.error("failed to do aid selected!", e);
            } finally {
                notifyWaiter();
            }
        }

        /**
         * Waits up to timeout, logs the result as hex or null, dismisses any shown dialog, and
         * returns selectedAid.
         */
        public byte[] waitForSelection() {
            synchronized (lock) {
                try {
                    lock.wait(timeout);
                } catch (InterruptedException e) {

                }
            }
            logger.debug("----notify------selectedAid" + (selectedAid == null ? null : ISOUtils.hexString(selectedAid)));

            if (dialog != null) {
                dialog.dismiss();
            }
            return this.selectedAid;
        }
    }

    @Override
    public int ecSwitch(){
        // Returns the value stored by setEcSwitchValue, which is 0 until it is set.
        logger.debug("----ecSwitch-----" + ecSwitchValue);
        return ecSwitchValue;
    }

    @Override
    public int incTsc() {
        // Always returns 0.
        return 0;
    }

    /**
     * This and the other interceptor queries below return false, so the EC switch flag is the only
     * interceptor that a setter can turn on.
     */
    @Override
    public boolean isAccountTypeSelectInterceptor() {
        return false;
    }

    @Override
    public boolean isCardHolderCertConfirmInterceptor() {
        return false;
    }

    @Override
    public boolean isEcSwitchInterceptor() {
        return ecSwitchInterceptor;
    }

    @Override
    public boolean isLCDMsgInterceptor() {
        return false;
    }

    @Override
    public boolean isLanguageselectInterceptor() {
        return false;
    }

    @Override
    public boolean isTransferSequenceGenerateInterceptor() {
        return false;
    }

    @Override
    public int lcdMsg(String pucLcdId, String spcMsg, boolean isBeep, int usWaitTimeSec) {
        return 0;
    }

    @Override
    public boolean cardHolderCertConfirm(EmvCardholderCertType emvCardholderCertType, String s) {
        return false;
    }

    public EmvLevel3ControllerListener getLevel3Listener() {
        return level3Listener;
    }

    /**
     * Every forwarding callback reads this field at the time of the call, so a replacement takes
     * effect on the next callback.
     */
    public void setLevel3Listener(EmvLevel3ControllerListener level3Listener) {
        this.level3Listener = level3Listener;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Dialog tasks read context inside run(), so a dialog posted after this call is built with the
     * new context.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    public ContextHelper getContextHelper() {
        return contextHelper;
    }

    /**
     * postToUi fetches the handler on each call, so later dialog tasks go through the new helper.
     */
    public void setContextHelper(ContextHelper contextHelper) {
        this.contextHelper = contextHelper;
    }

    /**
     * Takes effect on the next isEcSwitchInterceptor query.
     */
    public void setEcSwitchInterceptor(boolean ecSwitchInterceptor) {
        this.ecSwitchInterceptor = ecSwitchInterceptor;
    }

    /**
     * Takes effect on the next ecSwitch call; getEcSwitchValue returns the same stored value
     * without logging it.
     */
    public void setEcSwitchValue(int ecSwitchValue) {
        this.ecSwitchValue = ecSwitchValue;
    }

    public int getEcSwitchValue() {
        return ecSwitchValue;
    }
}
