package app.crm.ui;

import app.common.callback.PairConsumer;

/**
 * obj1 is the top-up amount and obj2 the gift amount, both Double. params is cleared first so only
 * these two keys are sent.
 */
public class AddMoneyCallback implements PairConsumer {
    public final MemberAssetsFragment viewModel;

    public AddMoneyCallback(MemberAssetsFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object obj1, Object obj2) {
        Double addMoney = (Double) obj1;
        Double addZSMoney = (Double) obj2;
        viewModel.params.clear();
        viewModel.params.put("AddMoney", addMoney);
        viewModel.params.put("AddZSMoney", addZSMoney);
        MemberAssetsFragment.sendBalanceSave(viewModel);
    }
}
