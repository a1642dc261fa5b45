/*
 * Static helpers that join the introduction parts into one line separated by spaces, and that
 * toggle a TextView between the plain introduction on one line and the full HTML text. Both
 * directions reuse the collapse and expand helpers of FragmentListenerItemAdsViewBinder.
 */
package com.app.pinealgland.ui.listener.binder;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.app.pinealgland.R;

import java.util.List;

/**
 * The listener item's binding helpers for its introduction, which the profile dialog shares.
 */
public class FragmentListenerItemViewBinder {

    /** The introduction, the past experiences and the personal introduction on one line. */
    public static String buildIntroduceNormal(StringBuilder sb, String introduce, List<String> undergo,
                                              String personalIntroduce) {
        // Appends to the caller's builder, so a builder that already holds text keeps it, and the
        // first part gets a space before it.
        append(sb, introduce);
        if (undergo != null) {
            for (String entry : undergo) {
                append(sb, entry);
            }
        }
        append(sb, personalIntroduce);
        return sb.toString();
    }

    private static void append(StringBuilder sb, String text) {
        if (!TextUtils.isEmpty(text)) {
            // Empty and null parts are skipped, so there are no double spaces: "a", null and "b"
            // give "a b".
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(text);
        }
    }

    public static void showCloseView(TextView textView, int lines, String text) {
        // Sets the line limit with an ellipsis and shows the text as plain text.
        FragmentListenerItemAdsViewBinder.showCollapsed(textView, lines, text);
    }

    /**
     * Expands a closed introduction to the html, or collapses an open one to one line of the plain
     * introduction, and switches the label of "more".
     */
    public static void clickContent(boolean isOpen, TextView textView, TextView more, String html,
                                    String introduce) {
        // isOpen is the state before the tap; nothing here stores it, so the caller must keep it
        // and flip it.
        if (isOpen) {
            showCloseView(textView, 1, introduce);
            more.setText(R.string.listener_intro_more);
        } else {
            // Only this branch parses markup; the collapsed branch shows the plain introduction.
            FragmentListenerItemAdsViewBinder.showExpanded(textView, Html.fromHtml(html));
            more.setText(R.string.listener_intro_less);
        }
    }
}
