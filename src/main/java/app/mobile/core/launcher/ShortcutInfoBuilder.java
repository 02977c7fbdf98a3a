/*
 * Turns a list of app entries into launcher ShortcutInfo objects, one per entry, in input order.
 * Each shortcut opens ShortcutsDispatchActivity with the entry's numeric bh, and takes an icon
 * when its id is one of four known ids. ShortcutInfo is available from API level 25.
 */
package app.mobile.core.launcher;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;

import app.res.drawable.DrawableIds;

import com.brameza.mobilegroup.base.base.BaseApplication;
import com.brameza.mobilegroup.common.busevent.ShortcutsBeanEvent;
import com.brameza.mobilegroup.lib_shortcut.ShortcutsDispatchActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * One launcher shortcut per app, ranked in the given order, each opening ShortcutsDispatchActivity with
 * the app's bh as short_cuts_type.
 */
public class ShortcutInfoBuilder {

    /**
     * @param simpleIcon the plain icon set; it is the only set there is
     */
    public List<ShortcutInfo> build(List<ShortcutsBeanEvent.ParamBean> params, boolean simpleIcon) {
        BaseApplication app = BaseApplication.instance;
        List<ShortcutInfo> list = new ArrayList<>();
        for (ShortcutsBeanEvent.ParamBean param : params) {
            // bh must be a decimal integer string; otherwise parseInt throws NumberFormatException
            // and no list is returned.
            Intent intent = new Intent(app, ShortcutsDispatchActivity.class)
                    .setAction(Intent.ACTION_VIEW)
                    .putExtra("short_cuts_type", Integer.parseInt(param.bh));
            // param.id is the shortcut id and picks the icon, so ids must be unique within the
            // list.
            ShortcutInfo.Builder builder = new ShortcutInfo.Builder(app, param.id)
                    .setShortLabel(param.appName)
                    .setRank(list.size())
                    .setIntent(intent);
            int icon = icon(param.id);
            // Zero means no known id; such a shortcut is built without an icon.
            if (icon != 0) {
                builder.setIcon(Icon.createWithResource(app, icon));
            }
            list.add(builder.build());
        }
        return list;
    }

    /**
     * Maps the four known ids to their drawables and any other id to 0, which build treats as no
     * icon.
     */
    private static int icon(String id) {
        switch (id) {
            case "scan":
                return DrawableIds.ic_shortcut_saoyisao_simple;
            case "pay-code":
                return DrawableIds.ic_shortcut_fukuan_simple;
            case "richeng":
                return DrawableIds.ic_shortcut_richeng_simple;
            case "card-bag":
                return DrawableIds.ic_shortcut_kabao_simple;
            default:
                return 0;
        }
    }
}
