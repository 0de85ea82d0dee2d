/*
 * Activities hand their Volley requests to addToRequestQueue, which tags each one and adds it to
 * the shared queue. Both the instance and its queue are created lazily, and of the first caller's
 * context only its application context is kept.
 */
package id.caldafen.asiangames2018.connection;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * One Volley RequestQueue for the whole app, made on first use from the application context.
 */
public class AppSingleton {
    private static AppSingleton mInstance;
    private RequestQueue mRequestQueue;
    private Context mContext;

    private AppSingleton(Context context) {
        // Keeping the application context instead of the caller lets this long-lived object hold
        // no reference to an activity that may be destroyed.
        mContext = context.getApplicationContext();
    }

    /**
     * Synchronized so two threads making the first call cannot each create an instance.
     */
    public static synchronized AppSingleton getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new AppSingleton(context);
        }
        return mInstance;
    }

    private RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(mContext);
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // The tag is what Volley's cancelAll(tag) matches when requests of one kind are cancelled.
        req.setTag(tag);
        getRequestQueue().add(req);
    }
}
