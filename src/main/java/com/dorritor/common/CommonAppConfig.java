/*
 * Keeps the POS terminal's session settings (server address, keys, token, site, current table,
 * open order id and timestamps) in a lazily created singleton whose fields cache values held under
 * SpUtil storage keys. Most getters return the field and, when it is empty, reload it from its
 * storage key, so storage holds the lasting value and the field is only a cache. Setters either
 * write the field and storage together, or write storage and blank the field so that the next
 * getter rereads it. Login, table-opening and order-loading methods copy server beans into this
 * state. A block of alias getters at the end forwards to the main getters under other names.
 */
package com.dorritor.common;

import android.text.TextUtils;

import app.desk.listener.PosUtils;
import app.cache.PosOrderManager;
import app.basedata.task.BaseDataTask;
import app.basedata.task.DownloadTask;

import com.dorritor.common.bean.GetBaseDataBean;
import com.dorritor.common.bean.GetOrderInfoBean;
import com.dorritor.common.bean.LoginBean;
import com.dorritor.common.bean.MqParamsbean;
import com.dorritor.common.bean.OpenDeskBean;
import com.dorritor.common.bean.Order_ConsumeListBean;
import com.dorritor.common.bean.RegisterData_Bean;
import com.dorritor.common.bean.TokenBean;
import com.dorritor.common.db.bean.OpenDeskInfoData;
import com.dorritor.common.db.bean.PosDesksData;
import com.dorritor.common.db.bean.PosRoomsData;
import com.dorritor.common.db.dao.FoodMainCategorysDataDao;
import com.dorritor.common.util.LOG;
import com.dorritor.common.util.SpUtil;
import com.dorritor.common.util.TypeUtils;

import app.pos.common.device.ScreenSize;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommonAppConfig {

    /**
     * Created on the first getInstance call and then shared by every caller.
     */
    public static CommonAppConfig instance ;
    /**
     * Each string here caches one storage key, and an empty value makes its getter reload from
     * storage. seatNumbers has no storage copy and is only filled by setDeskInfo.
     */
    public String token , httpUrl , publicKey, posName , siteId , channelId , tableName ,deskAutoId, eatAutoId, timestamps, tableCode , seatNumbers = "" , roomAutoId = "",privateKey;
    /**
     * 餐厅总用餐人数
     */
    public int manNum = 0;

    public static CommonAppConfig getInstance(){

        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from each creating their own instance.
        if(instance == null){
            synchronized (CommonAppConfig.class){
                if(instance == null){
                    instance = new CommonAppConfig();
                }
            }
        }

        return instance;

    }

    /**
     * Unlike setDeskInfo, this changes only the name and code. The desk, room and order ids keep
     * their previous values.
     */
    public void setTable(String table, String tbId){

        this.tableName = table;
        this.tableCode = tbId;

        SpUtil.getInstance().setStringValue("table_name", table);
        SpUtil.getInstance().setStringValue("table_code", tbId);

        //换了桌位，重置会员标识
        SpUtil.getInstance().setBooleanValue("Food_VipPrice", false);

    }

    public String getPosName(){

        // An empty cache is filled from the stored value under edt_pos_name. The other lazy
        // getters below follow the same read-then-cache pattern with their own keys.
        if(TypeUtils.isEmptyString(posName)) {
            posName = SpUtil.getInstance().getStringValue("edt_pos_name");
        }

        return posName;

    }

    public String getDeskTimestamps(){

        try {
            // getDeskById may give null for an unknown desk. The resulting NullPointerException
            // lands in the catch, so a missing desk yields an empty string rather than an error.
            PosDesksData deskData = PosOrderManager.getInstance().getDeskById(getDeskAutoId()); //餐厅桌位时间戳
            return deskData.getTimestamps();

        }catch (Exception e){
            LOG.error(e.getMessage());
            return "";
        }

    }


    public String getChannelId(){

        try {

            // The current room's own channel, when the room exists in the database and has one,
            // takes precedence over the channel cached in the field.
            if (!TextUtils.isEmpty(getRoomAutoId())) {
                PosRoomsData data = PosOrderManager.getInstance().posRoomsDao.getByRoom_AutoID(getRoomAutoId());
                // This local shadows the field, so a room channel is returned without being
                // cached.
                String channelId = "";
                if (data != null) {
                    channelId = data.getRoom_ChannelID();
                }
                if (!TextUtils.isEmpty(channelId)) {
                    return channelId;
                }
            }
        }catch (Exception e){
            LOG.error(e.getMessage());
        }

        // Reached when there is no room, no room record or no room channel, or when the lookup
        // threw. The field is used as it stands, for example the value set by applyLoginData, and
        // otherwise falls back to Default_ChannelID, which then stays cached.
        if(TypeUtils.isEmptyString(channelId)){
            channelId = SpUtil.getInstance().getStringValue("Default_ChannelID");
        }

        return channelId;

    }

    public String getTimestamps2(){

        if(TypeUtils.isEmptyString(timestamps)){
            timestamps = SpUtil.getInstance().getStringValue("Timestamps");
        }
        return timestamps;

    }

    /**
     * Writes the field and storage together, so getTimestamps2 never needs to reload after this
     * call.
     */
    public void setTimestamps(String timestamps){

        this.timestamps = timestamps;
        SpUtil.getInstance().setStringValue("Timestamps", this.timestamps);

    }

    public String getToken(){

        if(TypeUtils.isEmptyString(token)){
            token = SpUtil.getInstance().getStringValue("token");
        }
        return token;

    }

    public String getRoomAutoId(){

        if(TypeUtils.isEmptyString(roomAutoId)){
            roomAutoId = SpUtil.getInstance().getStringValue("Eat_RoomID");
        }

        return roomAutoId;

    }

    public String getSeatNumbers(){
        return seatNumbers;
    }

    public String getDeskAutoId(){

        if(TypeUtils.isEmptyString(deskAutoId)){
            deskAutoId = SpUtil.getInstance().getStringValue("Eat_DeskAutoID");
        }

        return deskAutoId;
    }


    public String getTableName(){

        if(TypeUtils.isEmptyString(tableName)){
            tableName = SpUtil.getInstance().getStringValue("table_name");
        }

        return tableName;
    }

    public String getTableCode(){

        if(TypeUtils.isEmptyString(tableCode)){
            tableCode = SpUtil.getInstance().getStringValue("table_code");
        }

        return tableCode;
    }

    public String getHttpUrl(){

        if(TypeUtils.isEmptyString(httpUrl)){
            httpUrl = SpUtil.getInstance().getStringValue("http_one");
        }

        return httpUrl;

    }

    public String getPublicKey(){

        if(TypeUtils.isEmptyString(publicKey)){
            publicKey = SpUtil.getInstance().getStringValue("App_public_key");
        }

        return publicKey;
    }

    public String getPrivateKey() {

        if (TypeUtils.isEmptyString(privateKey)) {
            privateKey = SpUtil.getInstance().getStringValue("App_private_key");
        }

        return privateKey;
    }


    public String getEatAutoId(){

        if(TypeUtils.isEmptyString(eatAutoId)){
            eatAutoId = SpUtil.getInstance().getStringValue("Eat_AutoID");
        }

        return eatAutoId;
    }


    public String getSiteId(){

        if(TypeUtils.isEmptyString(siteId)){
            siteId = SpUtil.getInstance().getStringValue("Site_ID");
        }
        return siteId;
    }

    public float getDiscountPrice(){
        // Not cached in a field, so each call reads storage afresh. The same holds for the kc,
        // person-count and desk-count getters below.
        return SpUtil.getInstance().getFloatValue("discount_price");
    }

    public String getKcRoomId(){
        return SpUtil.getInstance().getStringValue("kc_room_id");
    }

    public String getKcEatDeskId(){
        return SpUtil.getInstance().getStringValue("kc_eat_deskid");
    }

    public String getKcDeskName(){
        return SpUtil.getInstance().getStringValue("kc_eat_DeskName");
    }

    /**
     * 获取餐厅用餐人数
     */
    public int getPersonNum(){
        return SpUtil.getInstance().getIntValue("Eat_PersonNum");
    }

    /**
     * 获取宴会桌数
     */
    public int getFeastDeskNum(){
        return SpUtil.getInstance().getIntValue("Feast_DeskNum");
    }

    public void setHttpUrl(String value){
        // Blanks the cache instead of assigning value, so getHttpUrl rereads storage on its next
        // call. setPublicKey, setPrivateKey and setPosName use the same pattern.
        SpUtil.getInstance().setStringValue("http_one" , value);
        httpUrl = "";

    }
    public void setPublicKey(String value){
        SpUtil.getInstance().setStringValue("App_public_key", value);
        publicKey = "";
    }

    public void setDiscountPrice(double value){
        SpUtil.getInstance().setFloatValue("discount_price", (float) value);
    }

    public void setPrivateKey(String value){
        SpUtil.getInstance().setStringValue("App_private_key", value);
        privateKey = "";
    }

    /**
     * sub发票，是否打开发票开专票
     * true 支持打开发票，并开专票，false 不打开，也不开专票
     * @return
     */
    public boolean isPaySubInvoice(){
        return SpUtil.getInstance().getBooleanValue("Pay_sub_kaipiao");
    }

    public void setPaySubInvoice(boolean value){
        SpUtil.getInstance().setBooleanValue("Pay_sub_kaipiao", value);
    }

    public void resetLoginType(){
        SpUtil.getInstance().setBooleanValue("login_type", false);
    }

    public void setPosName(String value){
        SpUtil.getInstance().setStringValue("edt_pos_name", value);
        posName = "";
    }

    /**
     * 禁用后厨打印
     */
    public void disableKitPrint(){
        SpUtil.getInstance().setBooleanValue("NotSendToKitPrint", true);
    }

    public boolean isNotSendToKitPrint(){
        return SpUtil.getInstance().getBooleanValue("NotSendToKitPrint");
    }

    public void setEatAutoId(String autoid){

        this.eatAutoId = autoid;
        SpUtil.getInstance().setStringValue("Eat_AutoID", eatAutoId);

    }

    /**
     * 登录成功保存用户信息
     * @param loginBean
     */
    public void applyLoginData(LoginBean loginBean){

        // Kept only in memory, with no storage copy. getChannelId returns it unless the current
        // room carries its own channel.
        channelId = loginBean.getDefault_ChannelID();

        // Mode 2 hands the login bean to the base-data task. downloadBaseData uses mode 1 with a
        // GetBaseDataBean instead.
        new BaseDataTask(loginBean, 2).execute();

        // The logo is downloaded only when the bean names one and getImageFile reports no local
        // file for it. The callback then records the downloaded path against the logo name.
        if(!TypeUtils.isEmptyString(loginBean.getDepartment_Logo())&&
                TypeUtils.isEmptyString(PosOrderManager.getInstance().getImageFile(loginBean.getDepartment_Logo()))){
            //下载logo
            new DownloadTask(loginBean.getDepartment_Logo(), "/image/", new DownloadTask.ResultCallback() {
                @Override
                public void onResult(String filePath) {
                    PosOrderManager.getInstance().savePrintImage(loginBean.getDepartment_Logo(), filePath);
                }
            }).execute();
        }

        // The null and length checks let a login without bill images skip the loop. Each image
        // without a local file then gets its own download task.
        if(loginBean.getBillPrintDiyImages()!=null&&loginBean.getBillPrintDiyImages().length>0){

            for (String image :loginBean.getBillPrintDiyImages()) {
                if(TypeUtils.isEmptyString(PosOrderManager.getInstance().getImageFile(image))){
                    //下载diy
                    new DownloadTask(image, "/image/", new DownloadTask.ResultCallback() {
                        @Override
                        public void onResult(String filePath) {
                            PosOrderManager.getInstance().savePrintImage(image, filePath);
                        }
                    }).execute();
                }
            }


        }


    }

    public void setDeskInfo(PosDesksData data){

        // Copies the desk's name, code, desk id and room id into both the fields and storage, so
        // that later getters and a restart see the same table.
        tableName = data.getDesk_Name();
        tableCode = data.getDesk_Code();
        deskAutoId = data.getDesk_AutoID();
        roomAutoId = data.getRoom_AutoID();
        // Concatenation turns the seat count into text, which getSeatNumbers and
        // getDefaultPersonNum return.
        seatNumbers = data.getSeat_Numbers() + "";

        SpUtil.getInstance().setBooleanValue("NotSendToKitPrint", false); //每次打开桌位，都重置开启厨打印

        SpUtil.getInstance().setStringValue("table_name", tableName);
        SpUtil.getInstance().setStringValue("table_code", tableCode);
        SpUtil.getInstance().setStringValue("Eat_DeskAutoID", deskAutoId);
        SpUtil.getInstance().setStringValue("Eat_RoomID", roomAutoId);

        // Without open-desk info, eatAutoId and its stored copy keep whatever value they had
        // before this call.
        if(data.getOpenDeskInfo()!=null){

            eatAutoId = data.getOpenDeskInfo().getEat_AutoID();
            SpUtil.getInstance().setStringValue("Eat_AutoID", eatAutoId);

        }
    }


    /**
     * 保存token
     * @param data
     */
    public void saveToken(Object data){

        // A data object of any other type throws ClassCastException here.
        TokenBean tokenBean = (TokenBean) data;
        token = tokenBean.getAccess_token();
        SpUtil.getInstance().setStringValue("token", token);
    }

    /**
     * 设置登录用户名
     * @param user
     */
    public void setLoginUser(String user){

        SpUtil.getInstance().setStringValue("LOGIN_USER", user);
        SpUtil.getInstance().setStringValue("LOGIN_PWD", "");  //清空上次密码

    }

    /**
     * 保存中间件返回的密钥数据
     * @param data
     */
    public void saveMqParams(Object data){

        // Copies each middleware field to its own storage key. None of these keys is held in a
        // field of this class.
        MqParamsbean mqParamsbean = (MqParamsbean) data;

        SpUtil.getInstance().setStringValue("InstanceId", mqParamsbean.getInstanceId());
        SpUtil.getInstance().setStringValue("Ons_SecretKey", mqParamsbean.getOns_SecretKey());
        SpUtil.getInstance().setStringValue("Ons_AccessKey", mqParamsbean.getOns_AccessKey());
        SpUtil.getInstance().setStringValue("Ons_GroupId", mqParamsbean.getOns_GroupId());
        SpUtil.getInstance().setStringValue("Ons_Topic", mqParamsbean.getOns_Topic());
        SpUtil.getInstance().setStringValue("Ons_NameSrv", mqParamsbean.getOns_NameSrv());
        SpUtil.getInstance().setStringValue("MerID", mqParamsbean.getMerID());

        SpUtil.getInstance().setStringValue("DEPARTMENTID", mqParamsbean.getDEPARTMENTID());
        SpUtil.getInstance().setStringValue("DEPARTMENTCODE", mqParamsbean.getDEPARTMENTCODE());

        SpUtil.getInstance().setIntValue("Ons_MQTTType", mqParamsbean.getOns_MQTTType());

        SpUtil.getInstance().setStringValue("Site_Serial", mqParamsbean.getSite_Serial());
        SpUtil.getInstance().setStringValue("Client_Random", mqParamsbean.getClient_Random());

    }

    /**
     * 开台后保存开台信息、流水号及时间戳
     * @param openDeskBean
     */
    public void openDesk(OpenDeskBean openDeskBean) {
        //餐台是空台的时候才进行更新
        PosDesksData posDesksData = PosOrderManager.getInstance().getDeskById(openDeskBean.getDesk_AutoID());
        // If the desk is missing locally or its status is not 0, the local desk update and
        // open-info insert are skipped.
        if (posDesksData != null && posDesksData.getDesk_Status() == 0) {
            //更新餐台开台信息
            PosOrderManager posOrderManager = PosOrderManager.getInstance();
            posOrderManager.posDeskDao.updata_kt_msg(openDeskBean);

            OpenDeskInfoData openDeskInfoData = new OpenDeskInfoData();
            openDeskInfoData.setDesk_AutoID(openDeskBean.getDesk_AutoID());
            openDeskInfoData.setEat_AutoID(openDeskBean.getEat_AutoID());
            openDeskInfoData.setPerson_Num(openDeskBean.getPerson_Num());
            openDeskInfoData.setOpenDesk_Time(openDeskBean.getOpenDesk_Time());
            openDeskInfoData.setTimestamps(openDeskBean.getTimestamps());
            openDeskInfoData.setEat_SaleMoney(openDeskBean.getEat_SaleMoney());
            openDeskInfoData.setEat_FoodCounts(openDeskBean.getEat_FoodCounts());
            openDeskInfoData.setCrossed_FoodCounts(openDeskBean.getCrossed_FoodCounts());
            openDeskInfoData.setEat_UnionID("");//默认为空
            posOrderManager.openDeskInfoDao.insert(openDeskInfoData);
        }
        // Runs whatever the desk status, so the current order id and timestamps always follow the
        // latest openDesk call.
        eatAutoId = openDeskBean.getEat_AutoID();
        SpUtil.getInstance().setStringValue("Eat_AutoID", eatAutoId);

        timestamps = openDeskBean.getTimestamps();
        SpUtil.getInstance().setStringValue("Timestamps", timestamps);
    }

    public int getPersonNumFromDesk(){

        // Defaults to one person when no open-desk record exists for the current desk, because the
        // null dereference lands in the catch, or when the lookup fails.
        int numdesk = 1;
        try {

            OpenDeskInfoData openDeskInfoData = PosOrderManager.getInstance().getOpenDeskInfo(getDeskAutoId());
            numdesk = openDeskInfoData.getPerson_Num(); //餐台人数

        }catch (Exception e){
            LOG.error(e.getMessage());
        }
        return numdesk;

    }

    public String getLoginName(){

        // While function_has_permission is set, the name saved by setFunctionUser replaces the
        // normal login name.
        if(SpUtil.getInstance().getBooleanValue("function_has_permission")){
            return SpUtil.getInstance().getStringValue("function_login_name");
        }else {
            return SpUtil.getInstance().getStringValue("Login_Name");
        }

    }

    public String getUserId(){

        return getUserId(true);
    }

    public String getUserId(boolean allowed){

        // Passing allowed as false forces the normal User_ID even while the permission user is
        // active.
        if(SpUtil.getInstance().getBooleanValue("function_has_permission") && allowed){
            return SpUtil.getInstance().getStringValue("function_User_ID");
        }else {
            return SpUtil.getInstance().getStringValue("User_ID");
        }

    }

    public String clearFunctionPermission(){

        // Ends the permission override and returns the normal user id, which getUserId will now
        // also give.
        SpUtil.getInstance().setBooleanValue("function_has_permission", false);
        return SpUtil.getInstance().getStringValue("User_ID");

    }

    /**
     * 保存下载的基础数据
     * @param o
     */
    public void downloadBaseData(Object o){

        GetBaseDataBean baseDataBean = (GetBaseDataBean) o;
        // 下载商品信息
        new BaseDataTask(baseDataBean, 1).execute();

    }

    /**
     * 保存权限登录账号的用户id及登录名
     * @param user_id
     * @param loginName
     */
    public void setFunctionUser(String user_id, String loginName){

        SpUtil.getInstance().setStringValue("function_User_ID", user_id);
        SpUtil.getInstance().setStringValue("function_login_name", loginName);

    }

    public List<Order_ConsumeListBean> groupOrderItems(GetOrderInfoBean getOrderInfoBean){

        // Besides grouping, this also caches the guest count and timestamps and stores the member
        // card and member-price flag from the order.
        manNum = getOrderInfoBean.getEat_ManNum(); //总用餐人数

        timestamps = getOrderInfoBean.getTimestamps();

        SpUtil.getInstance().setIntValue("Eat_ManNum", manNum);

        SpUtil.getInstance().setStringValue("Timestamps", timestamps);

        SpUtil.getInstance().setStringValue("Member_CardNo", getOrderInfoBean.getMember_CardNo());

        SpUtil.getInstance().setBooleanValue("IsMemberPrice", getOrderInfoBean.isMemberPrice());

        //按小类名称分组
        HashMap<String, List<Order_ConsumeListBean>> foodMap = new HashMap<>();

        List<Order_ConsumeListBean> itemData = new ArrayList<>();

        // A null consume list in the bean would throw NullPointerException here.
        for (Order_ConsumeListBean consumeList : getOrderInfoBean.getOrder_ConsumeList()){

            // Items that share a subcategory name collect into one list in input order. A null
            // name is a valid HashMap key and forms its own group.
            if(foodMap.containsKey(consumeList.getSubCategory_Name())){

                foodMap.get(consumeList.getSubCategory_Name()).add(consumeList);
            }else {

                //如果没有该key，新建一个key和一个集合
                List<Order_ConsumeListBean> foodList = new ArrayList<>();
                foodList.add(consumeList);
                //将key与集合加入到HashMap中
                foodMap.put(consumeList.getSubCategory_Name(), foodList);

            }

        }

        //进行转移
        for (String key : foodMap.keySet()){

            // Each group becomes a header bean with viewType 0 and view_size equal to its item
            // count, followed by its items. Group order follows HashMap iteration, not input
            // order. For example, Soup A, Meat B and Soup C give [Soup header size 2, A, C, Meat
            // header size 1, B], or the Meat group first.
            Order_ConsumeListBean orderConsumeListBean = new Order_ConsumeListBean();
            orderConsumeListBean.setSubCategory_Name(key);
            orderConsumeListBean.viewType = 0;
            orderConsumeListBean.setView_size(foodMap.get(key).size());

            itemData.add(orderConsumeListBean);
            itemData.addAll(foodMap.get(key));

        }

        return itemData;
    }

    public void setPersonNum(int personNum){
        SpUtil.getInstance().setIntValue("Eat_PersonNum", personNum);
    }

    public void setFeastDeskNum(String personNum){
        // Integer.valueOf throws NumberFormatException for null or non-numeric text. For example,
        // "3" stores 3, but "3 tables" throws.
        SpUtil.getInstance().setIntValue("Feast_DeskNum", Integer.valueOf(personNum));
    }

    public void setKcTable(String room_id, String table_id, String name){

        SpUtil.getInstance().setStringValue("kc_room_id", room_id);
        SpUtil.getInstance().setStringValue("kc_eat_deskid", table_id);
        SpUtil.getInstance().setStringValue("kc_eat_DeskName", name);

    }

    public Boolean isAppRegistered() {
        return SpUtil.getInstance().getBooleanValue("app_register");
    }


    public void saveRegisterData(boolean isRegister, Object data){

        // A data object that is not a RegisterData_Bean throws ClassCastException here.
        final RegisterData_Bean dataInfoBean =  (RegisterData_Bean) data;

        siteId = dataInfoBean.getUUID();
        SpUtil.getInstance().setStringValue("Site_ID", siteId);

        SpUtil.getInstance().setBooleanValue("app_register", isRegister);

        // Takes the application from CommonAppContext.instance, which onCreate sets.
        FoodMainCategorysDataDao dataDao = new FoodMainCategorysDataDao(CommonAppContext.instance);
        dataDao.delete_data1();

    }

    public boolean isLoginType(){
        return SpUtil.getInstance().getBooleanValue("login_type");
    }

    public boolean isHideBillProfitRate() {
        return SpUtil.getInstance().getBooleanValue("RunMobilePosDeviceHideBillProfitRate"); //返回true，用户都直接不显示毛利率
    }

    public boolean isShowBillProfitRate(){
        return SpUtil.getInstance().getBooleanValue("RunOrderDeviceShowBillProfitRate");
    }

    public String generateOrderNo(){

        //订单的编号
        StringBuilder builder = new StringBuilder();
        // Fourteen timestamp digits followed by six random digits make a twenty-character order
        // number.
        builder.append(PosUtils.currentTimeFormatted("yyyyMMddHHmmss"));

        // Math.random() is in [0,1), so the factor is in [1,10) and the product is in [100000,
        // 1000000). For example, 0.5 gives 5.5 × 100000 = 550000, so the cast always yields six
        // digits.
        builder.append((int)((Math.random() * 9 + 1) * 100000));

        return builder.toString();

    }

    /*
     * The getters below are the ones above under the names that other classes call them by.
     */
    public String getUserName(){
        return getLoginName();
    }

    public String getOperatorName(){
        return getLoginName();
    }

    public String getPosUserId(){
        return getUserId();
    }

    public String getUserIdFor(boolean allowed){
        return getUserId(allowed);
    }

    public String getTimestamps(){
        return getTimestamps2();
    }

    public String getOrderTimestamps(){
        return getTimestamps2();
    }

    public String getDeskId(){
        return getDeskAutoId();
    }

    public String getEatDeskId(){
        return getDeskAutoId();
    }

    public String getOrderId(){
        return getDeskAutoId();
    }

    /** The desk id that a room price set may reject. */
    public String getRoomPriceRuleKey(){
        return getDeskAutoId();
    }

    public String getCheckId(){
        return getEatAutoId();
    }

    public String getDeskName(){
        return getTableName();
    }

    public String getTitlePrefix(){
        return getTableName();
    }

    public String getTakeNo(){
        return getTableName();
    }

    public String getRoomID(){
        return getRoomAutoId();
    }

    public String getOrderChannelId(){
        return getChannelId();
    }

    /** The open-desk guest count to offer: the desk's seats. */
    public String getDefaultPersonNum(){
        return getSeatNumbers();
    }

    public String getAccessKey(){
        return getPublicKey();
    }

    public String getSecretKey(){
        return getPrivateKey();
    }

    /** This terminal's id, as the server records it on an order that the terminal locks. */
    public String getEqId(){
        // Filled by CommonAppContext.onCreate from the device UUID.
        return ScreenSize.deviceId;
    }

    public String getMemberCardNo(){
        return SpUtil.getInstance().getStringValue("Member_CardNo");
    }

    public boolean isElectronicInvoicePrintForbidden(){
        // True whenever isPaySubInvoice is false.
        return !isPaySubInvoice();
    }

    public boolean canViewGrossMargin(){
        return isShowBillProfitRate();
    }

    public boolean isGmEnabled(){
        return isShowBillProfitRate();
    }

    public boolean isGrossMarginHidden(){
        return isHideBillProfitRate();
    }

    public boolean isGmHidden(){
        return isHideBillProfitRate();
    }

    public boolean isGmRestricted(){
        return isHideBillProfitRate();
    }

    public List<Order_ConsumeListBean> getConsumeList(GetOrderInfoBean getOrderInfoBean){
        return groupOrderItems(getOrderInfoBean);
    }

    public void setDeskNum(String deskNum){
        setFeastDeskNum(deskNum);
    }

    public void setDiscountedMoney(double value){
        setDiscountPrice(value);
    }

    public void setMqParams(Object data){
        saveMqParams(data);
    }

    public void setOpenDeskBean(OpenDeskBean openDeskBean){
        openDesk(openDeskBean);
    }

    /** Drops the cached values, so that the getters read the stored ones again. */
    public void refresh(){
        // seatNumbers and manNum are left unchanged. seatNumbers has no stored copy to reload
        // from.
        token = httpUrl = publicKey = privateKey = posName = siteId = channelId = tableName = "";
        deskAutoId = eatAutoId = timestamps = tableCode = roomAutoId = "";
    }

    public void checkLowestCost(){
        // Only clears the cached fields through refresh and computes nothing.
        refresh();
    }

}
