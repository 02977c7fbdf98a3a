/*
 * openWebView passes only the URL, in the url extra, and onCreate shows it as plain text.
 */
package app.host.stub;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import app.mobile.core.common.component.IWebViewService;

/**
 * Stand-in for the host's web view module (stubs/): shows the address it was asked to open.
 */
public class WebViewStandInActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getIntent().getStringExtra("url"));
        setContentView(text);
    }

    public static class Service implements IWebViewService {
        @Override
        public void openWebView(Activity activity, String url, String title, boolean showTitleBar) {
            activity.startActivity(new Intent(activity, WebViewStandInActivity.class).putExtra("url", url));
        }
    }
}
