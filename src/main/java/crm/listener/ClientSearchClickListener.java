/*
 * On click, filters the client list shown in a RecyclerView by the text in the et_search field.
 * The full list given at construction is never modified. A non-empty query builds a new list of
 * matches and puts it into the ClientListAdapter. An empty query puts the full list back.
 */
package crm.listener;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalia.member.bean.GetCrmClientsBean;

import app.crm.databinding.ViewIds;
import app.member.adapters.ClientListAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ClientSearchClickListener implements View.OnClickListener {
    public final View view;
    public final RecyclerView recyclerView;
    public final List clients;

    public ClientSearchClickListener(View view, RecyclerView recyclerView, List list) {
        this.view = view;
        this.recyclerView = recyclerView;
        this.clients = list;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String obj = ((EditText) this.view.findViewById(ViewIds.et_search)).getText().toString();
        // The empty-query path restores the full list and leaves selectedPosition as it is.
        if (TextUtils.isEmpty(obj)) {
            ClientListAdapter clientListAdapter = (ClientListAdapter) this.recyclerView.getAdapter();
            clientListAdapter.items = this.clients;
            clientListAdapter.notifyDataSetChanged();
            return;
        }
        ClientListAdapter owner = (ClientListAdapter) this.recyclerView.getAdapter();
        List list = this.clients;
        // The selection is reset to -1 because positions in the filtered list no longer line up
        // with the old ones.
        owner.selectedPosition = -1;
        ArrayList clientList = new ArrayList();
        for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
            GetCrmClientsBean clientsBean = (GetCrmClientsBean) iterator.next();
            try {
                // Matching is a case-sensitive substring test on name, mobile or company. For
                // example, query "12" keeps a client whose mobile is "51234".
                if (clientsBean.getClientName().contains(obj) || clientsBean.getMobile().contains(obj) || clientsBean.getCompany_Name().contains(obj)) {
                    clientList.add(clientsBean);
                }
            } catch (Exception e) {
                // A null field reached by the test throws. That client is skipped, and the loop
                // goes on with the rest.
                e.printStackTrace();
            }
        }
        ClientListAdapter clientListAdapter2 = (ClientListAdapter) this.recyclerView.getAdapter();
        clientListAdapter2.items = clientList;
        clientListAdapter2.notifyDataSetChanged();
    }
}
