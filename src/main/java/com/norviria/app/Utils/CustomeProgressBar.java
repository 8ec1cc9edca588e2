package com.norviria.app.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.norviria.app.R;

/**
 * The app's blocking loader: a dialog without a frame that shows the loading layout over the
 * screen of the activity that opened it.
 */
public class CustomeProgressBar extends Dialog {

    public Activity activity;

    public CustomeProgressBar(Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_default_progress_dialog);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
