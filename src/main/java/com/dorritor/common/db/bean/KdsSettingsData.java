/*
 * Groups the KDS color list with a KitUpTimeManageSetData setting in one plain holder. It has no
 * OrmLite annotations, so it is not a table itself.
 */
package com.dorritor.common.db.bean;

import java.util.List;

/**
 * KDS设置
 */
public class KdsSettingsData {

    public List<KdsFoodColorsData> KdsFoodColors;

    public KitUpTimeManageSetData KitUpTimeManageSet;

    /**
     * The only constructor requires the color list, so Java generates no no-argument constructor,
     * and the time setting stays null until setKitUpTimeManageSet is called.
     */
    public KdsSettingsData(List<KdsFoodColorsData> kdsFoodColors) {
        KdsFoodColors = kdsFoodColors;
    }

    public List<KdsFoodColorsData> getKdsFoodColors() {
        return KdsFoodColors;
    }

    public KitUpTimeManageSetData getKitUpTimeManageSet() {
        return KitUpTimeManageSet;
    }

    public void setKdsFoodColors(List<KdsFoodColorsData> kdsFoodColors) {
        KdsFoodColors = kdsFoodColors;
    }

    public void setKitUpTimeManageSet(KitUpTimeManageSetData kitUpTimeManageSet) {
        KitUpTimeManageSet = kitUpTimeManageSet;
    }
}
