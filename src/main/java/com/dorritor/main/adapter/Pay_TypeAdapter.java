/*
 * Shows a list of PayTypesData rows, each with a payment name and an editable amount, and writes
 * every amount edit straight back into that row's PayTypesData. setItems only swaps the backing
 * list, so a list already on screen refreshes only after notifyDataSetChanged is called. Recycled
 * rows keep their views in a ViewHolder stored as the row's tag. The amount field's own tag holds
 * the row position that its text watcher writes to.
 */
package com.dorritor.main.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.dorritor.common.db.bean.PayTypesData;

import app.res2.LayoutIds;
import app.res2.ViewIds;
import d.r.c.input.InputBinder;

import java.util.List;

public class Pay_TypeAdapter extends BaseAdapter {
	public List<PayTypesData> items = null;
	public LayoutInflater inflater = null;

	public Pay_TypeAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}
	
	public void setItems(List<PayTypesData> items) {
		this.items = items;
	}

	@Override
	public int getCount() {
		// With no list the count is 0, so getView is never asked for a row.
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items == null ? null : items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(LayoutIds.pay_type_list, null);
			
			holder.nameView = (TextView) convertView.findViewById(ViewIds.pay_type_name);
			holder.moneyView = (EditText) convertView.findViewById(ViewIds.pay_type_money);
			// The position is tagged before the setText further down. The watcher fired by that
			// setText therefore stores the value into this row.
			holder.moneyView.setTag(position);
			
			// Registers the amount field with InputBinder's shared instance once, when the view is
			// first inflated; recycled views are not registered again.
			InputBinder.getInstance().bind(holder.moneyView);

			holder.moneyView.addTextChangedListener(new TextWatcher() {
				
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					
				}
				
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					
				}
				
				@Override
				public void afterTextChanged(Editable s) {
					if(s != null){
						// Reads the position at change time rather than capturing it at inflation,
						// because this view may since have been rebound to another row.
						int index = (Integer) holder.moneyView.getTag();
						String content = s.toString();
						
						// 处理小数点
						int dotIndex = content.indexOf(".");
						// Keeps at most two digits after the dot by dropping the last character.
						// "12.345" has dot index 2 and length 6, so 6-2-1 = 3 > 2, giving "12.34".
						// The setText fires this watcher again, and that second pass stores
						// "12.34".
						if (dotIndex != -1 && content.length() - dotIndex - 1 > 2) {
							content = content.substring(0, content.length() - 1);
							holder.moneyView.setText(content);
						}
						items.get(index).setPayMoney(content);
						
					}
				}
			});
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
			// Retags the recycled field before setText, so the watcher call that setText triggers
			// writes to the new row, not the row this view showed before.
			holder.moneyView.setTag(position);
		}
		PayTypesData data = items.get(position);
		holder.nameView.setText(data.getPAY_NAME());
		holder.moneyView.setText(data.getPayMoney());
		// Drops any focus the recycled field carried over from its previous row.
		holder.moneyView.clearFocus();
		
		return convertView;
	}
	
	public final class ViewHolder {
		public TextView nameView;
		public EditText moneyView;
	}
}
