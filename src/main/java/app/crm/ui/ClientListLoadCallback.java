/*
 * Handles the reply to a client-list request made for an OpenCardFragment. The success payload is
 * parsed by Gson as a JSON array of GetCrmClientsBean, and the result is stored in the fragment's
 * crmClients field. The supplied action runs only when that parse gives a non-null list. If
 * parsing throws, crmClients is not reassigned, and the error is only printed.
 */
package app.crm.ui;

import com.garsalia.member.bean.GetCrmClientsBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorritor.common.activity.AbsActivity;

import app.common.callback.VoidAction;
import app.net.ActivityCallback;

import java.lang.reflect.Type;
import java.util.List;

public class ClientListLoadCallback extends ActivityCallback {
    public final OpenCardFragment owner;
    public final VoidAction onLoaded;

    public ClientListLoadCallback(OpenCardFragment openCardFragment, AbsActivity absActivity, Object obj, VoidAction closeDialog) {
        super(absActivity, obj);
        this.owner = openCardFragment;
        this.onLoaded = closeDialog;
    }

    @Override
    public void handleSuccessMessage(Object obj, String str) {
        try {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // GetCrmClientsBean objects instead of generic maps.
            Type type = new TypeToken<List<GetCrmClientsBean>>() {
            }.getType();
            this.owner.crmClients = (List) gson.fromJson(str, type);
            // When Gson returns null, as it does for an empty payload, crmClients is set to null
            // and onLoaded is skipped.
            if (this.owner.crmClients != null) {
                this.onLoaded.call();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Non-success messages are ignored, so onLoaded runs only after a successful, non-null parse.
     */
    @Override
    public void handleMessage(String str) {
    }
}
