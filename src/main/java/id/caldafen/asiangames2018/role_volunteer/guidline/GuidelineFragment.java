/*
 * Shows the pdf3 guideline through Google Docs' embedded viewer in a WebView, using the same
 * fragment_guideline layout as Guideline2Fragment.
 */
package id.caldafen.asiangames2018.role_volunteer.guidline;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import id.caldafen.asiangames2018.R;

public class GuidelineFragment extends Fragment{
   WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view =  inflater.inflate(R.layout.fragment_guideline, container, false);

        webView = view.findViewById(R.id.webView);
        System.out.println("https://docs.google.com/gview?embedded=true&url=http://backend.example/assets/pdf3.pdf");
        // gview loads the file given in the url parameter and serves it as an HTML page, so no PDF
        // renderer is needed on the device.
        String docs = "https://docs.google.com/gview?embedded=true&url=http://backend.example/assets/pdf3.pdf";
        WebSettings webSettings = webView.getSettings();
        // Scripts are enabled for the viewer page before loading, and zoom support lets the user
        // enlarge the document.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        // A plain WebViewClient keeps navigation and redirects inside this WebView instead of
        // handing them to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(docs);

        return view;
    }
}
