/*
 * Signs a user in. If SessionManager already reports a session, onCreate goes straight to
 * MainActivity. Otherwise it shows the form, and the button posts the trimmed username and the raw
 * password through the shared Volley queue. When the reply's success field is 1, the reply's user
 * fields and the typed password are saved as the session and MainActivity replaces this screen.
 * Any other success value shows a toast, a network failure shows a connection toast, and malformed
 * JSON is only logged, leaving the form as it was.
 */
package id.caldafen.asiangames2018;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import id.caldafen.asiangames2018.connection.AppSingleton;
import id.caldafen.asiangames2018.connection.ConstanUtils;
import id.caldafen.asiangames2018.model.Model;
import id.caldafen.asiangames2018.role_volunteer.MainActivity;
import id.caldafen.asiangames2018.utils.SessionManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {
    private SessionManager session;
    private EditText etUsername, etPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = new SessionManager(this);
        // This runs before setContentView, so a returning user never sees the form, and the return
        // skips inflating a layout for an activity that is already finishing.
        if (session.isLoggedIn()) {
            openMain();
            return;
        }
        setContentView(R.layout.activity_login);
        etUsername = findViewById(R.id.et_username);
        etPassword = findViewById(R.id.et_password);
        Button btnLogin = findViewById(R.id.btn_login);
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the username is trimmed; leading or trailing spaces in the password stay
                // part of what is sent and stored.
                login(etUsername.getText().toString().trim(), etPassword.getText().toString());
            }
        });
    }

    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the login screen from the back stack, so Back from MainActivity does
        // not come back here.
        finish();
    }

    private void login(final String username, final String password) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ConstanUtils.URL.POST_LOGIN, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject user = new JSONObject(response);
                    if (user.getInt(ConstanUtils.LOGIN.TAG_SUCCESS) == 1) {
                        // The stored password is the one typed, not a field of the reply. Every
                        // other value must be present in the JSON; otherwise getString throws, the
                        // catch below only logs it, and no session is saved.
                        session.createLoginSession(user.getString(ConstanUtils.LOGIN.TAG_ID_USER),
                                user.getString(ConstanUtils.LOGIN.TAG_USERNAME), password,
                                user.getString(ConstanUtils.LOGIN.TAG_ID_ROLE), user.getString(ConstanUtils.LOGIN.TAG_NAMA),
                                user.getString(ConstanUtils.LOGIN.TAG_FOTO), user.getString(ConstanUtils.LOGIN.TAG_UNIFORM));
                        openMain();
                    } else {
                        Toast.makeText(LoginActivity.this, "Username or password is wrong", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(LoginActivity.this, "Periksa Koneksi Internet Anda", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley calls this when it builds the POST body and form-encodes the map, so the
                // keys here are the form field names the server reads.
                Map<String, String> params = new HashMap<>();
                params.put(ConstanUtils.LOGIN.TAG_USERNAME, username);
                params.put(ConstanUtils.LOGIN.TAG_PASSWORD, password);
                params.put(ConstanUtils.USER_GMAIL.TAG_TOKEN, String.valueOf(Model.instance3().getMydataToShareToken()));
                return params;
            }
        };
        // Volley delivers both listeners on the main thread, which is why they can show toasts and
        // start activities directly.
        AppSingleton.getInstance(this).addToRequestQueue(stringRequest, "post request login");
    }
}
