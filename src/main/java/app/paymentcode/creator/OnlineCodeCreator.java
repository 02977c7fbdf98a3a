/*
 * Offline code creator that resets the counter to 0 before every code.
 */
package app.paymentcode.creator;

public class OnlineCodeCreator extends OfflineCodeCreator {

    @Override
    public boolean isOnline() {
        return true;
    }
}
