package app.crm.ui;

import app.common.callback.PairConsumer;

/**
 * amount is the top-up amount and giftAmount the gift amount, both Double. params is cleared first so only
 * these two keys are sent.
 */
public class AddMoneyCallback implements PairConsumer {
    public final MemberAssetsFragment viewModel;

    public AddMoneyCallback(MemberAssetsFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object amount, Object giftAmount) {
        Double addMoney = (Double) amount;
        Double addZSMoney = (Double) giftAmount;
        viewModel.params.clear();
        viewModel.params.put("AddMoney", addMoney);
        viewModel.params.put("AddZSMoney", addZSMoney);
        MemberAssetsFragment.sendBalanceSave(viewModel);
    }
}
