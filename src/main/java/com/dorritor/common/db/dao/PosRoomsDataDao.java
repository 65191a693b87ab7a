/*
 * Manages the PosRooms table through an ORMLite Dao taken from DatabaseHelper, with lookups by
 * Room_AutoID or subcategory, counts and batch inserts. insert_list saves ready-made PosRoomsData
 * rows, while insert_list2 builds new rows from UserRoomsData. delete_data also clears the desk,
 * open-desk and reservation tables through raw SQL on this Dao.
 */
package com.dorritor.common.db.dao;

import android.content.Context;

import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.PosRoomsData;
import com.dorritor.common.db.bean.UserRoomsData;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 房间包厢业务表 Dao
 */
public class PosRoomsDataDao {

    public Context context;
    /**
     * Stays null if DatabaseHelper cannot return the Dao, because the constructor only prints the
     * error.
     */
    public Dao<PosRoomsData, Integer> dao;


    public PosRoomsDataDao(Context context) {
        super();
        this.context = context;
        try {
            dao =  DatabaseHelper.getInstance(context).getDao(PosRoomsData.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    public void delete(PosRoomsData user) {
        try {
            dao.delete(user);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes from the five tables in order. All five share one try, so the first statement that
     * fails skips the rest.
     */
    public void delete_data() {
        try {
            dao.executeRaw("delete from PosRooms", new String[0]);
            dao.executeRaw("delete from PosDesks", new String[0]);
            dao.executeRaw("delete from OpenDeskInfo", new String[0]);
            dao.executeRaw("delete from ReserveDeskInfo", new String[0]);
            dao.executeRaw("delete from ReserveOrderConsumes", new String[0]);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据Room_AutoID查询房间信息
     */
    public PosRoomsData getByRoom_AutoID(String Room_AutoID) {
        // Returns the first match, or null when nothing matches or the query fails.
        try {
            Where<PosRoomsData, Integer> where = dao.queryBuilder().where();
            where.eq("Room_AutoID", Room_AutoID);
            return where.queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns 0 both for an empty table and for a failed count.
     */
    public long getCount() {
        try {
            return dao.queryBuilder().countOf();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public List<PosRoomsData> getDataList() {
        List<PosRoomsData> value = null;
        try {
            value = dao.queryBuilder().query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Compares the argument, although it is named SubCategory_Code, with the SubCategory_ID
     * column. Returns null on error.
     */
    public List<PosRoomsData> getDataList(String SubCategory_Code) {
        List<PosRoomsData> value = null;
        try {
            Where<PosRoomsData, Integer> where = dao.queryBuilder().where();
            where.eq("SubCategory_ID", SubCategory_Code);
            value = where.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return value;
    }


    /**
     * Creates the given rows unchanged in one ORMLite batch. Existing rows are not cleared first,
     * so only delete_data empties the table.
     */
    public void insert_list(final List<PosRoomsData> list) {
        try {
            dao.callBatchTasks(new Callable<Object>() {
                public Object call()
                        throws Exception {
                    for (PosRoomsData user : list) {
                        dao.create(user);
                    }
                    return null;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies only Room_Code, Room_AutoID, Room_Name and Room_ChannelID from each UserRoomsData
     * into a new PosRoomsData. Every other column keeps the new object's defaults.
     */
    public void insert_list2(final List<UserRoomsData> list) {
        try {
            dao.callBatchTasks(new Callable<Object>() {
                public Object call()
                        throws Exception {
                    for (UserRoomsData user : list) {
                        PosRoomsData dbuser = new PosRoomsData();
                        dbuser.setRoom_Code(user.getRoom_Code());
                        dbuser.setRoom_AutoID(user.getRoom_AutoID());
                        dbuser.setRoom_Name(user.getRoom_Name());
                        dbuser.setRoom_ChannelID(user.getRoom_ChannelID());
                        dao.create(dbuser);
                    }
                    return null;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void update(PosRoomsData user) {
        try {
            dao.update(user);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

}
