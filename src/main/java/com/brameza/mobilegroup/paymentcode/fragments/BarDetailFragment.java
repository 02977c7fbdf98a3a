/*
 * Shows the bar code page over the main page. It builds its binding from the inflated layout,
 * takes the shared and code models from the activity, and copies each new code into its own model,
 * so the layout binds only to this page's state. showNotice starts true, and a handler gives the
 * layout a way back to the fragment.
 */
package com.brameza.mobilegroup.paymentcode.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brameza.mobilegroup.paymentcode.PaymentCodeViewModel;
import com.brameza.mobilegroup.paymentcode.R;
import com.brameza.mobilegroup.paymentcode.SharedViewModel;
import com.brameza.mobilegroup.paymentcode.databinding.FragmentBarDetailBindingImpl;

/**
 * The bar code page: the current code drawn big, under a notice until it is closed.
 */
public class BarDetailFragment extends Fragment {

    public SharedViewModel sharedViewModel;
    public BarDetailViewModel viewModel;
    public FragmentBarDetailBindingImpl binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_bar_detail, container, false);
        binding = new FragmentBarDetailBindingImpl(null, root);
        ViewModelProvider activityModels = new ViewModelProvider(requireActivity());
        sharedViewModel = activityModels.get(SharedViewModel.class);
        // Fragment-scoped, so each new bar page starts with the notice shown.
        viewModel = new ViewModelProvider(this).get(BarDetailViewModel.class);
        // The observer uses the view's lifecycle, so copying stops once the view is destroyed.
        // LiveData replays the latest code, so the page shows the current code at once.
        activityModels.get(PaymentCodeViewModel.class).codeContent.observe(getViewLifecycleOwner(), viewModel.code::setValue);
        binding.setViewModel(viewModel);
        binding.setHandler(new Handler(this));
        // Without a lifecycle owner, LiveData used in the layout would not refresh the views on
        // change.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return root;
    }

    public static class BarDetailViewModel extends ViewModel {
        public final MutableLiveData<Boolean> showNotice = new MutableLiveData<>(true);
        public final MutableLiveData<String> code = new MutableLiveData<>();
    }

    public static class Handler {
        public final BarDetailFragment fragment;

        public Handler(BarDetailFragment fragment) {
            this.fragment = fragment;
        }
    }
}
