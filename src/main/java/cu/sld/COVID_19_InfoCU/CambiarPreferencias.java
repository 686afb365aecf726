/*
 * Lets JavaScript in a WebView save and read nine string settings in Android SharedPreferences,
 * each kept in its own private preferences file under one key. The constructor opens all nine
 * files once. EditarPreferencias overwrites all of them in one call, and each Obtener method reads
 * one back, giving "No hay datos" when nothing is stored. JavaScript can reach these methods only
 * through their @JavascriptInterface annotation, once an instance is registered on a WebView.
 */
package cu.sld.COVID_19_InfoCU;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.JavascriptInterface;

class CambiarPreferencias  {
    Context mContext;
    /**
     * Serves as both the file name and the key for the publications setting;
     * ObtenerPreferenciaPublicaciones reads the literal "publicaciones", so the two must stay
     * equal.
     */
    public String publicaciones = "publicaciones";
    private SharedPreferences publicaciones_pref;
    private SharedPreferences aldia_pref;
    private SharedPreferences informbasica_pref;
    private SharedPreferences eventos_pref;
    private SharedPreferences vigilancia_pref;
    private SharedPreferences galeria_pref;
    private SharedPreferences sitiorelac_pref;
    private SharedPreferences eninfomed_pref;
    private SharedPreferences minsap_pref;

    /**
     * Opens every file with MODE_PRIVATE, so only this app can read them.
     */
    CambiarPreferencias(Context c) {
        mContext = c;
        publicaciones_pref = mContext.getSharedPreferences(publicaciones, Context.MODE_PRIVATE);
        aldia_pref = mContext.getSharedPreferences("aldia", Context.MODE_PRIVATE);
        informbasica_pref = mContext.getSharedPreferences("informbasica", Context.MODE_PRIVATE);
        eventos_pref = mContext.getSharedPreferences("eventos", Context.MODE_PRIVATE);
        vigilancia_pref = mContext.getSharedPreferences("vigilancia", Context.MODE_PRIVATE);
        galeria_pref = mContext.getSharedPreferences("galeria", Context.MODE_PRIVATE);
        sitiorelac_pref = mContext.getSharedPreferences("sitiorelac", Context.MODE_PRIVATE);
        eninfomed_pref = mContext.getSharedPreferences("eninfomed", Context.MODE_PRIVATE);
        minsap_pref = mContext.getSharedPreferences("minsap", Context.MODE_PRIVATE);
    }

    /**
     * JavaScript must pass the arguments in this exact order, which differs from the order they
     * are written below. Each value gets its own editor and a synchronous commit whose result is
     * ignored, so a failure partway leaves the earlier files updated. A null argument removes that
     * key, and its getter then returns "No hay datos".
     */
    @JavascriptInterface
    public void EditarPreferencias(String pub, String aldia, String inf, String vig, String gal, String event, String sitrel, String enif, String minsap){
        SharedPreferences.Editor editor_pub = publicaciones_pref.edit();
        editor_pub.putString(publicaciones, pub);
        editor_pub.commit();

        SharedPreferences.Editor editor_aldia = aldia_pref.edit();
        editor_aldia.putString("aldia", aldia);
        editor_aldia.commit();

        SharedPreferences.Editor editor_inf = informbasica_pref.edit();
        editor_inf.putString("informbasica", inf);
        editor_inf.commit();

        SharedPreferences.Editor editor_eve = eventos_pref.edit();
        editor_eve.putString("eventos", event);
        editor_eve.commit();

        SharedPreferences.Editor editor_vig = vigilancia_pref.edit();
        editor_vig.putString("vigilancia", vig);
        editor_vig.commit();

        SharedPreferences.Editor editor_site = sitiorelac_pref.edit();
        // The key is "sitiosrelac" while the file is "sitiorelac"; ObtenerPreferenciaSitiosRelac
        // reads the same "sitiosrelac" key, so both must change together.
        editor_site.putString("sitiosrelac", sitrel);
        editor_site.commit();

        SharedPreferences.Editor editor_gal = galeria_pref.edit();
        editor_gal.putString("galeria", gal);
        editor_gal.commit();

        SharedPreferences.Editor editor_enif = eninfomed_pref.edit();
        editor_enif.putString("eninfomed", enif);
        editor_enif.commit();

        SharedPreferences.Editor editor_mi = minsap_pref.edit();
        editor_mi.putString("minsap", minsap);
        editor_mi.commit();

    }

    /**
     * Returns the default text, never null, while the key is missing, for example before the first
     * EditarPreferencias call.
     */
    @JavascriptInterface
    public String ObtenerPreferenciaPublicaciones(){
        return publicaciones_pref.getString("publicaciones", "No hay datos");
    }

    @JavascriptInterface
    public String ObtenerPreferenciaAlDia(){
        return aldia_pref.getString("aldia", "No hay datos");
    }

    @JavascriptInterface
    public String ObtenerPreferenciaInformBasica(){
        return informbasica_pref.getString("informbasica", "No hay datos");
    }

    @JavascriptInterface
    public String ObtenerPreferenciaEventos(){
        return eventos_pref.getString("eventos", "No hay datos");
    }

    @JavascriptInterface
    public String ObtenerPreferenciaVigilancia(){
        return vigilancia_pref.getString("vigilancia", "No hay datos");
    }

    @JavascriptInterface
    public String ObtenerPreferenciaSitiosRelac(){return sitiorelac_pref.getString("sitiosrelac", "No hay datos");}

    @JavascriptInterface
    public String ObtenerPreferenciaGaleria(){return galeria_pref.getString("galeria", "No hay datos");}

    @JavascriptInterface
    public String ObtenerPreferenciaEnInfomed(){return eninfomed_pref.getString("eninfomed", "No hay datos");}

    @JavascriptInterface
    public String ObtenerPreferenciaMinsap(){
        return minsap_pref.getString("minsap", "No hay datos");
    }
}
