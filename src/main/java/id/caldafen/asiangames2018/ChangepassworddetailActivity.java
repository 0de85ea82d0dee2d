/*
 * Lets a logged-in user change their password. onCreate reads the stored password and user id from
 * SessionManager and registers the activity as text watcher on the old, new and confirm fields, so
 * every edit reruns the checks in onTextChanged, which decide whether the change button is
 * enabled. The button starts a changePassword task: it builds the JSON body in the background,
 * then hands it to a PostJSON request, and a reply with success 1 leads to a dialog that logs the
 * user out.
 */
package id.caldafen.asiangames2018;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import id.caldafen.asiangames2018.parser.PostJSON;
import id.caldafen.asiangames2018.utils.SessionManager;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangepassworddetailActivity extends AppCompatActivity implements TextWatcher {

    private EditText editTextOld, editTextNew,editTextConfirm;
    private TextView textViewOld,textViewConfirm,textViewConfirm2;
    private String password, jsonScript,idus,username;
    private HashMap<String, String> userDetail;
    private SessionManager session;
    private Button btnChange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepassworddetail);
        session = new SessionManager(ChangepassworddetailActivity.this);
        userDetail = session.getUserDetails();
        // The stored password is kept only to compare with the typed old password in
        // onTextChanged; idus supplies the user_id sent with the request.
        password = userDetail.get("password");

        textViewOld = findViewById(R.id.textView2);
        textViewConfirm = findViewById(R.id.textView34);
        textViewConfirm2 = findViewById(R.id.textView44);
        editTextOld = findViewById(R.id.editText);
        editTextNew = findViewById(R.id.editText4);
        idus = userDetail.get("id_user");

        btnChange = findViewById(R.id.btn_gnti_pswd);
        editTextConfirm = findViewById(R.id.editText5);
        // All three fields share this activity as watcher, so editing any one of them revalidates
        // the whole form.
        editTextOld.addTextChangedListener(this);
        editTextNew.addTextChangedListener(this);
        editTextConfirm.addTextChangedListener(this);
        System.out.println("dimas masuk home");

        btnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("dimas aa1");
                // A new task instance is made on every click, because an AsyncTask can be executed
                // only once.
                new changePassword().execute();
                System.out.println("dimas aa");
            }
        });

        //Toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the up arrow enabled below, closes the screen before the
        // default handling runs.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Each field is trimmed, then split on single spaces, and every word is length-checked. An
        // empty field yields one empty word, so it fails the check and disables the button.
        String oldPassword = editTextOld.getText().toString().trim();
        String newPassword = editTextNew.getText().toString().trim();
        String confirmPassword = editTextConfirm.getText().toString().trim();
        System.out.println("dimas");
        String oldPasswordWords [] = oldPassword.split(" ");
        String newPasswordWords [] = newPassword.split(" ");
        String confirmPasswordWords [] = confirmPassword.split(" ");
        // The checks nest in order: old password length, then equality with the stored password,
        // then new password length, then confirm length, then new equals confirm. Each iteration
        // sets the views and the button again, so with several words the state left by the last
        // word's checks is what remains.
        for (int j=0; j<oldPasswordWords.length ; j++){
            if (oldPasswordWords[j].length() < 4){
                textViewOld.setText("minimal 5 karakter");
                textViewOld.setVisibility(View.VISIBLE);
                btnChange.setEnabled(false);
            } else {
                textViewOld.setVisibility(View.GONE);
                System.out.println("dimas masuk1");
                System.out.println("dimas masuk1");
                // For example, with a stored password of "secret1", typing "secret" shows
                // "password salah" and disables the button. Typing "secret1" marks the field with
                // the checked icon and moves on to the new password.
                if(oldPassword.equals(password)){
                    System.out.println("dimas masuk");
                    editTextOld.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.checked,0);
                    textViewOld.setVisibility(View.GONE);
                    for (int k=0;k<newPasswordWords.length; k++){
                        // A new password of "abcd" (4 characters) shows the hint and disables the
                        // button; "abcde" passes and moves on to the confirm field.
                        if(newPasswordWords[k].length() < 5){
                            textViewConfirm.setText("minimal 5 karakter");
                            textViewConfirm.setVisibility(View.VISIBLE);
                            btnChange.setEnabled(false);
                        } else {
                            textViewConfirm.setVisibility(View.GONE);
                            editTextNew.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.checked,0);
                            for (int l=0; l<confirmPasswordWords.length; l++) {
                                if (confirmPasswordWords[l].length() < 5) {
                                    textViewConfirm2.setText("minimal 5 karakter");
                                    textViewConfirm2.setVisibility(View.VISIBLE);
                                    btnChange.setEnabled(false);
                                } else {
                                    textViewConfirm2.setVisibility(View.GONE);
                                    // This is the only branch that enables the button, so it stays
                                    // disabled until new and confirm are identical after trimming.
                                    if (newPassword.equals(confirmPassword)) {
                                        textViewConfirm2.setVisibility(View.GONE);
                                        editTextConfirm.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.checked,0);
                                        btnChange.setEnabled(true);
                                    } else {
                                        textViewConfirm2.setText("password tidak cocok");
                                        textViewConfirm2.setVisibility(View.VISIBLE);
                                        btnChange.setEnabled(false);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    textViewOld.setText("password salah");
                    textViewOld.setVisibility(View.VISIBLE);
                    btnChange.setEnabled(false);
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    private class changePassword extends AsyncTask<String, String, String> {
        /**
         * Shown in onPreExecute and dismissed only in the PostJSON reply handler, so the
         * non-cancelable dialog blocks the screen for the whole request.
         */
        private ProgressDialog progressDialog;
        private PostJSON postJSON;

        /**
         * Read when the task object is built on the UI thread during the click. doInBackground
         * therefore uses the confirm text as it was then, without touching the view from the
         * worker thread.
         */
        String confPass= editTextConfirm.getText().toString().trim();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(ChangepassworddetailActivity.this);
            progressDialog.setMessage("processing...");
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        /**
         * Only builds the request body. user_id and the confirm password go into a JSON object,
         * whose string form is stored in the activity field jsonScript for onPostExecute. On
         * JSONException, jsonScript keeps its earlier value.
         */
        @Override
        protected String doInBackground(String... strings) {
            try {
                JSONObject params = new JSONObject();
                params.put("user_id", idus );
                params.put("password", confPass);

                // Create the string
                jsonScript = params.toString();
                System.out.println("dimas aa2");
            } catch (JSONException e) {
                // There was an error
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // The request is started from the UI thread once the body is ready, on the serial
            // executor, and its own onPostExecute handles the reply.
            postJSON = (PostJSON) new PostJSON(jsonScript, "https://venueapp.example/api_data/updatePassword") {
                @Override
                protected void onPostExecute(String reply) {
                    progressDialog.dismiss();
                    // success defaults to 0, so a null reply, unparseable JSON or a missing
                    // success key all end in the failure toast. Only a value of exactly 1 counts
                    // as success.
                    int success = 0;
                    try {
                        if (reply != null) {
                            success = new JSONObject(reply).getInt("success");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (success != 1) {
                        Toast.makeText(ChangepassworddetailActivity.this, "Password gagal diubah, silahkan coba lagi", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Back and outside touches cannot dismiss this dialog. Its only button ends
                    // the session through session.logoutUser(), matching the message asking the
                    // user to log in again.
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(ChangepassworddetailActivity.this)
                            .setMessage("Password berhasil diubah ! \n silahkan melakukan login ulang")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    session.logoutUser();
                                }
                            });
                    alertDialog.show();
                }
            }.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
        }
    }
}
