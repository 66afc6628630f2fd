package cn.cyteza.youquan.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.widget.TextView;

/**
 * Styled texts: highlighted words, prices with small decimals, titles indented for a badge.
 */
public class RichTextViewUtil {

    /** Size in sp of a price's decimals when the caller gives none. */
    private static final int DECIMAL_SP = 12;

    /** Shows full with every occurrence of part in color. */
    public static void styleRichText(TextView textView, String part, String full, int color) {
        // Spans are set on a copy, so full itself stays unchanged.
        SpannableString text = new SpannableString(full);
        // An empty part would match at every index and never advance, so it is skipped.
        if (!TextUtils.isEmpty(part)) {
            int start = full.indexOf(part);
            while (start >= 0) {
                text.setSpan(new ForegroundColorSpan(color), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The search resumes after the match, so overlapping hits are not coloured: "aa"
                // in "aaa" colours only the first two letters.
                start = full.indexOf(part, start + part.length());
            }
        }
        textView.setText(text);
    }

    /** Shows a price with its decimals (from the point on) smaller, e.g. "12.50". */
    public static void setTextSize(TextView textView, String price, Context context) {
        setTextSize(textView, price, DECIMAL_SP, context);
    }

    /** As above, the decimals at decimalSp. */
    public static void setTextSize(TextView textView, String price, int decimalSp, Context context) {
        // A null price shows as an empty text rather than throwing.
        if (price == null) {
            price = "";
        }
        SpannableString text = new SpannableString(price);
        int point = price.indexOf('.');
        // Without a point nothing is resized, so "12" shows in one size.
        if (point >= 0) {
            // The span starts at the point itself: in "12.50" it covers ".50". true makes
            // decimalSp density-independent rather than raw px.
            text.setSpan(new AbsoluteSizeSpan(decimalSp, true), point, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
    }

    /** Shows text with its first line indented by indentPx (room for a badge drawn before it). */
    public static void indentText(TextView textView, String text, Context context, int indentPx) {
        if (text == null) {
            text = "";
        }
        SpannableString span = new SpannableString(text);
        // First argument indents the first line only; the rest start at 0, so wrapped lines run
        // under the badge.
        span.setSpan(new LeadingMarginSpan.Standard(indentPx, 0), 0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(span);
    }
}
