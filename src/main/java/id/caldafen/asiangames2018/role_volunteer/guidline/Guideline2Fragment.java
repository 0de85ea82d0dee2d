/*
 * Shows the pdf2 guideline by loading it through Google Docs' embedded viewer in a WebView.
 */
package id.caldafen.asiangames2018.role_volunteer.guidline;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import id.caldafen.asiangames2018.R;

public class Guideline2Fragment extends Fragment{
   WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view =  inflater.inflate(R.layout.fragment_guideline, container, false);

        webView = view.findViewById(R.id.webView);
        System.out.println("https://docs.google.com/gview?embedded=true&url=http://backend.example/assets/pdf2.pdf");
        // The PDF is not rendered on the device; gview fetches the file named in the url parameter
        // and returns an HTML page showing it.
        String docs = "https://docs.google.com/gview?embedded=true&url=http://backend.example/assets/pdf2.pdf";
        WebSettings webSettings = webView.getSettings();
        // The viewer page is script-driven, so JavaScript is turned on before loadUrl; zoom
        // support lets the user enlarge pages.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        // Only a WebChromeClient is set, so link or redirect navigation from the viewer leaves
        // this WebView for an outside app, unlike GuidelineFragment.
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl(docs);

        return view;
    }
}
