/*
 * Shows the bundled index.html page in a full-screen WebView, with JavaScript enabled.
 */
package cu.sld.COVID_19_InfoCU;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // Registered before loadUrl so the page's scripts find the "Android" object on their first
        // run.
        webView.addJavascriptInterface(new CambiarPreferencias(this), "Android");
        webView.loadUrl("file:///android_asset/index.html");
        setContentView(webView);
    }
}
