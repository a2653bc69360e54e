/*
 * Second screen, where the user types a full name and taps the pen to get its expression number.
 * Each ASCII letter is scored 1 to 9, the total is digit-summed down to one digit unless it is
 * exactly 11 or 22, and the number picks one of eleven prepared texts that greet the user. The
 * same tap also shows or hides the result layout. The soul-urge image sends the name on to
 * Soul_urge in a new task.
 */
package com.ralvatix.namefacts;

import androidx.appcompat.app.AppCompatActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bitbytes.namefacts.R;

public class Name_Details extends AppCompatActivity {

    /**
     * True for three seconds after a first back press; a second press in that window finishes this
     * screen.
     */
    public Boolean backPressedOnce  = false;

    @Override
    public void onBackPressed(){
        if (backPressedOnce) {
            finish();
        } else {
            Toast.makeText(this, "Press Back again to Exit.", Toast.LENGTH_SHORT).show();
            backPressedOnce  = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedOnce  = false;
                }
            }, 3000);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name__details);

        // Container for the results; its visibility flips on each pen tap with a non-empty name.
        final LinearLayout hide = findViewById(R.id.hide);

        final EditText Full_name = findViewById(R.id.full_name);
        ImageView pen = findViewById(R.id.penNameDetails);
        final TextView nameCalculate = findViewById(R.id.NameCalculate);
        final TextView expression = findViewById(R.id.expression);
        final TextView facts_about = findViewById(R.id.facts_about);

        ImageView nextScreen = findViewById(R.id.soulUrge);


        pen.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {


                // Trimmed only at the ends; inner spaces, digits and other characters add nothing
                // to the score below.
                String fullName = Full_name.getText().toString().trim();

                // An empty name clears and hides the results, but the code below still runs: sum
                // stays 0, so nameCalculate shows 0 and no text branch matches.
                if (TextUtils.isEmpty(fullName)) {
                    Toast.makeText(Name_Details.this, "Please enter your full name", Toast.LENGTH_SHORT).show();
                    expression.setText("");
                    hide.setVisibility(View.INVISIBLE);
                    facts_about.setText(" ");
                } else {
                    facts_about.setText(getString(R.string.about) + " " + fullName);
                    // A second tap with the same name hides the results again, even though the
                    // number and text are recomputed.
                    if (  hide.getVisibility() == View.VISIBLE){
                        hide.setVisibility(View.INVISIBLE);
                    }else{

                        hide.setVisibility(View.VISIBLE);

                    }
                }



                int sum = 0;
                int finalSum = 0;
                int lifePath = 0;

                // Each letter scores its alphabet position folded into 1 to 9: a, j and s are
                // positions 1, 10 and 19, and all score 1. i and r have no third partner because
                // the alphabet stops at 26. Upper and lower case score alike.
                for(int i = 0, len = fullName.length(); i < len; i++)
                {
                    char ch = fullName.charAt(i);
                    if (ch == 'a' || ch == 'j' || ch == 's' || ch == 'A' || ch == 'J' || ch == 'S')
                    {
                        sum = sum + 1;
                    }
                    else if (ch == 'b' || ch == 'k' || ch == 't' || ch == 'B' || ch == 'K' || ch == 'T')
                    {
                        sum = sum + 2;
                    }
                    else if (ch == 'c' || ch == 'l' || ch == 'u' || ch == 'C' || ch == 'L' || ch == 'U')
                    {
                        sum = sum + 3;
                    }
                    else if (ch == 'd' || ch == 'm' || ch == 'v' || ch == 'D' || ch == 'M' || ch == 'V')
                    {
                        sum = sum + 4;
                    }
                    else if (ch == 'e' || ch == 'n' || ch == 'w' || ch == 'E' || ch == 'N' || ch == 'W')
                    {
                        sum = sum + 5;
                    }
                    else if (ch == 'f' || ch == 'o' || ch == 'x' || ch == 'F' || ch == 'O' || ch == 'X')
                    {
                        sum = sum + 6;
                    }
                    else if (ch == 'g' || ch == 'p' || ch == 'y' || ch == 'G' || ch == 'P' || ch == 'Y')
                    {
                        sum = sum + 7;
                    }
                    else if (ch == 'h' || ch == 'q' || ch == 'z' || ch == 'H' || ch == 'Q' || ch == 'Z')
                    {
                        sum = sum + 8;
                    }
                    else if (ch == 'i' || ch == 'r' || ch == 'I' || ch == 'R')
                    {
                        sum = sum + 9;
                    }

                }
                // First pass adds the decimal digits of the total, e.g. 'Bob' scores 2+6+2 = 10,
                // giving 1+0 = 1; a total of 199 gives 19.
                finalSum = finalSum + sum;
                while (finalSum > 0) {

                    int digit = finalSum % 10;
                    finalSum = finalSum/ 10;
                    lifePath = lifePath + digit;
                }
                // Reduce the digit sum a second time
                int digitSum = lifePath;
                // Second pass, so 14 becomes 5, repeated while two digits remain, so 19 becomes
                // 10 and then 1. A one-digit value passes through unchanged.
                lifePath = 0;
                while (digitSum > 0) {
                    lifePath = lifePath + digitSum % 10;
                    digitSum = digitSum / 10;
                    if (digitSum == 0 && lifePath > 9) {
                        digitSum = lifePath;
                        lifePath = 0;
                    }
                }
                // Only the raw letter total is checked: 'Ann' scores 1+5+5 = 11, reduces to 2,
                // then is reset to 11. A total of 29 also sums to 11 but ends as 2.
                if (sum == 11 || sum == 22){

                    lifePath = sum;

                }
                // The number is written as text and parsed back, so num always equals lifePath.
                nameCalculate.setText(Integer.toString(lifePath));
                int num = Integer.parseInt(nameCalculate.getText().toString());

                // Handles 1 to 9, 11 and 22; a name with no letters gives 0, which matches nothing
                // and leaves expression as it was set before.
                if (num == 1) {
                    // Uses the untrimmed field text, and Html.fromHtml renders any markup in the
                    // name and in the string resources.
                    expression.setText(Html.fromHtml(new StringBuilder("Hi ").append(Full_name.getText().toString()).append(" ").append(getString(R.string.you_are)).append(" ").append(getString(R.string.expression_1)).append(getString(R.string.click_pen)).toString()));

                }
                else if (num ==2) {
                    expression.setText(Html.fromHtml(new StringBuilder("Hi ").append(Full_name.getText().toString()).append(" ").append(getString(R.string.you_are)).append(" ").append(getString(R.string.expression_2)).append(getString(R.string.click_pen)).toString()));
                }

                else if (num ==3) {
                    expression.setText(Html.fromHtml(new StringBuilder("Hi ").append(Full_name.getText().toString()).append(" ").append(getString(R.string.you_are)).append(" ").append(getString(R.string.expression_3)).append(getString(R.string.click_pen)).toString()));
                }

                else if (num ==4) {
                    expression.setText(Html.fromHtml(new StringBuilder("Hi ").append(Full_name.getText().toString()).append(" ").append(getString(R.string.you_are)).append(" ").append(getString(R.string.expression_4)).append(getString(R.string.click_pen)).toString()));
                }

                else if (num ==5) {
                    expression.setText(Html.fromHtml(new StringBuilder("Hi ").append(Full_name.getText().toString()).append(" ").append(getString(R.string.you_are)).append(" ").append(getString(R.string.expression_5)).append(getString(R.string.click_pen)).toString()));
                }

                else if (num ==6) {
                    expression.setText(Html.fromHtml(new StringBuilder("Hi ").append(Full_name.getText().toString()).append(" ").append(getString(R.string.you_are)).append(" ").append(getString(R.string.expression_6)).append(getString(R.string.click_pen)).toString()));
                }

                else if (num ==7) {
                    expression.setText(Html.fromHtml(new StringBuilder("Hi ").append(Full_name.getText().toString()).append(" ").append(getString(R.string.you_are)).append(" ").append(getString(R.string.expression_7)).append(getString(R.string.click_pen)).toString()));
                }

                else if (num ==8) {
                    expression.setText(Html.fromHtml(new StringBuilder("Hi ").append(Full_name.getText().toString()).append(" ").append(getString(R.string.you_are)).append(" ").append(getString(R.string.expression_8)).append(getString(R.string.click_pen)).toString()));
                }
                else if (num ==9) {
                    expression.setText(Html.fromHtml(new StringBuilder("Hi ").append(Full_name.getText().toString()).append(" ").append(getString(R.string.you_are)).append(" ").append(getString(R.string.expression_9)).append(getString(R.string.click_pen)).toString()));
                }

                else if (num ==11) {
                    // Reached only through the raw-total rule above, since the digit passes never
                    // leave 11.
                    expression.setText(Html.fromHtml(new StringBuilder("Hi ").append(Full_name.getText().toString()).append(" ").append(getString(R.string.you_are)).append(" ").append(getString(R.string.expression_11)).append(getString(R.string.click_pen)).toString()));
                }
                else if (num ==22) {
                    // Likewise 22 arrives only from a raw letter total of exactly 22.
                    expression.setText(Html.fromHtml(new StringBuilder("Hi ").append(Full_name.getText().toString()).append(" ").append(getString(R.string.you_are)).append(" ").append(getString(R.string.expression_22)).append(getString(R.string.click_pen)).toString()));
                }
            }
        });

        nextScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the untrimmed field text, possibly empty, which Soul_urge scores over its
                // vowels.
                String full_name =  Full_name.getText().toString();
                Intent intent = new Intent(getApplicationContext(), Soul_urge.class);
                intent.putExtra("Soul", full_name);
                // NEW_TASK with CLEAR_TASK removes the existing task's activities, so Soul_urge
                // becomes its root and back does not return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
            }
        });

    }

}
