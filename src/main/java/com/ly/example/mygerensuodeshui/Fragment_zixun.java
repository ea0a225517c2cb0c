/*
 * Computes contribution amounts and a bracketed income tax from a monthly income and a deduction
 * that the user types, then shows them in a dialog. The click listener reads both fields and
 * parses them into shouru and wuxian. It then either shows a toast, or fills the six contribution
 * fields and suodeshui before building the message. Every amount passes through zhuanhuan, so the
 * dialog shows values rounded to two decimals. Results are kept in instance fields, so each later
 * click overwrites them.
 */
package com.ly.example.mygerensuodeshui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.math.BigDecimal;

public class Fragment_zixun extends Fragment {
    private EditText edit_shourujine  =null;
     private EditText  edit_wuxianyijin=null;
     private Button btn_jisuan ;
    /**
     * Results of the latest calculation, recomputed on every click that reaches the calculation
     * branch and otherwise left as they were.
     */
    double  yanglao;
    double yiliao;
    double shiye;
    double gongshang;
    double shengyu;
    double zhufang;
    double suodeshui;
    double qujianduan;
    double    shouru = 0;
    double wuxian = 0;
    String s1 = null;
    String s2 = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_main2, container, false);
        edit_shourujine = view.findViewById(R.id.edit_shourujine);
        edit_wuxianyijin = view.findViewById(R.id.edit_wuxianyijin);
        btn_jisuan = view.findViewById(R.id.btn_jisuan);
        s1 = "";
        s2 = "";
        btn_jisuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // trim() means that input made only of spaces counts as empty and gets the prompt
                // toast.
                s1 = edit_shourujine.getText().toString().trim();
                s2 = edit_wuxianyijin.getText().toString().trim();
                // Both fields must be numbers; otherwise only the prompt toast is shown and the
                // fields keep their earlier values.
                if(!"".equals(s1)&&!"".equals(s2))
                {
                    try {
                        Log.e("==>","qqq");
                        shouru = Double.parseDouble(s1);
                        Log.e("==>","qqq");
                        wuxian = Double.parseDouble(s2);
                        Log.e("==>","qqq");
                    } catch (NumberFormatException e) {
                        Toast.makeText(getActivity(),"请输入相关参数",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Income at or below 3500 stops here with a toast. Neither the contributions
                    // nor the tax are computed, and no dialog opens.
                    if (shouru <= 3500) {
                        Toast.makeText(getActivity(), "未达到扣税标准", Toast.LENGTH_SHORT).show();


                    } else {
                        // Each contribution is a fixed share of income: for income 10000 these
                        // give 2000, 1000, 100, 100, 800 and 1200.
                        yanglao = zhuanhuan(shouru * 0.2);
                        yiliao = zhuanhuan(shouru * 0.1);
                        shiye = zhuanhuan(shouru * 0.01);
                        gongshang = zhuanhuan(shouru * 0.01);
                        shengyu = zhuanhuan(shouru * 0.08);
                        zhufang = zhuanhuan(shouru * 0.12);
                        // The deduction subtracted here is the typed wuxian value, not the sum of
                        // the contributions just computed. Example: income 10000 with deduction
                        // 2000 gives 4500.
                        qujianduan = shouru - wuxian - 3500;
                        // Progressive tax rate per bracket minus the bracket's quick deduction; a
                        // negative taxable amount is taxed as zero.
                        if (qujianduan <= 1500) {
                            suodeshui = zhuanhuan(Math.max(qujianduan, 0) * 0.03);
                        } else if ((1500 < qujianduan) && (qujianduan < 4500)) {
                            // Example: taxable 3000 gives 3000*0.1-105 = 195. At exactly 1500 the
                            // first branch applies instead, giving 45.
                            suodeshui = zhuanhuan(qujianduan * 0.1 - 105);
                        } else if ((4500 <= qujianduan) && (qujianduan < 9000)) {
                            // Continuing the example above, taxable 4500 lands here: 4500*0.2-555
                            // = 345.
                            suodeshui = zhuanhuan(qujianduan * 0.2 - 555);
                        } else if ((9000 <= qujianduan) && (qujianduan < 35000)) {
                            suodeshui = zhuanhuan(qujianduan * 0.25 - 1005);
                        } else if ((35000 <= qujianduan) && (qujianduan < 55000)) {
                            suodeshui = zhuanhuan(qujianduan * 0.3 - 2755);
                        } else if ((55000 <= qujianduan) && (qujianduan < 80000)) {
                            suodeshui = zhuanhuan(qujianduan * 0.35 - 5505);
                        } else if (qujianduan >= 80000) {
                            suodeshui = zhuanhuan(qujianduan * 0.45 - 13505);
                        }
                        // The values are concatenated as doubles, so a whole amount such as 2000
                        // prints as 2000.0.
                        String jieguo = "养老保险:" + yanglao
                                + "\n医疗保险:" + yiliao
                                + "\n失业保险:" + shiye
                                + "\n工伤保险:" + gongshang
                                + "\n生育保险" + shengyu
                                + "\n住房公积金" + zhufang
                                + "\n个人所得税:" + suodeshui + "\n";
                        // The positive button's listener is empty, so the button only closes the
                        // dialog.
                        Dialog d = new AlertDialog.Builder(getActivity()).setTitle("结果").setMessage(jieguo).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).create();
                        d.show();

                    }
                }else
                {
                    Toast.makeText(getActivity(),"请输入相关参数",Toast.LENGTH_SHORT).show();
                }
            }
        });
        return view;
    }

    // Rounds to two decimal places, half up
    private double zhuanhuan(double x)
    {
        // BigDecimal.valueOf goes through the double's decimal string, so 2.675 rounds to 2.68.
        // new BigDecimal(2.675) would see the slightly smaller binary value and give 2.67.
        BigDecimal c=BigDecimal.valueOf(x);
        return c.setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();

    }

}
