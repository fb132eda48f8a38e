/*
 * Finds the search screen's text input and result container by id when the binding is built; it
 * binds no data, so the screen reads the input and handles its actions itself.
 */
package com.brarefen.marinesciencepopularization.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.brarefen.marinesciencepopularization.R;

/**
 * Binding for layout/activity_search.xml, as the data-binding generator would write it.
 */
public class ActivitySearchBinding extends ViewDataBinding {
    public final EditText etSearch;
    public final FrameLayout container;

    public ActivitySearchBinding(View root) {
        super(root);
        etSearch = root.findViewById(R.id.et_search);
        container = root.findViewById(R.id.container);
    }
}
