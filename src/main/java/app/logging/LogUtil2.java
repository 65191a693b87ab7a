/*
 * Static helpers that log under the tag "b" and prefix each message with "Call ".
 */
package app.logging;

import android.util.Log;

public class LogUtil2
{

	public static void logDebug(String s, String s1)
	{
		Log.d("b", "Call " + s + s1);
	}

	public static void logError(String s, String s1)
	{
		// Only this method puts a space between the parts: logError("open","x") logs "Call open
		// x", while logDebug gives "Call openx".
		Log.e("b", (new StringBuilder("Call ")).append(s).append(" ").append(s1).toString());
	}

	public static void logInfo(String s, String s1)
	{
		Log.i("b", "Call " + s + s1);
	}

	public static void logWarning(String s, String s1)
	{
		Log.w("b", "Call " + s + s1);
	}
}
