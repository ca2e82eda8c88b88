/*
 * Guards a screen that offers three choices. Once the shared login state reports a logged-in user,
 * three views get click listeners that each navigate to their own fixed destination. A logged-out
 * state sends the user to the login screen instead.
 */
package kz.pritaza.bilet.ktjbilets.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WaitingListCategory extends BaseAuthFragment {

    private final void initView(View rootView) {
        // The controller is looked up once and captured by all three listeners.
        final NavController navController = NavHostFragment.Companion.findNavController(this);
        rootView.findViewById(2131365251).setOnClickListener((v) -> {
            navController.navigate(2131361927);
        });
        rootView.findViewById(2131365203).setOnClickListener((v) -> {
            navController.navigate(2131361926);
        });
        rootView.findViewById(2131365200).setOnClickListener((v) -> {
            navController.navigate(2131361925);
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(2131558513, container, false);
    }

    @Override
    public int getDestId() {
        return 2131364039;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The observer is bound to the view's lifecycle owner, so it stops when the view is
        // destroyed. Each new login value runs the branch again, and a repeated true value
        // replaces the three click listeners.
        this.getAuthStatusViewModel().getLoginLiveData().observe(this.getViewLifecycleOwner(), new PaymentMethodListenerObserver(new Function1() {
            @Override
            public final Object invoke(Object isLogined) {
                if ((Boolean) isLogined) {
                    WaitingListCategory.this.initView(view);
                } else {
                    WaitingListCategory.this.navigateLoginFragment();
                }
                // The listener has to return a value, so Unit.INSTANCE stands in for no
                // result.
                return Unit.INSTANCE;
            }
        }));
    }
}
