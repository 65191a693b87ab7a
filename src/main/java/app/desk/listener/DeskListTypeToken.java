/*
 * Gson type token for a list of PosDesksData, used to parse stored desk-list JSON; the constructor
 * argument is not stored.
 */
package app.desk.listener;

import com.dorritor.common.db.bean.PosDesksData;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class DeskListTypeToken extends TypeToken<List<PosDesksData>> {
    public DeskListTypeToken(DeskPagerBinder deskListener) {

    }
}
