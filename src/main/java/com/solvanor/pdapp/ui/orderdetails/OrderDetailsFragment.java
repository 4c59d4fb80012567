/*
 * Hosts the order detail screen: a three-page ViewPager of shipper, consignee and cargo tabs,
 * linked both ways to a TabLayout, plus floating buttons for a photo, closeout, signature and the
 * gallery. The ViewModel is obtained in onCreateView and the active order is read in
 * onViewCreated, so the order must be set before this fragment is shown. A "more" button expands
 * and collapses the other buttons through FabAnimator, but it is wired only when the order's
 * posDate parses and equals today's date. fabRotated records whether that menu is currently open.
 */
package com.solvanor.pdapp.ui.orderdetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.solvanor.pdapp.R;
import com.solvanor.pdapp.data.OrdersDataSource;
import com.solvanor.pdapp.data.db.PDOrder;
import com.solvanor.pdapp.ui.OrdersActivity;
import com.solvanor.pdapp.ui.OrdersActivityViewModel;
import com.solvanor.pdapp.ui.closeout.CloseoutDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link OrderDetailsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class OrderDetailsFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    // TODO: Rename and change types of parameters
    private String mParam1;
    private String mParam2;
    private AppBarConfiguration appBarConfiguration;
    private NavController navController;

    OrdersDataSource dataSource;
    private OrdersActivityViewModel viewModel;
    FloatingActionButton cameraFab;
    FloatingActionButton signFab;
    FloatingActionButton doneFab;
    FloatingActionButton galleryFab;
    FloatingActionButton moreFab;
    View spacerFab;

    /**
     * Expanded state of the button menu. toggleFabs stores whatever rotateFab returns here, and
     * the next toggle asks for the opposite state.
     */
    private boolean fabRotated = false;

    public OrderDetailsFragment() {
        // Required empty public constructor
    }

    public OrderDetailsFragment(PDOrder pdOrder) {

    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment OrderDetailsFragment.
     */
    // TODO: Rename and change types and number of parameters
    public static OrderDetailsFragment newInstance(String param1, String param2) {
        OrderDetailsFragment fragment = new OrderDetailsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched through getInstance with the fragment's context, which is available because
        // onCreate runs while the fragment is attached.
        dataSource = OrdersDataSource.getInstance(getContext());
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_order_details, container, false);

        //configure ViewModel
        viewModel = new ViewModelProvider(getActivity(), new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()))
                .get(OrdersActivityViewModel.class);

        // The NavController is looked up from the container view, so this fragment must sit inside
        // a navigation host. The sign and gallery buttons navigate through it.
        navController = Navigation.findNavController(container);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PDOrder order = viewModel.getActiveOrder().getValue();

        //Configure pager
        ViewPager pager = view.findViewById(R.id.pager_order_details);
        TabLayout tabs = view.findViewById(R.id.tabs_order_details);
        // The child fragment manager is used because the pages are nested inside this fragment.
        // The count of 3 matches the three positions the adapter maps to pages.
        OrderDetailsPagerAdapter adapter = new OrderDetailsPagerAdapter(getChildFragmentManager(), 3, order);

        pager.setAdapter(adapter);
        // These two listeners keep the tabs and the pager in step in both directions: selecting a
        // tab moves the pager, and swiping the pager selects the matching tab.
        tabs.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(pager));
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabs));

        //Configure FABs
        cameraFab = view.findViewById(R.id.camera_fab);
        cameraFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrdersActivity activity = (OrdersActivity) getActivity();
                // The identifier passed is the prefix and sequence joined as strings, so prefix
                // "P" and sequence 42 give "P42". The cast requires the host activity to be an
                // OrdersActivity.
                activity.dispatchTakePictureIntent(order.pickupPrefix + order.pickupSeq);
            }
        });
        FabAnimator.init(cameraFab);

        doneFab = view.findViewById(R.id.done_fab);
        doneFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The closeout dialog receives the same prefix-plus-sequence identifier and is
                // shown on the activity's fragment manager under the tag "Closeout Dialog".
                CloseoutDialog fullScreenDialog = CloseoutDialog.newInstance(order.pickupPrefix + order.pickupSeq);
                fullScreenDialog.show(getActivity().getSupportFragmentManager(), "Closeout Dialog");
            }
        });
        FabAnimator.init(doneFab);

        signFab = view.findViewById(R.id.sign_fab);
        signFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The action is set before navigating, so SIGN_FORM is already in the shared
                // ViewModel when the signature screen starts.
                viewModel.getAction().setValue(OrdersActivityViewModel.SIGN_FORM);
                navController.navigate(R.id.signatureFragment);
            }
        });

        galleryFab = view.findViewById(R.id.gallery_fab);
        FabAnimator.init(galleryFab);
        galleryFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navController.navigate(R.id.thumbnailsFragment);
                // After navigating to the thumbnails screen, the menu is toggled so that it
                // collapses.
                toggleFabs();
            }
        });
        spacerFab = view.findViewById(R.id.fabSpacer);
        FabAnimator.init(spacerFab);

        FabAnimator.init(signFab);
        moreFab = view.findViewById(R.id.more_fab);
        // Today is formatted and then parsed back through the same pattern, which drops the time
        // of day so the comparison is by date only. A null or badly formatted posDate throws into
        // the catch, which disables the button just as a date other than today does.
        try {
            SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
            Calendar posCal = Calendar.getInstance();
            Calendar todayCal = Calendar.getInstance();
            Calendar tomorrowCal = Calendar.getInstance();
            posCal.setTime(df.parse(order.posDate));
            todayCal.setTime(df.parse(df.format(new Date())));
            tomorrowCal.setTime(df.parse(df.format(new Date())));
            tomorrowCal.add(Calendar.DAY_OF_MONTH, 1);
            // FAB menu only available for orders scheduled today
            if (posCal.equals(todayCal)) {
                moreFab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toggleFabs();
                    }
                });
            } else {
                moreFab.setEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            moreFab.setEnabled(false);
        }
    }

    /**
     * The assignment inside the condition stores rotateFab's result, which is requested with the
     * opposite of the current state. When it is true, the camera, done and sign buttons slide in
     * vertically and the gallery and spacer slide in horizontally; otherwise all five slide out.
     */
    public void toggleFabs() {
        if (fabRotated = FabAnimator.rotateFab(moreFab, !fabRotated)) {
            FabAnimator.showIn(cameraFab);
            FabAnimator.showIn(doneFab);
            FabAnimator.showIn(signFab);


            FabAnimator.showInHorizontal(galleryFab);
            FabAnimator.showInHorizontal(spacerFab);
        } else {
            FabAnimator.showOut(cameraFab);
            FabAnimator.showOut(doneFab);
            FabAnimator.showOut(signFab);

            FabAnimator.showOutHorizontal(galleryFab);
            FabAnimator.showOutHorizontal(spacerFab);
        }
    }
}
