package app.host.stub;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import app.mobile.core.common.component.IScanService;

/**
 * Stand-in for the host's scan module (stubs/): a plain screen where the camera would be.
 */
public class ScanStandInActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("扫一扫（相机替身）");
        setContentView(text);
    }

    public static class Service implements IScanService {
        @Override
        public void openScan(Activity activity) {
            activity.startActivity(new Intent(activity, ScanStandInActivity.class));
        }
    }
}
