/*
 * Shows a full-screen about dialog with a version line and the server the app is connected to, and
 * closes it from its close button.
 */
package com.solvanor.pdapp.ui.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.solvanor.pdapp.R;
import com.solvanor.pdapp.ui.OrdersActivity;
import com.solvanor.pdapp.ui.OrdersActivityViewModel;

// This is the Dialog Fragment Class
public class AboutDialog extends DialogFragment implements View.OnClickListener{

    ImageButton closeBtn;
    TextView versionTv, serverTv;

    private NavController navController;

    private OrdersActivityViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set in onCreate, before the dialog window is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_about, container,false);
        closeBtn = view.findViewById(R.id.dialog_about_close);
        closeBtn.setOnClickListener(this);
        versionTv = view.findViewById(R.id.version_tv);
        serverTv = view.findViewById(R.id.server_tv);

        versionTv.setText("Version: 1.0");
        // If get returns null, string concatenation prints "Connected to: null".
        serverTv.setText("Connected to: " + OrdersActivity.servers.get("https://acct.solvanor.com"));

        // Scoped to the activity, so this returns the view model instance held for the activity
        // rather than a new one.
        viewModel = new ViewModelProvider(getActivity(),
                new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).
                get(OrdersActivityViewModel.class);

        // Navigation.findNavController throws if the activity has no NavController at that view
        // id.
        navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment_content_home);

        return view;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id)
        {
            // Only the close button is handled; other views fall through the switch and do
            // nothing.
            case R.id.dialog_about_close:
                dismiss();
                break;
        }
    }

}
