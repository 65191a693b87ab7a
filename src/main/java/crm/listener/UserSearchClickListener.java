/*
 * On click, filters the user list shown by a UserSelectAdapter using the et_search text. The full
 * user list passed at construction is never modified. A non-empty query collects matching users
 * into a new list and installs it. An empty query reinstalls the full list.
 */
package crm.listener;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.db.bean.PosUsersData;

import app.crm.databinding.ViewIds;
import app.member.adapters.UserSelectAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UserSearchClickListener implements View.OnClickListener {
    public final View view;
    public final RecyclerView recyclerView;
    public final List users;

    public UserSearchClickListener(View view, RecyclerView recyclerView, List list) {
        this.view = view;
        this.recyclerView = recyclerView;
        this.users = list;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String query = ((EditText) this.view.findViewById(ViewIds.et_search)).getText().toString();
        // Either query resets the selection to -1; an empty one puts back the full user list.
        if (TextUtils.isEmpty(query)) {
            UserSelectAdapter userSelectAdapter = (UserSelectAdapter) this.recyclerView.getAdapter();
            userSelectAdapter.selectedPosition = -1;
            userSelectAdapter.items = this.users;
            userSelectAdapter.notifyDataSetChanged();
            return;
        }
        // The filtered list is rebuilt from the full list on each click, so narrowing a query does
        // not depend on the previous result.
        UserSelectAdapter adapter = (UserSelectAdapter) this.recyclerView.getAdapter();
        List list = this.users;
        adapter.selectedPosition = -1;
        ArrayList userList = new ArrayList();
        for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
            PosUsersData posUsersData = (PosUsersData) iterator.next();
            try {
                // Matching is a case-sensitive substring test on user code or name. For example,
                // query "01" keeps a user with code "A0102".
                if (posUsersData.getUser_Code().contains(query) || posUsersData.getUser_Name().contains(query)) {
                    userList.add(posUsersData);
                }
            } catch (Exception e) {
                // A null field reached by the test throws. That user is skipped, and the loop
                // continues.
                e.printStackTrace();
            }
        }
        UserSelectAdapter userSelectAdapter2 = (UserSelectAdapter) this.recyclerView.getAdapter();
        // The new list replaces the adapter items, and a full refresh follows, so a query with no
        // matches shows an empty list.
        userSelectAdapter2.items = userList;
        userSelectAdapter2.notifyDataSetChanged();
    }
}
