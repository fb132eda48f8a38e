/*
 * Stand-in for the data-binding runtime's ViewDataBinding, which no registry here serves.
 * A binding holds the root view of its layout; the binding classes look up their views from it.
 */
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
