/*
 * Builds the cashier's payment-method grid from the master-control content provider. The
 * constructor reads one row per payment style, turns each row into a CashPayAction or
 * AnyPayAction, and shows them in a three-column GridView. items holds the real entries.
 * refreshAdapter copies items into the adapter's list and pads that copy with NoPayAction cells.
 * Blacklist and whitelist changes edit items and then call refreshAdapter to rebuild what is
 * shown.
 */
package com.dorsaza.cashier;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import app.desk.listener.PosUtils;
import app.cashier.list.PayAdapter;
import app.cashier.list.PayItemClickListener;
import app.cashier.list.payment.AnyPayAction;
import app.cashier.list.payment.CashPayAction;
import app.cashier.list.payment.NoPayAction;
import app.cashier.list.payment.PayAction;

import java.util.ArrayList;
import java.util.List;

public class CasherView extends RelativeLayout {

	public PayAdapter adapter;
	public String tranData = "";
	
	/**
	 * Padding placeholders go into the adapter's copy, not into this list.
	 */
	public List items;
	
	public CasherView(Context context) {
		super(context);
		
		if (items == null) {
			items = new ArrayList<>();
		}
		
		if (items != null && items.size() > 0) {
			items.clear();
		}
		
		Uri uri = Uri.parse("content://com.dorsaza.tss.mastercontrol.paystylelist");
		try {
			// If the query throws or returns no cursor, the catch below stops loading, and items
			// keeps only the rows read so far.
			Cursor cursor = getContext().getContentResolver().query(uri, null, null, null, null);
			while (cursor.moveToNext()) {
				String imgStr = cursor.getString(cursor.getColumnIndexOrThrow("image"));
				Bitmap bitmap = null;
				
				// A missing or undecodable image leaves bitmap null, and the row is still added.
				try {
					byte[] d = Base64.decode(imgStr, Base64.DEFAULT);
					bitmap = BitmapFactory.decodeByteArray(d, 0, d.length);
				} catch (Exception e) {
				}
				String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
				String appName = cursor.getString(cursor.getColumnIndexOrThrow("appName"));
				String transId = cursor.getString(cursor.getColumnIndexOrThrow("transId"));
				// Only a row whose name is exactly 现金 (cash) becomes a CashPayAction; every other
				// row becomes an AnyPayAction.
				if ("现金".equals(name)) {
					items.add(new CashPayAction((Activity) getContext(), bitmap, name, appName, transId));
				} else {
					items.add(new AnyPayAction((Activity) getContext(), bitmap, name, appName, transId));
				}
				
				Log.d("View", "name = " + name);
			}
			cursor.close();
		} catch (Exception e) {
			System.err.println("getBaseSysInfo exception:" + e);
			e.printStackTrace();
		}
		
		Log.d("View", "result = " + items);
		
		GridView gridView = new GridView(getContext());
		gridView.setColumnWidth(PosUtils.dpToPxInt(getContext(), 120));
		gridView.setGravity(Gravity.CENTER);
		gridView.setNumColumns(3);
		gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
		gridView.setHorizontalSpacing(1);
		gridView.setVerticalSpacing(1);
		gridView.setBackgroundColor(Color.GRAY);
		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		
		LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		
		addView(gridView, lp);
		
		adapter = new PayAdapter(this, null);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new PayItemClickListener(this));

		refreshAdapter();
	}
	
	public void refreshAdapter() {
		if (adapter != null) {
			List list = items;
			// Clearing first makes each refresh rebuild the visible list from items, so
			// placeholders from an earlier refresh are not carried over.
			adapter.items.clear();
			adapter.items.addAll(list);
			padViewList(adapter.casherView, adapter.items);
			adapter.notifyDataSetChanged();

			adapter.notifyDataSetChanged();
		}
	}
	
	public static Drawable stateBackgroundOf(CasherView view) {
		return view.getbg();
	}

	public static void padViewList(CasherView view, List list) {
		view.padWithPlaceholders(list);
	}
	
	private Drawable getbg() {
		StateListDrawable listD = new StateListDrawable();
		
		ColorDrawable pressDraw = new ColorDrawable(0xFFEEEEEE);
		ColorDrawable releaseDraw = new ColorDrawable(Color.WHITE);
		
		// StateListDrawable uses the first state that matches, and a pressed view is also enabled.
		// The pressed entry must therefore come before the enabled one, or the grey press colour
		// would never show.
		listD.addState(new int[]{android.R.attr.state_pressed}, pressDraw);
		listD
		.addState(new int[]{android.R.attr.state_enabled}, releaseDraw);
		
		return listD;
	}
    
    // fills the grid up to full rows of three, at least nine cells
    public final void padWithPlaceholders(List list) {
    	// For example, 4 entries get 5 placeholders (9 cells), 11 entries get 1 (12 cells), and 12
    	// entries get none.
    	int count;
        if (list.size() <= 9) {
            count = 9 - list.size();
        } else {
            count = 0;
            if (list.size() % 3 != 0) {
                count = 3 - (list.size() % 3);
            }
        }
        for (int i = 0; i < count; i++) {
            list.add(new NoPayAction());
        }
    }
	
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, widthMeasureSpec);
	}

	/**
	 * 设置黑名单
	 */
	public void setBlacklist(List blacklist) {
		if (blacklist != null && blacklist.size() > 0) {
			if (items != null && items.size() > 0) {
				for (int i = 0; i < blacklist.size(); i++) {
					// Each blacklist entry must be a non-null String, and each item must be a
					// PayAction, or the casts and isEmpty throw. Only the first item with a
					// matching name is removed per entry, so an item name that appears twice
					// leaves the later copy in place.
					String payName = (String) blacklist.get(i);
					if (!payName.isEmpty()) {
						for (int j = 0; j < items.size(); j++) {
							if (payName.equals(((PayAction) items.get(j)).getName())) {
								items.remove(j);
								break;
							}
						}
					}
				}
				// The refresh runs only when items was non-empty before filtering.
				refreshAdapter();
			}
		}
	}

	public void setTranData(String tranData) {
		this.tranData = tranData;
	}

	/**
	 * 设置白名单
	 */
	public void setWhiteList(List whitelist) {
		if (whitelist != null && whitelist.size() > 0) {
			// Entries are appended after the provider rows with no duplicate check. They must be
			// PayAction instances, or a later setBlacklist call fails when it casts them.
			items.addAll(whitelist);
			refreshAdapter();
		}
	}
}
