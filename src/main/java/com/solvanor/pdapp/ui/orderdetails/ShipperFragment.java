/*
 * Fills the shipper tab from the active order in the activity-scoped OrdersActivityViewModel. It
 * copies the forwarder's name, address, phone numbers, floor, apartment and email into text views,
 * and sets the buzzer and elevator switches from Y/N flags. Several fields are looked up by ids
 * such as consAdd1 and consPhone, so those ids must exist in the shipper layout. Any order given
 * to the one-argument constructor is overwritten in onCreateView.
 */
package com.solvanor.pdapp.ui.orderdetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;

import com.solvanor.pdapp.R;
import com.solvanor.pdapp.data.db.PDOrder;
import com.solvanor.pdapp.ui.OrdersActivityViewModel;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ShipperFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ShipperFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private AppBarConfiguration appBarConfiguration;
    private NavController navController;
    private OrdersActivityViewModel viewModel;

    private PDOrder order;


    public ShipperFragment() {}

    /**
     * This value is replaced in onCreateView and is lost on recreation, because the framework
     * rebuilds fragments through the no-argument constructor.
     */
    public ShipperFragment(PDOrder order) {
        this.order = order;
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ShipperFragment.
     */
    public static ShipperFragment newInstance(String param1, String param2) {
        // The pager adapter calls this as its fallback with both arguments null, and the Bundle
        // stores them as null strings.
        ShipperFragment fragment = new ShipperFragment();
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
        View v = inflater.inflate(R.layout.fragment_shipper, container, false);

        //configure ViewModel
        viewModel = new ViewModelProvider(getActivity(), new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()))
                .get(OrdersActivityViewModel.class);
        // The active order is read once and must be set before this tab is created, because every
        // field line below dereferences it.
        order = viewModel.getActiveOrder().getValue();

        //Field data
        TextView nameTv = v.findViewById (R.id.reason);
        nameTv.setText(order.fwdrName);
        TextView add1Tv = v.findViewById (R.id.consAdd1);
        add1Tv.setText(order.fwdrAddr1);
        TextView add2Tv = v.findViewById (R.id.consAdd2);
        add2Tv.setText(order.fwdrAddr2);
        TextView zipTv = v.findViewById(R.id.consZip);
        zipTv.setText(order.fwdrZip);
        TextView stateTv = v.findViewById(R.id.consState);
        stateTv.setText(order.fwdrState);
        TextView cityTv = v.findViewById(R.id.consCity);
        // The city view is filled from the third address line, as on the consignee tab.
        cityTv.setText(order.fwdrAddr3);
        TextView crossStreetTv = v.findViewById(R.id.shprCrossStreet);
        TextView floorTv = v.findViewById(R.id.shprFloorNo);
        floorTv.setText(order.floorNo);
        TextView aptTv = v.findViewById(R.id.shprApt);
        aptTv.setText(order.apptNo);
        TextView phoneTv = v.findViewById(R.id.consPhone);
        phoneTv.setText(order.fwdrPhone);
        TextView mobileTv = v.findViewById(R.id.consAltPhone);
        mobileTv.setText(order.fwdrCellphone);
        Switch buzzerSw = v.findViewById(R.id.shprBuzzer);
        // Each switch is on only for exactly "Y". Null or any other value leaves it off, and the
        // null check comes first so nothing throws.
        buzzerSw.setChecked(order.bellYn != null && order.bellYn.equals("Y"));
        TextView buzzerNoTv = v.findViewById(R.id.shprBuzzerNo);
        Switch elevatorSw = v.findViewById(R.id.shprElevator);
        elevatorSw.setChecked(order.elevatorYn != null && order.elevatorYn.equals("Y"));
        TextView emailTv = v.findViewById(R.id.shprEmail);
        emailTv.setText(order.fwdrEmail);

        return v;
    }
}
