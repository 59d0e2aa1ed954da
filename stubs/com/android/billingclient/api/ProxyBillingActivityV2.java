/*
 * Stand-in for Play Billing's ProxyBillingActivityV2 (com.android.billingclient), which can't be had
 * here: it shows the billing dialog that its intent carries ("dialog_intent", a PendingIntent) and
 * passes the dialog's result to the ResultReceiver that came with it ("result_receiver"), then
 * finishes. Nothing here buys or grants anything.
 */
package com.android.billingclient.api;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.ResultReceiver;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import app.launcher.ValueHolder2;

public class ProxyBillingActivityV2 extends ComponentActivity {
    /** Told the dialog's response code and extras. */
    public ResultReceiver yy4j2Zwz1a6ahI7cOXp0jCzTkwXhO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ValueHolder2 resultHandler = new ValueHolder2(1, this);
        ActivityResultLauncher<IntentSenderRequest> dialog = registerForActivityResult(
                new ActivityResultContracts.StartIntentSenderForResult(), resultHandler::handleResult);
        yy4j2Zwz1a6ahI7cOXp0jCzTkwXhO = getIntent().getParcelableExtra("result_receiver");
        if (savedInstanceState == null) {
            PendingIntent dialogIntent = getIntent().getParcelableExtra("dialog_intent");
            dialog.launch(new IntentSenderRequest.Builder(dialogIntent).build());
        }
    }
}
