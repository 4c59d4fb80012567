package com.solvanor.pdapp.ui.closeout;

import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;

import com.solvanor.pdapp.R;
import com.solvanor.pdapp.data.db.PDOrder;
import com.solvanor.pdapp.ui.OrdersActivityViewModel;
import com.solvanor.pdapp.ui.signature.SignaturePadDialog;
import com.solvanor.pdapp.utils.Util;

import java.io.File;
import java.io.IOException;

/**
 * Takes the customer's signature for the close-out. Saving writes the signed warehouse receipt to
 * the Pictures folder, where the close-out upload picks it up, and sets the action that starts
 * CloseoutDialog's close-out.
 */
public class SignAndCloseDialog extends SignaturePadDialog {

    public SignAndCloseDialog() {
        super(R.layout.dialog_sign_and_close);
    }

    @Override
    protected void save(View view, Bitmap signature, PDOrder order) {
        Bitmap receipt = Util.generateWRForm(getContext(), Util.trimBitmap(signature, 0), order);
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
    }
}
