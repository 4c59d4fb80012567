package com.solvanor.pdapp.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.solvanor.pdapp.R;
import com.solvanor.pdapp.data.OrdersDataSource;
import com.solvanor.pdapp.data.login.model.LoggedInUser;
import com.solvanor.pdapp.utils.PDAsyncTask;
import com.solvanor.pdapp.utils.Util;

/**
 * Login screen. The check runs on the server off the main thread; a success starts the session
 * and opens the orders list, an error shows its message.
 */
public class LoginFragment extends Fragment {

    private LoginResult loginResult;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        EditText username = view.findViewById(R.id.username);
        EditText password = view.findViewById(R.id.password);
        ProgressBar loading = view.findViewById(R.id.loading);
        Button login = view.findViewById(R.id.login);

        login.setOnClickListener(v -> {
            String userID = username.getText().toString();
            String pass = password.getText().toString();
            loading.setVisibility(View.VISIBLE);
            new PDAsyncTask(getActivity(), new PDAsyncTask.PDAsyncTaskCallback() {
                @Override
                public void execute() {
                    com.solvanor.pdapp.data.login.LoginResult<LoggedInUser> result = OrdersDataSource.getInstance(getActivity()).login(userID, pass);
                    if (result instanceof com.solvanor.pdapp.data.login.LoginResult.Success) {
                        LoggedInUser user = ((com.solvanor.pdapp.data.login.LoginResult.Success<LoggedInUser>) result).getData();
                        loginResult = new LoginResult(new LoggedInUserView(user.getSerialNo(), user.getTimeslots(), user.getUserID()));
                    } else {
                        loginResult = new LoginResult(((com.solvanor.pdapp.data.login.LoginResult.Error) result).getError().getMessage());
                    }
                }

                @Override
                public void postExecute() {
                    loading.setVisibility(View.GONE);
                    LoggedInUserView user = loginResult.getSuccess();
                    if (user == null) {
                        Util.alert(getActivity(), "Login failed", loginResult.getErrorMessage());
                        return;
                    }
                    Util.createSession(getActivity(), user.getSerialNo(), user.getUserID(), user.getTimeslots());
                    Navigation.findNavController(view).navigate(R.id.orders_list_fragment, null,
                            new NavOptions.Builder().setPopUpTo(R.id.loginFragment2, true).build());
                }
            }).execute();
        });
        return view;
    }
}
