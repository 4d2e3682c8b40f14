/*
 * Routes headset and media-button broadcasts to the PanicButtonController. Plugging a headset in
 * registers the media button and unplugging unregisters it. Play or headset-hook key releases are
 * forwarded as key events.
 */
package com.zenroza.qustodioapp.receiver.panicmode;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.zenroza.qustodioapp.ZenrozaApp;

import panicbutton.PanicButtonController;

public class PanicButtonEventReceiver extends BroadcastReceiver {
    @Override public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        PanicButtonController panicController = ZenrozaApp.getInstance().getLifecycleHelper();
        // With no controller available, every broadcast is ignored.
        if(panicController != null) {
            boolean isPlugged = false;
            if(Intent.ACTION_HEADSET_PLUG.equals(action)) {
                // A missing state extra defaults to 0 and is treated as unplugged.
                isPlugged = intent.getIntExtra("state", 0) == 1;
                if(isPlugged)
                    panicController.registerMediaButton();
                else
                    panicController.unregisterMediaButton();
            } else if(Intent.ACTION_MEDIA_BUTTON.equals(action)) {
                KeyEvent keyEvent = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
                if(KeyEvent.KEYCODE_MEDIA_PLAY == keyEvent.getKeyCode() || KeyEvent.KEYCODE_HEADSETHOOK == keyEvent.getKeyCode()) {
                    // Only ACTION_UP is forwarded, so each press reaches the controller once
                    // instead of on both down and up.
                    if(keyEvent.getAction() == KeyEvent.ACTION_UP)
                        panicController.onKeyEvent(keyEvent);
                }
            }
        }
    }
}
