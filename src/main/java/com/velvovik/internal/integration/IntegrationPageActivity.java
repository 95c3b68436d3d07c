package com.velvovik.internal.integration;

import android.app.Activity;

/** The SDK's integration page. */
public class IntegrationPageActivity extends Activity {
}
