/*
 * Feeds a list widget with ranked food rows. setFoods stores the list; getCount and getItem read
 * it and treat null as empty. getView inflates a new row or reuses one, then fills its three text
 * views from the item at that position. Each row keeps its looked-up text views in a holder stored
 * as the view tag, so findViewById runs only when a row is first inflated.
 */
package com.garsalia.member.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorritor.common.bean.ConsumerTopFoods;

import app.crm.databinding.AppResourceLayouts;
import app.crm.databinding.ViewIds;

import java.util.List;

public class CrmFoodsAdapter extends BaseAdapter {
	/**
	 * Held by reference, not copied; null means the adapter reports no rows.
	 */
	public List<ConsumerTopFoods> foods = null;
	public LayoutInflater inflater = null;
	
	public CrmFoodsAdapter(Context context)
	{
		this.inflater = LayoutInflater.from(context);
	}
	
	public void setFoods(List<ConsumerTopFoods> foods) {
		this.foods = foods;
	}

	@Override
	public int getCount() {
		return foods == null ? 0 : foods.size();
	}

	@Override
	public Object getItem(int position) {
		return foods == null ? null : foods.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids follow list order and change when the list is
		// reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FoodsViewHolder holder=null;
        if (convertView == null) {
        	holder = new FoodsViewHolder();
            convertView = inflater.inflate(AppResourceLayouts.crm_foods_list, null);
            holder.rankView = (TextView) convertView.findViewById(ViewIds.crm_foods_xl);
            holder.nameView = (TextView) convertView.findViewById(ViewIds.crm_foods_name);
            holder.numView = (TextView) convertView.findViewById(ViewIds.crm_foods_num);
            convertView.setTag(holder); 
        }else {  
            holder = (FoodsViewHolder)convertView.getTag();  
        }
        
        ConsumerTopFoods foods = this.foods.get(position);
        // String concatenation turns the rank into text before it reaches setText.
        holder.rankView.setText(foods.getTop_Index() + "");
        holder.nameView.setText(foods.getFood_Name());
        holder.numView.setText(foods.getTotalConsumeNum());
		
		return convertView;
	}

	
	public final class FoodsViewHolder { 
        public TextView rankView;
        public TextView nameView;
        public TextView numView;
    }
}
