package com.app.pinealgland.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * The app's audio player, bound by the screens that play voice posts and radio programmes.
 */
public class MediaPlayService extends Service {
    private final IBinder binder = new LocalBinder();

    public class LocalBinder extends Binder {
        public MediaPlayService getService() {
            return MediaPlayService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void initPlayer(String url, long audioId) {
    }

    public void play(String url) {
    }

    public void pausePlayer() {
    }

    public void stopPlayer() {
    }

    public int getCurrentPosition() {
        return 0;
    }
}
