/*
 * Turns a bound day-business report and a list of analysis-point definitions into one HTML string,
 * with widths counted in character columns, for printing or on-screen display. getReport writes a
 * heading, then for each point its name, a column header row and its rows, then a footer. For each
 * point, getPointData picks a data set by point ID and either prints it as is or passes it to
 * data_set. data_set filters, merges duplicate rows, sorts, groups, adds subtotal and grand-total
 * rows and computes averages. Every renderer sizes columns from line_max_size, so choose the width
 * with toPrint or toShow before rendering. bindData must run first, or each point adds only its
 * name.
 */
package com.garsalia.report.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.bean.repot.BusinnesAnalysisFilters;
import com.dorritor.common.bean.repot.GetDayBusinessAnalysisPointsBean;
import com.dorritor.common.bean.repot.GetDayBusinessAnalysisPointsBean.BusinnesAnalysisItems;
import com.dorritor.common.util.DecimalFormats;
import com.dorritor.common.util.LOG;
import com.dorritor.common.util.SpUtil;
import com.dorritor.common.util.TypeUtils;
import com.dorritor.common.util.html.HtmlUtils;

import app.desk.listener.PosUtils;
import app.dialog.DecimalMath;
import app.datepicker.DateUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * Keeps the current width, the row filter and the bound report in mutable fields that every
 * rendering call reads, so output depends on which of bindData, toPrint, toShow and getReport ran
 * before.
 */
public class ReportBeanManager {

    /**
     * 打印使用 16个汉字
     * 页面显示使用  26个汉字
     */
    public int print_max_size = 16;
    public int show_max_size = 26;
    /**
     * Current width in Chinese characters, read by every renderer. A full line is line_max_size*2
     * single-width columns, because each Chinese character takes two GB2312 bytes. It starts at
     * the print width, is switched by toPrint and toShow, and getReport leaves it at the screen
     * width.
     */
    public int line_max_size = print_max_size;

    /**
     * Row filter: each key names a JSON field and its list holds the accepted values. data_select
     * keeps rows that match any key/value pair. getReport replaces the whole map, only points 16,
     * 17 and 21 apply it, and point 21 adds FILTER_EATCUSTOMMAS=["false"] when the map is empty.
     */
    public HashMap<String,List<String>> map = new HashMap<>();

    /**
     * Source of every point's rows. It is set by bindData and stays null until then, and while it
     * is null getPointData returns an empty string.
     */
    public GetDayBusinessReportBean reportBean;
    /**
     * 头部
     *
     * @return
     */
    public String getTop(String date) {
        // Builds the report heading: a centred title, the store name read from SpUtil key
        // Store_name, the report date, and two full-width dash lines.
        String top = "";
        // 标题居中
        String title = "营业日报";
        // Single columns available for centring the title. At line_max_size 26 this is (13-7)*2 =
        // 12. The title is 8 GB2312 bytes, so the next step pads (12-8)/2 = 2 spaces. Integer
        // division of line_max_size by 2 drops an odd half.
        int title_width = (line_max_size / 2 - 7) * 2;
        try {
            // The title's length is measured in GB2312 bytes because each Chinese character fills
            // two columns. If that charset is unavailable, the exception is printed and the title
            // stays unpadded.
            title = PosUtils.makeNbspSpaces((int) ((title_width - "营业日报".getBytes("GB2312").length) / 2.0F)) + "营业日报";
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        top = top + HtmlUtils.toHtml(title, 15, false, true);
        // 交易门店 ：XXXXX
        String shopName = SpUtil.getInstance().getStringValue("Store_name");
        // The store name and the date are each passed through PosUtils.firstHalfOf with the width
        // reduced to leave room for their labels.
        String shops = "交易门店: " + PosUtils.firstHalfOf(shopName, line_max_size - 5);
        top = top + HtmlUtils.toHtml(shops, 10, false);
        String date_h = "报表日期: " + PosUtils.firstHalfOf(date, line_max_size - 6);
        top = top + HtmlUtils.toHtml(date_h, 10, false);
        top = top + "<pre>" + PosUtils.makeDashes(line_max_size) + "</pre>" + "<br>";
        top = top + "<pre>" + PosUtils.makeDashes(line_max_size) + "</pre>" + "<br>";
        return top;
    }

    /**
     * Returns one full-width dash line for callers that need a separator. The same markup closes
     * headings, groups and totals elsewhere in this class.
     */
    public String getXian(){
        String xian = "";
        // 画一行
        xian = xian + "<pre>" + PosUtils.makeDashes(line_max_size) + "</pre>" + "<br>";
        return xian;
    }

    //返回筛选的数据
    private String data_select(String json) {
        // Keeps the rows whose field, named by a map key and read as a string, equals one of that
        // key's values. Matches are gathered key by key and value by value. A row matching several
        // pairs is therefore added several times, and output order follows the map's iteration,
        // not the input. Example: {FILTER_EATCUSTOMMAS: ["false"]} keeps rows whose
        // FILTER_EATCUSTOMMAS is false or "false".
        JsonArray resultArray = new JsonArray();
        Gson gson = new Gson();
        // The input must be a JSON array string whose elements are all objects.
        JsonArray ja = gson.fromJson(json, JsonArray.class);
        //map filtler_key,key_values
        for (String filtler_key : map.keySet()) {
            List<String> key_val = map.get(filtler_key);
            for (String key : key_val) {
                for (int i = 0; i < ja.size(); i++) {
                    JsonElement je = ja.get(i);
                    JsonObject jo = je.getAsJsonObject();
                    // If a row lacks the field, get returns null and getAsString throws.
                    // getPointData's catch logs it, and that point shows only its header row.
                    String da = jo.get(filtler_key).getAsString();
                    if (key.equals(da)) {
                        resultArray.add(jo);
                    }
                }
            }
        }
        return gson.toJson(resultArray).toString();
    }

    /**
     * Turns a point's raw rows into finished HTML. It reads group and sort keys from the point's
     * filters, merges duplicate rows, sorts, buckets rows by group value and prints each bucket
     * with subtotals, then a grand-total row. pointId drives the sort override and the output
     * branches, while point.getAnalysisPoint_ID() picks the merge step; getPointData passes the
     * same value for both.
     */
    private String data_set(String json, GetDayBusinessAnalysisPointsBean point,int pointId){
        // Maps each group value to its rows. Insertion order is kept, so groups print in the order
        // the sorted rows reach them.
        LinkedHashMap<String,JsonArray> filter_map = new LinkedHashMap<String,JsonArray>();//分组的结果
        // Grand-total row shared by every output branch and always printed last.
        JsonObject total = new JsonObject();

        Gson gson = new Gson();
        JsonArray resultArray = gson.fromJson(json,JsonArray.class);
        String filter_key = "";
        String px_filter_key = "";
        // The group key comes from a filter marked Is_Group with type 2, and the sort key from one
        // marked Is_Orderby with type 3. When several filters qualify, the last one wins.
        for(BusinnesAnalysisFilters filter:point.getBusinnesAnalysisFilters()){
            if(filter.isIs_Group() && filter.getDataFilter_Type() == 2){
                filter_key = filter.getDataFilter_Key();
            }
            if(filter.isIs_Orderby() && filter.getDataFilter_Type() == 3){
                px_filter_key = filter.getDataFilter_Key();
            }
        }

        // Points 7 and 8 always sort on Index_Code, whatever their filters say.
        if(pointId == 7 || pointId == 8){
            px_filter_key = "Index_Code";
        }
        // Label column: the first analysis item's key names the field that identifies a row and
        // that receives 总计 in the grand total. The point must have at least one item.
        String dataItem_key = point.getBusinnesAnalysisItems().get(0).getDataItem_Key();
        // Merge map keyed by label plus group. The first row seen for a key is kept, and later
        // duplicates are added into it.
        LinkedHashMap<String,JsonObject> roommap = new LinkedHashMap<>();

        // Detail rows are not merged. They are sorted by GROUP_EATQUIT_DESKXFNAME_CODE, bucketed
        // by that code, and flagged so getData can print a group name under a bucket's last row.
        if(point.getAnalysisPoint_ID() == 9){
            //点餐明细分组后按编码排序
            JsonArray result_new = new JsonArray();
            List<JsonObject> lo = new  LinkedList<JsonObject>();
            for(JsonElement element:resultArray){
                lo.add(element.getAsJsonObject());
            }

            Collections.sort(lo, new Comparator<JsonObject>() {
                public int compare(JsonObject o1, JsonObject o2) {
                    String px_1 =  o1.get("GROUP_EATQUIT_DESKXFNAME_CODE").getAsString();
                    String px_2 =  o2.get("GROUP_EATQUIT_DESKXFNAME_CODE").getAsString();
                    // Negating compareTo gives descending string order: codes "02", "10", "01"
                    // come out as "10", "02", "01".
                    return -(px_1.compareTo(px_2));
                }
            });

            // This local map hides the filter field of the same name. Being a LinkedHashMap, it
            // keeps the buckets in descending code order.
            LinkedHashMap<String,List<JsonObject>> map = new LinkedHashMap<>();
            for(JsonObject object:lo){
                String key = object.get("GROUP_EATQUIT_DESKXFNAME_CODE").getAsString();
                if(map.containsKey(key)){
                    List<JsonObject> ls = map.get(key);
                    ls.add(object);
                }else{
                    List<JsonObject> ls = new LinkedList<JsonObject>();
                    ls.add(object);
                    map.put(key,ls);
                }
            }


            for(String key:map.keySet()){
                List<JsonObject> obs = map.get(key);
                for(JsonObject object:obs){
                    boolean islast = false;
                    // isLast is true only on a bucket's last row, and only when the group key is
                    // GROUP_EATQUIT_DESKXFNAME. Every row still gets the property, because getData
                    // reads it from any row that has that field.
                    if("GROUP_EATQUIT_DESKXFNAME".equals(filter_key) && obs.indexOf(object) == obs.size()-1){
                        islast = true;
                    }
                    object.addProperty("isLast",islast);
                    result_new.add(object);
                }
            }
            resultArray = result_new;
        }else if(point.getAnalysisPoint_ID() == 14){
            //人流分析
            for(int i=0;i<resultArray.size();i++){
                // Rows sharing label and group are merged into the first one. Only ROOM_MANNUM,
                // ROOM_CHECKMONEY and ROOM_FACTMONEY are summed; other fields keep the first row's
                // values.
                JsonElement element = resultArray.get(i);
                JsonObject object = element.getAsJsonObject();
                // The group part uses toString, so a string value keeps its quotes: label "A" with
                // group "1" gives key A_"1". This affects only the merge key, not the output.
                String key = object.get(dataItem_key).getAsString() + "_" + object.get(filter_key).toString();
                if(roommap.containsKey(key)){
                     JsonObject object_history = roommap.get(key);
                     for(String h_key:object_history.keySet()){
                         JsonElement element_num = object_history.get(h_key);
                         if(element_num == null){
                             continue;
                         }
                         // isNumbew on toString accepts only JSON numbers. A string such as "12"
                         // carries quotes in toString and fails, so numbers stored as text are
                         // never summed.
                         if(isNumbew(element_num.toString())){
                             if("ROOM_MANNUM".equals(h_key) || "ROOM_CHECKMONEY".equals(h_key) || "ROOM_FACTMONEY".equals(h_key)){
                                 double new_value = DecimalMath.add(element_num.toString(),object.get(h_key).toString());
                                 object_history.addProperty(h_key,new_value);
                             }

                         }
                     }
                     // A duplicate is consumed here and is never stored in the map itself.
                     continue;
                }
                roommap.put(key,object);
            }

            //计算人均值
            JsonArray result_new = new JsonArray();
            Collection<JsonObject> collection = roommap.values();
            for(JsonObject object:collection){
                 // Per-guest average for each merged row: check money divided by guest count, or
                 // fact money when check money is missing or not numeric. DecimalMath.div receives
                 // 2 as its last argument. Example: guests 2 and 3 with check money 100 and 150
                 // merge to 5 and 250, giving ROOM_PREMAN 50.
                 JsonElement ele_check = object.get("ROOM_CHECKMONEY");
                 JsonElement ele_factory = object.get("ROOM_FACTMONEY");
                 JsonElement ele_mannum = object.get("ROOM_MANNUM");
                 if(ele_check!= null && isNumbew(ele_check.toString())){
                     double prv = DecimalMath.div(Double.parseDouble(ele_check.toString()),Double.parseDouble(ele_mannum.toString()),2);
                     object.addProperty("ROOM_PREMAN",prv);
                 }else if(ele_factory != null && isNumbew(ele_factory.toString())){
                     double prv = DecimalMath.div(Double.parseDouble(ele_factory.toString()),Double.parseDouble(ele_mannum.toString()),2);
                     object.addProperty("ROOMFACT_PREMAN",prv);
                 }
                 result_new.add(object);
            }
            resultArray = result_new;
        }else if(point.getAnalysisPoint_ID() == 15){
            //账单分析
            for(int i=0;i<resultArray.size();i++){
                // Same merge as the human-flow branch, but the count summed is ROOM_ORDERNUM. The
                // per-bill average goes into ROOM_PREORDER, or ROOMFACT_PREORDER when only fact
                // money is numeric.
                JsonElement element = resultArray.get(i);
                JsonObject object = element.getAsJsonObject();
                String key = object.get(dataItem_key).getAsString() + "_" + object.get(filter_key).toString();
                if(roommap.containsKey(key)){
                    JsonObject object_history = roommap.get(key);
                    for(String h_key:object_history.keySet()){
                        JsonElement element_num = object_history.get(h_key);
                        if(element_num == null){
                            continue;
                        }
                        if(isNumbew(element_num.toString())){
                            if("ROOM_ORDERNUM".equals(h_key) || "ROOM_CHECKMONEY".equals(h_key) || "ROOM_FACTMONEY".equals(h_key)){
                                double new_value = DecimalMath.add(element_num.toString(),object.get(h_key).toString());
                                object_history.addProperty(h_key,new_value);
                            }

                        }
                    }
                    continue;
                }
                roommap.put(key,object);
            }

            //计算平均值
            JsonArray result_new = new JsonArray();
            Collection<JsonObject> collection = roommap.values();
            for(JsonObject object:collection){
                JsonElement ele_check = object.get("ROOM_CHECKMONEY");
                JsonElement ele_factory = object.get("ROOM_FACTMONEY");
                JsonElement ele_ordernum = object.get("ROOM_ORDERNUM");
                if(ele_check!= null && isNumbew(ele_check.toString())){
                    double prv = DecimalMath.div(Double.parseDouble(ele_check.toString()),Double.parseDouble(ele_ordernum.toString()),2);
                    object.addProperty("ROOM_PREORDER",prv);
                }else if(ele_factory != null && isNumbew(ele_factory.toString())){
                    double prv = DecimalMath.div(Double.parseDouble(ele_factory.toString()),Double.parseDouble(ele_ordernum.toString()),2);
                    object.addProperty("ROOMFACT_PREORDER",prv);
                }
                result_new.add(object);
            }
            resultArray = result_new;
        }else if(point.getAnalysisPoint_ID() == 18) {
            //餐台就餐番台数分析
            for (int i = 0; i < resultArray.size(); i++) {
                // Same merge again with ROOM_ORDERDESKNUM as the count. The per-table averages go
                // into ROOM_PREDESKORDER or ROOMFACT_PREDESKORDER.
                JsonElement element = resultArray.get(i);
                JsonObject object = element.getAsJsonObject();
                String key = object.get(dataItem_key).getAsString() + "_" + object.get(filter_key).toString();
                if (roommap.containsKey(key)) {
                    JsonObject object_history = roommap.get(key);
                    for (String h_key : object_history.keySet()) {
                        JsonElement element_num = object_history.get(h_key);
                        if (element_num == null) {
                            continue;
                        }
                        if (isNumbew(element_num.toString())) {
                            if ("ROOM_ORDERDESKNUM".equals(h_key) || "ROOM_CHECKMONEY".equals(h_key) || "ROOM_FACTMONEY".equals(h_key)) {
                                double new_value = DecimalMath.add(element_num.toString(), object.get(h_key).toString());
                                object_history.addProperty(h_key, new_value);
                            }

                        }
                    }
                    continue;
                }
                roommap.put(key, object);
            }

            //计算平均值
            JsonArray result_new = new JsonArray();
            Collection<JsonObject> collection = roommap.values();
            for (JsonObject object : collection) {
                JsonElement ele_check = object.get("ROOM_CHECKMONEY");
                JsonElement ele_factory = object.get("ROOM_FACTMONEY");
                JsonElement ele_deskorder = object.get("ROOM_ORDERDESKNUM");
                if (ele_check != null && isNumbew(ele_check.toString())) {
                    double prv = DecimalMath.div(Double.parseDouble(ele_check.toString()), Double.parseDouble(ele_deskorder.toString()), 2);
                    object.addProperty("ROOM_PREDESKORDER", prv);
                } else if (ele_factory != null && isNumbew(ele_factory.toString())) {
                    double prv = DecimalMath.div(Double.parseDouble(ele_factory.toString()), Double.parseDouble(ele_deskorder.toString()), 2);
                    object.addProperty("ROOMFACT_PREDESKORDER", prv);
                }
                result_new.add(object);
            }
            resultArray = result_new;
        }else if(point.getAnalysisPoint_ID() == 9){
        }else{
            //其它分析点 合并相同分组的数值
            for(int i=0;i<resultArray.size();i++){
                // All other points: rows with the same label and group are merged. Every field
                // that is a JSON number in the kept row is summed, except EAT_SETPRICE, which
                // keeps the first row's value. Example: two rows for dish X in group A with counts
                // 1 and 2 become one row with count 3.
                JsonElement element = resultArray.get(i);
                JsonObject object = element.getAsJsonObject();
                String key = object.get(dataItem_key).getAsString() + "_" + object.get(filter_key).toString();
                if(roommap.containsKey(key)){
                    JsonObject object_history = roommap.get(key);
                    for(String h_key:object_history.keySet()){
                        JsonElement element_num = object_history.get(h_key);
                        if(element_num == null){
                            continue;
                        }
                        if(isNumbew(element_num.toString())){
                            if(!"EAT_SETPRICE".equals(h_key)){
                                double new_value = DecimalMath.add(element_num.toString(),object.get(h_key).toString());
                                object_history.addProperty(h_key,new_value);
                            }
                        }
                    }
                    continue;
                }
                roommap.put(key,object);
            }

            // The merge map's values, in first-seen order, become the new row list.
            JsonArray result_new = new JsonArray();
            Collection<JsonObject> collection = roommap.values();
            for(JsonObject object:collection){
                result_new.add(object);
            }
            resultArray = result_new;
        }

        // Sorting runs only when a sort key exists. ORDER_EATNUM sorts largest first and any other
        // key ascending. px_data then reorders by the group key's _CODE field unless that key is
        // GROUP_EAT_XFNAME or GROUP_EATROOM.
        if(!TypeUtils.isEmptyString(px_filter_key)){
            resultArray = px_data(px_filter_key,filter_key,resultArray,"ORDER_EATNUM".equals(px_filter_key)?1:-1);
        }

        // isshowsub turns true as soon as any row's label equals its own group value. It then
        // selects the branches that print one summed row per group instead of each group's rows
        // plus a subtotal; point 16 always lists rows.
        boolean isshowsub = false;
        for(int i=0;i<resultArray.size();i++){
            JsonObject object = resultArray.get(i).getAsJsonObject();
            // getAsString here, unlike the merge key, so the group values "1" and 1 land in the
            // same bucket.
            String key = object.get(filter_key).getAsString() ;//按台区小计
            String key_group = object.get(dataItem_key).getAsString(); //房台营业分析
            if(key_group.equals(key)){
                isshowsub = true;
            }
            if (filter_map.containsKey(key)) {
                JsonArray array = filter_map.get(key);
                array.add(object);
            } else {
                JsonArray array = new JsonArray();
                array.add(object);
                filter_map.put(key, array);
            }
        }

        String rs = "";
        // Human-flow output. For each group, the three count and money fields are summed into a
        // subtotal and into the grand total. Other fields are copied from the group's rows with
        // quotes stripped, so the last row wins. The averages are then recomputed.
        if(pointId == 14){
            LOG.info("channel_id 14");
            //房台人流分析
            JsonArray result_array = new JsonArray();
            total.addProperty(dataItem_key,"总计");
            for(String key:filter_map.keySet()){
                JsonArray agno_data = filter_map.get(key);
                JsonObject agno_total = new JsonObject();
                // agno_total_x mirrors agno_total, but it is the one labelled and appended to the
                // group's rows. agno_total goes unlabelled into result_array.
                JsonObject agno_total_x = new JsonObject();
                for(int j=0;j<agno_data.size();j++){
                    JsonObject stor = agno_data.get(j).getAsJsonObject();
                    for(String kk:stor.keySet()) {
                        JsonElement element = stor.get(kk);
                        String sl = "0";
                        String sl_total = "0";
                        if (isNumbew(element.toString())
                                && ("ROOM_MANNUM".equals(kk) || "ROOM_CHECKMONEY".equals(kk) || "ROOM_FACTMONEY".equals(kk))) {
                            if (agno_total.has(kk)) {
                                sl = agno_total.get(kk).toString();
                            }
                            if (total.has(kk)) {
                                sl_total = total.get(kk).toString();
                            }
                            // The grand total keeps its own running sum from "0", independent of
                            // the per-group subtotal.
                            double value_total = DecimalMath.add(sl_total, element.toString());
                            total.addProperty(kk, value_total);

                            double value = DecimalMath.add(sl, element.toString());
                            agno_total.addProperty(kk, value);
                            agno_total_x.addProperty(kk, value);
                        }else{
                            String str = element.toString().replace("\"","");
                            agno_total.addProperty(kk, str);
                            agno_total_x.addProperty(kk, str);
                        }
                    }
                }
                //计算人均
                JsonElement ele_check = agno_total.get("ROOM_CHECKMONEY");
                JsonElement ele_factory = agno_total.get("ROOM_FACTMONEY");
                JsonElement ele_mannum = agno_total.get("ROOM_MANNUM");
                // Unlike the merge step, both averages are set whenever both money fields are
                // numeric, each divided by the summed guest count.
                if(ele_check!= null && isNumbew(ele_check.toString())){
                    double prv = DecimalMath.div(Double.parseDouble(ele_check.toString()),Double.parseDouble(ele_mannum.toString()),2);
                    agno_total.addProperty("ROOM_PREMAN",prv);
                    agno_total_x.addProperty("ROOM_PREMAN",prv);
                }
                if(ele_factory != null && isNumbew(ele_factory.toString())){
                    double prv = DecimalMath.div(Double.parseDouble(ele_factory.toString()),Double.parseDouble(ele_mannum.toString()),2);
                    agno_total.addProperty("ROOMFACT_PREMAN",prv);
                    agno_total_x.addProperty("ROOMFACT_PREMAN",prv);
                }

                // The grand-total averages are recomputed after every group from the running sums,
                // so after the last group they cover all rows.
                ele_check = total.get("ROOM_CHECKMONEY");
                ele_factory = total.get("ROOM_FACTMONEY");
                ele_mannum = total.get("ROOM_MANNUM");
                if(ele_check!= null && isNumbew(ele_check.toString())){
                    double prv = DecimalMath.div(Double.parseDouble(ele_check.toString()),Double.parseDouble(ele_mannum.toString()),2);
                    total.addProperty("ROOM_PREMAN",prv);
                }
                if(ele_factory != null && isNumbew(ele_factory.toString())){
                    double prv = DecimalMath.div(Double.parseDouble(ele_factory.toString()),Double.parseDouble(ele_mannum.toString()),2);
                    total.addProperty("ROOMFACT_PREMAN",prv);
                }

                // With isshowsub, the subtotal joins result_array and prints once after the loop.
                // Otherwise the group prints now: its rows, then a subtotal whose ROOM_NAMEKL
                // reads the group value plus 小计. A dash line follows unless the group key is
                // GROUP_EAT_XFNAME.
                if(isshowsub){
                    result_array.add(agno_total);
                }else{
                    agno_total_x.addProperty("ROOM_NAMEKL",key+"小计");
                    agno_data.add(agno_total_x);
                    boolean has_tq = "GROUP_EAT_XFNAME".equals(filter_key)?false:true;
                    rs = rs+ getData(agno_data,point,has_tq);
                }
            }
            // When isshowsub is false, result_array is empty and getData returns an empty string,
            // so nothing is added here.
            rs = rs+ getData(result_array,point);
        }else if(pointId == 15){
            //房台账单分析
            LOG.info("channel_id 15");
            // Bill output: the same scheme as the human-flow branch, with ROOM_ORDERNUM as the
            // count, ROOM_PREORDER and ROOMFACT_PREORDER as averages, and ROOM_NAMEDS holding the
            // subtotal label.
            JsonArray result_array = new JsonArray();
            total.addProperty(dataItem_key,"总计");
            for(String key:filter_map.keySet()){
                JsonArray agno_data = filter_map.get(key);
                JsonObject agno_total = new JsonObject();
                JsonObject agno_total_x = new JsonObject();
                for(int j=0;j<agno_data.size();j++){
                    JsonObject stor = agno_data.get(j).getAsJsonObject();
                    for(String kk:stor.keySet()) {
                        JsonElement element = stor.get(kk);
                        String sl = "0";
                        String sl_total = "0";
                        if (isNumbew(element.toString())
                                && ("ROOM_ORDERNUM".equals(kk) || "ROOM_CHECKMONEY".equals(kk) || "ROOM_FACTMONEY".equals(kk))) {
                            if (agno_total.has(kk)) {
                                sl = agno_total.get(kk).toString();
                            }
                            if (total.has(kk)) {
                                sl_total = total.get(kk).toString();
                            }
                            double value_total = DecimalMath.add(sl_total, element.toString());
                            total.addProperty(kk, value_total);

                            double value = DecimalMath.add(sl, element.toString());
                            agno_total.addProperty(kk, value);
                            agno_total_x.addProperty(kk, value);
                        }else{
                            String str = element.toString().replace("\"","");
                            agno_total.addProperty(kk, str);
                            agno_total_x.addProperty(kk, str);
                        }
                    }
                }
                //计算单均
                JsonElement ele_check = agno_total.get("ROOM_CHECKMONEY");
                JsonElement ele_factory = agno_total.get("ROOM_FACTMONEY");
                JsonElement ele_order= agno_total.get("ROOM_ORDERNUM");
                if(ele_check!= null && isNumbew(ele_check.toString())){
                    double prv = DecimalMath.div(Double.parseDouble(ele_check.toString()),Double.parseDouble(ele_order.toString()),2);
                    agno_total.addProperty("ROOM_PREORDER",prv);
                    agno_total_x.addProperty("ROOM_PREORDER",prv);
                }
                if(ele_factory != null && isNumbew(ele_factory.toString())){
                    double prv = DecimalMath.div(Double.parseDouble(ele_factory.toString()),Double.parseDouble(ele_order.toString()),2);
                    agno_total.addProperty("ROOMFACT_PREORDER",prv);
                    agno_total_x.addProperty("ROOMFACT_PREORDER",prv);
                }

                ele_check = total.get("ROOM_CHECKMONEY");
                ele_factory = total.get("ROOM_FACTMONEY");
                ele_order = total.get("ROOM_ORDERNUM");
                if(ele_check!= null && isNumbew(ele_check.toString())){
                    double prv = DecimalMath.div(Double.parseDouble(ele_check.toString()),Double.parseDouble(ele_order.toString()),2);
                    total.addProperty("ROOM_PREORDER",prv);
                }
                if(ele_factory != null && isNumbew(ele_factory.toString())){
                    double prv = DecimalMath.div(Double.parseDouble(ele_factory.toString()),Double.parseDouble(ele_order.toString()),2);
                    total.addProperty("ROOMFACT_PREORDER",prv);
                }

                if(isshowsub){
                    result_array.add(agno_total);
                }else{
                    agno_total_x.addProperty("ROOM_NAMEDS",key+"小计");
                    agno_data.add(agno_total_x);
                    boolean has_tq = "GROUP_EAT_XFNAME".equals(filter_key)?false:true;
                    rs = rs+ getData(agno_data,point,has_tq);
                }
            }
            rs = rs+ getData(result_array,point);
        }else if(pointId == 18){
            LOG.info("channel_id 18");
            //房台就餐番台数分析
            JsonArray result_array = new JsonArray();
            // Table-turn output: the same scheme, with ROOM_ORDERDESKNUM as the count and
            // ROOM_NAMEDS for the subtotal label.
            total.addProperty(dataItem_key,"总计");
            for(String key:filter_map.keySet()){
                JsonArray agno_data = filter_map.get(key);
                JsonObject agno_total = new JsonObject();
                JsonObject agno_total_x = new JsonObject();
                for(int j=0;j<agno_data.size();j++){
                    JsonObject stor = agno_data.get(j).getAsJsonObject();
                    for(String kk:stor.keySet()) {
                        JsonElement element = stor.get(kk);
                        String sl = "0";
                        String sl_total = "0";
                        if (isNumbew(element.toString())
                                && ("ROOM_ORDERDESKNUM".equals(kk) || "ROOM_CHECKMONEY".equals(kk) || "ROOM_FACTMONEY".equals(kk))) {
                            if (agno_total.has(kk)) {
                                sl = agno_total.get(kk).toString();
                            }
                            if (total.has(kk)) {
                                sl_total = total.get(kk).toString();
                            }
                            double value_total = DecimalMath.add(sl_total, element.toString());
                            total.addProperty(kk, value_total);

                            double value = DecimalMath.add(sl, element.toString());
                            agno_total.addProperty(kk, value);
                            agno_total_x.addProperty(kk, value);
                        }else{
                            String str = element.toString();
                            agno_total.addProperty(kk, str);
                            agno_total_x.addProperty(kk, str);
                        }
                    }
                }
                //计算台均
                JsonElement ele_check = agno_total.get("ROOM_CHECKMONEY");
                JsonElement ele_factory = agno_total.get("ROOM_FACTMONEY");
                JsonElement ele_order= agno_total.get("ROOM_ORDERDESKNUM");
                if(ele_check!= null && isNumbew(ele_check.toString())){
                    double prv = DecimalMath.div(Double.parseDouble(ele_check.toString()),Double.parseDouble(ele_order.toString()),2);
                    agno_total.addProperty("ROOM_PREDESKORDER",prv);
                    agno_total_x.addProperty("ROOM_PREDESKORDER",prv);
                }
                if(ele_factory != null && isNumbew(ele_factory.toString())){
                    double prv = DecimalMath.div(Double.parseDouble(ele_factory.toString()),Double.parseDouble(ele_order.toString()),2);
                    agno_total.addProperty("ROOMFACT_PREDESKORDER",prv);
                    agno_total_x.addProperty("ROOMFACT_PREDESKORDER",prv);
                }

                ele_check = total.get("ROOM_CHECKMONEY");
                ele_factory = total.get("ROOM_FACTMONEY");
                ele_order = total.get("ROOM_ORDERDESKNUM");
                if(ele_check!= null && isNumbew(ele_check.toString())){
                    double prv = DecimalMath.div(Double.parseDouble(ele_check.toString()),Double.parseDouble(ele_order.toString()),2);
                    total.addProperty("ROOM_PREDESKORDER",prv);
                }
                if(ele_factory != null && isNumbew(ele_factory.toString())){
                    double prv = DecimalMath.div(Double.parseDouble(ele_factory.toString()),Double.parseDouble(ele_order.toString()),2);
                    total.addProperty("ROOMFACT_PREDESKORDER",prv);
                }
                if(isshowsub){
                    result_array.add(agno_total);
                }else{
                    agno_total_x.addProperty("ROOM_NAMEDS",key+"小计");
                    agno_data.add(agno_total_x);
                    boolean has_tq = "GROUP_EAT_XFNAME".equals(filter_key)?false:true;
                    rs = rs+ getData(agno_data,point,has_tq);
                }
            }
            rs = rs+ getData(result_array,point);
        }else if(pointId == 21){
            //中餐房台点餐汇总
            //按分组方式分组 是否显示小计
            LOG.info("channel_id 21");
            JsonArray result_array = new JsonArray();
            // Dish summary. EAT_NUMBER and EAT_PRICE are summed per group and overall, and
            // EAT_AVGPRICE is EAT_PRICE divided by EAT_NUMBER. Example: prices 30 and 50 with
            // numbers 1 and 3 give 80/4 = 20.
            total.addProperty(dataItem_key,"总计");
            for(String key:filter_map.keySet()){
                JsonArray agno_data = filter_map.get(key);
                JsonObject agno_total = new JsonObject();
                JsonObject agno_total_x = new JsonObject();
                for(int j=0;j<agno_data.size();j++){
                    JsonObject stor = agno_data.get(j).getAsJsonObject();
                    for(String kk:stor.keySet()) {
                        JsonElement element = stor.get(kk);
                        String sl = "0";
                        String sl_total = "0";
                        if (isNumbew(element.toString()) && ("EAT_NUMBER".equals(kk) || "EAT_PRICE".equals(kk))) {
                            if (agno_total.has(kk)) {
                                sl = agno_total.get(kk).toString();
                            }
                            if (total.has(kk)) {
                                sl_total = total.get(kk).toString();
                            }
                            // Quotes are stripped before adding, although values that passed
                            // isNumbew are already unquoted JSON numbers.
                            String ele = element.toString().replace("\"","");
                            double value_total = DecimalMath.add(sl_total, ele);
                            total.addProperty(kk, value_total);

                            double value = DecimalMath.add(sl, ele);
                            agno_total.addProperty(kk, value);
                            agno_total_x.addProperty(kk, value);
                        }else{
                            String from = element.toString().replace("\"","");
                            agno_total.addProperty(kk, from);
                            agno_total_x.addProperty(kk, from);
                        }
                    }
                }
                //计算平均价格
                JsonElement ele_price = agno_total.get("EAT_PRICE");
                JsonElement ele_num = agno_total.get("EAT_NUMBER");
                if(ele_price!= null && isNumbew(ele_price.toString())){
                    double prv = DecimalMath.div(Double.parseDouble(ele_price.toString()),Double.parseDouble(ele_num.toString()),2);
                    agno_total.addProperty("EAT_AVGPRICE",prv);
                    agno_total_x.addProperty("EAT_AVGPRICE",prv);
                }

                ele_price = total.get("EAT_PRICE");
                ele_num = total.get("EAT_NUMBER");
                if(ele_price!= null && isNumbew(ele_price.toString())){
                    double prv = DecimalMath.div(Double.parseDouble(ele_price.toString()),Double.parseDouble(ele_num.toString()),2);
                    total.addProperty("EAT_AVGPRICE",prv);
                }

                if(isshowsub){
                    result_array.add(agno_total);
                }else{
                    // The subtotal label goes in EAT_MASCODE and EAT_MASNAME is blanked. The
                    // closing dash line is drawn only when the group key is GROUP_EAT_XFMAS, the
                    // opposite of the room branches.
                    agno_total_x.addProperty("EAT_MASCODE",key+"小计");
                    agno_total_x.addProperty("EAT_MASNAME","");
                    agno_data.add(agno_total_x);
                    boolean has_tq = "GROUP_EAT_XFMAS".equals(filter_key)?true:false;
                    rs = rs+ getData(agno_data,point,has_tq);
                }
            }
            rs = rs+ getData(result_array,point);
        }else if(!isshowsub || pointId == 16){
            try {
                Iterator it = filter_map.keySet().iterator();
                while (it.hasNext()) {
                    String key = it.next().toString();
                    JsonArray agno_data = filter_map.get(key);
                    // Re-sorts within the group by the sort key only; the empty group key makes
                    // px_data skip its code sort.
                    if (!TypeUtils.isEmptyString(px_filter_key)) {
                        agno_data = px_data(px_filter_key,"",agno_data,"ORDER_EATNUM".equals(px_filter_key)?1:-1);
                    }
                    // The subtotal covers only the analysis items' keys. JSON numbers are summed,
                    // EAT_SETPRICE is set to 0, and each text column gets the group value plus 小计,
                    // not doubled if already present. Example: group 热菜 with counts 2 and 5 gives
                    // 7 and 热菜小计.
                    JsonObject agno_total = new JsonObject();
                    for (int j = 0; j < agno_data.size(); j++) {
                        JsonObject stor = agno_data.get(j).getAsJsonObject();
                        for (BusinnesAnalysisItems item : point.getBusinnesAnalysisItems()) {
                            String key_item = item.getDataItem_Key();
                            JsonElement element = stor.get(key_item);
                            if (element == null) {
                                continue;
                            }
                            if (isNumbew(element.toString())){
                                String sl = "0";
                                if (agno_total.has(key_item)) {
                                    sl = agno_total.get(key_item).toString();
                                }
                                Number value;
                                if("EAT_SETPRICE".equals(key_item)){
                                    value = 0;
                                }else{
                                    value = DecimalMath.add(sl, element.toString());
                                }

                                agno_total.addProperty(key_item, value);
                            } else {
                                agno_total.addProperty(key_item, key + (key.contains("小计") ? "" : "小计"));
                            }
                        }
                    }
                    //按房台分组时不追加小计行
                    if (!"GROUP_EAT_XFNAME".equals(filter_key)) {
                        agno_data.add(agno_total);
                    }
                    // The label is reset for each group. The loop below skips it because the
                    // subtotal's label is text.
                    total.addProperty(dataItem_key,"总计");
                    for (String k : agno_total.keySet()) {
                        JsonElement element = agno_total.get(k);
                        double value = 0;
                        if (total.has(k)) {
                            String sl = total.get(k).toString();
                            if (!isNumbew(element.toString())) {
                                continue;
                            }
                            value = DecimalMath.add(sl, element.toString());
                        } else {
                            // The first value seen for a column is parsed directly. A text value
                            // is skipped and does not reach the total.
                            if (!isNumbew(element.toString())) {
                                continue;
                            }
                            value = Double.parseDouble(element.toString());
                        }
                        total.addProperty(k, value);
                    }
                    // The dash line under a group is dropped for GROUP_EAT_XFNAME, as is its
                    // subtotal row above, yet that subtotal still adds to the grand total.
                    rs = rs+ getData(agno_data, point, !"GROUP_EAT_XFNAME".equals(filter_key));
                }
            }catch(Exception ee){
                // Any failure stops the remaining groups but keeps what was already printed. The
                // grand total is still printed afterwards.
                LOG.error("16err:"+ee.getMessage());
            }
        }else{
            // Collapsing branch, taken when isshowsub is true and the point is not 16. Each group
            // becomes one row: every JSON-number field is summed, and text fields come from the
            // group's last row. Every numeric field also adds to the grand total.
            LOG.info("-=-===");
            JsonArray result_array = new JsonArray();
            total.addProperty(dataItem_key,"总计");
            for(JsonArray agno_data:filter_map.values()){
                JsonObject agno_total = new JsonObject();
                for(int j=0;j<agno_data.size();j++){
                    JsonObject stor = agno_data.get(j).getAsJsonObject();
                    for(String kk:stor.keySet()){
                        JsonElement element = stor.get(kk);
                        String sl = "0";
                        String sl_total = "0";
                        if(isNumbew(element.toString())){
                            if(agno_total.has(kk)){
                                sl = agno_total.get(kk).toString();
                            }
                            if(total.has(kk)){
                                sl_total = total.get(kk).toString();
                            }
                            double value_total = DecimalMath.add(sl_total,element.toString());
                            total.addProperty(kk,value_total);

                            double value = DecimalMath.add(sl,element.toString());
                            agno_total.addProperty(kk,value);
                        }else{
                            String from = element.toString().replace("\"","");
                            agno_total.addProperty(kk,from);
                        }
                    }
                }
                result_array.add(agno_total);
            }
            rs = "" ;
            rs = rs+ getData(result_array,point);
        }

        // Whatever branch ran, the grand total is printed last as a one-row table followed by a
        // dash line.
        resultArray = new JsonArray();
        resultArray.add(total);
        rs = rs + getData(resultArray,point);
        return rs;

    }

    /**
     * Same rendering as the three-argument form, always closing with a dash line.
     */
    private String getData(JsonArray array,GetDayBusinessAnalysisPointsBean point){
        return getData(array,point,true);
    }

    /**
     * Prints each JSON row as one line of cells, plus a second line when any cell has text for it,
     * and optionally a closing dash line. Each analysis item gets a share of the line_max_size*2
     * columns in proportion to its print length. A null or empty array gives an empty string.
     */
    private String getData(JsonArray array,GetDayBusinessAnalysisPointsBean point,boolean has_xian){
        if(array == null){
            return "";
        }
        if(array.size() == 0){
            return "";
        }
        // Example: at width 16 the line is 32 columns. Print lengths 1, 1, 1 give round(10.67) =
        // 11 for the first two, and the last takes the remainder 32-22 = 10.
        float every_length = line_max_size * 2;
        //比例
        float all_len = 0;
        for(BusinnesAnalysisItems items:point.getBusinnesAnalysisItems()){
            float len = items.getDataItem_PrintLen();
            all_len = all_len + len ;
        }
        String all_date = "";
        for(int i =0;i<array.size();i++){
            JsonElement element = array.get(i);
            JsonObject object = element.getAsJsonObject();
            String html_line = "";
            String html_line_new = "";
            boolean has_data = false;//是否需要输出第二行
            //报表体数据
            int current_all_length = 0;
            for(BusinnesAnalysisItems items:point.getBusinnesAnalysisItems()){
                int size_length = items.getDataItem_PrintLen();
                float bi = size_length/all_len;
                int result = Math.round(bi * every_length);
                // A column whose share rounds to 0 is left out of both lines. If that column is
                // the last, no column takes the remainder.
                if (result == 0) {
                    continue;
                }
                if(point.getBusinnesAnalysisItems().indexOf(items) == point.getBusinnesAnalysisItems().size() - 1 ){
                    result = (int)every_length - current_all_length ;//最后一个 特殊处理 保证长度
                }
                if(object.keySet().contains(items.getDataItem_Key())){
                    JsonElement temp_eles = object.get(items.getDataItem_Key());
                    String from = object.get(items.getDataItem_Key()).getAsString();
                    //文字原样显示 数值格式化
                    String show = ((JsonPrimitive) temp_eles).isString() ? from : DecimalFormats.format5(from);
                    // padTextWidth fills the first line's cell. padText with 1 yields what goes in
                    // the same cell on the second line, and has_data records whether any cell
                    // produced such text.
                    String a = PosUtils.padTextWidth(items.getDataItem_FontAlign(),show,result );
                    html_line_new = html_line_new+ HtmlUtils.toHtmlNoBr(a,items.getDataItem_FontSize(),items.isDataItem_FontBold());
                    String b = PosUtils.padText(items.getDataItem_FontAlign(),show,result,1 );
                    if(!TextUtils.isEmpty(b)){
                        has_data = true;
                    }else{
                        // An empty second-line cell is replaced by a blank from padText with 0,
                        // keeping later second-line cells in their columns.
                        b = PosUtils.padText(items.getDataItem_FontAlign(),"",result,0 );
                    }
                    html_line = html_line + HtmlUtils.toHtmlNoBr(b,items.getDataItem_FontSize(),items.isDataItem_FontBold());
                }else{
                    // A field missing from the row prints a blank cell on the first line and
                    // nothing on the second.
                    String d = PosUtils.padTextWidth(items.getDataItem_FontAlign(),"",result );
                    html_line_new = html_line_new+ HtmlUtils.toHtmlNoBr(d,items.getDataItem_FontSize(),items.isDataItem_FontBold());
                }

                current_all_length = current_all_length + result;
            }
            all_date = all_date + html_line_new + "<br>";
            if(has_data){
                all_date = all_date + html_line + "<br>";
            }
            //点餐明细特殊处理 显示分组名称
            if(object.has("GROUP_EATQUIT_DESKXFNAME") && object.get("isLast").getAsBoolean()){
                all_date = all_date + (object.get("GROUP_EATQUIT_DESKXFNAME").getAsString()).replace("\n","<br>") + "<br>";
            }
        }
        if( has_xian){
            all_date = all_date + "<pre>" + PosUtils.makeDashes(line_max_size) + "</pre>" + "<br>";
        }
        return all_date;
    }
    /**
     * 打印所有的汇总信息
     *
     * @return
     */
    private String getData(JsonObject object,GetDayBusinessAnalysisPointsBean point){
        // Prints one object as one line per analysis item: the item name, then the value formatted
        // by DecimalFormats.format5 and cut to the columns left after the name. Width is counted
        // in GB2312 bytes, so each Chinese character counts two; if encoding fails, the name's
        // char count is used. A null object gives an empty string; otherwise a dash line follows.
        String html = "";
        if(object == null){
            return "";
        }

        for(BusinnesAnalysisItems items:point.getBusinnesAnalysisItems()){
            int dataType = items.getDataItem_Name().length();
            try{
                byte[] asciis = items.getDataItem_Name().getBytes("GB2312");
                dataType = asciis.length;
            }catch(Exception e){
                e.printStackTrace();
            }
            String valueX = DecimalFormats.format5(object.get(items.getDataItem_Key()).getAsString());
            String name = items.getDataItem_Name();
            // Example: at width 16, a four-character name takes 8 bytes, leaving 32-8 = 24 columns
            // for the value. Only the first piece of the split is kept.
            String temp = PosUtils.splitTextGbk(valueX, line_max_size * 2 - dataType)[0];
            name = name + temp;
            html = html + HtmlUtils.toHtml(name,items.getDataItem_FontSize(),items.isDataItem_FontBold());
        }
        return html + "<pre>" + PosUtils.makeDashes(line_max_size) + "</pre>" + "<br>";
    }


    /**
     * Returns a new array with the rows sorted by px_filter_key. When a group key other than
     * GROUP_EAT_XFNAME or GROUP_EATROOM is given, the rows are then sorted ascending by that key
     * plus _CODE. Collections.sort is stable, so the second sort keeps the first order within each
     * code: rows end up grouped by code and sorted inside each group.
     */
    private JsonArray px_data(String  px_filter_key,String group_filter_key,JsonArray resultArray,int orderType){
        JsonArray result_new = new JsonArray();

        List<JsonObject> ls = new  LinkedList<JsonObject>();
        for(JsonElement element:resultArray){
            ls.add(element.getAsJsonObject());
        }

        Collections.sort(ls, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject o1, JsonObject o2) {
                String px_1 =  o1.get(px_filter_key).getAsString();
                String px_2 =  o2.get(px_filter_key).getAsString();
                if(isNumbew(px_1)){
                    // Values are compared as numbers when the first one parses, otherwise as
                    // strings. orderType 1 (used for ORDER_EATNUM) sorts descending and -1
                    // ascending. Example: 3, 10, 7 give 10, 7, 3 with 1 and 3, 7, 10 with -1;
                    // compared as strings ascending they would give 10, 3, 7.
                    return Double.compare(Double.parseDouble(px_1),Double.parseDouble(px_2)) * orderType * -1 ;
                }

                return -(px_1.compareTo(px_2)) * orderType ;
            }
        });

        //菜品分析进来的 分组 不可以重新排序
        if(!TextUtils.isEmpty(group_filter_key) && !"GROUP_EAT_XFNAME".equals(group_filter_key)
                && !"GROUP_EATROOM".equals(group_filter_key)){
            //按分组编码排序
            Collections.sort(ls, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject o1, JsonObject o2) {
                    // If a row lacks the code field, the exception is printed and that comparison
                    // counts as equal.
                    try {
                        String px_1 = o1.get(group_filter_key + "_CODE").getAsString();
                        String px_2 = o2.get(group_filter_key + "_CODE").getAsString();
                        return px_1.compareTo(px_2);
                    }catch(Exception ee){
                        ee.printStackTrace();
                    }
                    return 0;
                }
            });
        }

        for(JsonObject object:ls){
            result_new.add(object);
        }

        return result_new;
    }

    /**
     * Must be called before getPointData or getReport, otherwise each point prints nothing.
     * getPointData later writes 总计 into some of this bean's total objects.
     */
    public void bindData(GetDayBusinessReportBean bean) {
        reportBean = bean;
    }

    /**
     * 打印底部所有汇总信息
     *
     * @return
     */
    public String getBottom() {
        // Footer: a dash line, the current time from DateUtils and the login name from
        // CommonAppConfig.
        String bottom = "";
        bottom = bottom + "<pre>" + PosUtils.makeDashes(line_max_size) + "</pre>" + "<br>";
        //打印时间
        bottom = bottom + HtmlUtils.toHtml("打印时间: " + DateUtils.currentDateTime(), 10, false);
        bottom = bottom + HtmlUtils.toHtml("打印人: " + CommonAppConfig.getInstance().getLoginName(), 10, false);
        return bottom;
    }

    /**
     * Prints one analysis point: its column header row, then rows chosen by point ID. Points with
     * filters go through data_set, which returns finished HTML. Points without filters, or with a
     * fixed layout, fill result_array, and several also append their total object as a last row.
     * Point 1 fills total instead, printed as name/value lines.
     */
    public String getPointData(GetDayBusinessAnalysisPointsBean point) {
        String all = "";
        if (point == null) {
            return all;
        }
        if (reportBean == null) {
            return all;
        }
        // The header is added before the switch, so point 1 discards it by resetting all, and
        // unknown IDs return before it is used.
        all = all + getTop(point);
        JsonArray result_array = new JsonArray();
        JsonObject total = null;
        try {
            // Each bean is serialised with Gson and parsed back, giving plain JsonArrays and
            // JsonObjects that the generic merge, sort and render code can handle.
            switch (point.getAnalysisPoint_ID()) {
                case 1: //营业总览 不显示表头
                    all = "";
                    JsonElement element20 = JsonParser.parseString(new Gson().toJson(reportBean.getBusinessOverview()));
                    total = (JsonObject) element20;
                    break;
                case 2://营业支付分析
                    String business_Payments = new Gson().toJson(reportBean.getBusinessPayments());
                    String business_Payments_Total = new Gson().toJson(reportBean.getBusinessPaymentsTotal());
                    if (point.getBusinnesAnalysisFilters() != null) {
                        all = all + data_set(business_Payments, point,point.getAnalysisPoint_ID());
                    } else{
                        JsonElement temp = JsonParser.parseString(business_Payments);
                        JsonArray array20 = (JsonArray) temp;
                        result_array = array20;
                    }
                    break;
                case 3://营业渠道分析
                    String business_OrderChannels = new Gson().toJson(reportBean.getBusinessOrderChannels());
                    String business_OrderChannels_Total = new Gson().toJson(reportBean.getBusinessOrderChannelsTotal());
                    if (point.getBusinnesAnalysisFilters() != null) {
                        all = all + data_set(business_OrderChannels, point,point.getAnalysisPoint_ID());
                    } else {
                        JsonElement temp = JsonParser.parseString(business_OrderChannels);
                        JsonArray array3 = (JsonArray) temp;
                        result_array = array3;

                    }
                    break;
                case 4://点餐阶段总览
                    JsonElement element4 = JsonParser.parseString(new Gson().toJson(reportBean.getBusinessPhaseSales()));
                    //跟总计拼接成array
                    JsonArray array4 = (JsonArray) element4;
                    result_array = array4;
                    // The total object is appended as an ordinary last row, so it prints in the
                    // table's columns rather than as a separate block.
                    array4.add((JsonObject) JsonParser.parseString(new Gson().toJson(reportBean.getBusinessPhaseSalesTotal())));
                    break;
                case 5://菜品大类分析
                    JsonElement element5 = JsonParser.parseString(new Gson().toJson(reportBean.getBusinessFoodMainCategorys()));
                    JsonArray array5 = (JsonArray) element5;
                    result_array = array5;
                    array5.add((JsonObject) JsonParser.parseString(new Gson().toJson(reportBean.getBusinessFoodMainCategorysTotal())));
                    break;
                case 6://菜品小类分析
                    JsonElement element6 = JsonParser.parseString(new Gson().toJson(reportBean.getBusinessFoodSubCategorys()));
                    JsonArray array6 = (JsonArray) element6;
                    result_array = array6;
                    array6.add((JsonObject) JsonParser.parseString(new Gson().toJson(reportBean.getBusinessFoodSubCategorysTotal())));
                    break;
                case 7://营业分厨
                    String business_FoodMainDeparts =  new Gson().toJson(reportBean.getBusinessFoodMainDeparts());
                    String business_FoodMainDeparts_Total = new Gson().toJson(reportBean.getBusinessFoodMainDepartsTotal());
                    if(point.getBusinnesAnalysisFilters() != null){
                        all = all + data_set(business_FoodMainDeparts,point,point.getAnalysisPoint_ID());
                    }else{
                        JsonElement element7 = JsonParser.parseString(business_FoodMainDeparts);
                        JsonArray array7 = (JsonArray) element7;
                        result_array = array7;
                        reportBean.getBusinessFoodMainDepartsTotal().setDEPART("总计");
                        array7.add((JsonObject) JsonParser.parseString(business_FoodMainDeparts_Total));
                    }
                    break;
                case 8://营业分厨
                    String business_FoodSubDeparts = new Gson().toJson(reportBean.getBusinessFoodSubDeparts());
                    String business_FoodSubDeparts_Total = new Gson().toJson(reportBean.getBusinessFoodSubDepartsTotal());
                    if(point.getBusinnesAnalysisFilters() != null){
                        all = all + data_set(business_FoodSubDeparts,point,point.getAnalysisPoint_ID());
                    }else{
                        JsonElement element8 = JsonParser.parseString(business_FoodSubDeparts);
                        JsonArray array8 = (JsonArray)element8;
                        result_array = array8;
                        reportBean.getBusinessFoodSubDepartsTotal().setDEPART("总计");
                        array8.add((JsonObject) JsonParser.parseString(business_FoodSubDeparts_Total));
                    }
                    break;
                case 9://点餐明细
                    String business_FoodRefunds = new Gson().toJson(reportBean.getBusinessFoodRefunds());
                    String business_FoodRefunds_Total = new Gson().toJson(reportBean.getBusinessFoodRefundsTotal());
                    if(point.getBusinnesAnalysisFilters() != null){
                        all = all + data_set(business_FoodRefunds,point,point.getAnalysisPoint_ID());
                    }else{
                        JsonElement element9 = JsonParser.parseString(business_FoodRefunds);
                        JsonArray array9 = (JsonArray) element9;
                        result_array = array9;
                        reportBean.getBusinessFoodRefundsTotal().setEAT_XFNAME("总计");
                        array9.add((JsonObject) JsonParser.parseString(business_FoodRefunds_Total));
                    }
                    break;
                case 10://营业赠送分析
                    JsonElement element10 = JsonParser.parseString(new Gson().toJson(reportBean.getBusinessFoodFrees()));
                    JsonArray array10 = (JsonArray)element10;
                    result_array = array10;
                    array10.add((JsonObject) JsonParser.parseString(new Gson().toJson(reportBean.getBusinessFoodFreesTotal())));
                    break;
                case 11://改单分析(改价改菜)
                    String business_FoodPriceModifys = new Gson().toJson(reportBean.getBusinessFoodPriceModifys());
                    // Price and quantity changes print as they are, with no total row.
                    result_array = (JsonArray) JsonParser.parseString(business_FoodPriceModifys);
                   break;
                case 12://改单分析(改价改菜)
                     String business_FoodNumModifys = new Gson().toJson(reportBean.getBusinessFoodNumModifys());
                     result_array = (JsonArray) JsonParser.parseString(business_FoodNumModifys);
                     break;
                 case 13://房台营业分析
                     String business_RoomSales = new Gson().toJson(reportBean.getBusinessRoomSales());
                     String business_RoomSales_Total = new Gson().toJson(reportBean.getBusinessRoomSalesTotal());
                     if(point.getBusinnesAnalysisFilters()!=null){
                         all = all + data_set(business_RoomSales,point,point.getAnalysisPoint_ID());
                     }else {
                         JsonElement element13 = JsonParser.parseString(business_RoomSales);
                         JsonArray array13 = (JsonArray) element13;
                         result_array = array13;
                     }
                     break;
                case 14://房台人流分析
                    String business_RoomHumanFlows = new Gson().toJson(reportBean.getBusinessRoomHumanFlows());
                    String business_RoomHumanFlows_Total = new Gson().toJson(reportBean.getBusinessRoomHumanFlowsTotal());
                    if(point.getBusinnesAnalysisFilters()!=null){
                        all = all + data_set(business_RoomHumanFlows,point,point.getAnalysisPoint_ID());
                    }else {
                        JsonElement element14 = JsonParser.parseString(business_RoomHumanFlows);
                        JsonArray array14 = (JsonArray) element14;
                        result_array = array14;
                    }
                    break;
                 case 15://房台账单分析
                     String business_RoomBills = new Gson().toJson(reportBean.getBusinessRoomBills());
                     String business_RoomBills_Total = new Gson().toJson(reportBean.getBusinessRoomBillsTotal());

                     if(point.getBusinnesAnalysisFilters()!=null){
                         all = all + data_set(business_RoomBills,point,point.getAnalysisPoint_ID());
                     }else {
                         JsonElement element15 = JsonParser.parseString(business_RoomBills);
                         JsonArray array15 = (JsonArray) element15;
                         result_array = array15;
                     }
                     break;

                 case 16://餐台就餐番台数分析
                       String business_FoodBills  =  new Gson().toJson(reportBean.getBusinessFoodBills());
                       // The map filter runs first when it has entries; an empty map keeps every
                       // row.
                       if(map.size() > 0){
                          business_FoodBills = data_select(business_FoodBills);
                       }
                       if(point.getBusinnesAnalysisFilters()!=null){
                           all = all + data_set(business_FoodBills,point,point.getAnalysisPoint_ID());
                       }else {
                           JsonElement element16 = JsonParser.parseString(business_FoodBills);
                           JsonArray array16 = (JsonArray) element16;
                           result_array = array16;
                       }
                       break;
                 case 17://外卖分析
                     String business_TCFoodBills  =  new Gson().toJson(reportBean.getBusinessTCFoodBills());
                     if(map.size() > 0){
                         business_TCFoodBills = data_select(business_TCFoodBills);
                     }
                     if(point.getBusinnesAnalysisFilters()!=null){
                         all = all + data_set(business_TCFoodBills,point,point.getAnalysisPoint_ID());
                     }else {
                         JsonElement element17 = JsonParser.parseString(business_TCFoodBills);
                         JsonArray array17 = (JsonArray) element17;
                         result_array = array17;
                     }
                     break;
                 case 18://房台就餐番台数
                     String business_RoomBills2  =  new Gson().toJson(reportBean.getBusinessRoomDeskNumBills());
                     if(point.getBusinnesAnalysisFilters()!=null){
                         all = all + data_set(business_RoomBills2,point,point.getAnalysisPoint_ID());
                     }else {
                         JsonElement element18 = JsonParser.parseString(business_RoomBills2);
                         JsonArray array18 = (JsonArray)  element18;
                         result_array = array18;
                     }
                     break;
                 case 19://计费消费账单
                       JsonElement element19 = JsonParser.parseString(new Gson().toJson(reportBean.getBusinessZKConsumeBills()));
                       JsonArray array19 = (JsonArray) element19;
                       result_array = array19;
                       array19.add((JsonObject) JsonParser.parseString(new Gson().toJson(reportBean.getBusinessZKConsumeBillsTotal())));
                       break;
                 case 20://营业退菜分析（退菜时间）
                      JsonElement element20_1 = JsonParser.parseString(new Gson().toJson(reportBean.getBusinessFoodRefundDetails()));
                      JsonArray array20_1 = (JsonArray) element20_1;
                      result_array = array20_1;
                      array20_1.add((JsonObject) JsonParser.parseString(new Gson().toJson(reportBean.getBusinessFoodRefundDetailsTotal())));
                      break;
                 case 21://中餐房台点餐汇总
                      String business_XfMasBills = new Gson().toJson(reportBean.getBusinessXfMasBills());
                      // With no filter given, this point filters on FILTER_EATCUSTOMMAS = "false".
                      // The entry goes into the shared map field, which is the caller's map when
                      // reached through getReport, so it stays for later points and for the
                      // caller. The size check below therefore always passes.
                      if(map.size()==0){
                           List<String> filter_values = new ArrayList<>();
                           filter_values.add("false");
                           map.put("FILTER_EATCUSTOMMAS",filter_values);
                      }
                      if(map.size()>0){
                          business_XfMasBills = data_select(business_XfMasBills);
                      }
                      if(point.getBusinnesAnalysisFilters()!=null){
                          all = all + data_set(business_XfMasBills,point,point.getAnalysisPoint_ID());
                      }else {
                          JsonElement element21 = JsonParser.parseString(business_XfMasBills);
                          JsonArray array21 = (JsonArray) element21;
                          result_array = array21;
                      }
                      break;
                 case 22://营业退菜原因分析
                       JsonElement element22 = JsonParser.parseString(new Gson().toJson(reportBean.getBusinessRefundReasonBills()));
                       JsonArray array22 = (JsonArray)  element22;
                       result_array = array22;
                       array22.add((JsonObject) JsonParser.parseString(new Gson().toJson(reportBean.getBusinessRefundReasonBillsTotal())));
                       break;
                 default:
                       return "";
              }
          } catch (Exception exc) {
              LOG.info(exc.getMessage());
              exc.printStackTrace();
          }
          // A point that went through data_set leaves result_array empty and total null, so both
          // getData calls add nothing.
          return all + getData(result_array, point) + getData(total, point);
    }

        /**
         * 返回汇总的报表信息
         *
         * @return
         */
        public String getReport(List<GetDayBusinessAnalysisPointsBean> points,String date_h,HashMap<String,List<String>> map){
            // Builds the full report: the heading with date_h, then each point's bracketed name
            // and body, then the footer. The map argument replaces the filter field and stays
            // after the call. The width is whatever toPrint or toShow set before, and the call
            // ends on the screen width. A null point list gives only heading and footer.
            this.map = map;
            String all = "";
            all = all + getTop(date_h);
            if(points!=null){
                for(GetDayBusinessAnalysisPointsBean point:points){
                    all  = all + HtmlUtils.toHtml("【"+point.getAnalysisPoint_Name()+"】",10,false);
                    all  = all + getPointData(point);
                }
            }
            all = all + getBottom();
            toShow();//恢复页面大小
            return all;

        }


    /**
     * 头部
     *
     * @return
     */
    public String getTop(GetDayBusinessAnalysisPointsBean point) {

        // Column header row. Each item's name is padded to its share of line_max_size*2 columns,
        // computed as in the row renderer so headers sit over their values.
        String top = "";
        int every_length = line_max_size * 2;
        //比例
        float all_len = 0;
        for(BusinnesAnalysisItems items:point.getBusinnesAnalysisItems()){
               float len = items.getDataItem_PrintLen();
               all_len = all_len + len ;
        }

        int current_all_length = 0;
        for(BusinnesAnalysisItems items:point.getBusinnesAnalysisItems()){
            float size_length = items.getDataItem_PrintLen();
            float bi = size_length/all_len;
            int result =Math.round(bi * every_length);
            if (result == 0){
                continue;
            }

            String value = items.getDataItem_Name();
            // Here a negative remainder for the last column is clamped to 0 before padding.
            if(point.getBusinnesAnalysisItems().indexOf(items) == point.getBusinnesAnalysisItems().size() - 1){
                result = every_length - current_all_length ;
                if(result <0){
                    result = 0;
                }
            }
            current_all_length = current_all_length + result;
            String a = PosUtils.padTextWidth(items.getDataItem_FontAlign(),value,result );
            top = top + HtmlUtils.toHtmlNoBr(a,items.getDataItem_FontSize(),items.isDataItem_FontBold());
        }
        return "" + top + "<br>";
    }

    /**
     * True when the text parses as a Java double, so "12", "-3.5" and "1e3" pass. Callers pass
     * JsonElement.toString(), so JSON strings fail on their quotes, and JSON null, booleans and
     * objects fail too. A null argument throws NullPointerException instead of returning false.
     */
    public boolean isNumbew(String num){
        try {
            Double.valueOf(num);
        }catch(NumberFormatException nfe){
            return false;
        }
        return true;
    }

    /**
     * Switches to print_max_size and returns this for chaining. Call it before getReport when
     * printing, because getReport ends on the screen width.
     */
    public ReportBeanManager toPrint(){
        line_max_size = print_max_size;
        return this;
    }

    /**
     * Switches to show_max_size and returns this for chaining. getReport calls it as its last
     * step.
     */
    public ReportBeanManager toShow(){
        line_max_size = show_max_size ;
        return this;
    }

}
