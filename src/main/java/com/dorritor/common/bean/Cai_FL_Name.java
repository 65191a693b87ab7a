package com.dorritor.common.bean;

import com.dorritor.common.db.bean.PosFoodsData;
import java.util.List;

/** A menu group on the order screen: its name and its dishes. */
public class Cai_FL_Name {

    public String Eat_Name;
    public List<PosFoodsData> CaiItem;

    public String getEat_Name() {
        return Eat_Name;
    }

    public void setEat_Name(String eat_Name) {
        this.Eat_Name = eat_Name;
    }

    /**
     * Returns the list itself, so adding or removing dishes changes this group.
     */
    public List<PosFoodsData> getCaiItem() {
        return CaiItem;
    }

    public void setCaiItem(List<PosFoodsData> caiItem) {
        this.CaiItem = caiItem;
    }
}
