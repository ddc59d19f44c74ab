/*
 * Stand-in for com.sunfusheng:marqueeview (not served here): a one-line text view that scrolls
 * its notice, with only the member the app calls (startWithText).
 */
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class MarqueeView extends TextView {

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    public void startWithText(String notice) {
        setText(notice);
        setSelected(true);
    }
}
