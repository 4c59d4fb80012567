package com.solvanor.pdapp.ui.closeout;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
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

import java.io.File;
import java.io.IOException;

/**
 * Takes the customer's signature for the close-out. Saving writes the signed warehouse receipt to
 * the Pictures folder, where the close-out upload picks it up, and sets the action that starts
 * CloseoutDialog's close-out.
 */
public class SignAndCloseDialog extends DialogFragment {

    private OrdersActivityViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_sign_and_close, container, false);
        viewModel = new ViewModelProvider(getActivity(), new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(OrdersActivityViewModel.class);

        SignaturePad signaturePad = view.findViewById(R.id.signature_pad);
        view.findViewById(R.id.clear_sig).setOnClickListener(v -> signaturePad.clear());
        view.findViewById(R.id.save_sig).setOnClickListener(v -> {
            if (signaturePad.isEmpty()) {
                Util.alert(getActivity(), "Warning", "Please sign before saving!");
                return;
            }
            PDOrder order = viewModel.getActiveOrder().getValue();
            Bitmap receipt = Util.generateWRForm(getContext(), Util.trimBitmap(signaturePad.getSignatureBitmap(), 0), order);
            // "_close_" marks the receipt, which the upload sends unrotated at full size.
            File file = new File(getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), order.orderNo + "_close_" + System.currentTimeMillis() + ".png");
            try {
                Util.saveBitmap(receipt, file);
            } catch (IOException e) {
                Util.alert(getActivity(), "Error", "Could not save the signed receipt!");
                return;
            }
            viewModel.getAction().setValue(OrdersActivityViewModel.SIG_COMPLETE);
            dismiss();
        });
        return view;
    }
}
