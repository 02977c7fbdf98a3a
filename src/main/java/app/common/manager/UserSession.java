/*
 * Holds sign-in state in the private user_session preferences file behind a lazily created
 * singleton. The current card and the card list are stored as JSON strings and read back through
 * JsonUtils. A missing or unreadable value therefore comes back as null for the card and as an
 * empty list for the cards.
 */
package app.common.manager;

import android.content.Context;
import android.content.SharedPreferences;

import app.base.util.JsonUtils;
import app.base.util.SharedPreferencesUtils;

import com.brameza.mobilegroup.base.base.BaseApplication;
import com.brameza.mobilegroup.common.nettestapi.bean.GetCumpusCardsBean;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * What sign-in leaves for the payment code: sign_key, offline_code_pid, cards, has_bind_card and
 * the current card.
 */
public class UserSession {

    private static UserSession instance;

    public final SharedPreferences prefs;

    private UserSession() {
        prefs = BaseApplication.instance.getSharedPreferences("user_session", Context.MODE_PRIVATE);
    }

    /**
     * synchronized so that two threads calling at once cannot each create an instance;
     * BaseApplication.instance must be set first.
     */
    public static synchronized UserSession getInstance() {
        if (instance == null) {
            instance = new UserSession();
        }
        return instance;
    }

    public GetCumpusCardsBean.AdapterCurrentCardDataBean getCurrentCard() {
        // Null when no card was saved or the text does not parse; BarCodeFetchTask and
        // PaymentComponentStore then send no account.
        return JsonUtils.fromJson(prefs.getString("current_card", null),
                GetCumpusCardsBean.AdapterCurrentCardDataBean.class);
    }

    public void saveCurrentCard(GetCumpusCardsBean.AdapterCurrentCardDataBean card) {
        SharedPreferencesUtils.save(prefs.edit().putString("current_card", JsonUtils.toJson(card)));
    }

    public List<GetCumpusCardsBean.AdapterCurrentCardDataBean> getCards() {
        // The TypeToken keeps the List element type at runtime, so Gson builds card beans rather
        // than generic maps.
        List<GetCumpusCardsBean.AdapterCurrentCardDataBean> cards = JsonUtils.fromJson(prefs.getString("cards", null),
                new TypeToken<List<GetCumpusCardsBean.AdapterCurrentCardDataBean>>() {
                }.getType());
        // A fresh empty list replaces a null result, so callers can iterate without a null check.
        return cards == null ? new ArrayList<>() : cards;
    }

    public String getSignKey() {
        // Gives an empty string, not null, when no key was saved.
        return prefs.getString("sign_key", "");
    }
}
