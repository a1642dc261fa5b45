/*
 * Reports every call placed through the shared instance as failed. makeCall records the listener
 * and posts a task to the main looper; if that listener is still the current one when the task
 * runs, the task clears it and hands it the voice_call_failed message. A call to endCall, or a
 * newer makeCall, replaces current before the task runs, so the earlier listener then hears
 * nothing. CallData carries the callee's uid and name and can travel in a Parcel or be parsed from
 * JSON.
 */
package com.app.pinealgland.agoranative;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;
import com.app.pinealgland.AppApplication;
import com.app.pinealgland.R;

/**
 * The app's helper around the voice-call service. Stand-in: the voice-call service (a device and
 * a media server) is not rebuilt, so every call placed here is reported, on the main thread, as
 * one that could not be connected.
 */
public class CCPHelper {
    private static final CCPHelper INSTANCE = new CCPHelper();

    /** Told how a placed call ends. */
    public interface CallListener {
        void onCallFailed(String msg);
    }

    /** The listener of the call under way; null when there is none. */
    private CallListener current;

    public static CCPHelper getInstance() {
        return INSTANCE;
    }

    /** Places a call to the callee of data; the outcome reaches listener on the main thread. */
    public void makeCall(CallData data, final CallListener listener) {
        current = listener;
        // Because the outcome is posted rather than called directly, it always arrives after
        // makeCall has returned and always on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The task compares current with the listener it captured. For example,
                // makeCall(a), then makeCall(b) leaves the task for a doing nothing; and two calls
                // with the same listener give a single callback, because the first task sets
                // current to null.
                if (current == listener) {
                    current = null;
                    listener.onCallFailed(AppApplication.getAppContext().getString(R.string.voice_call_failed));
                }
            }
        });
    }

    /** Ends the call under way; its listener hears nothing more. */
    public void endCall() {
        current = null;
    }

    /** The callee of a call: uid (whose head image is shown) and name. */
    public static class CallData implements Parcelable {
        private String uid;
        private String name;

        public CallData() {
        }

        public CallData(String uid, String name) {
            this.uid = uid;
            this.name = name;
        }

        /**
         * Reads the fields in the same order that writeToParcel writes them; the two must change
         * together.
         */
        protected CallData(Parcel in) {
            uid = in.readString();
            name = in.readString();
        }

        /** The CallData of its JSON form, e.g. {"uid":"1002","name":"阿青"}. */
        public static CallData fromJson(String json) {
            // fastjson builds the object through the no-argument constructor and the setters; a
            // key that is absent leaves its field null.
            return JSON.parseObject(json, CallData.class);
        }

        public static final Creator<CallData> CREATOR = new Creator<CallData>() {
            @Override
            public CallData createFromParcel(Parcel in) {
                return new CallData(in);
            }

            @Override
            public CallData[] newArray(int size) {
                return new CallData[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(uid);
            dest.writeString(name);
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
