/*
 * Turns menu actions into sold-out requests. accept takes an action code and a list of
 * PosFoodsData. Code 1 hands the first item to MenusAdapter.requestToggleSoldOut with the stored
 * adapter and builder. Codes 2 and 3 convert every item into a JSON entry and post the list as
 * event 5011 on the default EventBus, and any other code does nothing.
 */
package app.soldout.adapter;

import com.dorritor.common.db.bean.PosFoodsData;
import com.dorritor.common.util.JsonObjectBuilder;
import com.dorritor.setting.adapter.MenusAdapter;

import app.pos.common.event.EventMessage;
import app.common.callback.PairConsumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MenuActionHandler implements PairConsumer {
    public final MenusAdapter adapter;
    public final JsonObjectBuilder builder;

    public MenuActionHandler(MenusAdapter adapter, JsonObjectBuilder builder) {
        this.adapter = adapter;
        this.builder = builder;
    }

    @Override
    public void accept(Object actionTypeObj, Object dataObj) {
        // Both arguments are cast unchecked, so a non-Integer code or non-List data throws
        // ClassCastException.
        int actionType = ((Integer) actionTypeObj);
        List item = (List) dataObj;
        switch (actionType) {
            case 1:
                // Only item 0 is used, so an empty list throws here.
                MenusAdapter.requestToggleSoldOut(adapter, builder, (PosFoodsData) item.get(0));
                return;
            case 2:
                // Each entry carries the food id and name, SoldOut_Type 1, and the category name
                // read from the shared builder, so all entries in one post share the same
                // category.
                List confirmData = new ArrayList();

                for (PosFoodsData bean : (List<PosFoodsData>) item) {
                    confirmData.add(new JsonObjectBuilder()
                            .add("Eat_XFBMID", bean.getFood_ID())
                            .add("Eat_XFNAME", bean.getFood_Name())
                            .add("SoldOut_Type", 1)
                            .add("Eat_XFKINDNAME", builder.getStr("Eat_XFKINDNAME"))
                            .build());
                }

                EventBus.getDefault().post(new EventMessage(5011, confirmData));
                return;
            case 3:
                // Same shape as code 2, but every entry gets SoldOut_Type 0.
                List clearData = new ArrayList();

                for (PosFoodsData bean : (List<PosFoodsData>) item) {
                    clearData.add(new JsonObjectBuilder()
                            .add("Eat_XFBMID", bean.getFood_ID())
                            .add("Eat_XFNAME", bean.getFood_Name())
                            .add("SoldOut_Type", 0)
                            .add("Eat_XFKINDNAME", builder.getStr("Eat_XFKINDNAME"))
                            .build());
                }

                EventBus.getDefault().post(new EventMessage(5011, clearData));

        }
    }
}
