/*
 * Exposes the inherited evaluate check as matches for the given view and adds no logic of its own.
 */
package app.conversation;

import android.view.View;

import conditions.ViewCondition;

public final class ViewMatcher extends ViewCondition {
    @Override
    public final boolean matches(View view) {
        return this.evaluate(view);
    }

    public ViewMatcher(int n) {
        super(n);
    }
}
