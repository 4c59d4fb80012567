/*
 * Shows the orders list. On view creation it loads orders in the background, applies a one-off
 * search passed in the arguments, and renders each OrdersDataSourceResult from the activity-scoped
 * view model into PDOrdersListAdapter and the total label. A pending-close banner with a close
 * button is recomputed from the data source each time the adapter announces a full data change.
 * Swipe-to-refresh runs OrderListAsyncTask, which coordinates with other screens through the view
 * model's action value: it waits while an action is set and clears the action when done.
 * checkForOrderUpdates compares an incoming list with the current one, alerts on differences and
 * shows the new list.
 */
package com.solvanor.pdapp.ui.orderslist;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvanor.pdapp.R;
import com.solvanor.pdapp.data.OrdersDataSource;
import com.solvanor.pdapp.data.OrdersDataSourceResult;
import com.solvanor.pdapp.data.db.PDOrder;
import com.solvanor.pdapp.databinding.FragmentOrdersListBinding;
import com.solvanor.pdapp.ui.OrdersActivityViewModel;
import com.solvanor.pdapp.utils.PDAsyncTask;
import com.solvanor.pdapp.utils.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment representing a list of Items.
 */
public class OrdersListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private PDOrdersListAdapter ordersListAdapter;
    private OrdersDataSource dataSource;
    private String mParam1;
    private String mParam2;
    private FragmentOrdersListBinding binding;
    private NavController navController;
    private AppBarConfiguration appBarConfiguration;
    private RecyclerView recyclerView;
    private OrdersActivityViewModel viewModel;
    private LinearLayout closeContainer;
    private TextView pendingCloseLbl;
    private Button closeNoBtn;
    private TextView orderTotal;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public OrdersListFragment() {
    }

    /**
     * Packs the two strings into the arguments bundle, which onCreate reads back. The bundle has
     * no "query" key, so onViewCreated finds no search for a fragment built here.
     */
    public static OrdersListFragment newInstance(String param1, String param2) {
        OrdersListFragment fragment = new OrdersListFragment();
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

        // Scoped to the activity, so this fragment and PDOrdersListAdapter share one view model
        // instance, since the adapter asks the same provider with the same activity. That instance
        // holds the action, current-list and result values.
        this.viewModel = new ViewModelProvider(getActivity(), new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(OrdersActivityViewModel.class);

        // Inflated without a parent. The binding is kept in a field because onViewCreated reads
        // every view from it.
        binding = FragmentOrdersListBinding.inflate(getLayoutInflater());

        // Inflate the layout for this fragment
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.closeContainer = binding.pendingCloseContainer;
        this.pendingCloseLbl = binding.pendingCloseLbl;
        this.closeNoBtn = binding.closeNowBtn;
        // enable swipe to refresh
        binding.swipeRefreshLayout.setOnRefreshListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.lpk_blue,

                android.R.color.holo_green_dark,

                android.R.color.holo_orange_dark,

                android.R.color.holo_blue_dark);

        dataSource = OrdersDataSource.getInstance(getActivity());
        // The adapter starts with an empty list. Rows arrive later from the datasource-result
        // observer, the filter or checkForOrderUpdates.
        this.ordersListAdapter = new PDOrdersListAdapter(getActivity(), new ArrayList<>());

        this.recyclerView = binding.homeOrdersContainer;
        recyclerView.setAdapter(this.ordersListAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The arguments bundle must exist here. The query is read once and then cleared in the
        // bundle, so a view created again from the same arguments doesn't apply the search a
        // second time.
        String query = (String) getArguments().get("query");
        getArguments().putString("query", null);

        if (query == null) {
            query = "";
        }
        // Copied into a final local so the postExecute callback below can capture it. A missing
        // query becomes "", and then no filter runs.
        final String searchQuery = query;

        this.orderTotal = binding.totalUnclosedOrders;
        // Observed with the activity as lifecycle owner, so this observer follows the activity's
        // lifetime, not this view's, and reports over other screens too. The observer that an
        // earlier view left is removed first, and one whose fragment is gone shows nothing.
        this.viewModel.getAutoUpdates().removeObservers(getActivity());
        this.viewModel.getAutoUpdates().observe(getActivity(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s != null && getActivity() != null) {
                    Util.alert(requireActivity(), "Info", s);
                    viewModel.getAutoUpdates().setValue(null);
                }

            }
        });

        closeNoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PDAsyncTask pdAsyncTask = new PDAsyncTask(getActivity(), new PDAsyncTask.PDAsyncTaskCallback() {
                    @Override
                    public void execute() {
                        OrdersDataSourceResult<List<PDOrder>> result = viewModel.getDataSource().closePendingOrders(getActivity());

                        if (result instanceof OrdersDataSourceResult.Error) {
                            OrdersDataSourceResult.Error res = (OrdersDataSourceResult.Error)result;

                            Util.alert(getContext(), "Error", res.getError().getMessage());

                            // notifyDataSetChanged is posted to the main thread so the adapter
                            // observer below recomputes the pending-close banner, even when
                            // nothing was closed.
                            getActivity().runOnUiThread(() -> {
                                ordersListAdapter.notifyDataSetChanged();
                            });

                        } else {
                            // On success the orders are reloaded with both flags false, the same
                            // call the initial load makes.
                            viewModel.refreshOrdersList(false, false);
                        }
                    }

                    @Override
                    public void postExecute() {

                    }
                });

                pdAsyncTask.execute();
            }
        });

        // Handles only whole-set changes (notifyDataSetChanged); item-range notifications leave
        // the banner as it is. The pending-close list comes from the data source, not from the
        // adapter rows. With three pending orders the banner shows "3"; with none or null it hides
        // and the label resets to "0".
        this.ordersListAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {

                List<PDOrder> pendingCloseOrders = viewModel.getDataSource().getPendingCloseOrder();

                if (pendingCloseOrders != null && pendingCloseOrders.size() != 0) {

                    closeContainer.setVisibility(View.VISIBLE);
                    pendingCloseLbl.setText(pendingCloseOrders.size() + "");

                } else {
                    closeContainer.setVisibility(View.GONE);
                    pendingCloseLbl.setText("0");

                }

                super.onChanged();
            }


        });

        PDAsyncTask pdAsyncTask = new PDAsyncTask(getActivity(), new PDAsyncTask.PDAsyncTaskCallback() {
            @Override
            public void execute() {
                viewModel.refreshOrdersList(false, false);
            }

            @Override
            public void postExecute() {
                // The filter runs after the initial load, so the load's rows don't replace the
                // filtered ones.
                if (!TextUtils.isEmpty(searchQuery)) {
                    ordersListAdapter.getFilter().filter(searchQuery);
                }
            }
        });

        pdAsyncTask.execute();

        // The passed argument is ignored and the current value is read instead. Any result that is
        // not a Success is cast to Error. As above, the observer of an earlier view is removed.
        viewModel.getDatasourceResult().removeObservers(getActivity());
        viewModel.getDatasourceResult().observe(getActivity(), new Observer<OrdersDataSourceResult<List<PDOrder>>>() {
            @Override
            public void onChanged(OrdersDataSourceResult<List<PDOrder>> listOrdersDataSourceResult) {
                OrdersDataSourceResult<List<PDOrder>> dataSourceResult = viewModel.getDatasourceResult().getValue();

                if (dataSourceResult instanceof OrdersDataSourceResult.Success) {

                    OrdersDataSourceResult.Success<List<PDOrder>> result = (OrdersDataSourceResult.Success<List<PDOrder>>)dataSourceResult;

                    // setItems swaps the list reference without notifying. The total is read from
                    // the new list, and notifyDataSetChanged then redraws the rows and fires the
                    // banner observer.
                    ordersListAdapter.setItems(result.getData());

                    orderTotal.setText(ordersListAdapter.getItemCount() + "");
                    ordersListAdapter.notifyDataSetChanged();

                } else {

                    OrdersDataSourceResult.Error result = (OrdersDataSourceResult.Error)dataSourceResult;

                    if (getActivity() != null) {
                        Util.alert(getContext(), "Error", result.getError().getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Each swipe starts a fresh task. The spinner the swipe shows is stopped in the task's
        // onPostExecute.
        OrderListAsyncTask lt = new OrderListAsyncTask();
        lt.execute();
    }

    /**
     * Does nothing for an empty incoming list or when not logged in. removeAll uses PDOrder
     * equality to decide which orders are the same, and the current list must be non-null because
     * it is copied. Example: current A,B and incoming B,C give newly assigned C and unassigned A.
     * With no differences the view is left as it is.
     */
    public void checkForOrderUpdates(List<PDOrder> orders) {
        if (orders.size() > 0) {
            if (Util.isLoggedIn(getContext())) {
                List<PDOrder> currentOrders = new ArrayList<>(viewModel.getCurrentOrderList().getValue());
                // check for changes between current order list and incoming
                // get newly assigned
                List<PDOrder> newlyAssigned = new ArrayList<>(orders);
                // Incoming orders that are not in the current list. Removing every incoming order
                // from the current copy next leaves the orders no longer assigned.
                newlyAssigned.removeAll(currentOrders);
                // get unassigned orders
                currentOrders.removeAll(orders);
                List<PDOrder> unassigned = new ArrayList<>(currentOrders);
                String remarks = "";
                String temp;

                if (newlyAssigned.size() > 0) {
                    temp = "";
                    for (PDOrder o : newlyAssigned) {
                        if (temp.length() > 0) {
                            temp += ",";
                        }

                        // Each order is labelled by its pickup prefix and sequence,
                        // comma-separated without spaces.
                        temp += o.pickupPrefix + o.pickupSeq;
                    }
                    remarks = "Newly Assigned orders: " + temp;
                }
                if (unassigned.size() > 0) {
                    temp = "";
                    for (PDOrder o : unassigned) {
                        if (temp.length() > 0) {
                            temp += ",";
                        }

                        temp += o.pickupPrefix + o.pickupSeq;
                    }

                    if (remarks.length() > 0) {
                        remarks += "\n";
                    }
                    remarks += "Orders Unassigned: " + temp;
                }

                if (newlyAssigned.size() > 0 || unassigned.size() > 0) {
                    // there are changes
                    Util.alert(getActivity(), "Info", remarks);

                    // set current order list and update view
                    viewModel.setCurrentOrderList(orders);
                    // The incoming list becomes both the view model's current list and the
                    // adapter's rows, so the next comparison starts from it.
                    ordersListAdapter.setItems(orders);
                    orderTotal.setText(ordersListAdapter.getItemCount() + "");
                    ordersListAdapter.notifyDataSetChanged();
                }
            }

        }
    }

    /**
     * Swipe-refresh work. doInBackground polls the view model's action value, which other screens
     * set while they work. onPostExecute runs on the main thread after either path, stops the
     * spinner and clears the action.
     */
    class OrderListAsyncTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // check if there is no pending action
            String action = viewModel.getAction().getValue();


            // With no action in progress the refresh runs right away, passing true as the first
            // flag, unlike the initial load and the close-out reload.
            if (action == null) {
                viewModel.refreshOrdersList(true, false);

            } else {
                // if the current action is for refresh, no need to do refresh again, exit task
                if (action.equals(OrdersActivityViewModel.REFRESH)) {
                    // exit task after ongoing action is completed
                    while (viewModel.getAction().getValue() != null) {
                        // Polls every 2 seconds on the background thread. The loop ends only when
                        // some code clears the action, so the task keeps running until then.
                        SystemClock.sleep(2000);
                    }

                    return true;
                } else {
                    // for any other action other than refresh, wait for current action to finish
                    // then proceed with refresh
                    while (viewModel.getAction().getValue() != null) {
                        SystemClock.sleep(2000);
                    }

                    // Runs only after the other action has cleared, so this refresh does not
                    // overlap it.
                    viewModel.refreshOrdersList(true, false);
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            binding.swipeRefreshLayout.setRefreshing(false);
            // Cleared on every path, including wait-then-exit, so later swipes and other screens
            // see no action in progress.
            viewModel.getAction().postValue(null);
        }
    }
}
