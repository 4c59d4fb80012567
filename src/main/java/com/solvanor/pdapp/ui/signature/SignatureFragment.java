package com.solvanor.pdapp.ui.signature;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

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
 * Form signature screen: the customer signs the waiver or the addendum of the active order.
 * Saving writes the signature and the signed form to the signatures folder, where the close-out
 * upload and the share-docs dialog find them. Shown as a full-screen dialog so that it also opens
 * above the close-out dialogs.
 */
public class SignatureFragment extends DialogFragment {

    private OrdersActivityViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_signature, container, false);
        viewModel = new ViewModelProvider(getActivity(), new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(OrdersActivityViewModel.class);

        Spinner forms = view.findViewById(R.id.sig_forms_spinner);
        SignaturePad signaturePad = view.findViewById(R.id.signature_pad);
        view.findViewById(R.id.clear_sig).setOnClickListener(v -> signaturePad.clear());
        view.findViewById(R.id.save_sig).setOnClickListener(v -> {
            if (signaturePad.isEmpty()) {
                Util.alert(getActivity(), "Warning", "Please sign before saving!");
                return;
            }
            PDOrder order = viewModel.getActiveOrder().getValue();
            String form = (String) forms.getSelectedItem();
            Bitmap sig = signaturePad.getSignatureBitmap();
            // Index 0 of sig_forms is the waiver, index 1 the addendum.
            Bitmap signedForm = forms.getSelectedItemPosition() == 0
                    ? Util.generateWaiverForm(getContext(), Util.trimBitmap(sig, 0), order)
                    : Util.generateAddendumForm(getContext(), Util.trimBitmap(sig, 0), order);
            File sigDir = new File(getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + Util.SIG_PATH);
            sigDir.mkdirs();
            try {
                Util.saveBitmap(sig, new File(sigDir, Util.generateSigFilename(form, order)));
                Util.saveBitmap(signedForm, new File(sigDir, Util.generateSigFormFilename(form, order)));
            } catch (IOException e) {
                Util.alert(getActivity(), "Error", "Could not save the signature!");
                return;
            }
            dismiss();
        });
        return view;
    }
}
