package id.caldafen.asiangames2018;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewScheduleResultFragment extends Fragment {
    private WebView webView;
    private volatile WebChromeClient mWebChromeClient;

    public WebViewScheduleResultFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_web_view_schedule_result, container, false);


        webView = view.findViewById(R.id.wvScheduleResult);
        // JavaScript is enabled for whatever page the URL serves.
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());

        String pdf = "http://schedule.example/file/AgvMateri.pdf";
         // A WebView renders no PDF itself, so the document opens in the Google Docs viewer, as the
         // guidelines do. Loading starts as the view is created and reloads each time the
         // fragment's view is recreated.
         webView.loadUrl("https://docs.google.com/gview?embedded=true&url=" + pdf);
        return view;

    }

}
