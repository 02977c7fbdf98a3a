/*
 * QR page laid over the main page. Like the bar page, it copies each code from the activity's
 * PaymentCodeViewModel into its own QrDetailViewModel, which the layout binds, and keeps the
 * shared model for page changes.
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
import com.brameza.mobilegroup.paymentcode.databinding.FragmentQrDetailBindingImpl;

/**
 * The QR page: the current code as a big QR code.
 */
public class QrDetailFragment extends Fragment {

    public SharedViewModel sharedViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_qr_detail, container, false);
        FragmentQrDetailBindingImpl binding = new FragmentQrDetailBindingImpl(null, root);
        ViewModelProvider activityModels = new ViewModelProvider(requireActivity());
        sharedViewModel = activityModels.get(SharedViewModel.class);
        // Fragment-scoped, so a new QR page starts empty and is filled by the replay of
        // codeContent below.
        QrDetailViewModel viewModel = new ViewModelProvider(this).get(QrDetailViewModel.class);
        // The view lifecycle stops this copy when showPage removes the page; without it the
        // observer would outlive the view.
        activityModels.get(PaymentCodeViewModel.class).codeContent.observe(getViewLifecycleOwner(), viewModel.code::setValue);
        binding.setViewModel(viewModel);
        binding.setHandler(new Handler(this));
        // Needed for LiveData used in the layout to update the views on change.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return root;
    }

    public static class QrDetailViewModel extends ViewModel {
        public final MutableLiveData<String> code = new MutableLiveData<>();
    }

    public static class Handler {
        public final QrDetailFragment fragment;

        public Handler(QrDetailFragment fragment) {
            this.fragment = fragment;
        }
    }
}
