/*
 * Replaces the fragment's params with exactly the entries of the given map, then triggers the
 * balance save.
 */
package app.crm.ui;

import app.common.callback.ValueCallback;

import java.util.HashMap;

public class AddMapCallback implements ValueCallback {
    public final MemberAssetsFragment viewModel;

    public AddMapCallback(MemberAssetsFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object obj) {
        // The argument must be a HashMap or this cast throws.
        HashMap<String, Object> map = (HashMap<String, Object>) obj;
        // Clearing first drops keys left over from an earlier save.
        viewModel.params.clear();
        viewModel.params.putAll(map);
        MemberAssetsFragment.sendBalanceSave(viewModel);
    }
}
