/*
 * Opens a URL in an external browser through a system chooser and shows a toast when no browser
 * can take it or the launch fails.
 */
package com.dorritor.common.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import app.text.AppUtils;

public class BrowserUtil {

    // 跳转外部webBrowser
    public static void openExternalBrowser(Context context, String url) {
        try {

            // 对URL中的字符进行编码
            Uri uri = Uri.parse(Uri.encode(url, ":/?#[]@!$&'()*+,;=%"));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            // NEW_TASK is needed because the context may not be an Activity. NEW_DOCUMENT opens
            // the page as its own entry in recents.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUR_DEVELOPMENT) {
                intent.setPackage(null);
            }
            // The chooser is shown every time, even when only one browser is installed.
            Intent destIntent = Intent.createChooser(intent, "请选择浏览器");
            destIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // 检查是否有浏览器可以处理
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(destIntent);
            } else {
                Toast.makeText(context, "未发现可用浏览器!", Toast.LENGTH_LONG).show();
            }
        } catch (android.content.ActivityNotFoundException e) {
            Log.e("BrowserUtils", AppUtils.newBuilder("Browser not found: ").append(e.getMessage()).toString());
            Toast.makeText(context, "未发现可用浏览器!", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Log.e("BrowserUtils", AppUtils.newBuilder("Failed to open browser: ").append(e.getMessage()).toString());
            Toast.makeText(context, "错误:" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
