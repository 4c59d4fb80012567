/*
 * Builds the action sheet for the active order: calling the shipper, calling a fixed number, and
 * closing out. onCreateDialog reads the order from the activity-scoped OrdersActivityViewModel,
 * overriding any order given to the constructor, and observes it so the sheet dismisses when the
 * active order becomes null. Closing out is enabled only when the order's posDate is today; it
 * opens a CloseoutDialog whose callback forwards to this sheet's callback and then dismisses the
 * sheet. Both call buttons go through callNumber, which asks for the phone permission at runtime
 * on newer API levels.
 */
package com.solvanor.pdapp.ui.orderslist;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.solvanor.pdapp.R;
import com.solvanor.pdapp.data.db.PDOrder;
import com.solvanor.pdapp.ui.OrdersActivityViewModel;
import com.solvanor.pdapp.ui.closeout.CloseoutDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class OrderActionsDialogFragment extends DialogFragment {

    private PDOrder order;
    private OrdersActivityViewModel viewModel;
    private OrderActionsDialogCallback callback;
    private NavController navController;

    /**
     * The framework needs a public no-argument constructor to recreate the fragment; after such a
     * recreation callback is null, while the order is still read from the view model.
     */
    public OrderActionsDialogFragment() {
    }

    public OrderActionsDialogFragment(PDOrder order, OrderActionsDialogCallback callback) {
        this.order = order;
        this.callback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Inflated with a null parent because the AlertDialog supplies the container through
        // setView below.
        View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_more_actions, null);
        viewModel = new ViewModelProvider(getActivity(), new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(OrdersActivityViewModel.class);
        navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment_content_home);
        // Must be non-null when the sheet opens, or the setText calls below throw.
        order = viewModel.getActiveOrder().getValue();

        // The sheet closes itself when the active order is cleared. The observer is bound to this
        // fragment's lifecycle, so it goes when the sheet does.
        viewModel.getActiveOrder().observe(this, new Observer<PDOrder>() {
            @Override
            public void onChanged(PDOrder order) {
                if(order == null) {
                    dismiss();
                }
            }
        });
        TextView title = view.findViewById(R.id.actions_title);
        title.setText(order.orderNo);

        TextView shipperName = view.findViewById(R.id.dialog_shpr_name);
        shipperName.setText(order.fwdrName);

        Button callShpr = view.findViewById(R.id.action_call_shipper);
        callShpr.setText("Call " + order.fwdrPhone);
        callShpr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the field when tapped, so it uses the order loaded in onCreateDialog.
                callShipper(OrderActionsDialogFragment.this.order.fwdrPhone);
            }
        });

        Button callCCC = view.findViewById(R.id.action_call_ccc);
        callCCC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callCCC();
            }
        });

        // Closing out is only allowed for orders dated today
        Button closeoutBtn = view.findViewById(R.id.action_close_order);
        // A parse failure lands in the catch, which disables the button as for another date.
        try {
            SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
            Calendar posCal = Calendar.getInstance();
            Calendar todayCal = Calendar.getInstance();
            Calendar tomorrowCal = Calendar.getInstance();
            posCal.setTime(df.parse(order.posDate));
            // Formatting and parsing back drops the time of day, leaving today at midnight, the
            // same form a parsed posDate has, so the equals below compares dates only.
            todayCal.setTime(df.parse(df.format(new Date())));
            tomorrowCal.setTime(df.parse(df.format(new Date())));
            tomorrowCal.add(Calendar.DAY_OF_MONTH, 1);
            if(posCal.equals(todayCal)) {
                closeoutBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CloseoutDialog fullScreenDialog = CloseoutDialog.newInstance(order.orderNo);
                        fullScreenDialog.setCallback(new CloseoutDialog.CloseoutDialogCallback() {
                            @Override
                            public void onActionClicked(PDOrder order) {
                                // Null when the fragment was built with the no-argument
                                // constructor, hence the check.
                                if(callback != null) {
                                    callback.doAction();
                                }
                                dismiss();
                            }
                        });
                        // Shown on the activity's fragment manager rather than this fragment's
                        // child manager, so it is not nested in this sheet.
                        fullScreenDialog.show(getActivity().getSupportFragmentManager(), "Closeout Dialog");
                    }
                });
            }else {
                closeoutBtn.setEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            closeoutBtn.setEnabled(false);
        }

        builder.setView(view);
        return builder.create();
    }

    public void callShipper(String phoneNo) {
        callNumber(phoneNo);
    }

    public void callCCC() {
        callNumber("5555550100");
    }

    public void callNumber(String number){
        try {
            // Runtime permissions apply from API 23, one above LOLLIPOP_MR1; below that CALL_PHONE
            // is granted at install, so the else branch dials directly.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                if (ActivityCompat.checkSelfPermission(requireActivity(),
                        Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // Asks for permission with request code 101 and returns without dialing, so
                    // the call is placed only on a later tap once the permission is granted.
                    ActivityCompat.requestPermissions(requireActivity(),
                            new String[]{Manifest.permission.CALL_PHONE}, 101);
                    return;
                }
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + number));
                startActivity(callIntent);
            } else {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + number));
                startActivity(callIntent);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    interface OrderActionsDialogCallback {
        void doAction();
    }
}
