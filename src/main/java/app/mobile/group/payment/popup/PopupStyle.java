/*
 * A single-constant enum gives one shared, stateless listener; its empty onCancel adds nothing
 * beyond the dialog closing.
 */
package app.mobile.group.payment.popup;

import com.lxj.xpopup.interfaces.OnCancelListener;

/**
 * The notice dialog's cancel listener: cancelling only closes the dialog.
 */
public enum PopupStyle implements OnCancelListener {
    INSTANCE;

    @Override
    public void onCancel() {
    }
}
