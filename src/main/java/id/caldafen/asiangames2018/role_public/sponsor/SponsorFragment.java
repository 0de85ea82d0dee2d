/*
 * Shows the backend's sponsor page in a WebView inside the fragment's layout.
 */
package id.caldafen.asiangames2018.role_public.sponsor;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import id.caldafen.asiangames2018.R;

public class SponsorFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.fragment_sponsor, container, false);
        WebView callWeb = view.findViewById(R.id.webView);
        // WebChromeClient handles page UI events such as dialogs and progress; no WebViewClient is
        // set, so links the page opens go to an outside app, and JavaScript stays at its default
        // of off.
        callWeb.setWebChromeClient(new WebChromeClient());
        callWeb.loadUrl("http://backend.example/sponsor_mobile");

        return view;
    }
}
