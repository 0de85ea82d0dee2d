/*
 * Runs one HTTP POST on AsyncTask's background thread. doInBackground sends the JSON string as
 * UTF-8 under a JSON content type, then reads the reply. What it returns is what the task hands on
 * as its result.
 */
package id.caldafen.asiangames2018.parser;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * POSTs a JSON text to a URL in the background and returns the reply's body, or null on failure.
 */
public class PostJSON extends AsyncTask<Void, Void, String> {
    private String json;
    private String url;

    public PostJSON(String json, String url) {
        this.json = json;
        this.url = url;
    }

    @Override
    protected String doInBackground(Void... voids) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            // Output must be enabled before getOutputStream, or the connection refuses to send a
            // request body.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            OutputStream out = connection.getOutputStream();
            out.write(json.getBytes("UTF-8"));
            // Closing the output finishes the request body; the reply is read only after it.
            out.close();
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            StringBuilder body = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line breaks, so a reply of "{" and "}" on two lines becomes "{}".
                body.append(line);
            }
            reader.close();
            return body.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // The connection is released on both the success path and the failure path.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
