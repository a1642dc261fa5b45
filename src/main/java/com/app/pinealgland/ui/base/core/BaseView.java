package com.app.pinealgland.ui.base.core;

/**
 * Marker of the screens' view contracts.
 */
public interface BaseView {
}
