package com.solvanor.pdapp.ui.closeout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.solvanor.pdapp.R;
import com.solvanor.pdapp.data.db.PDOrder;
import com.solvanor.pdapp.databinding.DialogShareDocsBinding;
import com.solvanor.pdapp.ui.OrdersActivityViewModel;
import com.solvanor.pdapp.ui.thumbnails.PicViewerDialog;
import com.solvanor.pdapp.utils.PDAsyncTask;
import com.solvanor.pdapp.utils.Util;

/**
 * Edits the values that the waiver and addendum forms print (cargo value, the customer name
 * printed as the shipper's, the description) and rewrites the signed forms with them.
 */
public class ShareDocsDialog extends DialogFragment {

    private DialogShareDocsBinding binding;
    private OrdersActivityViewModel viewModel;

    public static ShareDocsDialog newInstance() {
        return new ShareDocsDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogShareDocsBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(getActivity(), new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(OrdersActivityViewModel.class);
        PDOrder order = viewModel.getActiveOrder().getValue();

        binding.cargoValue.setText(order.cargoValue);
        binding.custName.setText(order.fwdrName);
        binding.reason.setText(order.commodity);

        binding.custSigBtn.setOnClickListener(v -> {
            viewModel.getAction().setValue(OrdersActivityViewModel.SIGN_FORM);
            Navigation.findNavController(getActivity(), R.id.nav_host_fragment_content_home).navigate(R.id.signatureFragment);
        });
        binding.previewAddendum.setOnClickListener(v ->
                new PicViewerDialog(Util.loadAddendumForm(getContext(), order, false), null).show(getParentFragmentManager(), "Addendum"));
        binding.yes.setOnClickListener(v -> {
            order.cargoValue = binding.cargoValue.getText().toString();
            order.fwdrName = binding.custName.getText().toString();
            order.commodity = binding.reason.getText().toString();
            new PDAsyncTask(getActivity(), new PDAsyncTask.PDAsyncTaskCallback() {
                @Override
                public void execute() {
                    viewModel.getDataSource().updateDBOrder(order);
                    Util.loadWaiverForm(getContext(), order, true);
                    Util.loadAddendumForm(getContext(), order, true);
                }

                @Override
                public void postExecute() {
                    dismiss();
                }
            }).execute();
        });
        binding.taskEditorReset.setOnClickListener(v -> {
            binding.cargoValue.setText("");
            binding.custName.setText("");
            binding.reason.setText("");
        });
        binding.dialogClose.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
