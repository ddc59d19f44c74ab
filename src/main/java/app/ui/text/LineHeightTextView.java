/*
 * A text view that also applies a text appearance's line height when that appearance is set, if
 * the theme allows it. setTextAppearance reads two entries of the MaterialTextAppearance
 * attributes, and resolveDimension picks the first usable pixel size among them.
 */
package app.ui.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.resources.MaterialAttributes;

public final class LineHeightTextView extends AppCompatTextView {
    public LineHeightTextView(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
    }

    // Returns the first non-negative dimension among the given indices, resolving theme attribute references
    public static int resolveDimension(Context context, TypedArray typedArray, int ... indices) {
        int result = -1;
        // The loop ends at the first non-negative size. For indices 1 and 2, with index 1 unset
        // (-1) and index 2 giving 24, the result is 24; if neither is set, it is -1.
        for (int i = 0; i < indices.length && result < 0; ++i) {
            int index = indices[i];
            TypedValue typedValue = new TypedValue();
            // Type 2 is TypedValue.TYPE_ATTRIBUTE, meaning the entry points to a theme attribute,
            // so the size is read through the theme instead of from the array.
            if (typedArray.getValue(index, typedValue) && typedValue.type == 2) {
                TypedArray themed = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
                result = themed.getDimensionPixelSize(0, -1);
                themed.recycle();
            } else {
                result = typedArray.getDimensionPixelSize(index, -1);
            }
        }
        return result;
    }

    @Override
    public final void setTextAppearance(Context context, int n) {
        super.setTextAppearance(context, n);
        // The theme can switch line-height handling off; if the attribute is absent, the default
        // of true applies.
        boolean enabled = MaterialAttributes.resolveBoolean(context, com.google.android.material.R.attr.textAppearanceLineHeightEnabled, true);
        if (!enabled) return;
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(n, com.google.android.material.R.styleable.MaterialTextAppearance);
        int lineHeight = LineHeightTextView.resolveDimension(this.getContext(), typedArray, 1, 2);
        typedArray.recycle();
        // A negative result means neither entry gave a size, so the current line height is left
        // unchanged.
        if (lineHeight < 0) return;
        this.setLineHeight(lineHeight);
    }
}
