/*
 * Groups the event payloads sent on the app's buses. MediaStatus lists the player states;
 * MediaInfo carries one such state, RadioMediaStatus carries a state with the audio id it
 * concerns, and CommonAction carries a string. Every field is final and set in the constructor, so
 * one instance can go to several subscribers unchanged.
 */
package com.app.pinealgland.data.entity;

/**
 * The app's bus events: media player states (otto) and plain actions (EventBus).
 */
public class BusEvent {

    /** What the audio player is doing. */
    public enum MediaStatus {
        MEDIA_PLAYER_STATUS_PREPARE,
        MEDIA_PLAYER_STATUS_PAUSE,
        MEDIA_PLAYER_STATUS_COMPLETE,
        MEDIA_PLAYER_STATUS_ERROR,
        MEDIA_PLAYER_STATUS_TERMINAL
    }

    /** A state change of the player while it plays a voice post. */
    public static class MediaInfo {
        private final MediaStatus mediaStatus;

        public MediaInfo(MediaStatus mediaStatus) {
            this.mediaStatus = mediaStatus;
        }

        public MediaStatus getMediaStatus() {
            return mediaStatus;
        }
    }

    /** A state change of the player while it plays the radio programme mAudioID. */
    public static class RadioMediaStatus {
        private final MediaStatus mediaStatus;
        /**
         * Lets a subscriber tell which radio programme the state refers to.
         */
        private final long mAudioID;

        /**
         * audioID is a long; an id held elsewhere as a string must be converted before it is
         * passed in.
         */
        public RadioMediaStatus(MediaStatus mediaStatus, long audioID) {
            this.mediaStatus = mediaStatus;
            this.mAudioID = audioID;
        }

        public MediaStatus getMediaStatus() {
            return mediaStatus;
        }

        public long getmAudioID() {
            return mAudioID;
        }
    }

    /** A named action for whoever listens, e.g. FindFragment.ACTION_SHOW_RED. */
    public static class CommonAction {
        private final String action;

        public CommonAction(String action) {
            this.action = action;
        }

        public String getAction() {
            return action;
        }
    }
}
