package app.mobile.core.common.cache;

import com.brameza.mobilegroup.common.nettestapi.bean.GetAppGTBean;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Concrete subclass so Gson keeps the app key to AppListBean map type at runtime.
 */
public class AppListMapTypeToken extends TypeToken<HashMap<String, GetAppGTBean.DataBean.AppListBean>> {
}
