/*
 * Shows maintenance records as rows of operator, time and record text, with the list supplied
 * through setRecords and a null list counted as zero rows. getView inflates a row only when no
 * view is passed in to recycle, caching the three text views in a holder stored as the tag. It
 * then copies the record's strings straight into them without reformatting.
 */
package com.garsalia.member.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorritor.common.bean.MembershipMaintenanceRecords;

import app.crm.databinding.AppResourceLayouts;
import app.crm.databinding.ViewIds;

import java.util.List;

public class CrmWxAdapter extends BaseAdapter{
	public List<MembershipMaintenanceRecords> records = null;
	public LayoutInflater inflater = null;
	public void setRecords(List<MembershipMaintenanceRecords> records) {
		this.records = records;
	}

	public CrmWxAdapter(Context context)
	{
		this.inflater = LayoutInflater.from(context);
	}
	@Override
	public int getCount() {
		return records == null ? 0 : records.size();
	}

	@Override
	public Object getItem(int position) {
		return records == null ? null : records.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they are not tied to the record and shift if the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		WxViewHolder holder=null;
        if (convertView == null) {
            holder = new WxViewHolder();
            convertView = inflater.inflate(AppResourceLayouts.crm_wx_list, null);
            holder.nameView = (TextView) convertView.findViewById(ViewIds.crm_wx_name);
            holder.timeView = (TextView) convertView.findViewById(ViewIds.crm_wx_time);
            // The record text goes into the view found by crm_wx_price, which the holder calls
            // contentView.
            holder.contentView= (TextView) convertView.findViewById(ViewIds.crm_wx_price);   
            convertView.setTag(holder); 
        }else {  
            holder = (WxViewHolder)convertView.getTag();  
        }
        
        MembershipMaintenanceRecords record = records.get(position);
        holder.nameView.setText(record.getMaintenance_Operator());
        holder.timeView.setText(record.getMaintenance_Time());
        holder.contentView.setText(record.getMaintenance_Record());
		
		return convertView;
	}

	
	public final class WxViewHolder { 
        public TextView nameView;
        public TextView timeView;
        public TextView contentView;
    }
}
