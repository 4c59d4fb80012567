package com.solvanor.pdapp.ui.signature;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.solvanor.pdapp.R;
import com.solvanor.pdapp.data.db.PDOrder;
import com.solvanor.pdapp.ui.OrdersActivityViewModel;
import com.solvanor.pdapp.utils.Util;

/**
 * Full-screen dialog in which the customer signs for the active order on a signature pad
 * (R.id.signature_pad, with R.id.clear_sig and R.id.save_sig). Saving an empty pad only says so.
 */
public abstract class SignaturePadDialog extends DialogFragment {

    protected OrdersActivityViewModel viewModel;
    private final int layout;

    protected SignaturePadDialog(int layout) {
        this.layout = layout;
    }

    /**
     * Stores the signature of the order; view is the dialog's layout.
     */
    protected abstract void save(View view, Bitmap signature, PDOrder order);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layout, container, false);
        viewModel = new ViewModelProvider(getActivity(), new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(OrdersActivityViewModel.class);

        SignaturePad signaturePad = view.findViewById(R.id.signature_pad);
        view.findViewById(R.id.clear_sig).setOnClickListener(v -> signaturePad.clear());
        view.findViewById(R.id.save_sig).setOnClickListener(v -> {
            if (signaturePad.isEmpty()) {
                Util.alert(getActivity(), "Warning", "Please sign before saving!");
                return;
            }
            save(view, signaturePad.getSignatureBitmap(), viewModel.getActiveOrder().getValue());
        });
        return view;
    }
}
