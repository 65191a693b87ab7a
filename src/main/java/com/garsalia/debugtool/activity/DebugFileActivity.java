/*
 * Shows the text of the file whose path arrives in the intent extra "path", reading it line by
 * line as UTF-8 into the text view tv_data. initData does all of the work once the layout from
 * getLayoutId is in place: it reads the file, caps the preview size and passes the result to the
 * view, while initListener registers nothing.
 */
package com.garsalia.debugtool.activity;

import android.text.TextUtils;
import android.widget.TextView;

import com.garsalia.debugtool.base.BaseActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class DebugFileActivity extends BaseActivity {
    public String filePath = "";

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        filePath = getIntent().getStringExtra("path");
        String re = null;

        File file = new File(filePath);
        if (file.exists()) {
            BufferedReader reader = null;
            StringBuilder sb = new StringBuilder();
            String charsetName = "";
            // charsetName starts empty, so this check always picks UTF-8.
            if (TextUtils.isEmpty(charsetName)) charsetName = "UTF-8";
            FileInputStream in = null;
            try {
                in = new FileInputStream(file); // filePath是路径字符串
                reader = new BufferedReader(new InputStreamReader(in, charsetName));
                String line;
                // Each line is re-added with "\n", so the preview uses "\n" line endings and gains
                // a trailing newline even when the file has none.
                while ((line = reader.readLine()) != null) {
                    sb.append(line).append("\n");
                    // Once the text passes 30000 chars, it is prefixed with a too-large warning
                    // and reading stops; it can overshoot by up to one line. For example, 100-char
                    // lines plus newline give 29997 after 297 lines and 30098 after 298, so 298
                    // lines are shown.
                    if (sb.length() > 30000) {
                        re = "文件过大无法完整预览!\n" + sb.toString();
                        break;
                    }
                }
            } catch (Exception e) {
                // If reading fails partway, the lines read so far still reach the view through the
                // fallback below.
                e.printStackTrace();
            } finally {
                try {
                    if (reader != null) reader.close();
                    if (in != null) in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // re is set inside the loop only by the size cap, so otherwise the whole builder is
            // shown; if the file does not exist, re stays null and null is passed to setText.
            if (re == null) {
                re = sb.toString();
            }
        }
        ((TextView) findViewById(app.debug.DebugIds.tv_data)).setText(re);
    }

    @Override
    public int getLayoutId() {
        return app.debug.DebugLayouts.activity_debug_file;
    }
}
