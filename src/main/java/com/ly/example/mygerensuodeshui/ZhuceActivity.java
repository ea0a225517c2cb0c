/*
 * Shows a registration layout whose two buttons both close the activity with finish(), returning
 * to the screen that started it. Nothing on this screen is read or saved.
 */
package com.ly.example.mygerensuodeshui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class ZhuceActivity extends AppCompatActivity {
    private Button baocun;
    private Button backs;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhuce);

            baocun = findViewById(R.id.baocun);
            backs=findViewById(R.id.backs);
            // Both listeners only call finish(), so the two buttons behave the same, and no field
            // values are collected before closing.
            baocun.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  finish();
                }
            });
            backs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }
