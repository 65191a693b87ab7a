/*
 * Builds the shared static functionList of Function_Name entries for function buttons and supplies
 * fixed discount-category titles. applyProjectItem turns a display name into a project-item key
 * and looks it up through PosOrderManager's sysProjectItemsDao. If a row is found, it appends one
 * or two entries through addFunction, which gives keyless entries viewType 1. The shown methods
 * only append to functionList.
 */
package app.menu;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorritor.common.bean.Function_Name;
import com.dorritor.common.db.bean.SysProjectItemsData;
import com.dorritor.common.util.TypeUtils;
import com.dorritor.main.bean.Discount_title;

import app.cache.PosOrderManager;
import app.res2.DrawableIds;

import java.util.ArrayList;
import java.util.List;

public class MenuItemHelper {
    /**
     * Static and shared by all callers, so calling applyProjectItem twice with the same name
     * appends duplicate entries.
     */
    public static List<Function_Name> functionList = new ArrayList<>();

    /**
     * Two names are remapped before the lookup. 取消会员价 queries GiveFree, and 取消促销方案 queries
     * AddPromotion. Any other name is used as the key directly. If the DAO has no row for the key,
     * nothing is added.
     */
    public static void applyProjectItem(String name, int icon) {
        boolean isGivingFree = false;
        String key = name;
        if (name.equals("取消会员价")) {
            isGivingFree = true;
            key = "GiveFree";
        }
        if (key.equals("取消促销方案")) {
            key = "AddPromotion";
        }

        SysProjectItemsData data = PosOrderManager.getInstance().sysProjectItemsDao.getKey(key);
        if (data == null) {
            return;
        }

        // For example, 取消会员价 adds one entry with that text as both title and key. GiveFree adds
        // the DAO title under key GiveFree plus a 取消赠送 entry. 取消促销方案 keeps its own title under key
        // AddPromotion. Every entry takes data.isPermission().
        if (isGivingFree) {
            addFunction("取消会员价", "取消会员价", icon, data.isPermission());
        } else {
            String title = data.getProjectItem_Name();
            if (name.equals("取消促销方案")) {
                title = "取消促销方案";
            }
            addFunction(title, key, icon, data.isPermission());
            if (key.equals("GiveFree")) {
                addFunction("取消赠送", "取消赠送", DrawableIds.functiom_qxzs, data.isPermission());
            }
        }
    }

    /**
     * Parses a fixed JSON array into three Discount_title entries with kinds 1, 5 and 3, in that
     * order. A new Gson instance and a new list are created on every call.
     */
    public static List<Discount_title> loadDiscountTitles() {
        Gson gson = new Gson();
        List<Discount_title> list = gson.fromJson(
                "[{\"Discount_kind\": 1,\"Discount_Name\": \"折扣方案\"},"
                        + "{\"Discount_kind\": 5,\"Discount_Name\": \"金额折扣类型\"},"
                        + "{\"Discount_kind\": 3,\"Discount_Name\": \"输入折扣率类型\"}]",
                new TypeToken<List<Discount_title>>() {}.getType()
        );
        return list;
    }

    static {
        // These tables are built but never used
        String[] modelTitles = {"设置1", "设置2"};
        int[] modelIcons = {DrawableIds.model_one, DrawableIds.model_two};
        String[] soldOutTitles = {"估清设置"};
        int[] soldOutIcons = {DrawableIds.zancun};
        String[] extraTitles = {"保存不送打厨房", "自定义菜", "配菜台"};
        int[] extraIcons = {DrawableIds.save_no_chufang, DrawableIds.zidingnyicai, DrawableIds.peicaitai};
    }

    /**
     * viewType is 0 for entries with a key and 1 when TypeUtils.isEmptyString(key) holds. The
     * visible flag is stored as the entry's permission.
     */
    public static void addFunction(String title, String key, Integer icon, boolean visible) {
        Function_Name fn = new Function_Name();
        fn.setTitle_name(title);
        fn.setProjectItem_Key(key);
        fn.setImage_name(icon);
        fn.setPermission(visible);
        fn.viewType = 0;
        if (TypeUtils.isEmptyString(key)) {
            fn.viewType = 1;
        }
        functionList.add(fn);
    }
}
