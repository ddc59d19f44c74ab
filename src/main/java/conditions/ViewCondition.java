package conditions;

import android.view.View;

/**
 * Base of a view predicate, written from its one subclass (app.conversation.ViewMatcher), which nothing in
 * the app calls; only the members that subclass uses.
 */
public abstract class ViewCondition {

    protected final int kind;

    public ViewCondition(int kind) {
        this.kind = kind;
    }

    public abstract boolean matches(View view);

    public boolean evaluate(View view) {
        return view != null;
    }
}
