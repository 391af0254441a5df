package com.star.lottery.o2o.member;

import android.app.Activity;

import com.star.lottery.o2o.core.views.SingleFragmentActivity;
import com.star.lottery.o2o.member.views.WalletFragment;
import com.star.lottery.o2o.stubs.State;
import com.star.lottery.o2o.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.star.lottery.o2o.member.MemberTesting.click;
import static com.star.lottery.o2o.member.MemberTesting.clickText;
import static com.star.lottery.o2o.member.MemberTesting.latestDialog;
import static com.star.lottery.o2o.member.MemberTesting.type;

/** The wallet's bank cards (BankCardListFragment): two cards added there are both listed. */
@RunWith(RobolectricTestRunner.class)
public class BankCardTest {

    @Test
    public void addsTwoCardsAndListsBoth() {
        MemberTesting.basicData();
        State.User user = MemberTesting.newMember("secret1", "绑卡用户", false);
        MemberTesting.signIn(user, "secret1");
        Activity wallet = AppHarness.start(SingleFragmentActivity.buildIntent("我的钱包", WalletFragment.class, null));
        click(wallet, R.id.member_wallet_bank_card);
        Activity cards = AppHarness.follow(wallet, 5000);

        addCard(cards, "招商银行", "6225880112345678");
        addCard(cards, "中国银行", "6013820112349999");
        AppHarness.await(() -> MemberTesting.screen(cards).contains("招商银行（**** 5678）")
                && MemberTesting.screen(cards).contains("中国银行（**** 9999）"), 10000);
    }

    private static void addCard(Activity cards, String bank, String number) {
        click(cards, R.id.member_bank_card_list_add);
        Activity binding = AppHarness.follow(cards, 5000);
        click(binding, R.id.member_binding_bank_card_bank_container);
        AppHarness.await(() -> MemberTesting.findText(latestDialog(), bank) != null, 5000);
        clickText(latestDialog(), bank);
        type(binding, R.id.member_binding_bank_card_number, number);
        click(binding, R.id.member_binding_bank_card_area_container);
        MemberTesting.chooseArea(binding, "广东省", "广州市", "越秀区");
        type(binding, R.id.member_binding_bank_card_branch_name, "越秀支行");
        click(binding, R.id.member_binding_bank_card_submit);
        AppHarness.await(binding::isFinishing, 10000);
    }
}
