/*
 * Lists a member's latest consumptions, one row per LatestConsumptions item, showing the door
 * name, a reformatted eating time, the bill money and a per-person value. Like the other adapters,
 * it reuses row views through a holder kept in the view tag. It reads the list given to
 * setConsumptions and reports zero rows while that list is null.
 */
package com.garsalia.member.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorritor.common.bean.LatestConsumptions;
import com.dorritor.common.util.DecimalFormats;

import app.crm.databinding.AppResourceLayouts;
import app.crm.databinding.ViewIds;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CrmStoreAdapter extends BaseAdapter {
	public List<LatestConsumptions> consumptions = null;
	public LayoutInflater inflater = null;
	public void setConsumptions(List<LatestConsumptions> consumptions) {
		this.consumptions = consumptions;
	}

	public CrmStoreAdapter(Context context) {
		super();
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return consumptions == null ? 0 : consumptions.size();
	}

	@Override
	public Object getItem(int position) {
		return consumptions == null ? null : consumptions.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		StoreViewHolder holder=null;
        // A null convertView means there is no recycled row, so the layout is inflated and its
        // four text views are looked up once and cached in the tag; later calls take the else
        // branch.
        if (convertView == null) {
        	holder = new StoreViewHolder();
            convertView = inflater.inflate(AppResourceLayouts.crm_store_list, null);
            holder.nameView = (TextView) convertView.findViewById(ViewIds.crm_store_name);
            holder.timeView = (TextView) convertView.findViewById(ViewIds.crm_stoer_time);
            holder.priceView = (TextView) convertView.findViewById(ViewIds.crm_stoer_price);
            holder.peopleView = (TextView) convertView.findViewById(ViewIds.crm_stoer_ren);
            convertView.setTag(holder); 
        }else {  
            holder = (StoreViewHolder)convertView.getTag();  
        }
        
        LatestConsumptions consumptions = this.consumptions.get(position);
        holder.nameView.setText(consumptions.getDoor_Name());
        String time = consumptions.getEat_Time();
        // The time arrives as text in the source pattern. Parsing it and formatting it again drops
        // the seconds and swaps dashes for slashes; for example, 10:05:30 in the source becomes
        // 10:05 in the row.
        SimpleDateFormat sdf_src = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf_dst = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        Date d;
		try {
			d = sdf_src.parse(time);
			holder.timeView.setText(sdf_dst.format(d));
		} catch (ParseException e) {
			e.printStackTrace();
			holder.timeView.setText("");
		}
       
        holder.priceView.setText(DecimalFormats.format2(consumptions.getBill_Money()));
        holder.peopleView.setText(consumptions.getConsumer_AVG());
		return convertView;
	}

	public final class StoreViewHolder { 
        public TextView nameView;
        public TextView timeView;
        public TextView priceView;
        public TextView peopleView;
    }
	
}
