package app.host.stub;

import app.base.util.JsonUtils;
import app.common.manager.UserSession;

import com.brameza.mobilegroup.common.nettestapi.bean.GetCumpusCardsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host's sign-in (stubs/): leaves in UserSession what a signed-in user has, the
 * sign key and offline pid derived from the user id, a card per account (the first a campus
 * card, the others electronic accounts), has_bind_card, and the first card as the current one.
 */
public final class SignInStandIn {

    private SignInStandIn() {
    }

    public static void signIn(String userId, String... accounts) {
        List<GetCumpusCardsBean.AdapterCurrentCardDataBean> cards = new ArrayList<>();
        for (String account : accounts) {
            GetCumpusCardsBean.AdapterCurrentCardDataBean card = new GetCumpusCardsBean.AdapterCurrentCardDataBean();
            boolean first = cards.isEmpty();
            card.account = account;
            card.title = (first ? "校园卡 " : "电子账户 ") + account;
            card.bankName = first ? "校园一卡通" : "电子账户";
            card.cardType = first ? "card" : "e";
            cards.add(card);
        }
        UserSession session = UserSession.getInstance();
        session.prefs.edit()
                .putString("sign_key", "key-" + Integer.toHexString(userId.hashCode()))
                .putString("offline_code_pid", "pid-" + userId)
                .putString("cards", JsonUtils.toJson(cards))
                .putBoolean("has_bind_card", !cards.isEmpty())
                .commit();
        if (!cards.isEmpty()) {
            session.saveCurrentCard(cards.get(0));
        }
    }
}
