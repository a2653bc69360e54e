/*
 * Third screen, which scores the name received in the 'Soul' extra by its vowels only. a, e, i, o
 * and u keep the values that Name_Details' letter table gives them. The total is reduced to one
 * digit by the same two passes and the same 11 and 22 rule, and the result selects one soul text
 * that greets the user by name. The next image opens Other_Apps.
 */
package com.ralvatix.namefacts;

import androidx.appcompat.app.AppCompatActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bitbytes.namefacts.R;

public class Soul_urge extends AppCompatActivity {

    /**
     * Set by the first back press and reset by a delayed task 3000 ms later; only a press while it
     * is true finishes the screen.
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

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soul_urge);

        Intent intent = getIntent();
        // Name_Details puts this extra every time, possibly empty; the loop below needs it
        // non-null.
        final String sentence = intent.getStringExtra("Soul");

        final TextView soulNumber = findViewById(R.id.soulUrge_Number);
        final TextView data = findViewById(R.id.SoulUrge_data);
        final TextView facts_about = findViewById(R.id.facts_about);

        ImageView next = findViewById(R.id.nextScreen);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Soul_urge.this, Other_Apps.class);
                startActivity(intent);

            }
        });
        // Shows the extra as received, untrimmed.
        facts_about.setText(getString(R.string.about) +" "+ intent.getStringExtra("Soul"));

        int sum = 0;
        int finalSum = 0;
        int lifePath = 0;

        // Only the ASCII vowels score; y and every consonant add nothing, e.g. 'Anne' gives a 1 +
        // e 5 = 6.
        for(int i = 0,len = sentence.length(); i < len; i++)
        {
            char ch = sentence.charAt(i);

            if (ch == 'a' || ch == 'A')
            {
                sum = sum + 1;
            }
            else if (ch == 'u' || ch ==  'U')
            {
                sum = sum + 3;
            }
            else if (ch == 'e'|| ch == 'E')
            {
                sum = sum + 5;
            }
            else if (ch=='o'|| ch == 'O')
            {
                sum = sum + 6;
            }
            else if (ch=='i' || ch ==  'I')
            {
                sum = sum + 9;
            }

        }
        // First pass: a vowel total of 29 gives 2+9 = 11, which the second pass brings down to 2
        // because the raw total is not 11.
        finalSum = finalSum + sum;
        while (finalSum > 0) {

            int digit = finalSum % 10;
            finalSum = finalSum/ 10;
            lifePath = lifePath + digit;
        }
        // Reduce the digit sum a second time
        int digitSum = lifePath;
        lifePath = 0;
        // The sum is never negative, so != 0 stops where > 0 would.
        while (digitSum != 0) {
            lifePath = lifePath + digitSum % 10;
            digitSum = digitSum / 10;
            // Repeated while two digits remain, so 19 becomes 10 and then 1.
            if (digitSum == 0 && lifePath > 9) {
                digitSum = lifePath;
                lifePath = 0;
            }
        }
        // As in Name_Details, a raw vowel total of exactly 11 or 22 is kept unreduced.
        if (sum == 11 || sum == 22){
            lifePath = sum;
        }
        soulNumber.setText(Integer.toString(lifePath));
        // Parsed back from the text just set, so num equals lifePath.
        int num = Integer.parseInt(soulNumber.getText().toString());
        // A name without vowels, or an empty one, scores 0, which matches no branch and leaves
        // data unchanged.
        if (num==1){
            // Greets with the raw extra; Html.fromHtml renders any markup in it and in the string
            // resources.
            data.setText(Html.fromHtml(new StringBuilder("Hi ").append(intent.getStringExtra("Soul")).append(",  ").append(getString(R.string.soul_definition)).append(getString(R.string.soul_1)).toString()));

        }else if (num==2) {
            data.setText(Html.fromHtml(new StringBuilder("Hi ").append(intent.getStringExtra("Soul")).append(",  ").append(getString(R.string.soul_definition)).append(getString(R.string.soul_2)).toString()));
        }
        else if (num==3){
            data.setText(Html.fromHtml(new StringBuilder("Hi ").append(intent.getStringExtra("Soul")).append(",  ").append(getString(R.string.soul_definition)).append(getString(R.string.soul_3)).toString()));

        }else if (num==4){
            data.setText(Html.fromHtml(new StringBuilder("Hi ").append(intent.getStringExtra("Soul")).append(",  ").append(getString(R.string.soul_definition)).append(getString(R.string.soul_4)).toString()));

        }else if (num==5) {
            data.setText(Html.fromHtml(new StringBuilder("Hi ").append(intent.getStringExtra("Soul")).append(",  ").append(getString(R.string.soul_definition)).append(getString(R.string.soul_5)).toString()));
        }
        else if (num==6) {
            data.setText(Html.fromHtml(new StringBuilder("Hi ").append(intent.getStringExtra("Soul")).append(",  ").append(getString(R.string.soul_definition)).append(getString(R.string.soul_6)).toString()));

        }
        else if (num==7) {
            data.setText(Html.fromHtml(new StringBuilder("Hi ").append(intent.getStringExtra("Soul")).append(",  ").append(getString(R.string.soul_definition)).append(getString(R.string.soul_7)).toString()));

        }
        else if (num==8) {
            data.setText(Html.fromHtml(new StringBuilder("Hi ").append(intent.getStringExtra("Soul")).append(",  ").append(getString(R.string.soul_definition)).append(getString(R.string.soul_8)).toString()));

        }
        else if (num==9) {
            data.setText(Html.fromHtml(new StringBuilder("Hi ").append(intent.getStringExtra("Soul")).append(",  ").append(getString(R.string.soul_definition)).append(getString(R.string.soul_9)).toString()));

        }

        else if (num==11) {
            // 11 and 22 are reached only through the raw-total rule, as the digit passes always
            // end on one digit.
            data.setText(Html.fromHtml(new StringBuilder("Hi ").append(intent.getStringExtra("Soul")).append(",  ").append(getString(R.string.soul_definition)).append(getString(R.string.soul_11)).toString()));

        }
        else if (num==22) {
            data.setText(Html.fromHtml(new StringBuilder("Hi ").append(intent.getStringExtra("Soul")).append(",  ").append(getString(R.string.soul_definition)).append(getString(R.string.soul_22)).toString()));

        }

    }
}
