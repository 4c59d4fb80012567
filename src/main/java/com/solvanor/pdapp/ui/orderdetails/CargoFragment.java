/*
 * Builds the cargo tab of an order's detail screen from the active order in the activity-scoped
 * OrdersActivityViewModel. It fills the instruction and commodity text, adds one table row per lot
 * and one per charge, and then appends a dark total row that sums the charge rates. The order's
 * value is read once in onCreateView, so the tables show the order as it was when the view was
 * inflated.
 */
package com.solvanor.pdapp.ui.orderdetails;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.solvanor.pdapp.R;
import com.solvanor.pdapp.data.db.PDOrder;
import com.solvanor.pdapp.data.pdorders.soaporder.PDOrderResponseChargeItem;
import com.solvanor.pdapp.data.pdorders.soaporder.PDOrderResponseLotItem;
import com.solvanor.pdapp.ui.OrdersActivityViewModel;

import java.math.BigDecimal;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link CargoFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CargoFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    // TODO: Rename and change types of parameters
    private String mParam1;
    private String mParam2;


    private OrdersActivityViewModel viewModel;
    private PDOrder order;


    public CargoFragment() {
        // Required empty public constructor
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment CargoFragment.
     */
    // TODO: Rename and change types and number of parameters
    public static CargoFragment newInstance(String param1, String param2) {
        CargoFragment fragment = new CargoFragment();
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

        //configure ViewModel
        View v = inflater.inflate(R.layout.fragment_cargo, container, false);
        // Scoping the ViewModel to the hosting activity gives this tab the same instance, and so
        // the same active order, as the other detail tabs and OrderDetailsFragment.
        viewModel = new ViewModelProvider(getActivity(), new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()))
                .get(OrdersActivityViewModel.class);
        // The order must already be set when this tab is created, because every field access below
        // dereferences it and a null value would throw.
        order = viewModel.getActiveOrder().getValue();

        //Field data
        TextView instTv = v.findViewById(R.id.driverInstructions);
        instTv.setText(order.instructions);
        TextView descTv = v.findViewById(R.id.reason);
        descTv.setText(order.commodity);

        //Lots list
        List<PDOrderResponseLotItem> list = order.lots;
        TableLayout table = v.findViewById(R.id.cargoListTable);
        // Each lot becomes one row of five cells in a fixed order: sequence, type, quantity, size
        // and dimensions. An empty lots list adds no rows, but a null list throws.
        for (PDOrderResponseLotItem item : list) {
            TableRow row = new TableRow(getContext());
            TextView seq = new TextView(getContext());
            seq.setText(item.sequenceNum);
            row.addView(seq);
            TextView pd = new TextView(getContext());
            pd.setText(item.pdType);
            row.addView(pd);
            TextView qty = new TextView(getContext());
            qty.setText(item.quantity);
            row.addView(qty);
            TextView type = new TextView(getContext());
            type.setText(item.size);
            row.addView(type);
            TextView dims = new TextView(getContext());
            // String concatenation turns a null dimension into the text "null". For example,
            // length 10, width null and height 5 gives "10 x null x 5".
            dims.setText(item.length + " x " + item.width + " x " + item.height);
            row.addView(dims);
            table.addView(row);
        }

        //Charges list
        TableLayout chargesTable = v.findViewById(R.id.chargesTable);
        List<PDOrderResponseChargeItem> charges = order.charges;
        // BigDecimal total that starts at zero and grows once per parsable charge rate.
        BigDecimal totalCharges = BigDecimal.ZERO;
        for (PDOrderResponseChargeItem item : charges) {
            TableRow row = new TableRow(getContext());
            TextView seq = new TextView(getContext());
            seq.setText(item.sequenceNum);
            row.addView(seq);
            TextView name = new TextView(getContext());
            name.setText(item.name);
            row.addView(name);
            TextView rate = new TextView(getContext());
            rate.setText(item.rate);
            try {
                // The rate is parsed as a double before it is added, so "12.50" adds 12.5. A null
                // or non-numeric rate throws inside the try and the exception is swallowed, so
                // that charge still gets its row but is left out of the total.
                totalCharges = totalCharges.add(BigDecimal.valueOf(Double.parseDouble(item.rate)));
            } catch (Exception e) {
            }
            row.addView(rate);
            TextView curr = new TextView(getContext());
            curr.setText(item.currency);
            row.addView(curr);
            chargesTable.addView(row);
        }

        //Charges total
        TableRow row = new TableRow(getContext());
        // Dark background with white text on the label and sum cells sets the total apart from the
        // charge rows.
        row.setBackgroundColor(Color.DKGRAY);
        TextView seq = new TextView(getContext());
        seq.setText("Total");
        seq.setTextColor(Color.WHITE);
        row.addView(seq);
        TextView name = new TextView(getContext());
        name.setText("");
        row.addView(name);
        TextView rate = new TextView(getContext());
        rate.setTextColor(Color.WHITE);
        // The decimal sum is shown with Java's default double formatting, so a total of 10 reads
        // "10.0" and 0.1 plus 0.2 reads "0.3".
        rate.setText(""+totalCharges.doubleValue());
        row.addView(rate);
        TextView curr = new TextView(getContext());
        curr.setText("");
        row.addView(curr);
        chargesTable.addView(row);

        //Return view
        return v;
    }
}
