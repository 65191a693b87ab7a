/*
 * Stores image records in the PrintImages table. insert adds one row, getUrl finds a row by
 * image_url, and delete_data(Timestamp) removes rows carrying any other Timestamp. Together they
 * let a caller insert a set under one Timestamp and then drop the older rows.
 */
package com.dorritor.common.db.dao;

import android.content.Context;

import com.dorritor.common.db.DatabaseHelper;
import com.dorritor.common.db.bean.PrintImages;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.List;

/**
 * Print 图片资源地址 Dao
 */
public class PrintImagesDao {
    public Context context;
    /**
     * Stays null when DatabaseHelper cannot supply the Dao.
     */
    public Dao<PrintImages, Integer> dao;

    public PrintImagesDao(Context context) {
        super();
        this.context = context;
        try {
            dao =  DatabaseHelper.getInstance(context).getDao(PrintImages.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void delete(PrintImages image) {
        try {
            dao.delete(image);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the rows whose Timestamp column differs from the given value.
     */
    public void delete_data(String Timestamp) {
        try {
            DeleteBuilder<PrintImages, Integer> deleteBuilder = dao.deleteBuilder();
            deleteBuilder.where().ne("Timestamp", Timestamp);
            deleteBuilder.delete();

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    public List<PrintImages> getDataList() {
        List<PrintImages> value = null;
        try {
            value = dao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return value;
    }

    public PrintImages getUrl(String ip) {
        PrintImages value = null;
        try {
            // Matches the ip argument against the image_url column and returns the first row, or
            // null when nothing matches or the query throws.
            Where<PrintImages, Integer> where = dao.queryBuilder().where();
            where.eq("image_url", ip);
            value = where.queryForFirst();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }


    public void insert(PrintImages image) {
        try {
            // Makes no check for an existing image_url before creating the row. Errors are printed
            // and dropped.
            dao.create(image);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
