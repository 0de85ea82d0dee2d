/*
 * Sends blocking HTTP GET requests to the events API and returns the reply body as text. The
 * relative path constants are joined to serverUrl inside sendGetRequest, so callers pass only a
 * path such as urlVersion. Each call builds, uses and shuts down its own client, so no connection
 * state is kept between calls.
 */
package id.caldafen.asiangames2018.connection;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;

public class dbConnection {

    private static final String TAG = "ServerRequest";

    public static final String serverUrl = "https://events-api.example/";
    public static final String urlVersion = "api_data/getVersion";// get version

    public static final String urlLogin = "api_login/auth/";
    public static final String urlVerification = "api_login/verifikasi/";
    public static final String urlSessionList = "api_data/getSessionList";
    public static final String urlRundown = "api_data/getRundown";
    public static final String urlMetting = "api_data/getMeeting"; // get meeting

    public static final String urlTypeFeedback = "api_data/getFeedbackType";
    public static final String urlQuestionList = "api_data/getFeedbackQuestion";
    public static final String urlSubmitFeedback = "api_data/submitFeedback";

    public static final String urlSubmitSuggestion = "api_data/submitSuggestion";

    public static final String urlNews = "api_data/getNewNews";
    public static final String urlUpdateNews = "api_data/updateNews"; // update is news
    public static final String urlCountNews = "api_data/countNews"; // untuk count news

    public static final String urlContent = "api_data/getContent";
    public static final String urlVenue = "api_data/getVenue";

    public static final String urlSubmitGCM = "api_gcm/insertToken"; // ini untuk submit gcm

    public static final String urlCheckSubmitGroup = "api_data/checkZoneApp";
    public static final String urlGroupApp = "api_data/getGroupApp";
    public static final String urlSubmitGroupApp = "api_data/submitGroupApp";

    public static final String urlClothSize = "api_data/updateSize";
    public static final String urlBanner = "api_data/getBanner";

    public static final String urlChangePassword = "api_data/updatePassword";
    public static final String urlUpdateNewsNotif = "api_data/updateNewsNotif";

    public static final String urlGetBehaviour = "api_data/getKeyBehavior";
    public static final String urlSubmitBehaviour = "api_data/submitKeyBehavior";

    public static final String urlSubmitSelfie = "api_data/submitSelfie";
    public static final String urlSubmitAsking = "api_data/submitAsking";

    /*
     * Send Http Get Request
     *
     * Params:
     * url - path appended to the server address
     */
    public String sendGetRequest(String url) {
        // The argument must be a path relative to serverUrl, since a full address would be
        // appended after the host.
        HttpGet httpGet = new HttpGet(serverUrl + url);
        StringBuilder builder = new StringBuilder();
        HttpClient client = null;
        try {

            BasicHttpParams httpParameters = new BasicHttpParams();
            // Both limits are in milliseconds: up to 60 s to connect and up to 60 s of silence
            // between reads. Because the read limit applies per read, a slow reply can block for
            // longer than a minute in total.
            int timeoutConnection = 60000;
            HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
            int timeoutSocket = 60000;
            HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
            client = new DefaultHttpClient(httpParameters);
            Log.d(TAG, "executing...");
            // Blocks the calling thread. Android throws when network I/O runs on the main thread,
            // and the catch below turns that into an empty result.
            HttpResponse response = client.execute(httpGet);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            // Any status other than 200 leaves builder empty, so the caller gets "" both for
            // errors and for an empty body.
            if (statusCode == 200 && response != null) {
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                BufferedReader reader = new BufferedReader(new InputStreamReader(content));
                String line;
                while ((line = reader.readLine()) != null) {
                    // readLine drops line endings and one "\n" is added back per line, so a
                    // non-empty result always ends in a newline and "\r\n" endings become "\n".
                    // Bytes are decoded with the platform default charset.
                    builder.append(line + "\n");
                }
                content.close();
            }
        } catch (Exception ex) {
            // The failure is only logged. The method still returns builder, which may be empty or
            // may hold the lines read before the failure.
            Log.d(TAG, "error");
        } finally {
            // Releases the connection and its stream, whatever the reply or failure.
            if (client != null) {
                client.getConnectionManager().shutdown();
            }
        }

        return builder.toString();
    }

}
