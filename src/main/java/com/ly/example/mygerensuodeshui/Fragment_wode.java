/*
 * Shows a login-style screen whose two text fields are filled with fixed text and locked against
 * editing. Its first button opens MainActivity and its second opens ZhuceActivity. The intents
 * carry no extras, so nothing shown in the fields is passed to either activity.
 */
package com.ly.example.mygerensuodeshui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

public class Fragment_wode extends Fragment {
    private Button login;
    private EditText username;
    private EditText userheight;
    private Button login_zhuces;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_login, container, false);
        login = view.findViewById(R.id.login);
        username = view.findViewById(R.id.username);
        userheight = view.findViewById(R.id.userheight);
        login_zhuces = view.findViewById(R.id.login_zhuces);

        // Disabling comes before setText, and setText still writes to a disabled field, so both
        // fields show the fixed text but accept no typing.
        username.setEnabled(false);
        userheight.setEnabled(false);
        username.setText("admin");
        userheight.setText("admin");
        login.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The new activity receives no data from this fragment; it starts from its own
                // onCreate.
                startActivity(new Intent(getActivity(), MainActivity.class));
            }
        });
        login_zhuces.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ZhuceActivity.class));
            }
        });
        return view;
    }


}
