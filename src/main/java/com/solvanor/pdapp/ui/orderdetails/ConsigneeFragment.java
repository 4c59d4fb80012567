/*
 * Fills the consignee tab from the active order in the activity-scoped OrdersActivityViewModel. It
 * loads a mode spinner from a string-array resource, copies the name, address, phone and
 * destination fields into text views, and sets five service switches from Y/N flags. Whatever the
 * one-argument constructor stored is replaced by the ViewModel's value in onCreateView, so the
 * ViewModel alone decides what is shown.
 */
package com.solvanor.pdapp.ui.orderdetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;

import com.solvanor.pdapp.R;
import com.solvanor.pdapp.data.db.PDOrder;
import com.solvanor.pdapp.ui.OrdersActivityViewModel;

public class ConsigneeFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private AppBarConfiguration appBarConfiguration;
    private NavController navController;

    private OrdersActivityViewModel viewModel;
    private PDOrder order;



    public ConsigneeFragment() {
    }

    /**
     * The stored order is overwritten in onCreateView. The framework also recreates fragments
     * through the no-argument constructor, so this value does not survive recreation.
     */
    public ConsigneeFragment(PDOrder order) {
        this.order = order;
    }

    public static ConsigneeFragment newInstance(String param1, String param2) {
        ConsigneeFragment fragment = new ConsigneeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //Loading base layout
        View v = inflater.inflate(R.layout.fragment_consignee, container, false);

        //configure ViewModel
        viewModel = new ViewModelProvider(getActivity(), new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()))
                .get(OrdersActivityViewModel.class);
        // The active order is read once and must be non-null, since the field lines below
        // dereference it.
        order = viewModel.getActiveOrder().getValue();

        Spinner spinner = v.findViewById(R.id.consMode);
        // The spinner entries come from R.array.cons_modes. No selection is set from the order, so
        // the spinner starts on the first entry.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(requireContext(), R.array.cons_modes, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        //Field data
        TextView nameTv = v.findViewById (R.id.reason);
        nameTv.setText(order.consName);
        TextView add1Tv = v.findViewById (R.id.consAdd1);
        add1Tv.setText(order.consAddr1);
        TextView add2Tv = v.findViewById (R.id.consAdd2);
        add2Tv.setText(order.consAddr2);
        TextView zipTv = v.findViewById(R.id.consZip);
        TextView stateTv = v.findViewById(R.id.consState);
        TextView cityTv = v.findViewById(R.id.consCity);
        // The city view is filled from the third address line.
        cityTv.setText(order.consAddr3);
        TextView phoneTv = v.findViewById(R.id.consPhone);
        phoneTv.setText(order.consPhone);
        TextView altPhoneTv = v.findViewById(R.id.consAltPhone);
        altPhoneTv.setText(order.consAltPhone);
        TextView destTv = v.findViewById (R.id.consDest);
        destTv.setText(order.destCode);

        Switch dtdSw = v.findViewById(R.id.consDtd);
        // Each switch is on only when its flag equals exactly "Y"; null, "N", a lowercase "y" or
        // any other value leaves it off. The null check comes first, so a missing flag does not
        // throw.
        dtdSw.setChecked(order.doorToDoorYn != null && order.doorToDoorYn.equals("Y"));
        Switch insSw = v.findViewById(R.id.consIns);
        insSw.setChecked(order.insuranceYn != null && order.insuranceYn.equals("Y"));
        Switch cratingSw = v.findViewById(R.id.consCrating);
        cratingSw.setChecked(order.cratingYn != null && order.cratingYn.equals("Y"));
        Switch strappingSw = v.findViewById(R.id.consStrapping);
        strappingSw.setChecked(order.strappingYn != null && order.strappingYn.equals("Y"));
        Switch wrappingSw = v.findViewById(R.id.consWrapping);
        wrappingSw.setChecked(order.wrappingYn != null && order.wrappingYn.equals("Y"));

        return v;
    }
}
