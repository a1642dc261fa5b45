/*
 * Static helpers that fill a container with one text row per experience, switch a TextView between
 * a clipped and a full display, and join introduction parts into HTML lines. Every text part is
 * passed through htmlEncode before it is joined, so only the inserted breaks act as markup.
 */
package com.app.pinealgland.ui.listener.binder;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.pinealagland.util.CollectionUtils;

import java.util.List;

/**
 * The listener advert item's binding helpers that the profile dialog shares.
 */
public class FragmentListenerItemAdsViewBinder {

    /** One text row per past experience; the container is cleared first. */
    public static void bindExperience(LinearLayout container, List<String> undergo, Context context) {
        // Cleared before the empty check, so a null or empty list leaves the container empty
        // instead of showing the old rows.
        container.removeAllViews();
        if (CollectionUtils.isEmpty(undergo)) {
            return;
        }
        for (String entry : undergo) {
            TextView row = new TextView(context);
            row.setText(entry);
            container.addView(row);
        }
    }

    public static void showCollapsed(TextView textView, int maxLines, CharSequence text) {
        textView.setMaxLines(maxLines);
        // Text past the last allowed line ends in an ellipsis.
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setText(text);
    }

    public static void showExpanded(TextView textView, CharSequence text) {
        // Integer.MAX_VALUE lifts the line limit, and a null ellipsize removes the truncation that
        // showCollapsed set.
        textView.setMaxLines(Integer.MAX_VALUE);
        textView.setEllipsize(null);
        textView.setText(text);
    }

    /** The introduction, then each past experience and the personal introduction, one per line. */
    public static Spanned formatIntroduce(String introduce, List<String> undergo, String personalIntroduce,
                                          Context context) {
        StringBuilder html = new StringBuilder();
        appendLine(html, introduce);
        // A null list of experiences is skipped, so only the two introductions are joined.
        if (undergo != null) {
            for (String entry : undergo) {
                appendLine(html, entry);
            }
        }
        appendLine(html, personalIntroduce);
        return Html.fromHtml(html.toString());
    }

    private static void appendLine(StringBuilder html, String text) {
        if (!TextUtils.isEmpty(text)) {
            // The break goes only between parts: for "a", "" and "b" the HTML is a<br>b, with no
            // leading break and no blank line for the empty part.
            if (html.length() > 0) {
                html.append("<br>");
            }
            // Encoding makes characters such as < and & show as written, instead of being read as
            // tags by Html.fromHtml.
            html.append(TextUtils.htmlEncode(text));
        }
    }
}
