/*
 * Activity whose onCreate only sets the activity_web_view_schedule_result layout; it adds no
 * behavior or state of its own.
 */
package id.caldafen.asiangames2018;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class WebViewScheduleResultActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web_view_schedule_result);
    }
}
