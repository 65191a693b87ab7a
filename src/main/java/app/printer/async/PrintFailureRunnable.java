/*
 * Reports a print failure to the owner's outer object; owner must be an APOS_A8_Print.PrintTask or
 * the cast throws.
 */
package app.printer.async;

import com.nornefen.printsdk.Print.A8.APOS_A8_Print;

public class PrintFailureRunnable implements Runnable {
	public final Dispatcher owner;
	
	public PrintFailureRunnable(Dispatcher owner) {
		this.owner = owner;
	}
	
	@Override
	public void run() {
	    ((APOS_A8_Print.PrintTask) owner).outer.onPrintFailed("打印失败");
	}
}
