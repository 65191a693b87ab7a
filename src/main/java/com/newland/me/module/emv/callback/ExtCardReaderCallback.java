/*
 * Bridges EMV kernel callbacks to an external contactless card, to a level-3 listener and to
 * on-screen dialogs. APDU exchange and power on/off for slot 1 go to the ExternalRFCard, and
 * outcome, PIN and online callbacks are passed to the listener. Amount entry, AID selection and
 * card-number confirmation each build a Runnable dialog, post it to the handler from the
 * ContextHelper and block the calling thread on that dialog's lock. The block ends when a button
 * or a show failure calls notify, or after 30 seconds, and the result is then read from the
 * dialog's field. The ContextHelper must already hold a handler, and context must be able to show
 * dialogs, before any of these three callbacks arrive.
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
import com.newland.mtype.module.common.emv.EmvTransInfo.AIDSelect;
import com.newland.mtype.module.common.emv.level2.EmvCardholderCertType;
import com.newland.mtype.module.common.emv.level2.EmvExtCardReaderListener;
import com.newland.mtype.module.common.emv.level3.EmvLevel3ControllerListener;
import com.newland.mtype.module.common.externalrfcard.ExternalRFCard;
import com.newland.mtype.util.ISOUtils;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

/**
 * External bridge
 * 
 */
public class ExtCardReaderCallback implements EmvExtCardReaderListener{

	
	
	/**
	 * Card used for every slot-1 APDU, power-on and power-off request; it can be swapped with the
	 * setter between transactions.
	 */
	private ExternalRFCard externalCard;
	
	public ExternalRFCard getExternalCard() {
		return externalCard;
	}

	public void setExternalCard(ExternalRFCard externalCard) {
		this.externalCard = externalCard;
	}
	
	/**
	 * These two setters feed isEcSwitchInterceptor and ecSwitch; until they are called the answers
	 * are false and 0.
	 */
	public void setEcSwitchEnabled(boolean ecSwitchEnabled) {
		this.ecSwitchEnabled = ecSwitchEnabled;
	}
	public void setEcSwitchFlag(int ecSwitchFlag) {
		this.ecSwitchFlag =ecSwitchFlag ;
	}
	public int getEcSwitchFlag() {
		return ecSwitchFlag;
	}
    /**
     * Written from the transaction type on each onRequestOnline and read only there to decide on
     * the PIN request.
     */
    private int lastTransType;
    
    private EmvLevel3ControllerListener listener;
    
    /**
     * Used only by the card-number confirmation; the AID and amount dialogs wait a separate
     * hard-coded 30000 ms.
     */
    private final int timeoutMillis = 30000;
    
    private DeviceLogger logger = DeviceLoggerFactory.getLogger(ExtCardReaderCallback.class);
    
    private boolean ecSwitchEnabled ;
    private int ecSwitchFlag;
 
    private ContextHelper contextHelper;
    
    private Context context;
    
    /**
     * context is used to build every dialog and the EditText, and contextHelper supplies the
     * handler they are posted to.
     */
    public ExtCardReaderCallback(EmvLevel3ControllerListener listener, ContextHelper contextHelper, Context context,ExternalRFCard externalCard) {
		this.listener = listener;
		this.contextHelper = contextHelper;
		this.context = context;
		this.externalCard= externalCard;
	}
    
    /**
     * The runnable runs only when the handler's looper reaches it, so callers must be on another
     * thread; on the handler's own thread the following wait would time out before the dialog is
     * shown.
     */
    private void post(Runnable runnable) {
		Handler handler = contextHelper.getHelper().getHandler();
		if (handler == null) {
			// normally this should never happen; the post below then fails
			logger.debug("contextHelper should be init first!");
		}
		handler.post(runnable);
	}
    
    @Override
	public boolean isEcSwitchInterceptor() {
		return ecSwitchEnabled;
	}

	@Override
	public int ecSwitch() {
		return ecSwitchFlag;
	}
    
    
	@Override
	public void onEmvFinished(boolean isSuccess,EmvTransInfo transInfo){
		logger.debug("------external-------level3 onEmvFinished--------------");
		listener.onEmvFinished(isSuccess, transInfo);
	}

	/**
	 * Reported to the listener as an unsuccessful finish with no transaction info; a failure
	 * thrown by the listener is caught so onError itself does not throw.
	 */
	@Override
	public void onError(EmvTransController controller, Exception error){
		logger.error("-----external--------level3 onError--------------");
        error.printStackTrace();
        try {
            listener.onEmvFinished(false, null);
        } catch (Exception e) {
            error.printStackTrace();
        }
	}
	
	/**
	 * No separate fallback path reaches the listener; it sees an unsuccessful finish that still
	 * carries the transaction info.
	 */
	@Override
	public void onFallback(EmvTransInfo transInfo){
		logger.error("------external-------level3 onFallback--------------");
        listener.onEmvFinished(false, transInfo);
	}

	/**
	 * Blocks the kernel thread for up to 30 seconds. A timeout or cancel leaves "-1", which sends
	 * null; for example "12.50" sends 12.50, while "abc" fails parsing and sends null.
	 */
	@Override
	public void onRequestAmountEntry(final EmvTransController controller,EmvTransInfo transInfo){
		logger.debug("------external-------level3 onRequestAmountEntry--------------");
		final AmountInputDialog amountInputDialog = new AmountInputDialog();
		post(amountInputDialog);
		String amount = amountInputDialog.waitForAmount();
		logger.debug("input amount:" + amount);
		// A null, empty or "-1" amount sends null to the controller. Any other text goes to
		// BigDecimal, and non-numeric input also sends null.
		if (amount == null || "-1".equals(amount) || "".equals(amount)) {
			controller.sendAmtInputResult(null);
		} else {
			BigDecimal value = null;
			try {
				value = new BigDecimal(amount);
			} catch (NumberFormatException e) {
				logger.error("invalid amount input!", e);
			}
			controller.sendAmtInputResult(value);
		}
	}
	
	/**
	 * Only slot 1 is served: the APDU goes to the external card and its response, null included,
	 * is passed straight to the controller. For any other slot sendIccResult is never called.
	 */
	@Override
	public void onRequestIccComm(final EmvTransController controller, int slot, byte[] apdu){
		if (slot == 1) {
			    byte[] response = externalCard.communicate(apdu);
	            logger.debug("------apdu:"+(apdu==null?null:ISOUtils.hexString(apdu)));
	            logger.debug("------rsp:"+(response==null?null:ISOUtils.hexString(response)));
	            controller.sendIccResult(response);
	            return;
		}
	}
	
	
	/**
	 * PIN entry is requested on this thread before the online request is forwarded, so it finishes
	 * first. For a contactless card with type 0: kernel 7 asks for a PIN and then goes online;
	 * another kernel with CVM 32 does the same; any other CVM goes online only. Contact cards
	 * always go online only.
	 */
	@Override
	public void onRequestOnline(final EmvTransController controller,EmvTransInfo transInfo){
		logger.debug("------external-------level3 onRequestOnline--------------");
		lastTransType = transInfo.getTransactionType();
        // for contactless cards, except transaction types 49, 50 and 51,
        // request pin entry before going online
        if(transInfo.getOpenCardType() == ModuleType.COMMON_RFCARDREADER) {
            if(lastTransType != 49 && lastTransType != 50 && lastTransType != 51) {
                logger.debug("context.getKernelId()="+transInfo.getKernelId());
                // UnionPay kernel
                if(transInfo.getKernelId() == 7){
                    logger.debug("UNIONPAY card input pin");
                    listener.onRequestPinEntry(controller, transInfo);
                }else{
                    if (transInfo.getCvm() == 32) {
                        logger.debug("International Card input pin");
                        listener.onRequestPinEntry(controller, transInfo);
                    }
                }
            }
        }
        listener.onRequestOnline(controller, transInfo);
	}
	
	@Override
	public void onRequestPinEntry(final EmvTransController controller,EmvTransInfo transInfo){
		logger.debug("------external-------level3 onRequestPinEntry--------------");
		listener.onRequestPinEntry(controller, transInfo);
	}
	
	/**
	 * Only slot 1 is powered off through the external card; every other slot reports false without
	 * any call.
	 */
	@Override
	public boolean onRequestPowerOff(int slot){
		if (slot == 1) {
			boolean isSucess = externalCard.powerOff();
			logger.debug("---poweroff --isSucess:" + isSucess);
			return isSucess;
		}
		return false;
	}
	
	@Override
	public boolean onRequestPowerOn(int slot) {
		if (slot == 1) {
			// The two-byte argument is fixed and does not depend on the transaction.
			boolean isSucess = externalCard.powerOn(new byte[]{0,0x30});
			logger.debug("-------external-onRequestPowerOn------isSucess:"+isSucess);
			return isSucess;
		}
		return false;
	}
	
	/**
	 * Lists the candidate AIDs as hex strings in the map's iteration order, so the chosen row
	 * decodes back to the AID it showed. A null AID becomes an empty row, which the dialog treats
	 * as no choice. A null result from a cancel, timeout or show failure is passed to
	 * selectApplication unchanged.
	 */
	@Override
	public void onRequestSelectApplication(final EmvTransController controller,EmvTransInfo transInfo){
		logger.debug("------external-------level3 onRequestSelectApplication--------------");
		Map<String, AIDSelect > infos= transInfo.getAidSelectMap();
		int mapSize=infos.size();
		Iterator<Entry<String, AIDSelect>> iterator = infos.entrySet().iterator();
		String infoStrArray[] = new String[mapSize];
		int index = 0;
		while (iterator.hasNext()) {
			Entry<String,AIDSelect> next = iterator.next();
			byte[] aid = next.getValue().getAid();
			String infoString=aid==null?"":ISOUtils.hexString(aid);
			infoStrArray[index]=infoString;
			index++;
		}
		final AidSelectDialog aidSelectDialog = new AidSelectDialog(new DialogTexts().getAidTitle(), infoStrArray);
		post(aidSelectDialog);
		byte[] selectedAid = aidSelectDialog.waitForSelectedAid();
		controller.selectApplication(selectedAid);
	}
	
	/**
	 * Shows the card number and waits for the user to confirm it.
	 * 
	 * @param controller
	 */
	@Override
	public void onRequestTransferConfirm(final EmvTransController controller,EmvTransInfo transInfo){
		// confirmed starts false, so a timeout or a failed show confirms nothing.
		logger.debug("------external-------level3 onRequestTransferConfirm--------------");
		CardConfirmDialog dialog = new CardConfirmDialog(transInfo);
		post(dialog);
		controller.transferConfirm(dialog.waitForConfirm(timeoutMillis));
	}
	
	
	/**
	 * This and the interceptor queries below, apart from isExtCardReaderInterceptor, return false,
	 * and their paired methods return fixed values without doing any work.
	 */
	@Override
	public boolean isCardHolderCertConfirmInterceptor() {
		return false;
	}

	@Override
	public boolean cardHolderCertConfirm(EmvCardholderCertType cardholderCertType,String cardholderCertNo) {
		return false;
	}

	@Override
	public boolean isTransferSequenceGenerateInterceptor() {
		return false;
	}
	
	@Override
	public int incTsc() {
		return 0;
	}

	@Override
	public boolean isAccountTypeSelectInterceptor() {
		return false;
	}

	@Override
	public int accTypeSelect() {
		return 0;
	}

	@Override
	public boolean isLCDMsgInterceptor() {
		return false;
	}

	@Override
	public int lcdMsg(String pucLcdId, String spcMsg, boolean isBeep, int usWaitTimeSec) {
		return 0;
	}

	@Override
	public boolean isLanguageselectInterceptor() {
		return false;
	}

	@Override
	public byte[] languageSelect(byte[] languages, int confirmFlag) {
		return new byte[0];
	}

	/**
	 * The lock is shared between waitForConfirm on the EMV thread and the button handlers on the
	 * handler thread. confirmed is volatile because it is written on one thread and read on the
	 * other.
	 */
	private class CardConfirmDialog implements Runnable {
		private Object lock = new Object();
		private volatile boolean confirmed = false;
		private DialogTexts texts = new DialogTexts();
		
		private EmvTransInfo transInfo;
		
		private CardConfirmDialog(EmvTransInfo transInfo) {
			super();
			this.transInfo = transInfo;
		}

		/**
		 * Called on the EMV thread after run() was posted. It dismisses the dialog that run()
		 * stored, if run() has shown one by then. A notify that comes before this wait is
		 * lost, and the call then waits out the full timeout.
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

		
		/**
		 * Set only when show succeeds; if show throws it stays null and waitForConfirm skips the
		 * dismiss.
		 */
		AlertDialog dialog;
		@Override
		public void run() {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			// The message is only the card number; no amount or other transaction data is shown.
			builder.setTitle(texts.getConfirmTitle())
					.setMessage(
							new StringBuilder().append(transInfo.getCardNo())
									.toString())
					.setNegativeButton(texts.getConfirmNegativeText(), new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									try {
										confirmed = false;
									} finally {
										synchronized (lock) {
											lock.notify();
										}
										dialog.dismiss();
									}
								}
							})
					.setPositiveButton(texts.getConfirmPositiveText(), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int whichButton) {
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
				// Wakes the waiting thread at once, so a failed show returns false without the
				// full wait.
				synchronized (lock) {
					lock.notify();
				}
			}
		}

	}

	/**
	 * selectedIndex starts at 0 to match the row preselected by setSingleChoiceItems, so pressing
	 * OK without tapping picks the first AID.
	 */
	private class  AidSelectDialog implements Runnable{
		
		private Object selectLock = new Object();
		private volatile byte[] selectedAid = null;
		private volatile int selectedIndex = 0;
		private String title;
		private String[] aids;
		private DialogTexts texts = new DialogTexts();
		EmvTransInfo transInfo;
		
		private AidSelectDialog(String title, String[] aids) {
			super();
			this.title = title;
			this.aids = aids;
		}

		/**
		 * Logs and then wakes the waiter in finally, so a failed show ends the wait with a null
		 * AID even if logging throws.
		 */
		private  void reportError(Throwable t) {
			try{
				logger.error("failed to do aid selected!", t);
			}finally{
				wakeUp();
			}
		}
		
		private void wakeUp() {
			synchronized (selectLock) {
				selectLock.notify();
			}
		}
		
		/**
		 * Returns null after a timeout, an interrupt, a cancel, a show failure or an empty row;
		 * otherwise it returns the bytes set by the positive button.
		 */
		public byte[] waitForSelectedAid() {
			synchronized (selectLock) {
				try {
					selectLock.wait(30000);
				} catch (InterruptedException e) {
				}
			}
			logger.debug("----notify------selectedAid"
					+ (selectedAid == null ? null : ISOUtils
							.hexString(selectedAid)));
			if (dialog != null) {
				dialog.dismiss();
			}
			return selectedAid;
		}

		AlertDialog dialog;
		@Override
		public void run() {
			try {
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				builder.setTitle(title)
						.setSingleChoiceItems(aids, 0,
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										logger.debug("----------whichButton=:"
												+ selectedIndex);
										selectedIndex = which;
									}
								})
						.setPositiveButton(texts.getPositiveText(),
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int whichButton) {
										// A null or empty row leaves selectedAid null. A row like
										// "A0B1" becomes the bytes {0xA0, 0xB1}.
										if (aids[selectedIndex] != null
												&& !"".equals(aids[selectedIndex])) {
											logger.debug("----------items[whichButton]"
													+ aids[selectedIndex]);
											selectedAid = ISOUtils
													.hex2byte(aids[selectedIndex]);
										}
										synchronized (selectLock) {
											selectLock.notify();
										}
										dialog.dismiss();
									}
								})
						.setNegativeButton(texts.getNegativeText(),
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int whichButton) {
										/* no selection on the items */
										selectedAid = null;

										synchronized (selectLock) {
											selectLock.notify();
										}
										dialog.dismiss();
									}
								}).setCancelable(false);
				dialog = builder.show();
			} catch (Exception e) {
				reportError(e);
			}
		}
	}
	
	/**
	 * amount starts as "-1", the same value the cancel button sets, so a timeout or show failure
	 * looks like a cancel to onRequestAmountEntry.
	 */
	private class AmountInputDialog implements Runnable {
		private Object lock = new Object();
		private String amount = "-1";
		private DialogTexts texts = new DialogTexts();
		
		private void reportError(Throwable t) {
			try{
				logger.error("failed to do amount input!", t);
			}finally{
				wakeUp();
			}
		}
		
		private void wakeUp() {
			synchronized (lock) {
				lock.notify();
			}
		}
		
		/**
		 * An interrupt is printed and the current amount is still returned, so the caller goes on
		 * as after a timeout.
		 */
		public String waitForAmount() {
			synchronized (lock) {
				try {
					lock.wait(30000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			if (dialog != null) {
				dialog.dismiss();
			}
			return amount;
		}
		
		AlertDialog dialog;
		@Override
		public void run() {
			try {
				final EditText input = new EditText(context);

				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				builder.setTitle(texts.getTitle())
						.setView(input)
						.setPositiveButton(texts.getPositiveText(), new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,int whichButton) {
										/* Get Last input value */

										String amount = input.getText().toString();
										try {
											AmountInputDialog.this.amount = amount;
										} finally {
											synchronized (lock) {
												lock.notify();
											}
											dialog.dismiss();
										}
									}
								}).setNegativeButton(texts.getNegativeText(), new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,int whichButton) {
										/* Canceled */
										try {
											// Resets to "-1" even if an earlier OK press had
											// stored text, so a cancel always reaches the
											// controller as null.
											amount = "-1";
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
				reportError(e);
			}
		}
	}
	
	/**
	 * The only interceptor query fixed to true; the ICC, power-on and power-off callbacks above
	 * serve slot 1 through externalCard.
	 */
	@Override
	public boolean isExtCardReaderInterceptor() {
		return true;
	}
}
