/*
 * Demo screen that launches the capture activity and shows what it returns. onCreate sets the
 * layout and status bar handling, then wires the button to start MipcaActivityCapture with request
 * code 1. onActivityResult reads the "code" text and the "bitmap" PNG bytes from the returned
 * intent into the two views.
 */
package com.nornefen.qr_code;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.desk.listener.PosUtils;
import app.drawable.ColorResources;
import app.drawable.DrawableIds;
import com.toolkit.qrcode.LayoutIds;
import com.toolkit.qrcode.ViewIds;

public class MainActivity extends Activity {
    public TextView resultView;
    public ImageView qrcodeView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_main);
        PosUtils.setTransparentSystemBars(this);
        int statusColor = ColorResources.black;
        // The light-status-bar flag used below needs API 23 or later.
        if (Build.VERSION.SDK_INT >= 23) {
            // A white bar gets the light flag so that its icons draw dark. Any other color pads
            // the content down by the status bar height and paints the bar that color.
            if (statusColor == ColorResources.white) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                ViewGroup contentView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
                contentView.setPadding(0, PosUtils.getStatusBarHeight(this), 0, 0);
                getWindow().setStatusBarColor(getResources().getColor(statusColor));
            }
        } else {
            // Below API 23 the content is padded in the same way. A plain view as tall as the
            // status bar is then added to the decor view to paint that strip.
            ViewGroup contentView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
            contentView.setPadding(0, PosUtils.getStatusBarHeight(this), 0, 0);
            ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
            View statusBarView = new View(this);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PosUtils.getStatusBarHeight(this));
            if (statusColor == ColorResources.white) {
                statusBarView.setBackground(getResources().getDrawable(DrawableIds.bg_title_top));
            } else {
                statusBarView.setBackgroundColor(getResources().getColor(statusColor));
            }
            decorView.addView(statusBarView, layoutParams);
        }

        resultView = (TextView) findViewById(ViewIds.result);
        qrcodeView = (ImageView) findViewById(ViewIds.qrcode_bitmap);
        Button scanButton = (Button) findViewById(ViewIds.button1);

        scanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(MainActivity.this, com.nornefen.qr_code.MipcaActivityCapture.class);
                // If the capture activity is already in the task, the activities above it are
                // cleared instead of a second copy being stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Request code 1 is the only code that onActivityResult handles.
                startActivityForResult(intent, 1);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan, such as one ended with the back button, comes back without RESULT_OK
        // and leaves both views unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            resultView.setText(bundle.getString("code"));
            // The scanner returns the image as PNG bytes
            byte[] bitmapBytes = data.getByteArrayExtra("bitmap");
            // Null bytes clear the image. An empty array, which the capture's key-input path
            // sends, fails to decode to a bitmap, so it clears the image too.
            qrcodeView.setImageBitmap(bitmapBytes == null ? null : BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.length));
        }
    }
}
