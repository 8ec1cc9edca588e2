package com.norviria.app;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's stand-alone player screens (OfflinePlayerActivity).
 */
public class BaseActivity extends AppCompatActivity {
}
