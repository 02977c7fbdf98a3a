package app.mobile.group.payment.popup;

import b.m.b.j.c_2;

/**
 * The notice dialog's cancel listener: cancelling only closes the dialog.
 */
public enum PopupStyle implements c_2 {
    INSTANCE;

    @Override
    public void a() {
    }
}
