/*
 * Keeps the given Context for later use, and in its constructor sets up a Handler whose only
 * visible action is to show a long toast for message code 444.
 */
package com.dorritor.common.socket;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

public class SocketTool {
    public android.content.Context context;

    public SocketTool(android.content.Context context) {
        // Codes 111, 222 and 333 are matched but do nothing. For 444, msg.obj must be a String,
        // and the duration value 1 is Toast.LENGTH_LONG.
        Handler handler = new Handler() {
            @Override
            public void dispatchMessage(Message msg) {
                switch (msg.what) {
                    case 111:

                        break;
                    case 222:
                        break;
                    case 333:

                        break;
                    case 444:
                        android.widget.Toast toast =
                                android.widget.Toast.makeText(SocketTool.this.context, (String) msg.obj, 1);
                        toast.show();
                        break;
                }
            }
        };
        Runtime.getRuntime();
        this.context = context;
    }
}
