/*
 * Collects function menu entries in the shared static functionList. addFunctionItem turns a title
 * into a lookup key, asks the PosOrderManager DAO for that project item, and passes the name, key
 * and permission to addItem only when the item is found. addItem wraps them in a Function_Name and
 * appends it, so repeated calls keep adding entries.
 */
package app.common.menu;

import com.dorritor.common.bean.Function_Name;
import com.dorritor.common.db.bean.SysProjectItemsData;
import com.dorritor.common.util.TypeUtils;

import app.cache.PosOrderManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 类功能描述: 用于生成功能项目
 */
public class FunctionMenuBuilder {

    /**
     * 功能目录列表
     */
    public static List<Function_Name> functionList = new ArrayList<>();

    public static void addFunctionItem(String title, int imageId) {
        boolean isCancelMember = false;
        String itemKey = title;
        // 取消会员价 is looked up under GiveFree, but its entry uses 取消会员价 as both title and key.
        if (title.equals("取消会员价")) {
            itemKey = "GiveFree";
            isCancelMember = true;
        }
        // 取消促销方案 is looked up under AddPromotion; its entry keeps that key but shows the fixed
        // title instead of the stored project name.
        if (itemKey.equals("取消促销方案")) {
            itemKey = "AddPromotion";
        }
        SysProjectItemsData projectItem = PosOrderManager.getInstance().sysProjectItemsDao.getKey(itemKey);
        if (projectItem != null) {
            String projectName = projectItem.getProjectItem_Name();
            if (isCancelMember) {
                addItem("取消会员价", "取消会员价", imageId, projectItem.isPermission());
            } else {
                addItem(title.equals("取消促销方案") ? "取消促销方案" : projectName
                        , itemKey, imageId, projectItem.isPermission());
            }
        }
    }

    public static void addItem(String title_name, String projectItem_Key, Integer image_name, boolean permission) {
        Function_Name itemName = new Function_Name();
        itemName.setTitle_name(title_name);
        itemName.setProjectItem_Key(projectItem_Key);
        itemName.setImage_name(image_name);
        itemName.setPermission(permission);
        // viewType is 1 when TypeUtils reports the key empty and 0 otherwise.
        itemName.viewType = TypeUtils.isEmptyString(projectItem_Key) ? 1 : 0;
        functionList.add(itemName);
    }
}
