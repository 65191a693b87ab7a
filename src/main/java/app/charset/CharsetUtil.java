/*
 * Captures the JVM default charset name at class load and encodes strings as GBK.
 */
package app.charset;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class CharsetUtil {
	public static final String defaultCharset= Charset.defaultCharset().name();

	static {
		if("SJIS".equalsIgnoreCase(defaultCharset)) {
			
		} if("EUC_JP".equalsIgnoreCase(defaultCharset)) {
			
		}
	}
	
	/**
	 * Returns null instead of throwing when the runtime lacks GBK, so callers must check for null.
	 */
	public static byte[] toGbkBytes(String str) {
		try {
			return str.getBytes("GBK");
		} catch (UnsupportedEncodingException e) {
			return null;
		}
	}
}
