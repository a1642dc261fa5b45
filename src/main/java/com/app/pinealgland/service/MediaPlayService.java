/*
 * Owns at most one MediaPlayer. initPlayer releases any previous player, prepares the new url
 * asynchronously and starts it once it is prepared; play, pausePlayer and stopPlayer then act on
 * that player. The public methods and the prepared callback lock on the service, so callers on any
 * thread see the same player, prepared flag and audioId. Every state change goes through post,
 * which picks the event class from audioId and delivers it on the main thread.
 */
package com.app.pinealgland.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.data.entity.BusEvent;

import java.io.IOException;

/**
 * The app's audio player, bound by the screens that play voice posts and radio programmes. It
 * posts its states on the app's otto Bus on the main thread: BusEvent.MediaInfo for a voice post
 * (audioId -1), BusEvent.RadioMediaStatus for a radio programme (any other audioId), whose last
 * status is also kept in AppApplication.mediaStatus.
 */
public class MediaPlayService extends Service {
    private final IBinder binder = new LocalBinder();
    private final Handler main = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private String url;
    /**
     * -1 marks a voice post. It decides the event class in post and whether pause, resume and stop
     * are announced at all.
     */
    private long audioId = -1;
    /** True from prepared until stopped: only then has the player a position. */
    private boolean prepared;

    public class LocalBinder extends Binder {
        public MediaPlayService getService() {
            return MediaPlayService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** Plays url from its start; audioId is -1 for a voice post, else the radio programme's id. */
    public synchronized void initPlayer(String url, long audioId) {
        // Releasing first keeps a single player and resets prepared before the new url loads.
        release();
        this.url = url;
        this.audioId = audioId;
        player = new MediaPlayer();
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Set under the lock so getCurrentPosition, on whatever thread it runs, sees
                // prepared and the started player together.
                synchronized (MediaPlayService.this) {
                    prepared = true;
                    mp.start();
                }
                post(BusEvent.MediaStatus.MEDIA_PLAYER_STATUS_PREPARE);
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                post(BusEvent.MediaStatus.MEDIA_PLAYER_STATUS_COMPLETE);
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                post(BusEvent.MediaStatus.MEDIA_PLAYER_STATUS_ERROR);
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            }
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            post(BusEvent.MediaStatus.MEDIA_PLAYER_STATUS_ERROR);
        }
    }

    /** Resumes the paused url, or plays it from its start when another or none is loaded. */
    public synchronized void play(String url) {
        // Resumes only when this same url is already prepared. After pausing a, play(a) resumes;
        // play(b), or play(a) before a is prepared, starts over through initPlayer with the
        // current audioId.
        if (player != null && prepared && url != null && url.equals(this.url)) {
            player.start();
            // A voice post gets no event on resume; a radio programme gets PREPARE again.
            if (audioId != -1) {
                post(BusEvent.MediaStatus.MEDIA_PLAYER_STATUS_PREPARE);
            }
        } else {
            initPlayer(url, audioId);
        }
    }

    public synchronized void pausePlayer() {
        if (player != null && prepared && player.isPlaying()) {
            player.pause();
            if (audioId != -1) {
                post(BusEvent.MediaStatus.MEDIA_PLAYER_STATUS_PAUSE);
            }
        }
    }

    public synchronized void stopPlayer() {
        if (player != null) {
            // release also clears prepared, so a later play of the same url starts from the
            // beginning instead of resuming.
            release();
            if (audioId != -1) {
                post(BusEvent.MediaStatus.MEDIA_PLAYER_STATUS_TERMINAL);
            }
        }
    }

    /** The played milliseconds, 0 when nothing plays; callable from any thread. */
    public synchronized int getCurrentPosition() {
        // Before preparation the player has no valid position, so it is not asked and 0 is
        // returned.
        return player != null && prepared ? player.getCurrentPosition() : 0;
    }

    @Override
    public void onDestroy() {
        synchronized (this) {
            release();
        }
        super.onDestroy();
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
    }

    private void post(BusEvent.MediaStatus status) {
        final Object event;
        if (audioId == -1) {
            event = new BusEvent.MediaInfo(status);
        } else {
            // Stored before the event is queued, so AppApplication.mediaStatus already holds this
            // status when subscribers receive it.
            AppApplication.mediaStatus = new BusEvent.RadioMediaStatus(status, audioId);
            event = AppApplication.mediaStatus;
        }
        // The event is built on the calling thread but handed to the Bus only on the main looper.
        main.post(new Runnable() {
            @Override
            public void run() {
                AppApplication.getComponent().bus().post(event);
            }
        });
    }
}
