/*
 * updateShortcuts installs launcher shortcuts from an event and getCachedEvent returns the stored
 * one; BaseApplication registers ShortcutsCreator's instance for it.
 */
package app.mobile.core.common.shortcut;

import com.brameza.mobilegroup.common.busevent.ShortcutsBeanEvent;

/**
 * Launcher shortcuts for other modules, reached through CommonUtils.getService.
 */
public interface IShortcutsService {

    void updateShortcuts(ShortcutsBeanEvent event);

    ShortcutsBeanEvent getCachedEvent();
}
