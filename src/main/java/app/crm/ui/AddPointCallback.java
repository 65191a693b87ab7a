/*
 * Sends a point adjustment by clearing params, so that AddPoint is the only key, and then running
 * the balance save.
 */
package app.crm.ui;

import app.common.callback.ValueCallback;

public class AddPointCallback implements ValueCallback {
    public final MemberAssetsFragment viewModel;

    public AddPointCallback(MemberAssetsFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object obj) {
        // An argument that is not an Integer throws ClassCastException here.
        Integer addPoint = (Integer) obj;
        viewModel.params.clear();
        viewModel.params.put("AddPoint", addPoint);
        MemberAssetsFragment.sendBalanceSave(viewModel);
    }
}
