package app.desk.listener;

import com.dorritor.common.db.bean.PosDesksData;

import d.h.c.c.a_2;

import java.util.List;

/**
 * Gson type token for a list of PosDesksData; the constructor argument is ignored.
 */
public class DeskListTypeToken extends a_2<List<PosDesksData>> {
    public DeskListTypeToken(DeskPagerBinder deskListener) {

    }
}
