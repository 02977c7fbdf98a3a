/*
 * Adapts View.OnClickListener so one ClickCallback can serve many views, told apart by the source
 * id fixed at construction.
 */
package app.mobile.group.payment.generated.callback;

import android.view.View;

/**
 * Hands a click to the binding with the number of the view it came from.
 */
public final class ClickListener implements View.OnClickListener {

    public interface ClickCallback {
        void onClick(int sourceId, View view);
    }

    private final ClickCallback callback;
    private final int sourceId;

    public ClickListener(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // The fixed sourceId goes with every click, so the callback can tell which view was
        // tapped.
        callback.onClick(sourceId, view);
    }
}
