package com.solvanor.pdapp.ui.signature;

import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.Spinner;

import com.solvanor.pdapp.R;
import com.solvanor.pdapp.data.db.PDOrder;
import com.solvanor.pdapp.utils.Util;

import java.io.File;
import java.io.IOException;

/**
 * Form signature screen: the customer signs the waiver or the addendum of the active order.
 * Saving writes the signature and the signed form to the signatures folder, where the close-out
 * upload and the share-docs dialog find them. Shown as a full-screen dialog so that it also opens
 * above the close-out dialogs.
 */
public class SignatureFragment extends SignaturePadDialog {

    public SignatureFragment() {
        super(R.layout.fragment_signature);
    }

    @Override
    protected void save(View view, Bitmap signature, PDOrder order) {
        Spinner forms = view.findViewById(R.id.sig_forms_spinner);
        String form = (String) forms.getSelectedItem();
        // Index 0 of sig_forms is the waiver, index 1 the addendum.
        Bitmap signedForm = forms.getSelectedItemPosition() == 0
                ? Util.generateWaiverForm(getContext(), Util.trimBitmap(signature, 0), order)
                : Util.generateAddendumForm(getContext(), Util.trimBitmap(signature, 0), order);
        File sigDir = new File(getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + Util.SIG_PATH);
        sigDir.mkdirs();
        try {
            Util.saveBitmap(signature, new File(sigDir, Util.generateSigFilename(form, order)));
            Util.saveBitmap(signedForm, new File(sigDir, Util.generateSigFormFilename(form, order)));
        } catch (IOException e) {
            Util.alert(getActivity(), "Error", "Could not save the signature!");
            return;
        }
        dismiss();
    }
}
