/*
 * Displays a web map with directions through the shipper addresses of today's orders. onCreateView
 * binds the activity-scoped OrdersActivityViewModel. onViewCreated prepares a JavaScript-enabled
 * WebView and runs a PDAsyncTask: its execute step refreshes the order list, and its postExecute
 * step filters orders to today's date, joins their addresses into a directions URL and loads it.
 * The orders field carries the list from the first step to the second, so the two must run in that
 * order.
 */
package com.solvanor.pdapp.ui.orderslist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.solvanor.pdapp.R;
import com.solvanor.pdapp.data.OrdersDataSourceResult;
import com.solvanor.pdapp.data.db.PDOrder;
import com.solvanor.pdapp.ui.OrdersActivityViewModel;
import com.solvanor.pdapp.utils.PDAsyncTask;
import com.solvanor.pdapp.utils.Util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MapsFragment extends Fragment {
    private List<PDOrder> orders;
    private OrdersActivityViewModel viewModel;
    private WebView webView;

    private OnMapReadyCallback callback = new OnMapReadyCallback() {
        @Override
        public void onMapReady(GoogleMap googleMap) {
            LatLng sydney = new LatLng(-34, 151);
            googleMap.addMarker(new MarkerOptions().position(sydney).title("Marker in Sydney"));
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(sydney));
        }
    };

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        viewModel = new ViewModelProvider(getActivity(), new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(OrdersActivityViewModel.class);

        return inflater.inflate(R.layout.fragment_maps, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        webView = view.findViewById(R.id.webView);
        // A plain WebViewClient keeps page navigation inside this WebView instead of handing links
        // to an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);

        PDAsyncTask task = new PDAsyncTask(getActivity(), new PDAsyncTask.PDAsyncTaskCallback() {
            @Override
            public void execute() {
                OrdersDataSourceResult<List<PDOrder>> result = viewModel.refreshOrdersList(false, false);
                // Only a Success result sets orders; any other result leaves the field as it was,
                // null on a first load, which postExecute reports as an error.
                if (result instanceof OrdersDataSourceResult.Success) {
                    orders = ((OrdersDataSourceResult.Success<List<PDOrder>>) result).getData();
                }
            }

            @Override
            public void postExecute() {
                if(orders == null) {
                    Util.alert(getContext(), "Error", "No open orders found for today's date!");
                    return;
                }

                // The pattern uses MMM with English month names, as in the server's posDate.
                // Formatting now and parsing it back drops the time of day, so today equals
                // midnight, the same as a posDate parsed with this pattern.
                SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
                Calendar today = Calendar.getInstance();
                try {
                    // If this parse fails, today keeps the current time of day, so parsed
                    // posDates, which fall at midnight, are unlikely to match it and no stops get
                    // added.
                    today.setTime(df.parse(df.format(new Date())));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Directions URL takes at most 25 of today's stops
                String addresses = "";
                // The limit counts orders examined, not stops added: orders from other dates or
                // with unparseable dates still use up slots, so with 30 orders whose first 25 are
                // not today, no stop is added.
                for(int i=0; i<orders.size() && i<25; i++) {
                    PDOrder order = orders.get(i);

                    Calendar posDateCal = Calendar.getInstance();
                    try {
                        posDateCal.setTime(df.parse(order.posDate));
                    } catch (Exception e) {
                        continue;
                    }
                    // Calendar.equals compares the instant and the calendar settings; both
                    // calendars come from Calendar.getInstance with defaults, so a match means the
                    // same midnight.
                    if(posDateCal.equals(today)) {
                        String address = Util.getShipperAddressFromOrder(order);
                        // A slash goes only between non-empty addresses, so addresses A, empty, B
                        // give A/B.
                        if(addresses.length() > 0 && address.length() > 0){
                            addresses += "/";
                        }
                        if(address.length() > 0) {
                            addresses += address;
                        }

                    }

                }

                // The alert does not return, so the map still loads with only the fixed starting
                // point.
                if(addresses.length() == 0) {
                    Util.alert(getContext(), "Error", "No open orders found for today's date!");
                }

                webView.loadUrl("https://www.google.com/maps/dir/40.0000000,-74.0000000/" + addresses);

            }
        });
        task.execute();


    }
}
