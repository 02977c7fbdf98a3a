/*
 * Offline code creator that keeps the counter running between calls instead of resetting it.
 */
package app.paymentcode.creator;

public class OfflineOnlyCodeCreator extends OfflineCodeCreator {

    @Override
    public boolean isOnline() {
        return false;
    }

}
