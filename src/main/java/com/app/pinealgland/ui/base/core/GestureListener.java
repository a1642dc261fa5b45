package com.app.pinealgland.ui.base.core;

import android.view.GestureDetector;

/**
 * The gesture detectors' base listener; reacts to no gesture by itself.
 */
public class GestureListener extends GestureDetector.SimpleOnGestureListener {
}
