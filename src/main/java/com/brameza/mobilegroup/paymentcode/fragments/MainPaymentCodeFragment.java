/*
 * Main payment page, wiring a presenter from the app layer to the bound views through LiveData. A
 * fragment-scoped PaymentCodeViewModel2 keeps the presenter, chosen once by the cached-codes
 * setting, together with the current card. The presenter's code, components and error state are
 * copied into the activity-scoped PaymentCodeViewModel and SharedViewModel, where the detail pages
 * read them. Each card change and each pull to refresh asks the presenter for a fresh code. The
 * account dialog and the notice handler reach the presenter through the public field.
 */
package com.brameza.mobilegroup.paymentcode.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.common.manager.UserSession;
import app.paymentcode.component.PaymentCodeComponent;
import app.paymentcode.model.PaymentCodeViewModel2;
import app.paymentcode.presenter.CachedPaymentCodePresenter;
import app.paymentcode.presenter.PaymentCodePresenter;
import app.paymentcode.presenter.RemotePaymentCodePresenter;

import com.brameza.mobilegroup.base.utils.Utils;
import com.brameza.mobilegroup.common.nettestapi.bean.GetCumpusCardsBean;
import com.brameza.mobilegroup.paymentcode.PaymentCodeViewModel;
import com.brameza.mobilegroup.paymentcode.R;
import com.brameza.mobilegroup.paymentcode.SharedViewModel;
import com.brameza.mobilegroup.paymentcode.databinding.FragmentMainPaymentCodeBindingImpl;
import com.brameza.mobilegroup.paymentcode.databinding.LayoutItemPaymentCodeComponentsBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The payment-code page: joins what the presenter produces to the bound views.
 */
public class MainPaymentCodeFragment extends Fragment {

    public SharedViewModel sharedViewModel;
    public PaymentCodePresenter presenter;
    public FragmentMainPaymentCodeBindingImpl binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_main_payment_code, container, false);
        binding = new FragmentMainPaymentCodeBindingImpl(null, root);
        LifecycleOwner owner = getViewLifecycleOwner();
        ViewModelProvider activityModels = new ViewModelProvider(requireActivity());
        sharedViewModel = activityModels.get(SharedViewModel.class);
        PaymentCodeViewModel codeViewModel = activityModels.get(PaymentCodeViewModel.class);
        PaymentCodeViewModel2 model = new ViewModelProvider(this).get(PaymentCodeViewModel2.class);
        // The model outlives a re-created view, so the presenter and the current card are set up
        // only the first time and later views reuse them. A change of the cached_codes setting
        // takes effect only for a new model.
        if (model.presenter == null) {
            model.presenter = Utils.isCachedMode() ? new CachedPaymentCodePresenter(model) : new RemotePaymentCodePresenter(model);
            GetCumpusCardsBean.AdapterCurrentCardDataBean card = UserSession.getInstance().getCurrentCard();
            // With no current card the title is null. Setting a null card still reaches the card
            // observer, which then asks for a code with no card.
            model.titleState.set(card == null ? null : card.title);
            model.currentCard.setValue(card);
        }
        // Kept in a field so that the handler and the account dialog can call this presenter.
        presenter = model.presenter;
        binding.setViewModel(codeViewModel);
        binding.setHandler(new Handler(this));
        binding.setLifecycleOwner(owner);

        // A new adapter for each view. LiveData replays the last component list to it, and each
        // later change refills it.
        ComponentsAdapter adapter = new ComponentsAdapter();
        binding.recyclerView.setAdapter(adapter);
        model.componentsData.observe(owner, adapter::setComponents);
        // A delivered code clears any error, publishes the code to every page and records restSize
        // as codeCount; a bean with restSize 3 leaves codeCount 3. A bean built from a message
        // publishes a null code.
        model.codeData.observe(owner, bean -> {
            model.showError.setValue(false);
            codeViewModel.codeContent.setValue(bean.code);
            sharedViewModel.codeCount = bean.restSize;
        });
        // true shows the refresh-failed text and false clears it.
        model.showError.observe(owner, error -> binding.refreshText.setText(error ? getString(R.string.refresh_failed) : ""));
        // A card, the first or a newly chosen one, is shown with its title and a code made for it.
        model.currentCard.observe(owner, card -> {
            // The title comes from titleState, not from the card, so whoever changes currentCard
            // must update titleState first for the title to match.
            requireActivity().setTitle(model.titleState.get());
            codeViewModel.bankName.setValue(card == null ? null : card.bankName);
            codeViewModel.bankIcon.setValue(card == null ? null : card.cardType);
            // currentCard replays to each new view, so a re-created view also fetches a code once
            // it observes.
            presenter.onRefresh();
        });
        binding.smartRefreshLayout.setOnRefreshListener(layout -> {
            presenter.onRefresh();
            // The spinner closes right after onRefresh returns, whether or not a code has arrived.
            layout.finishRefresh();
        });
        return root;
    }

    public static class Handler {
        public final MainPaymentCodeFragment fragment;

        public Handler(MainPaymentCodeFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Confirming the warning that few codes are left fetches new ones.
         */
        public void onNoticeConfirmed(boolean rich) {
            // A refresh starts only when rich is false; with rich true nothing is fetched.
            if (!rich) {
                fragment.presenter.onRefresh();
            }
        }
    }

    static class ComponentsAdapter extends RecyclerView.Adapter<ComponentsAdapter.Holder> {
        private final List<PaymentCodeComponent> components = new ArrayList<>();

        /**
         * Replaces the whole list, and a null list empties it. notifyDataSetChanged redraws every
         * row.
         */
        void setComponents(List<PaymentCodeComponent> list) {
            components.clear();
            if (list != null) {
                components.addAll(list);
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_item_payment_code_components, parent, false);
            return new Holder(new LayoutItemPaymentCodeComponentsBindingImpl(null, item));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.binding.setComponent(components.get(position));
            // Writes the texts now rather than on the next frame, so a recycled row never shows
            // the previous component's name.
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return components.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            final LayoutItemPaymentCodeComponentsBindingImpl binding;

            Holder(LayoutItemPaymentCodeComponentsBindingImpl binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
