/*
 * Finds the launcher layout's one container view by id and exposes it; nothing is bound from data,
 * so the screen fills the container itself.
 */
package com.brarefen.marinesciencepopularization.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.brarefen.marinesciencepopularization.R;

/**
 * Binding for layout/activity_launcher.xml, as the data-binding generator would write it.
 */
public class ActivityLauncherBinding extends ViewDataBinding {
    public final FrameLayout container;

    public ActivityLauncherBinding(View root) {
        super(root);
        container = root.findViewById(R.id.container);
    }
}
