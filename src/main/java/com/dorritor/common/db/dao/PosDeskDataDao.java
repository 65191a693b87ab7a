/*
 * Reads and writes rows of the PosDesks table through an ORMLite Dao bound to PosDesksData. The
 * constructor fetches that Dao from the DatabaseHelper singleton. Every other method then uses it
 * either through query builders or through raw UPDATE/DELETE statements with bound parameters.
 * Database errors are caught and printed, so callers get null, 0, an empty list or a silent no-op
 * instead of an exception. Lookups filter on Desk_AutoID, Desk_Name, Room_AutoID, Desk_Status,
 * Is_Desk_Locked and Is_VisualDesk, and some methods choose among status and flag combinations by
 * int codes passed in by callers.
 */
package com.dorritor.common.db.dao;

import android.content.Context;
import android.text.TextUtils;

import com.dorritor.common.bean.OpenDeskBean;
import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.PosDesksData;
import com.dorritor.common.mqBean.MqTableBean;
import com.dorritor.common.util.TypeUtils;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state besides context and dao, and each query builds a fresh QueryBuilder, so one
 * instance can serve repeated calls.
 */
public class PosDeskDataDao  {

	public Context context;
	/**
	 * Keyed by Integer ids; stays null if the constructor's getDao call failed.
	 */
	public Dao<PosDesksData, Integer> dao;


    public PosDeskDataDao(Context context) {
        this.context = context;
        try{

    		// If getDao throws SQLException, the exception is only printed and dao remains null
    		// for every later call on this instance.
    		dao = DatabaseHelper.getInstance(context).getDao(PosDesksData.class);
	    }catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
    }

    public void LockOperate_table(String Desk_AutoID, boolean isLock){
        // The flag is turned into 1 or 0 because it is spliced into the SQL text, and SQLite
        // stores booleans as integers.
        int value =0;
        if (isLock){
             value =1;
        }
        try {
            String sql ="UPDATE  PosDesks  SET  Is_Desk_Locked ="+value+" WHERE Desk_AutoID= ?";
            // Only the id is bound as a parameter. The affected-row count from executeRaw is
            // discarded, so an unknown id changes nothing and reports nothing.
            dao.executeRaw(sql, String.valueOf(Desk_AutoID));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clean_ht_msg(String Desk_AutoID, int isFree){
        try {
            // isFree is written as given with no range check; for example, isFree 0 sets
            // Desk_Status to 0.
            String sql ="UPDATE  PosDesks  SET  Desk_Status ="+isFree+" WHERE Desk_AutoID= ?";
            dao.executeRaw(sql, String.valueOf(Desk_AutoID));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clean_kt_msg(String Desk_AutoID){
        try {
            // Resets the status to 0 and blanks Timestamps together, the two columns that
            // updata_kt_msg sets.
            String sql ="UPDATE  PosDesks  SET  Desk_Status =0, Timestamps = '' WHERE Desk_AutoID= ?";
            dao.executeRaw(sql, String.valueOf(Desk_AutoID));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void delect_table(String Desk_AutoID){
        try {
            // Removes every row carrying this Desk_AutoID, not only the first.
            String sql ="delete from  PosDesks   WHERE Desk_AutoID= ?";
            dao.executeRaw(sql, String.valueOf(Desk_AutoID));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void delete(final PosDesksData object) {
        try {
           // ORMLite deletes by the id field of the passed object, so the other field values do
           // not affect which row goes.
           dao.delete(object);
        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
    }

    public void delete_data()  {
        try {
            // Empties the whole table in one statement, unlike delete and delect_table, which
            // target single desks.
            dao.executeRaw("delete from PosDesks");
        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
    }

    public List<PosDesksData> getAllTable() {
        List<PosDesksData> book_number = null;
        try {
            // Returns rows in database order with no filter, or null if the query fails.
            book_number =  dao.queryBuilder().query();
        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
        return book_number;

    }

    public long getDataCountOf(String Desk_AutoID) {
        long count = 0;
        try{
            // Counts the matching rows; for example, two rows sharing one id give 2. The result is
            // 0 both when nothing matches and when the query fails.
            Where<PosDesksData, Integer> memberqb = dao.queryBuilder().where();
            memberqb.eq("Desk_AutoID", Desk_AutoID);
            count = memberqb.countOf();
        }catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
        return count;
    }

    public List<PosDesksData> getDataList() {
        List<PosDesksData> book_number = null;
        try {
            // Runs the same unfiltered query as getAllTable.
            book_number =  dao.queryBuilder().query();
        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
        return book_number;

    }

    public List<PosDesksData> getDataList(final String SubCategory_ID) {
        List<PosDesksData> datalist = null;
        try {
            Where<PosDesksData, Integer> memberqb = dao.queryBuilder().where();
            // Exact match on SubCategory_ID; returns an empty list when nothing matches and null
            // on error.
            memberqb.eq("SubCategory_ID", SubCategory_ID);
            datalist = memberqb.query();
        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
        return datalist;
    }


    public PosDesksData getDesk_AutoID(final String Desk_AutoID) {
        try {
            Where<PosDesksData, Integer> qb = dao.queryBuilder().where();
            qb.eq("Desk_AutoID", Desk_AutoID);

            // queryForFirst yields null when no row matches; if the id repeats, it returns
            // whichever row the database gives first.
            return qb.queryForFirst();
        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
        return null;
    }


    public List<PosDesksData> getPosDesk(String areaid) {
        List<PosDesksData> book_number = null;
        try {
            // An empty area returns all desks unsorted, while a given area returns only that
            // room's desks sorted by Desk_Code, so the ordering depends on the branch.
            if (TypeUtils.isEmptyString(areaid)){
                book_number =  dao.queryBuilder().query();
            }else {
                QueryBuilder<PosDesksData, Integer> queryBuilder = dao.queryBuilder();
                // Ascending order set on the builder applies to the query run through its where().
                queryBuilder.orderBy("Desk_Code", true);
                Where<PosDesksData, Integer> memberqb = queryBuilder.where();
                memberqb.eq("Room_AutoID", areaid);
                book_number = memberqb.query();
            }
        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
        return book_number;

    }

    public List<PosDesksData> getPosDeskList(String areaid) {
        // Starts as an empty list, so a failed query returns an empty list here instead of the
        // null that getPosDesk returns.
        List<PosDesksData> list = new ArrayList<>();
        try {
            // TextUtils.isEmpty is true for null or "", and neither branch sorts the result.
            if (TextUtils.isEmpty(areaid)){
                list =  dao.queryBuilder().query();
            }else {
                Where<PosDesksData, Integer> memberqb = dao.queryBuilder().where();
                memberqb.eq("Room_AutoID", areaid);
                list = memberqb.query();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;

    }


    /**
     * temp picks the main mode (0, 1 or -1), temp1 picks a sub-filter under mode 0, and content is
     * a desk name to exclude. An empty areaid searches all rooms, and any other value adds a
     * Room_AutoID match. ORMLite joins clauses left to right: each and() or or() combines the
     * clause before it with the next one. Any temp outside 0, 1 and -1 ends with null.
     */
    public List<PosDesksData> getPosDeskList(String areaid, int temp, int temp1, String content) {
        List<PosDesksData> book_number = null;
        try {
            if (TypeUtils.isEmptyString(areaid)){
               // In this mode, ne("Desk_Status", temp) means a status other than 0.
               if (temp == 0) {

                    // Keeps unlocked desks whose status is neither 0 nor 5; for example, an
                    // unlocked desk at status 1 stays, and one at status 5 is dropped.
                    if(temp1 == 4){
                        Where<PosDesksData, Integer> m = dao.queryBuilder().where();
                        m.ne("Desk_Status", temp);
                        m.and();
                        m.ne("Desk_Status", 5);
                        m.and();
                        m.eq("Is_Desk_Locked", false);
                        book_number = m.query();
                    }else if(temp1 == 5){
                        Where<PosDesksData, Integer> m = dao.queryBuilder().where();
                        m.ne("Desk_Status", temp);
                        m.and();
                        m.ne("Desk_Status", 5);
                        m.and();
                        m.eq("Is_Desk_Locked", true);
                        book_number = m.query();
                    }
                    else if(temp1 == 6){
                        Where<PosDesksData, Integer> m = dao.queryBuilder().where();
                        m.eq("Is_VisualDesk", false);
                        book_number = m.query();
                    }

                   else if(temp1 == 7){
                        Where<PosDesksData, Integer> m = dao.queryBuilder().where();
                        m.eq("Is_VisualDesk", true);
                        m.and();
                        m.eq("Desk_Status", 0);
                        book_number = m.query();
                    }
                    else if(temp1 == 0){
                        Where<PosDesksData, Integer> m = dao.queryBuilder().where();
                        m.ne("Desk_Status", temp);
                        m.and();
                        m.ne("Desk_Status", 5);
                        m.and();
                        m.eq("Is_Desk_Locked", false);
                        book_number = m.query();
                    }else if(temp1 == 8){
                        Where<PosDesksData, Integer> m;
                        if (!TypeUtils.isEmptyString(content)){
                            m = dao.queryBuilder().where();
                            m.ne("Desk_Status", temp);
                            m.and();
                            m.ne("Desk_Name", content);
                        }else {
                            m = dao.queryBuilder().where();
                            m.ne("Desk_Status", temp);
                            m.and();
                            m.ne("Desk_Status", 3);
                        }
                        book_number = m.query();
                    }
                    else if(temp1 == 9){
                        // Returns every desk with no filter.
                        book_number = dao.queryBuilder().query();
                    }
                    else if(temp1 == 2){
                        // Keeps desks at status 1 or 3 in any room.
                        Where<PosDesksData, Integer> m = dao.queryBuilder().where();
                        m.eq("Desk_Status", 1);
                        m.or();
                        m.eq("Desk_Status", 3);
                        book_number = m.query();
                    }else {
                        if (!TypeUtils.isEmptyString(content)){
                            Where<PosDesksData, Integer> m =dao.queryBuilder().where();
                            m.ne("Desk_Status", temp);
                            m.and();
                            m.ne("Desk_Name", content);
                            book_number = m.query();
                        }else {
                            Where<PosDesksData, Integer> m = dao.queryBuilder().where();
                            m.ne("Desk_Status", temp);
                            book_number = m.query();
                        }
                    }

                }

                else if (temp == 1) {
                    // Keeps rows at status 1; a row equal to 1 always passes the != 3 test as
                    // well.
                    Where<PosDesksData, Integer> m = dao.queryBuilder().where();
                    m.eq("Desk_Status", temp);
                    m.and();
                    m.ne("Desk_Status", 3);
                    book_number = m.query();
                }
                else if (temp == -1){
                    // Keeps desks at status 0.
                    Where<PosDesksData, Integer> m = dao.queryBuilder().where();
                    m.eq("Desk_Status", 0);
                    book_number = m.query();
                }
            }else{

                // These branches return their list directly and put the Room_AutoID match first,
                // ahead of the same filters as the all-room branches.
                if (temp == 0) {

                    if(temp1 == 4){
                        List<PosDesksData> m;
                        Where<PosDesksData, Integer> m1 = dao.queryBuilder().where();
                        m1.eq("Room_AutoID", areaid);
                        m1.and();
                        m1.ne("Desk_Status", temp);
                        m1.and();
                        m1.ne("Desk_Status", 5);
                        m1.and();
                        m1.eq("Is_Desk_Locked", false);
                        m = m1.query();
                        return m;

                    }else if(temp1 == 2){
                        List<PosDesksData> m;
                        Where<PosDesksData, Integer> m1 = dao.queryBuilder().where();
                        // The and() takes the finished OR clause as its left side, giving (status
                        // 1 OR status 3) AND room; for example, a status 3 desk in another room is
                        // excluded.
                        m1.eq("Desk_Status", 1);
                        m1.or();
                        m1.eq("Desk_Status", 3);
                        m1.and();
                        m1.eq("Room_AutoID", areaid);
                        m = m1.query();
                        return m;

                    }else if(temp1 == 5){
                        List<PosDesksData> m;
                        Where<PosDesksData, Integer> m1 = dao.queryBuilder().where();
                        m1.eq("Room_AutoID", areaid);
                        m1.and();
                        m1.ne("Desk_Status", temp);
                        m1.and();
                        m1.ne("Desk_Status", 5);
                        m1.and();
                        m1.eq("Is_Desk_Locked", true);
                        m = m1.query();
                        return m;
                    }
                    else if(temp1 == 6){
                        List<PosDesksData> m;
                        Where<PosDesksData, Integer> m1 = dao.queryBuilder().where();
                        m1.eq("Room_AutoID", areaid);
                        m1.and();
                        m1.eq("Is_VisualDesk", false);
                        m = m1.query();
                        return m;
                    }

                    else if(temp1 == 7){
                        List<PosDesksData> m;
                        Where<PosDesksData, Integer> m1 = dao.queryBuilder().where();
                        m1.eq("Room_AutoID", areaid);
                        m1.and();
                        m1.eq("Is_VisualDesk", true);
                        m1.and();
                        m1.eq("Desk_Status", 0);
                        m = m1.query();
                        return m;
                    }
                    else if(temp1 == 0){
                        List<PosDesksData> m;
                        Where<PosDesksData, Integer> m1 = dao.queryBuilder().where();
                        m1.eq("Room_AutoID", areaid);
                        m1.and();
                        m1.ne("Desk_Status", temp);
                        m1.and();
                        m1.ne("Desk_Status", 5);
                        m1.and();
                        m1.eq("Is_Desk_Locked", false);
                        m = m1.query();
                        return m;
                    }else if(temp1 == 8){
                        List<PosDesksData> m;
                        Where<PosDesksData, Integer> m1;
                        if (!TypeUtils.isEmptyString(content)){
                            m1 = dao.queryBuilder().where();
                            m1.eq("Room_AutoID", areaid);
                            m1.and();
                            m1.ne("Desk_Status", temp);
                            m1.and();
                            m1.ne("Desk_Name", content);
                        }else {
                            m1 = dao.queryBuilder().where();
                            m1.eq("Room_AutoID", areaid);
                            m1.and();
                            m1.ne("Desk_Status", temp);
                            m1.and();
                            m1.ne("Desk_Status", 3);
                        }
                        m = m1.query();
                        return m;
                    }
                    else if(temp1 == 9){
                        List<PosDesksData> m;
                        // Only the room filter applies, so this returns every desk in the area.
                        Where<PosDesksData, Integer> m1 = dao.queryBuilder().where();
                        m1.eq("Room_AutoID", areaid);
                        m = m1.query();
                        return m;
                    }

                    else {
                        List<PosDesksData> m;
                        Where<PosDesksData, Integer> m1;
                        if (!TypeUtils.isEmptyString(content)){
                            m1 = dao.queryBuilder().where();
                            m1.eq("Room_AutoID", areaid);
                            m1.and();
                            m1.ne("Desk_Status", temp);
                            m1.and();
                            m1.ne("Desk_Name", content);
                        }else{
                            m1 = dao.queryBuilder().where();
                            m1.eq("Room_AutoID", areaid);
                            m1.and();
                            m1.ne("Desk_Status", temp);
                        }
                        m = m1.query();
                        return m;
                    }
                }

                else if (temp == 1 ) {
                    List<PosDesksData> m;
                    // Unlike the all-room case, no != 3 clause is added; only status 1 within the
                    // room is required.
                    Where<PosDesksData, Integer> m1 = dao.queryBuilder().where();
                    m1.eq("Room_AutoID", areaid);
                    m1.and();
                    m1.eq("Desk_Status", temp);
                    m = m1.query();
                    return m;
                }
                else if (temp == -1  ) {
                    List<PosDesksData> m;
                    Where<PosDesksData, Integer> m1 = dao.queryBuilder().where();
                    m1.eq("Room_AutoID", areaid);
                    m1.and();
                    m1.eq("Desk_Status", 0);
                    m = m1.query();
                    return m;
                }

            }
        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
        // Reached on the all-room paths, for a temp outside 0, 1 and -1 (null), and after a caught
        // SQLException (null).
        return book_number;

    }

    public List<PosDesksData>getPosDeskStatus(int status){
        List<PosDesksData> book_number = null;
        try {
            Where<PosDesksData, Integer> memberqb = dao.queryBuilder().where();
            // Exact status match; returns an empty list when nothing matches and null on error.
            memberqb.eq("Desk_Status", status);
            book_number = memberqb.query();
        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
        return book_number;
    }


    public List<PosDesksData> getPosTable(String keyword) {
        List<PosDesksData> book_number = null;
        try {

            QueryBuilder<PosDesksData, Integer> queryBuilder = dao.queryBuilder();
            queryBuilder.orderBy("Desk_Code", true);
            Where<PosDesksData, Integer> memberqb = queryBuilder.where();
            // Substring match wrapped in %, so keyword "3" matches both "A3" and "30". Any % or _
            // inside the keyword also acts as a wildcard.
            memberqb.like("Desk_Name", "%"+keyword+"%");
            book_number = memberqb.query();

        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
        return book_number;

    }

    public PosDesksData getPosTableDate(String areaName) {
        PosDesksData table_number = null;
        try {
            Where<PosDesksData, Integer> memberqb = dao.queryBuilder().where();
            memberqb.eq("Desk_Name", areaName);
            // Returns the first desk with exactly this name, or null if none matches or the query
            // fails.
            table_number = memberqb.queryForFirst();
        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
        return table_number;
    }

    public List<PosDesksData> getTable(int Desk_Status, String Desk_Name) {
        List<PosDesksData> book_number = null;
        try {
            Where<PosDesksData, Integer> memberqb = dao.queryBuilder().where();
            // Keeps desks at the given status while excluding the one named Desk_Name.
            memberqb.eq("Desk_Status", Desk_Status);
            memberqb.and();
            memberqb.ne("Desk_Name", Desk_Name);
            book_number = memberqb.query();

        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
        return book_number;

    }

    public long getTableNum() {
        try {
            // Counts all rows; an error also yields 0, which looks the same as an empty table.
            return dao.queryBuilder().countOf();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public long getTableNum(int Desk_Status) {
        try {
            Where<PosDesksData, Integer> memberqb = dao.queryBuilder().where();
            // Counts desks at one status, with 0 both for none and on failure.
            memberqb.eq("Desk_Status", Desk_Status);
            return memberqb.countOf();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public List<PosDesksData> getUnionPosDesk(String areaid, int status, String searchText) {
        List<PosDesksData> book_number =null;
        try {
            if (TypeUtils.isEmptyString(areaid)){
                QueryBuilder<PosDesksData, Integer> queryBuilder = dao.queryBuilder();
                // Both branches sort by Desk_Code and apply the same status and name filters; the
                // area branch also requires the Room_AutoID match.
                queryBuilder.orderBy("Desk_Code", true);
                Where<PosDesksData, Integer> memberqb = queryBuilder.where();
                memberqb.eq("Desk_Status", status);
                memberqb.and();
                memberqb.ne("Desk_Name", searchText);
                book_number = memberqb.query();
            }else {
                QueryBuilder<PosDesksData, Integer> queryBuilder = dao.queryBuilder();
                queryBuilder.orderBy("Desk_Code", true);
                Where<PosDesksData, Integer> memberqb = queryBuilder.where();
                memberqb.eq("Room_AutoID", areaid);
                memberqb.and();
                memberqb.eq("Desk_Status", status);
                memberqb.and();
                memberqb.ne("Desk_Name", searchText);
                book_number = memberqb.query();
            }
        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
        return book_number;

    }


    public PosDesksData get_table_eat_allRemark(String desk) {
        try {
            Where<PosDesksData, Integer> memberqb = dao.queryBuilder().where();
            memberqb.eq("Desk_Name", desk);
            List<PosDesksData> list = memberqb.query();
            // Returns a desk only when exactly one row has this name; zero rows or a duplicated
            // name both give null.
            if (list.size() == 1){
                return list.get(0);
            }
        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void insert(final PosDesksData object) {
        try {
            // Inserts a new row; a failure such as a key conflict is only printed, so the caller
            // cannot tell the row was not stored.
            dao.create(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void insert_list(final List<PosDesksData> list, final String clientUuid) {
        try {
            // inserts all desks in one batch, each assigned to the given room
            dao.callBatchTasks(() -> {
                for (int i = 0; i < list.size();) {
                    // Overwrites Room_AutoID on the caller's own objects before each create, so
                    // the list is changed after the call.
                    list.get(i).setRoom_AutoID(clientUuid);
                    dao.create(list.get(i));
                    i++;
                }
                return null;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updata_kt_msg(OpenDeskBean bean){
        try {
            // The status is spliced into the SQL text, while Timestamps and the id are bound in
            // that order.
            String sql ="UPDATE  PosDesks  SET  Desk_Status ="+bean.getDesk_Status()+
                    ", Timestamps = ? WHERE Desk_AutoID= ?";
            dao.executeRaw(sql, String.valueOf(bean.getTimestamps()), String.valueOf(bean.getDesk_AutoID()));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updata_msg(MqTableBean.DataInfo info){
        try {
            // The three boolean flags become 1 or 0 and are spliced into the statement rather than
            // bound.
            int is_Desk_Locked=0;
            if (info.isIs_Desk_Locked()){
                is_Desk_Locked=1;
            }
            int is_VisualDesk=0;
            if (info.isIs_VisualDesk()){
                is_VisualDesk=1;
            }

            int is_Desk_YX=0;
            if (info.isIs_Desk_YX()){
                is_Desk_YX=1;
            }

            String sql ="UPDATE  PosDesks  SET Seat_Numbers =?"+
                    ",Desk_Status =?"
                    +",Desk_Speed =?"+
                    ",Is_Desk_Locked = " + is_Desk_Locked+
                    " ,Timestamps =?"+
                    ", KitDesk_Status =?"+
                    ", Is_VisualDesk = " + is_VisualDesk+
                    ", Is_Desk_YX = " + is_Desk_YX+
                    ", Operate_Time =?"+
                   " WHERE Desk_AutoID= ?";
            // The arguments must follow the placeholder order Seat_Numbers, Desk_Status,
            // Desk_Speed, Timestamps, KitDesk_Status, Operate_Time, Desk_AutoID: seven
            // placeholders and seven values. Adding a bound column means inserting its value at
            // the matching position.
            dao.executeRaw(sql, String.valueOf(info.getSeat_Numbers()), String.valueOf(info.getDesk_Status()),
                    String.valueOf(info.getDesk_Speed()), String.valueOf(info.getTimestamps()),
                    String.valueOf(info.getKitDesk_Status()), String.valueOf(info.getOperate_Time()),
                    String.valueOf(info.getDesk_AutoID()));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updata_table_Order_Remark(String DeskName,String content){
        try {
            // Matches by name, so every row sharing the name gets the remark.
            String sql ="UPDATE  PosDesks  SET  Order_Remark =? WHERE Desk_Name= ?";
            // String.valueOf turns a null content into the text "null", which is then stored.
            dao.executeRaw(sql, String.valueOf(content), String.valueOf(DeskName));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updata_table_eat_allRemark(String DeskName, String content){
        try {
            String sql ="UPDATE  PosDesks  SET  Eat_AllRemark =? WHERE Desk_Name= ?";
            // Like updata_table_Order_Remark, but writes Eat_AllRemark for every row with the
            // given name.
            dao.executeRaw(sql, String.valueOf(content), String.valueOf(DeskName));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void update(final PosDesksData object) {
        try {
            // Writes every mapped column of the object to the row with its id, unlike the raw
            // updates that touch only chosen columns.
            dao.update(object);
        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
    }


}
