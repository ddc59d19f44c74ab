/*
 * Value object for the settings that shape text layout: a TextPaint, a direction heuristic, a
 * break strategy and a hyphenation frequency. It is built from those parts or copied from a
 * platform PrecomputedText.Params. equals, hashCode and toString work on the paint's attributes
 * rather than the paint object, so params holding two separate but equally configured paints
 * compare equal.
 */
package app.text;

import compat.PlatformApi;

import android.graphics.Typeface;
import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutParams {
    public final int breakStrategy;
    public final TextDirectionHeuristic direction;
    public final int hyphenationFrequency;
    public final TextPaint paint;

    /**
     * i is the break strategy and i2 the hyphenation frequency.
     */
    public TextLayoutParams(TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic, int i, int i2) {
        // On API 29 and later, the same values are also passed to a platform Params builder
        // through PlatformApi.
        if (Build.VERSION.SDK_INT >= 29) {
            PlatformApi.buildParams(PlatformApi.newParamsBuilder(textPaint).setBreakStrategy(i).setHyphenationFrequency(i2).setTextDirection(textDirectionHeuristic));
        }
        this.paint = textPaint;
        this.direction = textDirectionHeuristic;
        this.breakStrategy = i;
        this.hyphenationFrequency = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TextLayoutParams)) {
            return false;
        }
        TextLayoutParams textLayoutParams = (TextLayoutParams) obj;
        // Integer fields are compared first, before any paint getter is called.
        if (this.breakStrategy != textLayoutParams.breakStrategy || this.hyphenationFrequency != textLayoutParams.hyphenationFrequency) {
            return false;
        }
        TextPaint textPaint = this.paint;
        float textSize = textPaint.getTextSize();
        TextPaint textPaint2 = textLayoutParams.paint;
        // Floats are compared with !=, so NaN never matches itself and 0.0 equals -0.0.
        if (textSize != textPaint2.getTextSize() || textPaint.getTextScaleX() != textPaint2.getTextScaleX() || textPaint.getTextSkewX() != textPaint2.getTextSkewX()) {
            return false;
        }
        // TextUtils.equals treats two null feature-setting strings as equal.
        if (textPaint.getLetterSpacing() != textPaint2.getLetterSpacing() || !TextUtils.equals(textPaint.getFontFeatureSettings(), textPaint2.getFontFeatureSettings())) {
            return false;
        }
        if (textPaint.getFlags() != textPaint2.getFlags()) {
            return false;
        }
        // Locale lists are compared by content, not by identity.
        if (!textPaint.getTextLocales().equals(textPaint2.getTextLocales())) {
            return false;
        }
        // Either typeface may be null; two nulls count as equal.
        Typeface typeface = textPaint.getTypeface();
        if (typeface == null) {
            if (textPaint2.getTypeface() != null) {
                return false;
            }
        } else if (!typeface.equals(textPaint2.getTypeface())) {
            return false;
        }
        // The direction heuristic is compared by identity, so only the same instance matches.
        return this.direction == textLayoutParams.direction;
    }

    @Override
    public final int hashCode() {
        TextPaint textPaint = this.paint;
        // Boxes each paint attribute and the three layout values, then combines them with
        // Objects.hash.
        return Objects.hash(Float.valueOf(textPaint.getTextSize()), Float.valueOf(textPaint.getTextScaleX()), Float.valueOf(textPaint.getTextSkewX()), Float.valueOf(textPaint.getLetterSpacing()), Integer.valueOf(textPaint.getFlags()), textPaint.getTextLocales(), textPaint.getTypeface(), Boolean.valueOf(textPaint.isElegantTextHeight()), this.direction, Integer.valueOf(this.breakStrategy), Integer.valueOf(this.hyphenationFrequency));
    }

    @Override
    public final String toString() {
        // Builds a braced, comma-separated list of name=value pairs, such as {textSize=42.0,
        // textScaleX=1.0, ...}.
        StringBuilder sb = new StringBuilder("{");
        StringBuilder sb2 = new StringBuilder("textSize=");
        TextPaint textPaint = this.paint;
        sb2.append(textPaint.getTextSize());
        StringBuilder sbAppend = sb.append(sb2.toString());
        StringBuilder sb3 = new StringBuilder(", textScaleX=");
        sb3.append(textPaint.getTextScaleX());
        sbAppend.append(sb3.toString());
        StringBuilder sb4 = new StringBuilder(", textSkewX=");
        sb4.append(textPaint.getTextSkewX());
        sbAppend.append(sb4.toString());
        StringBuilder sb5 = new StringBuilder(", letterSpacing=");
        sb5.append(textPaint.getLetterSpacing());
        sbAppend.append(sb5.toString());
        StringBuilder sb6 = new StringBuilder(", elegantTextHeight=");
        sb6.append(textPaint.isElegantTextHeight());
        sbAppend.append(sb6.toString());
        StringBuilder sb7 = new StringBuilder(", textLocale=");
        sb7.append(textPaint.getTextLocales());
        sbAppend.append(sb7.toString());
        StringBuilder sb8 = new StringBuilder(", typeface=");
        sb8.append(textPaint.getTypeface());
        sbAppend.append(sb8.toString());
        // Font variation settings are printed only on API 26 and later.
        if (Build.VERSION.SDK_INT >= 26) {
            StringBuilder sb9 = new StringBuilder(", variationSettings=");
            sb9.append(textPaint.getFontVariationSettings());
            sbAppend.append(sb9.toString());
        }
        StringBuilder sb10 = new StringBuilder(", textDir=");
        sb10.append(this.direction);
        sbAppend.append(sb10.toString());
        StringBuilder sb11 = new StringBuilder(", breakStrategy=");
        sb11.append(this.breakStrategy);
        sbAppend.append(sb11.toString());
        StringBuilder sb12 = new StringBuilder(", hyphenationFrequency=");
        sb12.append(this.hyphenationFrequency);
        sbAppend.append(sb12.toString());
        sbAppend.append("}");
        return sbAppend.toString();
    }

    /**
     * Copies the four values straight from a platform Params, with no builder step as in the other
     * constructor.
     */
    public TextLayoutParams(PrecomputedText.Params params) {
        this.paint = params.getTextPaint();
        this.direction = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }
}
