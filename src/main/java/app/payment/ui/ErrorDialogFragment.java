/*
 * Shows the error layout and wires its one button, looked up by the cancel button id as a
 * TextView, to finish the hosting activity. Views are found through a per-view cache that
 * onDestroyView empties, and the static factory creates new instances.
 */
package app.payment.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import res.LayoutIds;
import res.ViewIds;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ErrorDialogFragment extends Fragment {

    public static final Factory factory = new Factory(null);

    /**
     * Caches views by id for the current view only; cleared when that view is destroyed.
     */
    public Map viewCache = new LinkedHashMap<>();

    /**
     * Finishes the activity when one is attached; otherwise the click does nothing.
     */
    private static final void onCloseClick(ErrorDialogFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Activity activity = this$0.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public void clearViews() {
        viewCache.clear();
    }

    /**
     * Checks the cache first, then the root view; only non-null hits are stored, so an id missing
     * now is looked up again on the next call.
     */
    public View findViewCached(int viewId) {
        Map cache = viewCache;
        Object cachedElement = cache.get(viewId);
        if (cachedElement == null) {
            View view = getView();
            cachedElement = null;
            if (view != null && (cachedElement = view.findViewById(viewId)) != null ) {
                cache.put(viewId,cachedElement);
            }
        }
        return (View)cachedElement;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(LayoutIds.errorDialogLayout, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super keeps views of the destroyed hierarchy out of later lookups.
        clearViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        ((TextView)findViewCached(ViewIds.cancelButton)).setOnClickListener((v) -> onCloseClick(this,v));
    }

    /**
     * A factory class for instance construction.
     */
    public static final class Factory {

        private Factory() {
        }

        public final ErrorDialogFragment createFragment() {
            return new ErrorDialogFragment();
        }

        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }

    }
}
