package evroza.com.br.bancodehoras.core.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.HashMap;

import evroza.com.br.bancodehoras.R;

/**
 * Bottom sheet that caches findView lookups until its view is destroyed.
 */
public class HourBottomSheet extends BottomSheetDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The theme from getTheme is passed to the dialog explicitly.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireContext(), getTheme());
        return bottomSheetDialog;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    /**
     * Clears all cached view references.
     *
     * @see #findView(int)
     */
    public void clearViews() {
        if (views != null) {
            views.clear();
        }
    }

    /**
     * Created lazily in findView; keys are view ids, values the views found for them.
     */
    private HashMap views;

    /**
     * Finds a view in the local cache or, if missing, in the fragment's view hierarchy.
     *
     * @param viewId a resource view id
     * @return view associated with given id. Could be null if view is not found.
     */
    public android.view.View findView(int viewId) {
        if (views == null) {
            views = new HashMap();
        }

        View view = (View) views.get(viewId);
        // A stored null also counts as missing, so a failed lookup is retried on the next call.
        if (view == null) {
            View activityView = getView();
            // Before the view exists or after it is destroyed there is no hierarchy; return null
            // without caching.
            if (activityView == null) {
                return null;
            }

            view = activityView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here means views from a destroyed hierarchy are never returned after the view
        // is recreated.
        clearViews();
    }

}
