/*
 * Launches MainActivity under Robolectric and checks that the WebView loads the bundled page with
 * JavaScript and the "Android" bridge. It also checks that the bridge's nine saved texts carry
 * into a later launch, and that each text reads "No hay datos" before any save or after nulls are
 * saved. Each helper builds a fresh activity, so separate calls use separately created bridges.
 */
package cu.sld.COVID_19_InfoCU;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * One distinct value per section, so a getter tied to the wrong field fails the array
     * comparison.
     */
    private static final String[] TEXTOS = {"pub", "aldia", "inf", "vig", "gal", "event", "sitrel", "enif", "minsap"};

    private static WebView launchWebView() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The WebView is the content frame's only child because onCreate passes it to
        // setContentView.
        return (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static CambiarPreferencias launchBridge() {
        // Fetches the exact object registered under "Android", the one the page's scripts would
        // call.
        return (CambiarPreferencias) shadowOf(launchWebView()).getJavascriptInterface("Android");
    }

    /** Saves the nine texts as the page does. */
    private static void save(CambiarPreferencias bridge, String[] t) {
        bridge.EditarPreferencias(t[0], t[1], t[2], t[3], t[4], t[5], t[6], t[7], t[8]);
    }

    /** The nine getters, in EditarPreferencias's argument order. */
    private static String[] read(CambiarPreferencias bridge) {
        return new String[] {bridge.ObtenerPreferenciaPublicaciones(), bridge.ObtenerPreferenciaAlDia(),
                bridge.ObtenerPreferenciaInformBasica(), bridge.ObtenerPreferenciaVigilancia(),
                bridge.ObtenerPreferenciaGaleria(), bridge.ObtenerPreferenciaEventos(),
                bridge.ObtenerPreferenciaSitiosRelac(), bridge.ObtenerPreferenciaEnInfomed(),
                bridge.ObtenerPreferenciaMinsap()};
    }

    @Test
    public void startShowsPageWithBridge() {
        WebView webView = launchWebView();
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals("file:///android_asset/index.html", shadowOf(webView).getLastLoadedUrl());
        assertTrue(shadowOf(webView).getJavascriptInterface("Android") instanceof CambiarPreferencias);
    }

    @Test
    public void savedSectionsReadBackThroughOwnGetterInNewLaunch() {
        // Saving through one launch's bridge and reading through another's shows the values
        // outlive the bridge object.
        save(launchBridge(), TEXTOS);
        assertArrayEquals(TEXTOS, read(launchBridge()));
    }

    @Test
    public void noDataBeforeSaveAndAfterNull() {
        String[] noData = new String[9];
        Arrays.fill(noData, "No hay datos");
        CambiarPreferencias bridge = launchBridge();
        assertArrayEquals(noData, read(bridge));
        save(bridge, TEXTOS);
        // Nine nulls saved over real values must bring every getter back to the placeholder.
        save(bridge, new String[9]);
        assertArrayEquals(noData, read(bridge));
    }
}
